// Stand-in for Sendbird's Chat SDK (v4): handlers registered to hear about changes in the chat.
package com.sendbird.android.handler

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage

/** Channel events for channels the current user is a member of. */
abstract class GroupChannelHandler {
    /** A message from another user arrived. */
    abstract fun onMessageReceived(channel: BaseChannel, message: BaseMessage)

    /** A message changed, for example its reactions. */
    open fun onMessageUpdated(channel: BaseChannel, message: BaseMessage) {}

    open fun onMessageDeleted(channel: BaseChannel, msgId: Long) {}

    /** Name, cover, members, last message, read state or push setting changed. */
    open fun onChannelChanged(channel: BaseChannel) {}
}

interface ConnectionHandler {
    fun onConnected(userId: String)
    fun onDisconnected(userId: String)
}

abstract class UserEventHandler {
    /** The current user's unread message count, in total and by channel custom type. */
    open fun onTotalUnreadMessageCountChanged(totalCount: Int, totalCountByCustomType: Map<String, Int>) {}
}
