package kr.e777.daeriya.jang1007.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kr.e777.daeriya.jang1007.R;

/**
 * Shows the notice. Closing it keeps it for the next launch; "don't show again" does not.
 */
public class DialogNotice extends Dialog implements View.OnClickListener
{
    private final String content;
    /**
     * Starts true, so a dismissal by back press or a touch outside counts as closing, not as
     * "don't show again".
     */
    private boolean cancel = true;

    public DialogNotice(Context context, String content)
    {
        super(context);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTitle(R.string.notice);
        setContentView(R.layout.dialog_notice);
        ((TextView) findViewById(R.id.notice_content)).setText(content);
        findViewById(R.id.notice_close).setOnClickListener(this);
        findViewById(R.id.notice_never).setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Any button but notice_close, here notice_never, sets false.
        cancel = v.getId() == R.id.notice_close;
        dismiss();
    }

    /**
     * True when the notice was just closed, false when the user chose not to see it again.
     */
    public boolean isCancel()
    {
        // Read after dismissal; it is true until a button other than notice_close is pressed.
        return cancel;
    }
}
