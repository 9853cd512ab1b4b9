// Stand-in for Sendbird's Chat SDK (v4): a message posted by the server or an admin, without a sender.
package com.sendbird.android.message

import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.shadow.com.google.gson.JsonObject

class AdminMessage internal constructor(
    context: SendbirdContext,
    channelManager: ChannelManager,
    obj: JsonObject,
) : BaseMessage(context, channelManager, obj) {

    override fun toJson(): JsonObject = super.toJson().apply { addProperty("type", MessageTypeFilter.ADMIN.value) }

    override fun copy(): AdminMessage = AdminMessage(context, channelManager, toJson())
}
