// Stand-in for Sendbird's Chat SDK (v4): the SDK's internal logger, writing to android.util.Log.
package com.sendbird.android.internal.log

import android.util.Log

object Logger {
    private const val TAG = "SendbirdChat"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun d(throwable: Throwable) {
        Log.d(TAG, throwable.message, throwable)
    }

    /** Developer-level detail; logged at verbose level. */
    @JvmStatic
    fun dev(message: String) {
        Log.v(TAG, message)
    }

    @JvmStatic
    fun w(message: String) {
        Log.w(TAG, message)
    }
}
