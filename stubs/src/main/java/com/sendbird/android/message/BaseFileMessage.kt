// Stand-in for Sendbird's Chat SDK (v4): the base of file messages.
package com.sendbird.android.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.user.Sender

abstract class BaseFileMessage : BaseMessage {
    /** A message read from JSON; [channel], when given, is the channel it belongs to. */
    protected constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        obj: JsonObject,
        @Suppress("UNUSED_PARAMETER") channel: BaseChannel?,
    ) : super(context, channelManager, obj)

    /** A local file message; a copy of [originalMessage] takes its data and custom type. */
    protected constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        requestId: String,
        createdAt: Long,
        sender: Sender?,
        sendingStatus: SendingStatus,
        originalMessage: BaseMessage?,
        @Suppress("UNUSED_PARAMETER") parentMessage: BaseMessage? = null,
    ) : super(context, channelManager, channel, requestId, createdAt, sender, sendingStatus) {
        if (originalMessage != null) {
            data = originalMessage.data
            customType = originalMessage.customType
        }
    }
}
