// Stand-in for Sendbird's Chat SDK (v4): orders and filters of the group channel list query.
package com.sendbird.android.channel.query

enum class GroupChannelListQueryOrder {
    CHRONOLOGICAL,
    LATEST_LAST_MESSAGE,
    CHANNEL_NAME_ALPHABETICAL,
}

enum class UnreadChannelFilter {
    ALL,
    UNREAD_MESSAGE,
}
