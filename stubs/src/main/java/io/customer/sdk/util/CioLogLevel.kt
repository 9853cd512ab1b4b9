// Stand-in for the customer.io SDK (io.customer.sdk.util): how much the SDK logs.
package io.customer.sdk.util

import android.util.Log

enum class CioLogLevel(val priority: Int) {
    NONE(Int.MAX_VALUE),
    ERROR(Log.ERROR),
    INFO(Log.INFO),
    DEBUG(Log.DEBUG),
}
