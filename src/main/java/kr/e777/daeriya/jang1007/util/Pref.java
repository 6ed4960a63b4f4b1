/*
 * Wraps one SharedPreferences file named "pref", with a getter and a setter for each setting.
 * Every setter writes with apply, which updates the in-memory copy at once and writes to disk in
 * the background, so a read right after a write sees the new value. A key never written gives a
 * fixed default: "" for strings, false for the notice flag and 0.0 for the coordinates.
 */
package kr.e777.daeriya.jang1007.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings, kept in SharedPreferences.
 */
public class Pref
{
    private final SharedPreferences sp;

    public Pref(Context context)
    {
        // MODE_PRIVATE keeps the file readable only by this app.
        sp = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
    }

    public String getUserToken()
    {
        return sp.getString("user_token", "");
    }

    public void setUserToken(String token)
    {
        sp.edit().putString("user_token", token).apply();
    }

    /**
     * IntroActivity sets this to true when a notice arrives that differs from the saved one.
     */
    public boolean isNoticeState()
    {
        return sp.getBoolean("notice_state", false);
    }

    public void setNoticeState(boolean state)
    {
        sp.edit().putBoolean("notice_state", state).apply();
    }

    public String getNoticeContent()
    {
        return sp.getString("notice_content", "");
    }

    public void setNoticeContent(String content)
    {
        sp.edit().putString("notice_content", content).apply();
    }

    /**
     * The position of the chosen area among the type "1" entries; -1 until an area is chosen.
     */
    public int getDaeriCall()
    {
        return sp.getInt("daeri_call", -1);
    }

    public void setDaeriCall(int position)
    {
        sp.edit().putInt("daeri_call", position).apply();
    }

    public void setDaeriCallId(String id)
    {
        sp.edit().putString("daeri_call_id", id).apply();
    }

    public void setDaeriCallNumber(String number)
    {
        sp.edit().putString("daeri_call_number", number).apply();
    }

    public String getBannerUrl()
    {
        return sp.getString("banner_url", "");
    }

    public void setBannerUrl(String url)
    {
        sp.edit().putString("banner_url", url).apply();
    }

    public String getKakaotalkMessage()
    {
        return sp.getString("kakaotalk_message", "");
    }

    public void setKakaotalkMessage(String message)
    {
        sp.edit().putString("kakaotalk_message", message).apply();
    }

    public double getLocationLat()
    {
        // SharedPreferences has no double type, so each coordinate is kept as its raw IEEE 754
        // bits in a long. The default 0 reads back as 0.0.
        return Double.longBitsToDouble(sp.getLong("location_lat", 0));
    }

    public void setLocationLat(double lat)
    {
        // doubleToLongBits keeps every bit, so a value such as 37.5 reads back exactly, with no
        // float rounding.
        sp.edit().putLong("location_lat", Double.doubleToLongBits(lat)).apply();
    }

    public double getLocationLon()
    {
        return Double.longBitsToDouble(sp.getLong("location_lon", 0));
    }

    public void setLocationLon(double lon)
    {
        sp.edit().putLong("location_lon", Double.doubleToLongBits(lon)).apply();
    }
}
