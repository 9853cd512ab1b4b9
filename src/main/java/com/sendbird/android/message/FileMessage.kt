/*
 * Models a file message whose url, name, size and mime type can come from three places: the create
 * params given when sending, scheduled-message params held in scheduledInfo, or fields parsed from
 * JSON. Each getter checks the create params first, then the scheduled params, then the stored
 * fields. The constructors cover parsing JSON, a pending send, a scheduled send and re-sending an
 * existing message to another channel. toJson writes the same shape the JSON constructor reads, so
 * copy() rebuilds a message by round-tripping through it. Two private helpers read typed values
 * out of Gson trees and return null instead of throwing.
 */
package com.sendbird.android.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.UploadableFileUrlInfo
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.generateRequestId
import com.sendbird.android.internal.utils.toJsonArray
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.ScheduledFileMessageCreateParams
import com.sendbird.android.scheduled.ScheduledInfo
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import com.sendbird.android.user.Sender
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Represents a message that contains a file, with optional thumbnails.
 *
 * @see Thumbnail
 */
public class FileMessage : BaseFileMessage {

    /**
     * Hold values parsed from JSON or taken from an original message; the pending and scheduled
     * constructors fill them with empty or zero values because their getters resolve through the
     * params instead.
     */
    private val storedPlainUrl: String
    private val storedRequireAuth: Boolean
    private val storedName: String
    private val storedSize: Int
    private val storedType: String

    /**
     * Filled from JSON or the original message; used whenever _thumbnails is null.
     */
    private val baseThumbnails: List<Thumbnail>
    /**
     * Set only from thumbnail sizes in create or scheduled params; when non-null it replaces
     * baseThumbnails in the thumbnails getter.
     */
    private val _thumbnails: List<Thumbnail>?

    /**
     * Returns the params this file message was created with.
     *
     * @return [FileMessageCreateParams] of this message, if any.
     */
    public var fileMessageCreateParams: FileMessageCreateParams? = null
        /**
         * Assigned by the constructors; the JSON constructor restores it from the "params" entry
         * that toJson writes.
         */
        internal set

    /**
     * Returns file message's file url.
     * The auth key is appended when the file requires auth.
     *
     * @return File's url.
     */
    public val url: String
        get() = if (requireAuth) "$plainUrl?auth=${context.eKey}" else plainUrl

    /**
     * If the create params have no fileUrl, for example when a local file is being sent, this
     * falls through to the stored value, which is empty for a pending message.
     */
    public val plainUrl: String
        get() = fileMessageCreateParams?.fileUrl
            ?: scheduledFileMessageCreateParams?.fileUrl // @scheduled message
            ?: storedPlainUrl

    /**
     * Reads only the stored flag, so messages built from params have false here: their url carries
     * no auth suffix and their thumbnails are created without auth.
     */
    internal val requireAuth: Boolean
        get() = storedRequireAuth

    /**
     * Returns file message's file name.
     *
     * @return File's name.
     */
    public val name: String
        get() = fileMessageCreateParams?.fileName
            ?: scheduledFileMessageCreateParams?.fileName // @scheduled message
            ?: storedName

    /**
     * Returns file message's file size in bytes.
     *
     * @return File's size in bytes.
     */
    public val size: Int
        get() = fileMessageCreateParams?.fileSize
            ?: scheduledFileMessageCreateParams?.fileSize // @scheduled message
            ?: storedSize

    /**
     * Returns file message's file mime type.
     *
     * @return File's mime type.
     */
    public val type: String
        get() = fileMessageCreateParams?.mimeType
            ?: scheduledFileMessageCreateParams?.mimeType // @scheduled message
            ?: storedType

    /**
     * Returns thumbnails of the file.
     * Sender can specify each thumbnail size with fileMessageCreateParams.
     *
     * @return List of [Thumbnail] instance if exists.
     * @see Thumbnail
     */
    public val thumbnails: List<Thumbnail>
        get() = _thumbnails ?: baseThumbnails

    /**
     * The text mirrors the file name, and the setter discards assigned values so the two cannot
     * diverge.
     */
    override var message: String
        get() = name
        protected set(value) {}

    override val requestId: String
        get() = reqId

    /**
     * The as? cast yields null when scheduledInfo is null or holds params of another message type.
     */
    private val scheduledFileMessageCreateParams: ScheduledFileMessageCreateParams?
        get() = scheduledInfo?.scheduledMessageParams as? ScheduledFileMessageCreateParams

