// Stand-in for Sendbird's Chat SDK (v4): channel kinds, member roles and message type filters.
package com.sendbird.android.channel

enum class ChannelType(val value: String) {
    OPEN("open"),
    GROUP("group"),
    FEED("feed"),
}

enum class Role {
    NONE,
    OPERATOR,
}

enum class MessageTypeFilter(val value: String) {
    ALL(""),
    USER("MESG"),
    FILE("FILE"),
    ADMIN("ADMM"),
}
