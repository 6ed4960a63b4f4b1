/*
 * Shows the profit page in the WebView of the activity_profit binding and gives the binding this
 * activity as its variable. onClick acts only on profit_btn, and any other view id does nothing.
 */
package kr.e777.daeriya.jang1007.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1007.R;
import kr.e777.daeriya.jang1007.databinding.ActivityProfitBinding;

/**
 * Loads the user's profit page; profitBtn closes it.
 */
public class ProfitActivity extends BaseActivity
{
    private ActivityProfitBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profit);
        binding.setActivity(this);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The saved token goes into the query string. Before one is saved, it is empty.
        binding.webView.loadUrl(String.format("https://service.example/app/profit.php?app_com_id=%s&token=%s", "30000006", pref.getUserToken()));
    }

    public void onClick(View v)
    {
        if (v.getId() == R.id.profit_btn)
        {
            finish();
        }
    }
}
