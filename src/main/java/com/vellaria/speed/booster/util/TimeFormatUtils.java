/*
 * Formats millisecond timestamps as text, either with any pattern and an optional time zone, or as
 * an hour:minute clock that follows the device's 12/24-hour setting. getMillisOfHour gives the
 * timestamp of a whole hour today in local time.
 */
package com.vellaria.speed.booster.util;

import android.content.ContentResolver;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class TimeFormatUtils {
    /**
     * These formatters are shared across calls, and formatClock resets their zone to the current
     * default each time so that a changed device zone is picked up.
     */
    private static SimpleDateFormat format24h = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private static SimpleDateFormat format12h = new SimpleDateFormat("hh:mm", Locale.getDefault());

    /**
     * Passing a null zone leaves the formatter on the device's default zone.
     */
    public static String formatTime(long time,String pattern) {
        return formatTimeInZone(time,pattern,null);
    }

    public static String formatTimeInZone(long time, String pattern, TimeZone timeZone){
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        if(timeZone!=null) {
            sdf.setTimeZone(timeZone);
        }
        return sdf.format(c.getTime());
    }

    public static String formatClock(Context context,long time){
        ContentResolver cv = context.getContentResolver();
        // The setting may be unset (null). Anything other than "12" uses the 24-hour format, and a
        // failure in the 12-hour path also falls back to it. The 12-hour pattern has no AM/PM
        // marker.
        String strTimeFormat = android.provider.Settings.System.getString(cv, android.provider.Settings.System.TIME_12_24);
        if("12".equals(strTimeFormat)){
            try{
                format12h.setTimeZone(TimeZone.getDefault());
                return format12h.format(time);
            }catch (Exception e){
            }
        }

        format24h.setTimeZone(TimeZone.getDefault());
        return format24h.format(time);
    }

    /**
     * Keeps today's date in the default zone; for example, hour 9 gives today at 09:00:00.000.
     * Calendar is lenient by default, so hour 24 rolls over to midnight of the next day.
     */
    public static long getMillisOfHour(int hour) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE,0);
        c.set(Calendar.SECOND,0);
        c.set(Calendar.MILLISECOND,0);
        return c.getTimeInMillis();
    }
}
