// Stand-in for Sendbird's Chat SDK (v4): member count entries carried by a member count command.
package com.sendbird.android.internal.network.commands.ws

import com.sendbird.android.shadow.com.google.gson.JsonObject

class GroupChannelMemberCountData(val obj: JsonObject, val channelUrl: String, val timestamp: Long)

class OpenChannelMemberCountData(
    val obj: JsonObject,
    val channelUrl: String,
    val timestamp: Long,
    val participantCount: Int,
)
