/*
 * Opens the call list and the push popup directly by intent and checks their text, the intents
 * they start and whether they close.
 */
package kr.e777.daeriya.jang1007.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.e777.daeriya.jang1007.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ScreensTest extends AppTestBase
{
    @Test
    public void callListShowsEntriesOfItsTypeAndDialsOnTap() throws Exception
    {
        // The list shows entries from the start data, so the start runs before the list opens.
        launch();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainCallListActivity.class).putExtra("title", "대리운전").putExtra("type", "1");
        MainCallListActivity list = (MainCallListActivity) open(intent);
        assertEquals("대리운전", text(list, R.id.main_call_list_title));
        RecyclerView rows = list.findViewById(R.id.main_call_list);
        // Only the three type-1 entries are listed. The phone is shown with hyphens but dialed
        // without them.
        assertEquals(3, rows.getAdapter().getItemCount());
        View first = rows.getChildAt(0);
        assertEquals("서울", ((TextView) first.findViewById(R.id.item_name)).getText().toString());
        assertEquals("전화번호 : 02-1555-0101", ((TextView) first.findViewById(R.id.item_phone)).getText().toString());
        first.performClick();
        assertEquals("tel:0215550101", started().getDataString());
    }

    @Test
    public void pushPopupShowsMessageAndOkOpensTheAppWhileCancelCloses() throws Exception
    {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushPopupActivity.class).putExtra("title", "배차 알림").putExtra("content", "기사님이 배정되었습니다.");
        PushPopupActivity popup = (PushPopupActivity) open(intent);
        assertEquals("배차 알림", text(popup, R.id.push_popup_title));
        assertEquals("기사님이 배정되었습니다.", text(popup, R.id.push_popup_content));
        popup.findViewById(R.id.push_popup_ok).performClick();
        // OK starts IntroActivity, the app's start screen, and closes the popup.
        assertEquals(IntroActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(popup.isFinishing());

        // The same intent opens a new popup to test the cancel path, which closes without starting
        // anything.
        popup = (PushPopupActivity) open(intent);
        popup.findViewById(R.id.push_popup_cancel).performClick();
        assertNull(started());
        assertTrue(popup.isFinishing());
    }
}
