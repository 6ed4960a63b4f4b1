package kr.e777.daeriya.jang1007.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import host.ServerStandIn;
import kr.e777.daeriya.jang1007.R;
import kr.e777.daeriya.jang1007.network.DefaultRestClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test gets its own server stand-in on a free local port, and starts the app from its
 * launcher the way a phone does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase
{
    protected ServerStandIn server;

    @Before
    public void startServer() throws Exception
    {
        // Port 0 takes a free port, so tests never clash over a fixed one.
        server = new ServerStandIn(0);
        // Must be set before launch(), so the app's first request reaches this test's server.
        DefaultRestClient.baseUrl = server.url();
    }

    @After
    public void stopServer()
    {
        server.stop();
    }

    /** Runs the main looper, 10 ms at a time, until the condition holds or five seconds pass. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException
    {
        // 500 steps of 10 ms make the five-second limit. The real sleep lets background work such
        // as HTTP calls finish, and idleFor runs what they posted to the main looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++)
        {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // Fails the test when the limit passed without the condition holding.
        assertTrue(condition.getAsBoolean());
    }

    /** Starts the manifest's launcher and follows it to the main screen, once its deposit total is shown. */
    protected static MainActivity launch() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity intro = open(launcher);
        waitFor(() -> shadowOf(intro).peekNextStartedActivity() != null);
        Intent intent = shadowOf(intro).getNextStartedActivity();
        // The intro screen closes itself once it hands over to the main screen.
        assertTrue(intro.isFinishing());
        // Cleared so the wait below sees only a toast from this launch, such as a start error.
        ShadowToast.reset();
        MainActivity main = (MainActivity) open(intent);
        // Waits for either the total or an error toast, since a failed total shows no text.
        waitFor(() -> text(main, R.id.total_money).length() > 0 || ShadowToast.getLatestToast() != null);
        return main;
    }

    /** Opens the screen an intent names, as Android would. */
    protected static Activity open(Intent intent) throws Exception
    {
        // setup() takes the screen through create, start and resume, as a visible activity.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** The showing alert dialog with the given message, or null. */
    protected static AlertDialog alert(int message)
    {
        for (Dialog dialog : ShadowDialog.getShownDialogs())
        {
            TextView view = dialog.findViewById(android.R.id.message);
            // Shown dialogs stay in the list after they close, so only a showing one counts.
            if (dialog.isShowing() && view != null && view.getText().toString().equals(RuntimeEnvironment.getApplication().getString(message)))
            {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /** The grid of the area picker shown last. */
    protected static GridView picker()
    {
        // Assumes the latest dialog is the picker; a dialog shown after it breaks this.
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), GridView.class);
    }

    protected static String text(Activity activity, int id)
    {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The next activity the app asked to start, or null. */
    protected static Intent started()
    {
        // Taking the intent removes it, so the next call gives the following one or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The first view of the given type in the tree. */
    protected static <T extends View> T find(View view, Class<T> type)
    {
        // Depth-first, parent before children, so the first match in tree order wins.
        if (type.isInstance(view))
        {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
        {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }

    /** The server's start data, for a test to change before the start. */
    protected JsonObject init()
    {
        // The server copies this object for each INIT, so changes apply from the next launch.
        return server.data.getAsJsonObject("init");
    }

    protected void addEntry(String type, String name, String phone)
    {
        JsonObject entry = new JsonObject();
        // The name serves as the id too.
        entry.addProperty("id", name);
        entry.addProperty("name", name);
        entry.addProperty("phone", phone);
        entry.addProperty("service_type", type);
        init().getAsJsonArray("direct_list").add(entry);
    }
}
