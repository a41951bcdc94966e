package com.ixdelin.mobile.module.common.utils;

import android.content.Context;
import android.content.res.Resources;

import com.ixdelin.mobile.module.common.R;

/**
 * Elapsed time as text, such as "5 minutes ago".
 */
public class TimeUtils {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * "just now" under a minute, then whole minutes under an hour, hours under a day, days beyond.
     */
    public static String getElapsedTimeText(Context context, long now, long time) {
        long elapsed = now - time;
        Resources res = context.getResources();
        if (elapsed < MINUTE) {
            return res.getString(R.string.time_just_now);
        } else if (elapsed < HOUR) {
            int minutes = (int) (elapsed / MINUTE);
            return res.getQuantityString(R.plurals.time_minutes_ago, minutes, minutes);
        } else if (elapsed < DAY) {
            int hours = (int) (elapsed / HOUR);
            return res.getQuantityString(R.plurals.time_hours_ago, hours, hours);
        }
        int days = (int) (elapsed / DAY);
        return res.getQuantityString(R.plurals.time_days_ago, days, days);
    }
}
