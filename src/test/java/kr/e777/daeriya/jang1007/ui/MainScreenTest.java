/*
 * Drives the main screen through repeated launches against the local server and asserts what it
 * shows and which intents it starts. Between launches a test edits the start data through init()
 * or the user state through server.users; each launch asks the server afresh, so an edit shows
 * only from the next launch on. started() takes the next started intent off the queue, so each
 * click is checked before the next one. Saved preferences carry over between launches within a
 * test, so a saved area or a declined notice persists.
 */
package kr.e777.daeriya.jang1007.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonArray;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

import kr.e777.daeriya.jang1007.R;
import kr.e777.daeriya.jang1007.databinding.ActivityMainBindingH700dpXxxhdpiImpl;
import kr.e777.daeriya.jang1007.databinding.ActivityMainBindingH730dpXxxhdpiImpl;
import kr.e777.daeriya.jang1007.databinding.ActivityMainBindingXxhdpiImpl;
import kr.e777.daeriya.jang1007.dialog.DialogNotice;
import kr.e777.daeriya.jang1007.util.Pref;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

public class MainScreenTest extends AppTestBase
{
    @Test
    public void boundButtonsOpenTheirScreens() throws Exception
    {
        // The first launch makes the server create user1, whose token appears in the page URLs
        // below.
        MainActivity main = launch();
        int[] buttons = {R.id.setting_btn, R.id.withdraw_btn, R.id.deposit_btn};
        int[] titles = {R.string.setting, R.string.withdraw, R.string.deposit};
        for (int i = 0; i < buttons.length; i++)
        {
            main.findViewById(buttons[i]).performClick();
            // Building the started activity gives it a real title. Taking the intent here leaves
            // the queue empty for the next button.
            assertEquals(main.getString(titles[i]), open(started()).getTitle().toString());
        }

        main.findViewById(R.id.profit_btn).performClick();
        Activity profit = open(started());
        // The token is user1 because the server names a new user "user" plus the user count after
        // adding, which is 1 here.
        assertEquals("https://service.example/app/profit.php?app_com_id=30000006&token=user1",
                shadowOf((WebView) profit.findViewById(R.id.web_view)).getLastLoadedUrl());
        // On the profit page the same button id closes the page instead of opening it again.
        profit.findViewById(R.id.profit_btn).performClick();
        assertTrue(profit.isFinishing());
    }

    @Test
    public void eachScreenSizeBindsItsOwnMainLayout() throws Exception
    {
        // The empty qualifier is the default configuration. Each index pairs a qualifier with the
        // binding class its layout variant should generate.
        String[] qualifiers = {"", "h700dp-xxxhdpi", "h730dp-xxxhdpi"};
        Class<?>[] bindings = {ActivityMainBindingXxhdpiImpl.class, ActivityMainBindingH700dpXxxhdpiImpl.class, ActivityMainBindingH730dpXxxhdpiImpl.class};
        for (int i = 0; i < qualifiers.length; i++)
        {
            RuntimeEnvironment.setQualifiers(qualifiers[i]);
            MainActivity main = launch();
            // findBinding returns the binding attached to the inflated layout, so its class shows
            // which variant was picked.
            assertEquals(bindings[i], DataBindingUtil.findBinding(main.findViewById(R.id.box_layout1)).getClass());
            Dialog shown = ShadowDialog.getLatestDialog();
            main.findViewById(R.id.area_btn).performClick();
            // A new dialog proves the area button is wired in this layout variant too, not only in
            // the default one.
            assertNotSame(shown, ShadowDialog.getLatestDialog());
        }
    }

