/*
 * Follows the start path: main screen values from the server, choosing an area that is saved
 * locally and sent to the server, and the error shown when the server cannot be reached.
 */
package kr.e777.daeriya.jang1007.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;

import kr.e777.daeriya.jang1007.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTestBase
{
    @Test
    public void startOpensMainScreenWithServersDepositAndLevel() throws Exception
    {
        MainActivity main = launch();
        // The total is shown with a comma every three digits and a won sign. The level text and
        // the badge come from the same DEPOSIT_INFO answer.
        assertEquals("12,345원", text(main, R.id.total_money));
        assertEquals("정회원", text(main, R.id.profit_txt02));
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_badge).getVisibility());
        // Exactly one user was created, so the start request ran once.
        assertEquals(1, server.users.size());
    }

    @Test
    public void choosingAnAreaSavesItSendsItAndShowsItsName() throws Exception
    {
        MainActivity main = launch();
        // With no area saved, the start opens the area picker.
        Dialog picker = ShadowDialog.getLatestDialog();
        GridView grid = picker();
        // Entries are of types 2, 1, 3, 1, 1, 103: the second area is the fourth entry.
        grid.performItemClick(null, 1, 1);
        assertFalse(picker.isShowing());
        assertEquals("부산", text(main, R.id.my_area));
        // The area is sent asynchronously, so the server state is polled until area_id arrives.
        waitFor(() -> "12".equals(server.users.get("user1").area_id));
        assertEquals("0515550102", server.users.get("user1").area_phone);

        // The next launch restores the area without asking, and the picker marks it.
        main = launch();
        assertEquals("부산", text(main, R.id.my_area));
        main.findViewById(R.id.area_btn).performClick();
        grid = picker();
        // The restored area's cell is marked selected and the other cells are not.
        assertTrue(grid.getAdapter().getView(1, null, grid).isSelected());
        assertFalse(grid.getAdapter().getView(0, null, grid).isSelected());
    }

    @Test
    public void failedStartShowsError() throws Exception
    {
        server.stop();
        // With the server stopped, the intro is set up directly instead of through launch(), which
        // would wait for the main screen.
        IntroActivity intro = Robolectric.setupActivity(IntroActivity.class);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(intro.getString(R.string.toast_error_showing), ShadowToast.getTextOfLatestToast());
        // On failure the intro only toasts the error and opens no other screen.
        assertNull(started());
    }
}
