// Stand-in for Sendbird's UIKit (v3): date and time formatting.
package com.sendbird.uikit.utils;

import android.content.Context;

public final class DateUtils {
    private DateUtils() {}

    /** The time for today's timestamps, otherwise the date. */
    public static String formatDateTime(Context context, long timestamp) {
        int flags = android.text.format.DateUtils.isToday(timestamp)
                ? android.text.format.DateUtils.FORMAT_SHOW_TIME
                : android.text.format.DateUtils.FORMAT_SHOW_DATE | android.text.format.DateUtils.FORMAT_ABBREV_MONTH;
        return android.text.format.DateUtils.formatDateTime(context, timestamp, flags);
    }
}
