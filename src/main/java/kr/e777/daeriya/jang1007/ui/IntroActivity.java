/*
 * Runs one INIT request at start-up and opens nothing else until it answers. On success it stores
 * the answer in BaseActivity's static fields and saves the token, banner URL, message text and any
 * new notice in Pref. It then replaces itself with MainActivity. An empty body is handled like a
 * network failure, which only shows a toast and leaves this screen open.
 */
package kr.e777.daeriya.jang1007.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import kr.e777.daeriya.jang1007.R;
import kr.e777.daeriya.jang1007.network.RetrofitService;
import kr.e777.daeriya.jang1007.util.Utils;
import kr.e777.daeriya.jang1007.vo.InitVO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's start: loads what every screen shares from the server, then opens the main screen.
 */
public class IntroActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The user agent is built before the request, so it carries the token saved on an earlier
        // launch, or an empty one on the first launch.
        Call<InitVO> call = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "INIT").init("{}");
        call.enqueue(new Callback<InitVO>()
        {
            @Override
            public void onResponse(Call<InitVO> call, Response<InitVO> response)
            {
                InitVO vo = response.body();
                if (vo == null)
                {
                    // body() is null for an error status, among other cases, so those answers take
                    // the failure path with a null Throwable.
                    onFailure(call, null);
                    return;
                }
                initVO = vo;
                directArrayList = vo.direct_list;

                pref.setUserToken(vo.token);
                pref.setBannerUrl(vo.banner_url);
                pref.setKakaotalkMessage(vo.kakaotalk_message);
                // A notice that differs from the saved one is new, so it shows on this launch.
                if (!TextUtils.isEmpty(vo.notice) && !vo.notice.equals(pref.getNoticeContent()))
                {
                    pref.setNoticeContent(vo.notice);
                    pref.setNoticeState(true);
                }

                // finish removes the intro from the back stack, so pressing back on the main
                // screen does not return here.
                startActivity(new Intent(mCtx, MainActivity.class));
                finish();
            }

            @Override
            public void onFailure(Call<InitVO> call, Throwable t)
            {
                Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
            }
        });
    }
}