    /**
     * Hides the params from callers once the message comes from the server, although the private
     * field still feeds the getters.
     */
    override val messageCreateParams: FileMessageCreateParams?
        get() = if (sendingStatus.isFromServer) null else fileMessageCreateParams

    internal val uploadableFileUrlInfo: UploadableFileUrlInfo?
        get() {
            // Built only when a remote url is already known; a pending message with no fileUrl has
            // an empty plainUrl and yields null.
            return if (plainUrl.isNotEmpty()) {
                UploadableFileUrlInfo(
                    plainUrl,
                    thumbnails.map { it.toJson() }.toJsonArray(),
                    storedRequireAuth,
                    size,
                    name,
                    type
                )
            } else null
        }

    override fun toJson(): JsonObject {
        return super.toJson().apply {
            addProperty("type", MessageTypeFilter.FILE.value)
            addProperty("require_auth", requireAuth)
            // The nested "file" object is the first place the JSON constructor looks for url,
            // name, size and type.
            add(
                "file", JsonObject().apply {
                    addProperty("url", plainUrl)
                    addProperty("name", name)
                    addProperty("type", type)
                    addProperty("size", size)
                    addProperty("data", data)
                }
            )
            add("thumbnails", thumbnails.map { it.toJson() }.toJsonArray())
            // Written only when present and read back by the JSON constructor.
            addIfNonNull("params", fileMessageCreateParams?.let { GsonHolder.gson.toJsonTree(it) })
        }
    }

    /**
     * Because toJson writes the resolved getter values, the copy stores them as plain fields, and
     * its thumbnails land in baseThumbnails.
     */
    override fun copy(): FileMessage = FileMessage(context, channelManager, this.toJson())

    override fun toString(): String {
        return super.toString() +
            (", FileMessage(requireAuth=$requireAuth, name='$name', size=$size, type='$type'" +
                ", thumbnails=$thumbnails, fileMessageCreateParams=$fileMessageCreateParams)")
    }

