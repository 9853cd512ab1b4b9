// Stand-in for Sendbird's Chat SDK (v4): the session state (app, current user, session key).
package com.sendbird.android.internal.main

import android.content.Context
import com.sendbird.android.user.User

class SendbirdContext {
    var appId: String? = null
        internal set

    var applicationContext: Context? = null
        internal set

    /** The connected user, null while disconnected. */
    var currentUser: User? = null
        internal set

    /** Session key appended to file URLs that require auth; null while disconnected. */
    var eKey: String? = null
        internal set

    var autoBackgroundDetection: Boolean = true
        internal set

    val isInitialized: Boolean
        get() = appId != null
}
