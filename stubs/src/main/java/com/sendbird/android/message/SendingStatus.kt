// Stand-in for Sendbird's Chat SDK (v4): where a message is in its sending life.
package com.sendbird.android.message

enum class SendingStatus {
    NONE,
    PENDING,
    FAILED,
    SUCCEEDED,
    CANCELED,
    SCHEDULED;

    /** True for messages the server has stored (as opposed to local pending or failed copies). */
    val isFromServer: Boolean
        get() = this == SUCCEEDED || this == NONE
}
