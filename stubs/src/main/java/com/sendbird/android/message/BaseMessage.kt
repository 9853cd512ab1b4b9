// Stand-in for Sendbird's Chat SDK (v4): what every message has, and fetching one message.
package com.sendbird.android.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.handler.BaseMessageHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.params.BaseMessageCreateParams
import com.sendbird.android.params.MessageRetrievalParams
import com.sendbird.android.scheduled.ScheduledInfo
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.user.Sender

abstract class BaseMessage {
    protected val context: SendbirdContext
    protected val channelManager: ChannelManager

    /** Request id of the send that made this message; matches the pending copy with the sent one. */
    protected val reqId: String

    open val requestId: String
        get() = reqId

    var messageId: Long = 0
        internal set

    val channelUrl: String
    val channelType: ChannelType
    val createdAt: Long

    var updatedAt: Long = 0
        internal set

    private var text: String = ""

    open var message: String
        get() = text
        protected set(value) {
            text = value
        }

    var data: String = ""
        protected set

    var customType: String = ""
        protected set

    val sender: Sender?

    var sendingStatus: SendingStatus
        internal set

    var reactions: List<Reaction> = emptyList()
        internal set

    var scheduledInfo: ScheduledInfo? = null
        protected set

    /** The params a local (pending) message was created with; null for messages from the server. */
    open val messageCreateParams: BaseMessageCreateParams?
        get() = null

    /** Reads the shape [toJson] writes. */
    protected constructor(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject) {
        this.context = context
        this.channelManager = channelManager
        reqId = obj.string("req_id") ?: ""
        messageId = obj.get("message_id")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L
        channelUrl = obj.string("channel_url") ?: ""
        channelType = obj.string("channel_type")?.let { v -> ChannelType.values().firstOrNull { it.value == v } }
            ?: ChannelType.GROUP
        createdAt = obj.get("created_at")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L
        updatedAt = obj.get("updated_at")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L
        text = obj.string("message") ?: ""
        data = obj.string("data") ?: ""
        customType = obj.string("custom_type") ?: ""
        sender = (obj.get("user") as? JsonObject)?.let { Sender.fromJson(it) }
        sendingStatus = obj.string("sending_status")?.let { v -> SendingStatus.values().firstOrNull { it.name == v } }
            ?: SendingStatus.SUCCEEDED
        reactions = (obj.get("reactions") as? JsonArray)
            ?.mapNotNull { (it as? JsonObject)?.let { r -> Reaction.fromJson(r) } } ?: emptyList()
    }

    /** A local message about to be sent to [channel]. */
    protected constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        requestId: String,
        createdAt: Long,
        sender: Sender?,
        sendingStatus: SendingStatus,
    ) {
        this.context = context
        this.channelManager = channelManager
        this.reqId = requestId
        this.channelUrl = channel.url
        this.channelType = channel.channelType
        this.createdAt = createdAt
        this.sender = sender
        this.sendingStatus = sendingStatus
    }

    /** The shape the JSON constructors read back. */
    open fun toJson(): JsonObject = JsonObject().apply {
        addProperty("req_id", reqId)
        addProperty("message_id", messageId)
        addProperty("channel_url", channelUrl)
        addProperty("channel_type", channelType.value)
        addProperty("created_at", createdAt)
        addProperty("updated_at", updatedAt)
        addProperty("message", message)
        addProperty("data", data)
        addProperty("custom_type", customType)
        sender?.let { add("user", it.toJson()) }
        addProperty("sending_status", sendingStatus.name)
        add("reactions", JsonArray().also { array -> reactions.forEach { array.add(it.toJson()) } })
    }

    abstract fun copy(): BaseMessage

    override fun toString(): String =
        "${javaClass.simpleName}(messageId=$messageId, channelUrl='$channelUrl', message='$message', " +
            "customType='$customType', createdAt=$createdAt, sender=$sender, sendingStatus=$sendingStatus, " +
            "reactions=$reactions)"

    companion object {
        /** Fetches one stored message; reactions are left out unless the payload filter asks for them. */
        @JvmStatic
        fun getMessage(params: MessageRetrievalParams, handler: BaseMessageHandler) {
            ChannelManager.instance.getMessage(params, handler)
        }

        private fun JsonObject.string(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
    }
}
