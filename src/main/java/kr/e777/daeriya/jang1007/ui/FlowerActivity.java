/*
 * Both buttons share one listener that branches on the view id. flow_call dials the "flowerCall"
 * extra, and any other click, here flower_sms, opens a message addressed to the "flowerSms" extra.
 */
package kr.e777.daeriya.jang1007.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import kr.e777.daeriya.jang1007.R;
import kr.e777.daeriya.jang1007.util.Utils;

/**
 * Orders flowers by calling "flowerCall" or texting "flowerSms".
 */
public class FlowerActivity extends BaseActivity implements View.OnClickListener
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flower);
        findViewById(R.id.flower_call).setOnClickListener(this);
        findViewById(R.id.flower_sms).setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.flower_call)
        {
            // The number is passed on exactly as the intent gives it, so the sender decides its
            // format.
            Utils.callTel(mCtx, getIntent().getStringExtra("flowerCall"));
        } else
        {
            // ACTION_SENDTO with an smsto: URI offers only messaging apps.
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + getIntent().getStringExtra("flowerSms"))));
        }
    }
}
