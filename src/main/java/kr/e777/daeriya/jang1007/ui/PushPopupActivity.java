/*
 * Displays a push message through the activity_push_popup binding, whose listeners send both
 * buttons to onClick. The ok button restarts the app from IntroActivity, and every click ends with
 * the popup closing.
 */
package kr.e777.daeriya.jang1007.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1007.R;
import kr.e777.daeriya.jang1007.databinding.ActivityPushPopupBinding;

/**
 * Shows the "title" and "content" of a push message; ok opens the app, cancel closes.
 */
public class PushPopupActivity extends BaseActivity
{
    private ActivityPushPopupBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_push_popup);
        // Without this the binding keeps a null listener and neither button reacts, because
        // executeBindings clears the listeners for a null activity.
        binding.setActivity(this);

        binding.pushPopupTitle.setText(getIntent().getStringExtra("title"));
        binding.pushPopupContent.setText(getIntent().getStringExtra("content"));
    }

    public void onClick(View v)
    {
        if (v.getId() == R.id.push_popup_ok)
        {
            // NEW_TASK with CLEAR_TOP starts from the intro and closes any screens above an
            // IntroActivity already in the task.
            startActivity(new Intent(mCtx, IntroActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        // Runs for both buttons, so cancel only closes the popup.
        finish();
    }
}