    /**
     * Walks every dialog shown so far and keeps the last DialogNotice. It returns null if none was
     * shown, and an older notice if no new one appeared since.
     */
    private static DialogNotice latestNotice()
    {
        DialogNotice notice = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs())
        {
            notice = dialog instanceof DialogNotice ? (DialogNotice) dialog : notice;
        }
        return notice;
    }

    @Test
    public void noticeShowsAtEachLaunchUntilTheUserDeclinesIt() throws Exception
    {
        launch();
        DialogNotice notice = latestNotice();
        assertEquals(init().get("notice").getAsString(), ((TextView) notice.findViewById(R.id.notice_content)).getText().toString());
        notice.findViewById(R.id.notice_close).performClick();
        assertFalse(notice.isShowing());

        launch();
        DialogNotice again = latestNotice();
        // A different object shows that the notice was shown again, not merely left open.
        assertNotSame(notice, again);
        again.findViewById(R.id.notice_never).performClick();
        launch();
        // After notice_never, no new DialogNotice appears, so the declined one is still the
        // latest.
        assertSame(again, latestNotice());

        // A new notice from the server shows again.
        init().addProperty("notice", "새 공지");
        launch();
        assertEquals("새 공지", ((TextView) latestNotice().findViewById(R.id.notice_content)).getText().toString());
    }

    @Test
    public void newerVersionOnServerOffersStorePage() throws Exception
    {
        launch();
        // With the server's default version, no update alert is shown.
        assertNull(alert(R.string.version_update));

        init().addProperty("version", "1.0.10");
        launch();
        alert(R.string.version_update).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted, so the store intent is queued before it is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("market://details?id=kr.e777.daeriya.jang1007", started().getDataString());
    }

    @Test
    public void levelTextForEachLevelAndBadgeOnlyAtTen() throws Exception
    {
        launch();
        // Parallel arrays: the level at index i expects the text at index i. Only level "10"
        // (index 1) shows the badge.
        String[] levels = {"0", "10", "20", "100", "110", "120", "130"};
        int[] texts = {R.string.profit_txt01, R.string.profit_txt02, R.string.profit_txt03, R.string.profit_txt04,
                R.string.profit_txt05, R.string.profit_txt06, R.string.profit_txt07};
        for (int i = 0; i < levels.length; i++)
        {
            // DEPOSIT_INFO returns this user object, so the new level is read at the next launch.
            server.users.get("user1").userLevel = levels[i];
            MainActivity main = launch();
            assertEquals(main.getString(texts[i]), text(main, R.id.profit_txt02));
            assertEquals(i == 1 ? View.VISIBLE : View.GONE, main.findViewById(R.id.main_badge).getVisibility());
        }

        // Another level leaves the text as it was; a total that is no number shows the error.
        server.users.get("user1").userLevel = "999";
        // The text stays empty because no level branch matches 999.
        assertEquals("", text(launch(), R.id.profit_txt02));
        server.users.get("user1").total_deposit = "many";
        // launch() also stops waiting when a toast appears, so it returns even though the total is
        // never filled in.
        MainActivity main = launch();
        assertEquals("", text(main, R.id.total_money));
        assertEquals(main.getString(R.string.toast_error_showing), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void areaPickerPadsToFourteenIgnoresBlanksAndWidensPastFourteen() throws Exception
    {
        MainActivity main = launch();
        GridView grid = picker();
        // The default data has three type-1 areas. The adapter pads them to 14 cells in two
        // columns, and position 3 is the first padding cell.
        assertEquals(14, grid.getAdapter().getCount());
        assertEquals(2, grid.getNumColumns());
        assertEquals(View.INVISIBLE, grid.getAdapter().getView(3, null, grid).getVisibility());
        grid.performItemClick(null, 3, 3);
        // Clicking a padding cell keeps the picker open and saves nothing, so getDaeriCall still
        // returns -1.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(-1, new Pref(main).getDaeriCall());

        for (int i = 0; i < 12; i++)
        {
            // Twelve more type-1 areas make 15 in total. Past 14 the count follows the areas and
            // the grid widens to three columns.
            addEntry("1", "지역" + i, "031555" + (1000 + i));
        }
        launch();
        assertEquals(15, picker().getAdapter().getCount());
        assertEquals(3, picker().getNumColumns());

        // A single area is chosen and sent without the picker.
        init().add("direct_list", new JsonArray());
        addEntry("1", "제주", "0645550104");
        Dialog last = ShadowDialog.getLatestDialog();
        main = launch();
        // Fails if any new AlertDialog appeared after the one saved in last, i.e. if the picker
        // opened again.
        assertFalse(ShadowDialog.getLatestDialog() != last && ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertEquals("제주", text(main, R.id.my_area));
        // Sending the area is asynchronous, so the server state is polled until EDIT_AREA has
        // arrived.
        waitFor(() -> "0645550104".equals(server.users.get("user1").area_phone));
    }

    @Test
    public void callButtonsDialTheirServicesOnlyWhenOffered() throws Exception
    {
        // The original entries are kept so they can be restored after the empty-list case.
        JsonArray entries = init().getAsJsonArray("direct_list");
        init().add("direct_list", new JsonArray());
        MainActivity main = launch();
        for (int button : new int[] {R.id.daeri_call_btn, R.id.quick_btn, R.id.flower_call_btn})
        {
            ShadowToast.reset();
            main.findViewById(button).performClick();
            // With no entries, each button only toasts service_prepare_no and starts no activity.
            assertEquals(main.getString(R.string.service_prepare_no), ShadowToast.getTextOfLatestToast());
            assertNull(started());
        }

        init().add("direct_list", entries);
        main = launch();
        main.findViewById(R.id.daeri_call_btn).performClick();
        // Calling before an area is chosen asks the user to pick one first.
        assertEquals(main.getString(R.string.area_wait), ShadowToast.getTextOfLatestToast());
        // Position 2 is the third type-1 area; its phone is the number dialed next.
        picker().performItemClick(null, 2, 2);
        main.findViewById(R.id.daeri_call_btn).performClick();
        assertEquals("tel:0535550103", started().getDataString());
        main.findViewById(R.id.quick_btn).performClick();
        // Quick call dials a number from the start data without any area being chosen.
        assertEquals("tel:15550201", started().getDataString());

        main.findViewById(R.id.flower_call_btn).performClick();
        Activity flower = open(started());
        flower.findViewById(R.id.flower_call).performClick();
        assertEquals("tel:15550301", started().getDataString());
        flower.findViewById(R.id.flower_sms).performClick();
        // The flower screen both dials and opens an SMS to numbers from the start data.
        assertEquals("smsto:01055500302", started().getDataString());

        // The saved area stays when the server later lists no area at all.
        init().add("direct_list", new JsonArray());
        main = launch();
        main.findViewById(R.id.daeri_call_btn).performClick();
        // Even with an area saved earlier, an empty list makes the call button report the service
        // as unavailable rather than dial.
        assertEquals(main.getString(R.string.service_prepare_no), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannersTurnEveryFiveSecondsAndOpenTheirLinks() throws Exception
    {
        MainActivity main = launch();
        AutoScrollViewPager pager = main.findViewById(R.id.banner_list);
        // The default start data has two banners.
        assertEquals(2, pager.getAdapter().getCount());
        // The banner image is loaded from the server's .png files in the background, so the test
        // waits until it is drawn.
        waitFor(() -> ((ImageView) pager.getChildAt(0)).getDrawable() != null);
        pager.getChildAt(0).performClick();
        assertEquals("https://service.example/app/banner.php?no=1", started().getDataString());
        main.findViewById(R.id.benefit_btn).performClick();
        assertEquals("https://service.example/app/event.php", started().getDataString());

        // The pager turns every five seconds: 0 to 1, then from 1 it wraps to 0 because (1 + 1) %
        // 2 is 0.
        assertEquals(0, pager.getCurrentItem());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, pager.getCurrentItem());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, pager.getCurrentItem());

        init().add("banner_list", new JsonArray());
        init().addProperty("banner_url", "");
        main = launch();
        // With no banners the pager is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.banner_list).getVisibility());
        main.findViewById(R.id.benefit_btn).performClick();
        // An empty banner_url makes the benefit button report the service as unavailable.
        assertEquals(main.getString(R.string.service_prepare_no), ShadowToast.getTextOfLatestToast());
    }

    /** The device's geocoder: every point lies in Seoul. */
    @Implements(Geocoder.class)
    public static class SeoulGeocoder
    {
        /**
         * Returns one address: the country, the city, then the raw coordinates. This lets the
         * shown text be compared with exact numbers.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults)
        {
            Address address = new Address(Locale.KOREA);
            address.setAddressLine(0, "대한민국 서울특별시 " + latitude + " " + longitude);
            return List.of(address);
        }
    }

    @Test
    @Config(shadows = SeoulGeocoder.class)
    public void locationFixIsSavedAndItsAddressShownOnlyWithPermission() throws Exception
    {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(37.5665);
        fix.setLongitude(126.978);

        MainActivity main = launch();
        ShadowLocationManager manager = shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE));
        manager.simulateLocation(fix);
        // Without location permission the fix is not saved, so the stored latitude stays 0.
        assertEquals(0, new Pref(main).getLocationLat(), 0);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity located = launch();
        manager.simulateLocation(fix);
        waitFor(() -> text(located, R.id.my_location).length() > 0);
        // The screen drops the first word of the address line, the country, and ends it with a
        // newline.
        assertEquals("서울특별시 37.5665 126.978\n", text(located, R.id.my_location));
        // Pref is built from the first activity but reads the same preferences, so it sees the fix
        // that the newer screen saved.
        assertEquals(126.978, new Pref(main).getLocationLon(), 0);

        // Only the new screen listens once the old one is destroyed.
        located.recreate();
        shadowOf(getMainLooper()).idle();
        // Recreating destroys the old screen. One listener means the destroyed screen removed its
        // own.
        assertEquals(1, manager.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
    }

    @Test
    public void storeAndLocationOpenOnlyWithGpsOn() throws Exception
    {
        MainActivity main = launch();
        ShadowLocationManager gps = shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        main.findViewById(R.id.location_btn).performClick();
        main.findViewById(R.id.store_btn).performClick();
        // With GPS off, both buttons show the gps_off alert. Its positive button opens the
        // location settings.
        alert(R.string.gps_off).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started().getAction());
        // Nothing else was started, so neither button opened its screen while GPS was off.
        assertNull(started());

        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        main.findViewById(R.id.store_btn).performClick();
        assertEquals(main.getString(R.string.store), open(started()).getTitle().toString());
        main.findViewById(R.id.location_btn).performClick();
        assertEquals(main.getString(R.string.location), open(started()).getTitle().toString());

        init().add("cate_sub", new JsonArray());
        launch().findViewById(R.id.store_btn).performClick();
        // With no cate_sub entries, the store button starts nothing.
        assertNull(started());
    }

    @Test
    public void recommenderPageCarriesTokenAndRecommendSharesMessage() throws Exception
    {
        MainActivity main = launch();
        main.findViewById(R.id.recommender_btn).performClick();
        Activity page = open(started());
        assertEquals(main.getString(R.string.webview_title03), page.getTitle().toString());
        // The page's WebView is found by type, and the URL carries the same token as the profit
        // page.
        assertEquals("https://service.example/app/recommend.php?app_com_id=30000006&token=user1",
                shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());

        main.findViewById(R.id.recommend_btn).performClick();
        // The share is wrapped in a chooser, whose EXTRA_INTENT holds the actual send intent.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(init().get("kakaotalk_message").getAsString(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void secondBackWithinTwoSecondsClosesTheApp() throws Exception
    {
        MainActivity main = launch();
        main.onBackPressed();
        assertEquals(main.getString(R.string.back_press_close), ShadowToast.getTextOfLatestToast());
        // Waits 2.1 seconds of real time so the window opened by the first press has run out.
        Thread.sleep(2100);
        main.onBackPressed();
        // The second press after the wait only warns again. The third, right after it, closes the
        // screen.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
