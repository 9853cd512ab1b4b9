// Stand-in for Sendbird's UIKit (v3): UIKit's logger, writing to android.util.Log.
package com.sendbird.uikit.log;

import android.util.Log;

public final class Logger {
    private static final String TAG = "SendbirdUIKit";

    private Logger() {}

    public static void e(Throwable t) { Log.e(TAG, String.valueOf(t.getMessage()), t); }
    public static void e(String message) { Log.e(TAG, message); }
    public static void d(String message) { Log.d(TAG, message); }
}
