/*
 * Gives every screen the state and helpers it builds on. onCreate sets up the context, the Pref
 * store, the REST client and the back-press handler, so a subclass must call super.onCreate before
 * using them. The static initVO lasts for the whole process. versionCheck reads it to decide
 * whether to offer an update, comparing dotted version strings with isNewer.
 */
package kr.e777.daeriya.jang1007.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

import kr.e777.daeriya.jang1007.R;
import kr.e777.daeriya.jang1007.network.DefaultRestClient;
import kr.e777.daeriya.jang1007.util.BackPressCloseHandler;
import kr.e777.daeriya.jang1007.util.Pref;
import kr.e777.daeriya.jang1007.vo.InitVO;

public class BaseActivity extends AppCompatActivity
{
    /**
     * The start request's answer and its call entries, loaded by IntroActivity and shared by all
     * screens.
     */
    protected static InitVO initVO;
    protected static ArrayList<HashMap<String, String>> directArrayList;

    protected Context mCtx;
    protected Pref pref;
    protected DefaultRestClient defaultRestClient;
    protected LocationManager locationManager;
    protected AlertDialog dialog;
    protected BackPressCloseHandler backPressCloseHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mCtx = this;
        pref = new Pref(this);
        defaultRestClient = new DefaultRestClient();
        backPressCloseHandler = new BackPressCloseHandler(this);
    }

    protected String getVersionName()
    {
        try
        {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e)
        {
            return "";
        }
    }

    /**
     * Names the app, its version and the user's token to the server.
     */
    protected String getUserAgent()
    {
        // Example: package p, version 1.2 and token abc give "p/1.2 token=abc". Before a token is
        // saved, Pref returns "", giving "p/1.2 token=".
        return getPackageName() + "/" + getVersionName() + " token=" + pref.getUserToken();
    }

    /**
     * When the server names a newer version than the installed one, offers the store page.
     */
    protected void versionCheck()
    {
        // Nothing is shown when there is no answer yet, when the server sent no version, or when
        // its version is not above the installed one.
        if (initVO == null || initVO.version == null || !isNewer(initVO.version, getVersionName()))
        {
            return;
        }
        new AlertDialog.Builder(mCtx)
                .setMessage(R.string.version_update)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Compares dotted versions part by part: "1.10" is newer than "1.9", and "1.0.1" than "1.0".
     */
    private static boolean isNewer(String version, String installed)
    {
        String[] a = version.split("\\."), b = installed.split("\\.");
        // The shorter version is padded with zeros, so "1.0" against "1.0.0" finds no difference
        // and returns false.
        for (int i = 0; i < Math.max(a.length, b.length); i++)
        {
            int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
            if (x != y)
            {
                // The first differing part decides. For "1.10" against "1.9", part 0 gives 1 and
                // 1, then part 1 compares 10 with 9 and returns true.
                return x > y;
            }
        }
        return false;
    }
}
