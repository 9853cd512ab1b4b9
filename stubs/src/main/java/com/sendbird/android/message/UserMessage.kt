// Stand-in for Sendbird's Chat SDK (v4): a text message sent by a user.
package com.sendbird.android.message

import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.shadow.com.google.gson.JsonObject

/**
 * messageCreateParams here stays null, even for pending or failed copies, unlike the SDK's
 * UserMessage.
 */
class UserMessage internal constructor(
    context: SendbirdContext,
    channelManager: ChannelManager,
    obj: JsonObject,
) : BaseMessage(context, channelManager, obj) {

    override fun toJson(): JsonObject = super.toJson().apply { addProperty("type", MessageTypeFilter.USER.value) }

    override fun copy(): UserMessage = UserMessage(context, channelManager, toJson())
}
