// Stand-in for Sendbird's Chat SDK (v4): what every channel has, and sending to it.
package com.sendbird.android.channel

import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams

abstract class BaseChannel internal constructor(
    internal val channelManager: ChannelManager,
    val url: String,
) {
    abstract val channelType: ChannelType

    val name: String
        get() = channelManager.channelInfo(url).name

    val coverUrl: String
        get() = channelManager.channelInfo(url).coverUrl

    val customType: String
        get() = channelManager.channelInfo(url).customType

    val data: String
        get() = channelManager.channelInfo(url).data

    val createdAt: Long
        get() = channelManager.channelInfo(url).createdAt

    /** The current user's role here: operators may delete any message. */
    val currentUserRole: Role
        get() = channelManager.currentUserRole(url)

    /** Sends a text message; the handler gets the stored message. Returns the stored message, or null on failure. */
    fun sendUserMessage(params: UserMessageCreateParams, handler: UserMessageHandler?): UserMessage? =
        channelManager.sendUserMessage(url, params, handler)

    /** Sends a file message (the file stays where its URL points). Returns the stored message, or null on failure. */
    fun sendFileMessage(params: FileMessageCreateParams, handler: FileMessageHandler?): BaseFileMessage? =
        channelManager.sendFileMessage(url, params, handler)

    /** Deletes a message the current user sent, or any message when the current user is an operator. */
    fun deleteMessage(message: BaseMessage, handler: CompletionHandler?) {
        channelManager.deleteMessage(url, message.messageId, handler)
    }

    fun addReaction(message: BaseMessage, key: String, handler: CompletionHandler?) {
        channelManager.setReaction(url, message.messageId, key, true, handler)
    }

    fun deleteReaction(message: BaseMessage, key: String, handler: CompletionHandler?) {
        channelManager.setReaction(url, message.messageId, key, false, handler)
    }

    override fun toString(): String = "${javaClass.simpleName}(url='$url', name='$name', customType='$customType')"
}
