// Stand-in for Sendbird's Chat SDK (v4): the SDK-wide Gson instance.
package com.sendbird.android.internal

import com.sendbird.android.shadow.com.google.gson.Gson

object GsonHolder {
    @JvmStatic
    val gson: Gson = Gson()
}
