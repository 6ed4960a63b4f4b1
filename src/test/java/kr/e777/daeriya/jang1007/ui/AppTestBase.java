package kr.e777.daeriya.jang1007.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import host.ServerStandIn;
import kr.e777.daeriya.jang1007.network.DefaultRestClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        server = new ServerStandIn(0);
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
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++)
        {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Starts the launcher and follows it to the main screen, once its deposit total is shown. */
    protected static MainActivity launch() throws InterruptedException
    {
        IntroActivity intro = Robolectric.setupActivity(IntroActivity.class);
        waitFor(() -> shadowOf(intro).peekNextStartedActivity() != null);
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertTrue(intro.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> main.findViewById(kr.e777.daeriya.jang1007.R.id.total_money) != null
                && ((android.widget.TextView) main.findViewById(kr.e777.daeriya.jang1007.R.id.total_money)).length() > 0);
        return main;
    }
}
