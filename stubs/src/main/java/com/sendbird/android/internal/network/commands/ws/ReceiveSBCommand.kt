// Stand-in for Sendbird's Chat SDK (v4): a command received from the chat server, with its JSON body.
package com.sendbird.android.internal.network.commands.ws

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.commands.CommandType
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonParser

open class ReceiveSBCommand(val commandType: CommandType, val payload: String) {
    /** The payload parsed as a JSON object; empty when it is not one. */
    val json: JsonObject = try {
        JsonParser.parseString(payload) as? JsonObject ?: JsonObject()
    } catch (e: Exception) {
        Logger.d(e)
        JsonObject()
    }
}