    internal constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        obj: JsonObject,
    ) : super(context, channelManager, obj, null) {
        // Get its root or "file" root which include a file url
        val file = obj.jsonValueOrNull<JsonObject>("file")
        // Accepts both a nested "file" object and a flat layout with the same keys at the top
        // level.
        val root = file ?: obj

        this.storedPlainUrl = root.jsonValueOrNull<String>("url") ?: ""
        // Checked inside "file" first, then at the top level, and false when neither has it.
        this.storedRequireAuth = file?.jsonValueOrNull<Boolean>("require_auth")
            ?: obj.jsonValueOrNull<Boolean>("require_auth") ?: false
        // A missing name becomes "File", a missing size 0, and a missing url or type an empty
        // string.
        this.storedName = root.jsonValueOrNull<String>("name") ?: "File"
        this.storedSize = root.jsonValueOrNull<Int>("size") ?: 0
        this.storedType = root.jsonValueOrNull<String>("type") ?: ""

        this.fileMessageCreateParams = obj.jsonValueOrNull<JsonObject>("params")
            ?.let { GsonHolder.gson.fromJson(it, FileMessageCreateParams::class.java) }

        // Must run after storedRequireAuth is set, since requireAuth reads it for each Thumbnail.
        // Array elements that are not objects, such as nulls, are dropped.
        this.baseThumbnails = obj.jsonValueOrNull<JsonArray>("thumbnails")
            ?.mapNotNull { it.convertJsonOrNull<JsonObject>() }
            ?.map { Thumbnail(context, it, requireAuth) } ?: emptyList()

        this._thumbnails = null
    }

    internal constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        params: FileMessageCreateParams,
    ) : super(
        context,
        channelManager,
        channel,
        generateRequestId(),
        System.currentTimeMillis(),
        Sender.toSender(context.currentUser, channel.currentUserRole),
        SendingStatus.PENDING,
        null
    ) {
        // Placeholders only; the getters take these values from params.
        this.storedPlainUrl = ""
        this.storedRequireAuth = false
        this.storedName = ""
        this.storedSize = 0
        this.storedType = ""

        this.baseThumbnails = emptyList()
        // If thumbnailSizes is null, _thumbnails stays null and thumbnails falls back to the empty
        // baseThumbnails.
        this._thumbnails =
            params.thumbnailSizes?.map { Thumbnail(context, requireAuth, it.maxWidth, it.maxHeight) }

        this.fileMessageCreateParams = params
    }

    internal constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        scheduledCreateParams: ScheduledFileMessageCreateParams,
    ) : super(
        context,
        channelManager,
        channel,
        generateRequestId(),
        System.currentTimeMillis(),
        Sender.toSender(context.currentUser, channel.currentUserRole),
        SendingStatus.PENDING,
        null
    ) {
        this.storedPlainUrl = ""
        this.storedRequireAuth = false
        this.storedName = ""
        this.storedSize = 0
        this.storedType = ""

        this.baseThumbnails = emptyList()
        this._thumbnails = scheduledCreateParams.thumbnailSizes
            ?.map { Thumbnail(context, requireAuth, it.maxWidth, it.maxHeight) }

        // Left null so the getters fall through to the scheduled params stored in scheduledInfo
        // below.
        this.fileMessageCreateParams = null
        // Storing the params here is what lets scheduledFileMessageCreateParams find them.
        this.scheduledInfo = ScheduledInfo(
            0L,
            scheduledCreateParams.scheduledAt,
            scheduledCreateParams
        )
    }

    internal constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        targetChannel: BaseChannel,
        originalMessage: FileMessage,
    ) : super(
        context,
        channelManager,
        targetChannel,
        generateRequestId(),
        System.currentTimeMillis(),
        Sender.toSender(context.currentUser, targetChannel.currentUserRole),
        SendingStatus.PENDING,
        originalMessage,
        null,
    ) {
        // Takes the original's resolved values through its getters, so params-supplied values are
        // copied as stored fields.
        this.storedPlainUrl = originalMessage.plainUrl
        this.storedRequireAuth = originalMessage.storedRequireAuth

        this.storedName = originalMessage.name
        this.storedSize = originalMessage.size
        this.storedType = originalMessage.type

        // toList takes a snapshot, so later changes to the original's list do not show up here.
        this.baseThumbnails = originalMessage.thumbnails.toList()
        this._thumbnails = null

        // The getters consult these params before the stored fields, so any values they carry take
        // precedence.
        this.fileMessageCreateParams = FileMessageCreateParams(originalMessage, null)
    }
}

/**
 * Reads [key] as [T]; objects and arrays are cast, primitives converted.
 * Returns null when the key is missing, null or of another type.
 */
private inline fun <reified T : Any> JsonObject.jsonValueOrNull(key: String): T? {
    // A missing key returns null without logging.
    if (!has(key)) return null
    return try {
        // Objects and arrays are cast directly; a mismatch, such as an array read as JsonObject,
        // throws and is caught below. JsonNull falls to the else branch.
        when (val element = this[key]) {
            is JsonObject, is JsonArray -> element as T
            is JsonPrimitive -> element.convertJsonOrNull<T>()
            else -> null
        }
    } catch (e: Exception) {
        // Any failure is logged and reported as an absent value.
        Logger.d(e)
        null
    }
}

/**
 * Converts this element to [T], logging and returning null when it doesn't fit.
 */
private inline fun <reified T : Any> JsonElement.convertJsonOrNull(): T? {
    return try {
        // Types not listed yield null. Gson parses string primitives for numeric types, so reading
        // Int from the string "12" gives 12, while "abc" throws and returns null.
        when (T::class) {
            Byte::class -> asByte
            Short::class -> asShort
            Int::class -> asInt
            Long::class -> asLong
            Float::class -> asFloat
            Double::class -> asDouble
            BigDecimal::class -> asBigDecimal
            BigInteger::class -> asBigInteger
            Char::class -> asCharacter
            String::class -> asString
            Boolean::class -> asBoolean
            JsonObject::class -> asJsonObject
            JsonPrimitive::class -> asJsonPrimitive
            JsonArray::class -> asJsonArray
            JsonNull::class -> asJsonNull
            JsonElement::class -> this
            else -> null
        } as T?
    } catch (e: Exception) {
        // Failures on JsonNull are expected, for example null thumbnail entries, so they are not
        // logged.
        if (this !is JsonNull) {
            Logger.dev("Json parse expected : ${T::class.java.simpleName}, actual: $this")
        }
        null
    }
}
