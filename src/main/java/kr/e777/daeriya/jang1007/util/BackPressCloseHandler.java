package kr.e777.daeriya.jang1007.util;

import android.app.Activity;

import kr.e777.daeriya.jang1007.R;

/**
 * The first back press only warns; a second one within two seconds closes the app.
 */
public class BackPressCloseHandler
{
    private final Activity activity;
    private long backKeyPressedTime = 0;

    public BackPressCloseHandler(Activity activity)
    {
        this.activity = activity;
    }

    public void onAllBackPressed()
    {
        // backKeyPressedTime starts at 0, so the first press always only warns. Each warning
        // starts a new 2000 ms window.
        if (System.currentTimeMillis() > backKeyPressedTime + 2000)
        {
            backKeyPressedTime = System.currentTimeMillis();
            Utils.toastShowing(activity, activity.getString(R.string.back_press_close));
        } else
        {
            // Closes this activity and the ones below it in the task.
            activity.finishAffinity();
        }
    }
}
