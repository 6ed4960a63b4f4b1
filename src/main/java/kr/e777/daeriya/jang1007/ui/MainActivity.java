/*
 * Builds the home screen: it wires the buttons, shows a stored notice, loads the deposit summary
 * from the server, and lets the user pick a driving-service area whose phone number is the one
 * dialed. Phone numbers come from directArrayList, where each entry is a map with "service_type",
 * "phone", "name" and "id". setCallNumber fills the per-type numbers first, then either setArea
 * asks for an area or displayCall turns the saved area index into a number. Choosing an area saves
 * the index in preferences, sends it to the server and reloads the summary a second later.
 * Meanwhile, location fixes are stored in preferences and turned into an address for the location
 * text by a background task.
 */
package kr.e777.daeriya.jang1007.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.e777.daeriya.jang1007.R;
import kr.e777.daeriya.jang1007.adapter.AreaListAdapter;
import kr.e777.daeriya.jang1007.adapter.BannerListAdapter;
import kr.e777.daeriya.jang1007.databinding.ActivityMainBinding;
import kr.e777.daeriya.jang1007.dialog.DialogNotice;
import kr.e777.daeriya.jang1007.network.RetrofitService;
import kr.e777.daeriya.jang1007.util.Utils;
import kr.e777.daeriya.jang1007.vo.EditAreaVO;
import kr.e777.daeriya.jang1007.vo.WithdrawInfoVO;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity implements View.OnClickListener
{
    private ActivityMainBinding binding;
    private BannerListAdapter bannerListAdapter;
    /**
     * Reused by onClick for every screen that needs extras, so it holds whatever intent was built
     * last.
     */
    private Intent intent;
    private Handler handler;
    private boolean handlerFlag = false;
    /**
     * setCallNumber fills these from directArrayList; displayCall then replaces daeriCall with the
     * phone of the chosen area and sets daeriCallId.
     */
    private String daeriCall, quickCall, flowerCall, flowerSms, daeriCallId, other_daeriCall;
    private String profitPage, rentCall, amwayCall, inquireCall, advertisementCall;
    /**
     * Holds the most recent geocoding task; each location fix replaces it, so onDestroy can cancel
     * only the latest one.
     */
    private GPSLocationTask mGPSLocationTask;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setActivity(this);

        init();
        versionCheck();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
    }

    private void init()
    {
        findViewById(R.id.benefit_btn).setOnClickListener(this);
        findViewById(R.id.setting_btn).setOnClickListener(this);
        findViewById(R.id.area_btn).setOnClickListener(this);
        findViewById(R.id.withdraw_btn).setOnClickListener(this);
        findViewById(R.id.daeri_call_btn).setOnClickListener(this);
        findViewById(R.id.flower_call_btn).setOnClickListener(this);
        findViewById(R.id.profit_btn).setOnClickListener(this);
        findViewById(R.id.deposit_btn).setOnClickListener(this);
        findViewById(R.id.recommender_btn).setOnClickListener(this);
        findViewById(R.id.recommend_btn).setOnClickListener(this);
        findViewById(R.id.store_btn).setOnClickListener(this);
        findViewById(R.id.quick_btn).setOnClickListener(this);

        // The notice is shown only while the stored state is true; on dismiss the dialog's
        // isCancel() result is written back, which decides whether init shows it next time.
        if (pref.isNoticeState())
        {
            DialogNotice dialogNotice = new DialogNotice(mCtx, pref.getNoticeContent());
            dialogNotice.show();
            dialogNotice.setOnDismissListener(new DialogInterface.OnDismissListener()
            {
                @Override
                public void onDismiss(DialogInterface dialog)
                {
                    pref.setNoticeState(dialogNotice.isCancel());
                }
            });
        }

        // locationManager must be set before setLocationProvider registers listeners on it and
        // before onClick passes it to Utils.chkGpsService.
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        binding.myLocation.setSelected(true);
        setLocationProvider();

        // setCallNumber has to run first, because displayCall keeps the number it stored when the
        // saved index matches no area. A saved index of -1 means no area has been chosen yet, so
        // the picker opens; otherwise the saved area is shown without posting it to the server
        // (flag false).
        setCallNumber();
        if (pref.getDaeriCall() == -1)
        {
            setArea();
        } else
        {
            displayCall(false);
        }
        getData();

        // Banners show only when the init data has at least one; a single banner has nothing to
        // rotate, so the 5000 ms auto-scroll starts only for two or more.
        if (initVO != null && initVO.banner_list != null && initVO.banner_list.size() > 0)
        {
            binding.bannerList.setVisibility(View.VISIBLE);
            bannerListAdapter = new BannerListAdapter(mCtx, initVO.banner_list);
            binding.bannerList.setAdapter(bannerListAdapter);

            if (initVO.banner_list.size() != 1)
            {
                binding.bannerList.setInterval(5000);
                binding.bannerList.startAutoScroll();
            }
        } else
        {
            binding.bannerList.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the deposit summary asynchronously, so the total and level text change only after
     * the callback runs. Called from init and again one second after each area save.
     */
    private void getData()
    {
        try
        {
            // The request body is an empty JSON object; "DEPOSIT_INFO" and the user agent go to
            // the client factory.
            Call<WithdrawInfoVO> call = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "DEPOSIT_INFO").withdrawInfo("{}");

            call.enqueue(new Callback<WithdrawInfoVO>()
            {
                @Override
                public void onResponse(Call<WithdrawInfoVO> call, Response<WithdrawInfoVO> response)
                {
                    try
                    {
                        WithdrawInfoVO vo = response.body();
                        // Any error in this block, such as a null body, a total that is not an
                        // integer or a null level, skips the remaining updates and ends in the
                        // error toast.
                        binding.totalMoney.setText(Utils.moneyFormatToWon(mCtx, Integer.parseInt(vo.total_deposit)));

                        // Only the seven listed level codes change the profit text; any other code
                        // leaves the previous text in place.
                        String level = vo.userLevel;

                        if (level.equals("0"))
                        {
                            binding.profitTxt02.setText(getString(R.string.profit_txt01));
                        } else if (level.equals("10"))
                        {
                            binding.profitTxt02.setText(getString(R.string.profit_txt02));
                        } else if (level.equals("20"))
                        {
                            binding.profitTxt02.setText(getString(R.string.profit_txt03));
                        } else if (level.equals("100"))
                        {
                            binding.profitTxt02.setText(getString(R.string.profit_txt04));
                        } else if (level.equals("110"))
                        {
                            binding.profitTxt02.setText(getString(R.string.profit_txt05));
                        } else if (level.equals("120"))
                        {
                            binding.profitTxt02.setText(getString(R.string.profit_txt06));
                        } else if (level.equals("130"))
                        {
                            binding.profitTxt02.setText(getString(R.string.profit_txt07));
                        }

                        // The badge is shown for level "10" only and hidden for every other level.
                        if (level.equals("10"))
                        {
                            binding.mainBadge.setVisibility(View.VISIBLE);
                        } else
                        {
                            binding.mainBadge.setVisibility(View.GONE);
                        }

                    } catch (Exception e)
                    {
                        Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                    }
                }

                @Override
                public void onFailure(Call<WithdrawInfoVO> call, Throwable t)
                {
                    Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                }
            });
        } catch (Exception e)
        {
            // Covers failures while building or queueing the request, before any callback can run.
            Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
        }
    }

    @Override
    public void onClick(View v)
    {
        // Several services are gated on directArrayList holding at least one entry of their
        // service type, and show a "not ready" toast otherwise.
        switch (v.getId())
        {
            case R.id.benefit_btn: //혜택보기(배너)
                // An empty banner address means there is nothing to open.
                if (TextUtils.isEmpty(pref.getBannerUrl()))
                {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pref.getBannerUrl())));
                }
                break;

            case R.id.setting_btn: //환경설정
                startActivity(new Intent(mCtx, SettingActivity.class));
                break;

            case R.id.withdraw_btn: //수익인출
                startActivity(new Intent(mCtx, BaseWithdrawActivity.class));
                break;

            case R.id.store_btn: //상점찾기
                // Nothing happens when there are no sub-categories, and the store screen also
                // needs Utils.chkGpsService to pass.
                if (initVO.cate_sub != null && initVO.cate_sub.size() > 0)
                {
                    if (Utils.chkGpsService(mCtx, locationManager))
                    {
                        startActivity(new Intent(mCtx, BaseStoreActivity.class));
                    }
                }
                break;

            case R.id.location_btn: //현재위치
                if (Utils.chkGpsService(mCtx, locationManager))
                {
                    startActivity(new Intent(this, LocationActivity.class));
                }
                break;

            case R.id.profit_btn: //수익보기
                startActivity(new Intent(mCtx, ProfitActivity.class));
                break;

            case R.id.deposit_btn: //예치금관리
                startActivity(new Intent(mCtx, DepositActivity.class));

                break;

            case R.id.recommender_btn: //추천인정보
                intent = new Intent(mCtx, WebViewActivity.class);
                intent.putExtra("title", getString(R.string.webview_title03));
                // The page address carries a fixed app id and the user's token as query
                // parameters.
                intent.putExtra("webUrl", String.format("https://service.example/app/recommend.php?app_com_id=%s&token=%s", "30000006", pref.getUserToken()));
                startActivity(intent);
                break;

            case R.id.recommend_btn: //추천하기
                Utils.shareRecommend(mCtx, pref.getKakaotalkMessage());
                break;

            case R.id.quick_btn: //실용만물콜
                // Type "2" entries back this button; the number dialed is the last type "2" phone
                // that setCallNumber found.
                if (getCountOfServiceType("2") == 0)
                {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else
                {
                    Utils.callTel(mCtx, quickCall);
                }
                break;

            case R.id.daeri_call_btn: //대리운전
                //서버에서 내려주는 전화번호가 없을때는 진행 안되게, 준비중 토스트 띄움
                if (getCountOfServiceType("1") == 0)
                {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else
                {
                    // When areas exist but none has been chosen (saved index -1), the user is told
                    // to pick one instead of dialing.
                    if (pref.getDaeriCall() == -1)
                    {
                        Utils.toastShowing(mCtx, getString(R.string.area_wait));
                    } else
                    {
                        Utils.callTel(mCtx, daeriCall);
                    }
                }
                break;

            case R.id.flower_call_btn: //꽃배달
                // The call number (type "3") and the SMS number (type "103") are both passed on;
                // flowerSms stays null when no type "103" entry exists.
                if (getCountOfServiceType("3") == 0)
                {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else
                {
                    intent = new Intent(mCtx, FlowerActivity.class);
                    intent.putExtra("flowerCall", flowerCall);
                    intent.putExtra("flowerSms", flowerSms);
                    startActivity(intent);
                }
                break;

            case R.id.area_btn: //지역변경 선택
                setArea();
                break;
        }
    }

    /**
     * Shows a grid dialog of area names taken from the type "1" entries and stores the tapped
     * index. It returns at once while directArrayList is null.
     */
    private void setArea()
    {
        if (directArrayList == null)
        {
            return;
        }

        // A single area leaves nothing to choose: index 0 is saved and posted to the server
        // through displayCall(true), with no dialog.
        if (getCountOfServiceType("1") == 1)
        {
            pref.setDaeriCall(0);
            displayCall(true);
            return;
        }

        GridView gridView = new GridView(this);

        ArrayList<String> areaArrayList = new ArrayList<>();
        // Names are collected in list order, so a grid position equals the index that displayCall
        // counts among type "1" entries.
        for (HashMap<String, String> callList : directArrayList)
        {
            if (callList.get("service_type").equals("1"))
            {
                areaArrayList.add(callList.get("name"));
            }
        }

        // Fewer than 14 areas are padded with blank cells up to 14; for example 5 areas get 9
        // blanks, filling 7 rows of the two-column grid.
        if (areaArrayList.size() < 14)
        {
            for (int i = 0; i < 14 - getCountOfServiceType("1"); i++)
            {
                areaArrayList.add("");
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
        builder.setView(gridView);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(getString(R.string.area_select));
        // Back and outside taps can't close the dialog; it closes only when a real area is picked.
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // The adapter receives the saved index, which is -1 while nothing has been chosen.
        AreaListAdapter areaListAdapter = new AreaListAdapter(mCtx, areaArrayList, pref.getDaeriCall());
        gridView.setAdapter(areaListAdapter);

        // Only more than 14 areas switch to three columns; exactly 14 areas and padded lists use
        // two.
        if (areaArrayList.size() > 14)
        {
            gridView.setNumColumns(3);
        } else
        {
            gridView.setNumColumns(2);
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Taps on padding cells, whose position is at or beyond the area count, are
                // ignored and keep the dialog open.
                if (position < getCountOfServiceType("1"))
                {
                    pref.setDaeriCall(position);
                    displayCall(true);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Turns the saved area index into daeriCall, daeriCallId and the area name, and with flag true
     * also posts the choice to the server. The index counts type "1" entries only: with entries
     * [type 2, type 1 A, type 3, type 1 B], index 1 selects B.
     */
    private void displayCall(boolean flag)
    {
        String area = "";
        if (directArrayList != null)
        {
            int cnt = 0;

            for (int i = 0; i < directArrayList.size(); i++)
            {
                if (directArrayList.get(i).get("service_type").equals("1"))
                {
                    if (pref.getDaeriCall() == cnt)
                    {
                        // An area with an empty phone falls back to the fixed number, keeps the
                        // previous daeriCallId, saves nothing to preferences and leaves the area
                        // name empty.
                        if (directArrayList.get(i).get("phone").length() > 0)
                        {
                            daeriCallId = directArrayList.get(i).get("id");
                            daeriCall = directArrayList.get(i).get("phone");

                            pref.setDaeriCallId(daeriCallId);
                            pref.setDaeriCallNumber(daeriCall);
                            area = directArrayList.get(i).get("name");
                            break;
                        } else
                        {
                            daeriCall = "15550100";
                            break;
                        }
                    }
                    cnt++;
                }
            }

            // flag is true only after a new choice; at start-up the stored area is only shown.
            if (flag)
            {
                try
                {
                    //선택한 지역을 서버에 저장
                    JSONObject jo = new JSONObject();
                    // If the chosen area had no phone, area_id is whatever daeriCallId held before
                    // and area_phone is the fallback number.
                    jo.put("area_id", daeriCallId);
                    jo.put("area_phone", daeriCall);

                    // The choice travels as a JSON string through the "EDIT_AREA" client.
                    Call<EditAreaVO> call = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "EDIT_AREA").editArea(jo.toString());

                    call.enqueue(new Callback<EditAreaVO>()
                    {
                        @Override
                        public void onResponse(Call<EditAreaVO> call, Response<EditAreaVO> response)
                        {
                            try
                            {
                                // Only a successful HTTP status schedules the refresh; an error
                                // status just shows the toast.
                                if (response.isSuccessful())
                                {
                                    System.out.println("dev response : " + response.code() + ", " + response.message());
                                    // The summary is reloaded one second later, both here and
                                    // after a network failure.
                                    new Handler().postDelayed(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            getData();
                                        }
                                    }, 1000);
                                } else
                                {
                                    Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                                }
                            } catch (Exception e)
                            {
                                Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                            }
                        }

                        @Override
                        public void onFailure(Call<EditAreaVO> call, Throwable t)
                        {
                            Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                            new Handler().postDelayed(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    getData();
                                }
                            }, 1000);
                        }
                    });
                } catch (Exception e)
                {
                    Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                }
            }

        } else
        {
            // With no list at all, the fallback number is used and nothing is sent to the server.
            daeriCall = "15550100";
        }

        // If no entry matched, daeriCall still holds the value from setCallNumber(). In that case
        // the area text is cleared to "". With no type "1" entry at all it is null and the text
        // stays as it was.
        if (daeriCall != null && daeriCall.length() > 0)
        {
            binding.myArea.setText(area);
        }
    }

    /**
     * Each type keeps the phone of its last entry in list order, so with two type "1" entries
     * daeriCall ends up as the second one's phone. Other types are ignored, and a null or empty
     * list leaves every number as it was.
     */
    private void setCallNumber()
    {
        if (directArrayList == null || directArrayList.size() == 0)
        {
            return;
        }

        for (int i = 0; i < directArrayList.size(); i++)
        {
            if (directArrayList.get(i).get("service_type").equals("1"))
            {
                daeriCall = directArrayList.get(i).get("phone");
            } else if (directArrayList.get(i).get("service_type").equals("2"))
            {
                quickCall = directArrayList.get(i).get("phone");
            } else if (directArrayList.get(i).get("service_type").equals("3"))
            {
                flowerCall = directArrayList.get(i).get("phone");
            } else if (directArrayList.get(i).get("service_type").equals("103"))
            {
                flowerSms = directArrayList.get(i).get("phone");
            }
        }
    }

    /**
     * Counts the entries whose service_type equals the argument, returning 0 for a null or empty
     * list. Every entry must have a service_type, because equals is called on it.
     */
    private int getCountOfServiceType(String serviceType)
    {
        int result = 0;
        if (directArrayList != null && directArrayList.size() > 0)
        {
            for (int i = 0; i < directArrayList.size(); i++)
            {
                if (directArrayList.get(i).get("service_type").equals(serviceType))
                {
                    result++;
                }
            }
        }
        return result;
    }

    /**
     * Each fix from either provider is written to preferences first, then a fresh geocoding task
     * reads the coordinates back from there.
     */
    private final LocationListener mLocationListener = new LocationListener()
    {
        @Override
        public void onLocationChanged(Location location)
        {
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();

            pref.setLocationLat(latitude);
            pref.setLocationLon(longitude);

            mGPSLocationTask = new GPSLocationTask();
            mGPSLocationTask.execute();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras)
        {

        }

        @Override
        public void onProviderEnabled(String provider)
        {

        }

        @Override
        public void onProviderDisabled(String provider)
        {

        }
    };

    /**
     * Registers the same listener with both the GPS and network providers, at least 100 ms and 1 m
     * apart. Without either location permission it returns, and the address text is never updated.
     */
    private void setLocationProvider()
    {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            return;
        }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 100, 1, mLocationListener);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 100, 1, mLocationListener);
    }

    /**
     * Turns the coordinates stored in preferences into at most one address and writes it to the
     * location text on the UI thread. It always returns false; on IOException the text is left
     * unchanged.
     */
    private class GPSLocationTask extends AsyncTask<String, Void, Boolean>
    {
        @Override
        protected Boolean doInBackground(String... args)
        {
            Geocoder geocoder = new Geocoder(mCtx);

            try
            {
                final double lat = pref.getLocationLat();
                final double lon = pref.getLocationLon();
                // getFromLocation may block on the network, which is why it runs in doInBackground
                // rather than in the listener.
                final List<Address> addresses = geocoder.getFromLocation(lat, lon, 1);

                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // A null result leaves the location text as it was.
                        if (addresses == null)
                        {
                            return;
                        }
                        StringBuffer bf = new StringBuffer();
                        for (Address address : addresses)
                        {
                            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++)
                            {
                                // Lines are appended with no separator. After each one, the whole
                                // text so far plus a newline is shown with two fixed prefixes
                                // removed, so the pass for the last line sets the final text.
                                bf.append(address.getAddressLine(i));
                                String addr = (bf + "\n").replace("\ub300\ud55c\ubbfc\uad6d ", "");
                                String buf = addr.replace("\ub0a8\ud55c ", "");
                                binding.myLocation.setText(buf);
                            }
                        }
                    }
                });

            } catch (IOException e)
            {
                e.printStackTrace();
            }

            return false;
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back presses go to backPressCloseHandler instead of the default finish.
        backPressCloseHandler.onAllBackPressed();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Removing the listener stops new fixes from starting tasks; cancel(true) then interrupts
        // only the latest task.
        locationManager.removeUpdates(mLocationListener);

        if (mGPSLocationTask != null)
        {
            mGPSLocationTask.cancel(true);
        }
    }
}
