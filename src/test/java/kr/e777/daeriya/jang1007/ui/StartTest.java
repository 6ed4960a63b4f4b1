package kr.e777.daeriya.jang1007.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import kr.e777.daeriya.jang1007.R;

import org.junit.Test;

public class StartTest extends AppTestBase
{
    @Test
    public void startOpensMainScreenWithServersDepositAndLevel() throws Exception
    {
        MainActivity main = launch();
        assertEquals("12,345원", ((TextView) main.findViewById(R.id.total_money)).getText().toString());
        assertEquals("정회원", ((TextView) main.findViewById(R.id.profit_txt02)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_badge).getVisibility());
    }
}
