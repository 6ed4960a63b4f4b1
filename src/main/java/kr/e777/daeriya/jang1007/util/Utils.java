/*
 * Stateless helpers that screens call with their own Context. They format money and phone numbers,
 * show short toasts, check GPS and prompt for the location settings, open a share chooser and open
 * the dialer.
 */
package kr.e777.daeriya.jang1007.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.Locale;

import kr.e777.daeriya.jang1007.R;

public class Utils
{
    /**
     * 12345 gives "12,345원".
     */
    public static String moneyFormatToWon(Context context, int money)
    {
        // %,d with Locale.KOREA puts a comma every three digits, and the money_won string resource
        // then wraps the result. For example, -1500 becomes "-1,500".
        return context.getString(R.string.money_won, String.format(Locale.KOREA, "%,d", money));
    }

    public static void toastShowing(Context context, String message)
    {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * True when GPS is on; otherwise asks the user to turn location on and returns false.
     */
    public static boolean chkGpsService(final Context context, LocationManager locationManager)
    {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
        {
            return true;
        }
        // show does not wait for the user, so the caller gets false at once whatever the user
        // picks.
        new AlertDialog.Builder(context)
                .setMessage(R.string.gps_off)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
        return false;
    }

    public static void shareRecommend(Context context, String message)
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // createChooser makes the user pick the app each time, under the recommend title.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.recommend)));
    }

    public static void callTel(Context context, String number)
    {
        // ACTION_DIAL only fills in the dialer, so the user still has to press call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    /**
     * "01012345678" gives "010-1234-5678", "0212345678" gives "02-1234-5678" and "15880000" gives
     * "1588-0000"; any other number stays as it is.
     */
    public static String phoneNumberHyphenAdd(String number)
    {
        // The first pattern takes 02 or a three-digit 0 prefix, then 3 or 4 digits, then 4.
        // "0312345678" first tries 2345 for the middle, is left with only three digits, and falls
        // back to 031-234-5678. The second pattern needs exactly 8 digits starting with 1. Once
        // the first pattern has added hyphens, the second can no longer match.
        return number.replaceFirst("^(02|0\\d{2})(\\d{3,4})(\\d{4})$", "$1-$2-$3").replaceFirst("^(1\\d{3})(\\d{4})$", "$1-$2");
    }
}
