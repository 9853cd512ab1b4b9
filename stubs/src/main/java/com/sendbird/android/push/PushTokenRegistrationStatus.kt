// Stand-in for Sendbird's Chat SDK (v4): outcome of a push token registration.
package com.sendbird.android.push

enum class PushTokenRegistrationStatus {
    SUCCESS,
    /** Not connected yet: the token is registered once the user connects. */
    PENDING,
    ERROR,
}
