/*
 * Classifies Sendbird group channels and messages by the app's custom-type strings, decodes JSON
 * payloads stored in channel and message data with a caller-supplied Moshi instance, and derives
 * the preview text and labels shown for them. Channel and message types are found by substring
 * tests against fixed prefixes, and some channel types also carry a numeric course id after the
 * prefix. Push setup runs in two asynchronous steps: the first overload fetches the Firebase Cloud
 * Messaging token, then passes it to the second, which registers it with Sendbird. The object
 * keeps no mutable state; every helper works only from its arguments and the constants.
 */
package sport.mojo.android.util

import android.content.Context

import com.google.firebase.messaging.FirebaseMessaging
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.channel.query.UnreadChannelFilter
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.push.PushTokenRegistrationStatus
import com.sendbird.uikit.utils.TextUtils
import com.squareup.moshi.Moshi

import sport.mojo.android.R
import sport.mojo.android.api.model.ChatCapability
import sport.mojo.android.api.model.ChatUserDto
import sport.mojo.android.api.model.CourseChatConfigDto
import sport.mojo.android.chat.model.AtHomeActivityMessage
import sport.mojo.android.chat.model.ChannelData
import sport.mojo.android.chat.model.ContentPostMessage
import sport.mojo.android.chat.model.EventMessage
import sport.mojo.android.chat.model.GenericCardMessage
import sport.mojo.android.chat.model.MessageData
import sport.mojo.android.chat.model.PracticeActivityMessage
import sport.mojo.android.chat.model.PracticePlanMessage
import sport.mojo.android.util.error.ErrorUtils

import timber.log.Timber

object ChatUtils {

    /**
     * Channel custom types have the form prefix plus course id, for example "MOJO:CHANNEL:ALL:42".
     * None of these prefixes contains another, so an ORG_GROUP channel never passes the GROUP test
     * and a COURSE_ANNOUNCEMENTS channel never passes the ANNOUNCEMENTS test.
     */
    private const val CHANNEL_CUSTOM_TYPE_PREFIX_ALL = "MOJO:CHANNEL:ALL:"
    private const val CHANNEL_CUSTOM_TYPE_PREFIX_ADMIN = "MOJO:CHANNEL:ADMIN:"
    private const val CHANNEL_CUSTOM_TYPE_PREFIX_ANNOUNCEMENTS = "MOJO:CHANNEL:ANNOUNCEMENTS:"
    private const val CHANNEL_CUSTOM_TYPE_PREFIX_ANNOUNCEMENTS_COURSE = "MOJO:CHANNEL:COURSE_ANNOUNCEMENTS:"
    private const val CHANNEL_CUSTOM_TYPE_PREFIX_GROUP = "MOJO:CHANNEL:GROUP:"
    private const val CHANNEL_CUSTOM_TYPE_PREFIX_ORG_GROUP = "MOJO:CHANNEL:ORG_GROUP:"
    private const val CHANNEL_CUSTOM_TYPE_PREFIX_FAN_ZONE = "MOJO:CHANNEL:FANZONE:"

    /**
     * An admin message counts as Mojo-sent only if its custom type is blank or starts with this
     * prefix.
     */
    private const val MESSAGE_CUSTOM_TYPE_PREFIX_MOJO = "MOJO:"

    /**
     * Each value is matched as a substring of a message's custom type, not compared for equality.
     * Unknown is the fallback, so it must stay last.
     */
    enum class MessageCustomType(val value: String) {
        GenericCard("MOJO:GENERIC_CARD"),
        ContentPost("MOJO:CONTENT_POST"),
        PracticeActivity("MOJO:PRACTICE_ACTIVITY"),
        PracticePlan("MOJO:PRACTICE_PLAN"),
        AtHomeActivity("MOJO:AT_HOME_ACTIVITY"),
        EventCreated("MOJO:EVENT:CREATED"),
        EventUpdated("MOJO:EVENT:UPDATED"),
        EventCanceled("MOJO:EVENT:CANCELED"),
        EventDeleted("MOJO:EVENT:DELETED"),
        EventRsvp("MOJO:EVENT:RSVP"),
        EventFanZone("MOJO:EVENT:FANZONE"),
        Unknown("UNKNOWN")
    }

    /**
     * Page size of each channel list query.
     */
    private const val CHANNEL_LIST_QUERY_LIMIT = 100

    /**
     * Returns the first constant, in declaration order, whose value occurs anywhere in the input.
     * For example, "MOJO:EVENT:RSVP" returns EventRsvp, and any string that contains none of the
     * values returns Unknown.
     */
    fun getMessageCustomTypeFromValue(value: String): MessageCustomType {
        MessageCustomType.values().forEach {
            if (value.contains(it.value)) {
                return it
            }
        }
        return MessageCustomType.Unknown
    }

    /**
     * A null custom type counts as not matching. The same holds for each channel test below.
     */
    fun isChannelCustomTypeAll(channel: GroupChannel): Boolean {
        return channel.customType?.contains(CHANNEL_CUSTOM_TYPE_PREFIX_ALL) ?: false
    }

    fun isChannelCustomTypeAdmin(channel: GroupChannel): Boolean {
        return channel.customType?.contains(CHANNEL_CUSTOM_TYPE_PREFIX_ADMIN) ?: false
    }

    fun isChannelCustomTypeGroup(channel: GroupChannel): Boolean {
        return channel.customType?.contains(CHANNEL_CUSTOM_TYPE_PREFIX_GROUP) ?: false
    }

    fun isChannelCustomTypeOrgGroup(channel: GroupChannel): Boolean {
        return channel.customType?.contains(CHANNEL_CUSTOM_TYPE_PREFIX_ORG_GROUP) ?: false
    }

    fun isChannelCustomTypeAnnouncements(channel: GroupChannel): Boolean {
        return channel.customType?.contains(CHANNEL_CUSTOM_TYPE_PREFIX_ANNOUNCEMENTS) ?: false
    }

    fun isChannelCustomTypeAnnouncementsCourse(channel: GroupChannel): Boolean {
        return channel.customType?.contains(CHANNEL_CUSTOM_TYPE_PREFIX_ANNOUNCEMENTS_COURSE) ?: false
    }

    fun isChannelCustomTypeFanZone(channel: GroupChannel): Boolean {
        return channel.customType?.contains(CHANNEL_CUSTOM_TYPE_PREFIX_FAN_ZONE) ?: false
    }

    /**
     * Renaming needs the matching capability for the kind of channel: public renaming covers ADMIN
     * and ALL channels, and private renaming covers GROUP and ORG_GROUP channels. Announcement and
     * fan-zone channels always return false.
     */
    fun canEditChannelTitle(channel: GroupChannel, courseChatConfig: CourseChatConfigDto): Boolean {
        if (courseChatConfig.capabilities.contains(ChatCapability.canRenamePublicChannelName)) {
            if (isChannelCustomTypeAdmin(channel) || isChannelCustomTypeAll(channel)) {
                return true
            }
        }
        if (courseChatConfig.capabilities.contains(ChatCapability.canRenamePrivateChannelName)) {
            if (isChannelCustomTypeGroup(channel) || isChannelCustomTypeOrgGroup(channel)) {
                return true
            }
        }
        return false
    }

    fun isMessageMojoAdmin(message: BaseMessage): Boolean {
        return (
                message is AdminMessage
                        && (message.customType.isBlank() || message.customType.startsWith(MESSAGE_CUSTOM_TYPE_PREFIX_MOJO))
                )
    }

    /**
     * Parses data as MessageData only for Mojo admin messages with non-blank data. All other
     * messages give null, and a payload without a user also gives null.
     */
    fun getMojoAdminMessageUser(moshi: Moshi, message: BaseMessage): MessageData.User? {
        if (isMessageMojoAdmin(message)) {
            if (message.data.isNotBlank()) {
                return moshi.adapter(MessageData::class.java).fromJson(message.data)?.user
            }
        }
        return null
    }

    /**
     * The decoders below parse message.data with no type check of their own. Callers choose one to
     * match the message's custom type, as getMessageCustomTypeTitle does.
     */
    fun getGenericCardMessage(moshi: Moshi, message: BaseMessage): GenericCardMessage? {
        return moshi.adapter(GenericCardMessage::class.java).fromJson(message.data)
    }

    fun getContentPostMessage(moshi: Moshi, message: BaseMessage): ContentPostMessage? {
        return moshi.adapter(
            ContentPostMessage::class.java
        ).fromJson(message.data)
    }

    fun getPracticeActivityMessage(moshi: Moshi, message: BaseMessage): PracticeActivityMessage? {
        return moshi.adapter(
            PracticeActivityMessage::class.java
        ).fromJson(message.data)
    }

    fun getPracticePlanMessage(moshi: Moshi, message: BaseMessage): PracticePlanMessage? {
        return moshi.adapter(
            PracticePlanMessage::class.java
        ).fromJson(message.data)
    }

    fun getAtHomeActivityMessage(moshi: Moshi, message: BaseMessage): AtHomeActivityMessage? {
        return moshi.adapter(
            AtHomeActivityMessage::class.java
        ).fromJson(message.data)
    }

    fun getEventMessage(moshi: Moshi, message: BaseMessage): EventMessage? {
        return moshi.adapter(
            EventMessage::class.java
        ).fromJson(message.data)
    }

    fun getChannelData(moshi: Moshi, channel: GroupChannel): ChannelData? {
        // Blank channel data returns null without calling Moshi.
        return if (channel.data.isBlank()) {
            null
        } else {
            moshi.adapter(ChannelData::class.java).fromJson(channel.data)
        }
    }

    /**
     * Parses the text after the prefix as the course id, for example "MOJO:CHANNEL:GROUP:17" gives
     * 17. toLong throws NumberFormatException if that text is not a plain number. ORG_GROUP and
     * announcement channels give null, as does any other custom type.
     */
    fun getCourseIdFromChannel(channel: GroupChannel): Long? {
        return when {
            isChannelCustomTypeAll(channel) -> channel.customType!!.substringAfter(CHANNEL_CUSTOM_TYPE_PREFIX_ALL)
                .toLong()
            isChannelCustomTypeAdmin(channel) -> channel.customType!!.substringAfter(CHANNEL_CUSTOM_TYPE_PREFIX_ADMIN)
                .toLong()
            isChannelCustomTypeGroup(channel) -> channel.customType!!.substringAfter(CHANNEL_CUSTOM_TYPE_PREFIX_GROUP)
                .toLong()
            isChannelCustomTypeFanZone(channel) -> channel.customType!!.substringAfter(CHANNEL_CUSTOM_TYPE_PREFIX_FAN_ZONE)
                .toLong()
            else -> null
        }
    }

    /**
     * Lists only channels the current user belongs to, newest activity first, in pages of 100. The
     * list is limited to the given custom types, and with unreadOnly it is further limited to
     * channels with unread messages.
     */
    fun createGroupChannelListQuery(customTypes: List<String>, unreadOnly: Boolean = false): GroupChannelListQuery {
        return GroupChannel.createMyGroupChannelListQuery(GroupChannelListQueryParams().apply {
            limit = CHANNEL_LIST_QUERY_LIMIT
            order = GroupChannelListQueryOrder.LATEST_LAST_MESSAGE
            customTypesFilter = customTypes
            unreadChannelFilter = if (unreadOnly) UnreadChannelFilter.UNREAD_MESSAGE else UnreadChannelFilter.ALL
        })
    }

    fun registerPushTokenForCurrentUser(errorUtils: ErrorUtils) {
        // Returns at once; the token and the Sendbird registration both arrive later in callbacks.
        // On failure the error is logged and reported through errorUtils, and nothing is
        // registered.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                Timber.d("Successfully fetched Firebase Cloud Messaging token.")
                registerPushTokenForCurrentUser(token!!, errorUtils)
            } else {
                val exception = task.exception!!
                Timber.e(exception, "Error fetching Firebase Cloud Messaging token:")
                errorUtils.createMojoError(exception)
            }
        }
    }

    fun registerPushTokenForCurrentUser(token: String, errorUtils: ErrorUtils) {
        Timber.d("Registering Firebase Cloud Messaging token with Sendbird.")
        // Any error is logged and reported through errorUtils. A PENDING status is not logged as
        // success, and no other action is taken for it.
        SendbirdChat.registerPushToken(token) { status, e ->
            if (e == null) {
                // Push token could be registered directly or pending (PushTokenRegistrationStatus.PENDING).
                if (status != PushTokenRegistrationStatus.PENDING) {
                    Timber.d("Successfully registered Firebase Cloud Messaging token with Sendbird.")
                }
            } else {
                Timber.e(e, "Error registering Firebase Cloud Messaging token with Sendbird:")
                errorUtils.createMojoError(e)
            }
        }
    }

    fun getCustomTypeForNewChat(
        chatUsers: List<ChatUserDto>,
        customTypeForCreationPriority: List<String>
    ): String {
        // Reversing the list gives the highest-priority type the largest index, so the maximum
        // index over all users picks the highest-priority type any user asks for. For example,
        // priority [A, B, C] becomes [C, B, A]; users wanting B and C give indexes 1 and 0, so B
        // is returned.
        val reversedPriority = customTypeForCreationPriority.reversed()
        var highestPriorityIndex = -1
        chatUsers.forEach {
            val index = reversedPriority.indexOf(it.customTypeForCreation)
            if (index > highestPriorityIndex) {
                highestPriorityIndex = index
            }
        }
        // At least one user's type must appear in the priority list. If none does, or chatUsers is
        // empty, the index stays -1 and this lookup throws.
        return reversedPriority[highestPriorityIndex]
    }

    fun getMessageCustomTypeDisplayString(
        context: Context,
        customType: String
    ): String {
        // Maps every MessageCustomType to a fixed resource label, so the when covers all cases and
        // has no else branch.
        val messageCustomType = getMessageCustomTypeFromValue(customType)
        val displayStringId = when (messageCustomType) {
            MessageCustomType.GenericCard -> R.string.chat_message_custom_type_generic_card
            MessageCustomType.ContentPost -> R.string.chat_message_custom_type_content_post
            MessageCustomType.PracticeActivity -> R.string.chat_message_custom_type_practice_activity
            MessageCustomType.PracticePlan -> R.string.chat_message_custom_type_practice_plan
            MessageCustomType.AtHomeActivity -> R.string.chat_message_custom_type_at_home_activity
            MessageCustomType.EventCreated -> R.string.chat_message_custom_type_event_created
            MessageCustomType.EventUpdated -> R.string.chat_message_custom_type_event_updated
            MessageCustomType.EventCanceled -> R.string.chat_message_custom_type_event_canceled
            MessageCustomType.EventDeleted -> R.string.chat_message_custom_type_event_deleted
            MessageCustomType.EventRsvp -> R.string.chat_message_custom_type_event_rsvp
            MessageCustomType.EventFanZone -> R.string.chat_message_custom_type_event_fan_zone
            MessageCustomType.Unknown -> R.string.chat_message_custom_type_unknown
        }
        return context.getString(displayStringId)
    }

    private fun getMessageCustomTypeTitle(
        context: Context,
        message: BaseMessage,
        moshi: Moshi
    ): String? {
        // Card-like types take their title from the decoded payload; GenericCard uses displayTitle
        // instead. Event types use the same fixed labels as getMessageCustomTypeDisplayString.
        // Unknown, a payload that fails to decode to an object, or a missing content or title all
        // give null.
        val messageCustomType = getMessageCustomTypeFromValue(message.customType)
        return when (messageCustomType) {
            MessageCustomType.GenericCard -> getGenericCardMessage(
                moshi,
                message
            )?.content?.displayTitle
            MessageCustomType.ContentPost -> getContentPostMessage(
                moshi,
                message
            )?.content?.title
            MessageCustomType.PracticeActivity -> getPracticeActivityMessage(
                moshi,
                message
            )?.content?.title
            MessageCustomType.PracticePlan -> getPracticePlanMessage(
                moshi,
                message
            )?.content?.title
            MessageCustomType.AtHomeActivity -> getAtHomeActivityMessage(
                moshi,
                message
            )?.content?.title
            MessageCustomType.EventCreated -> context.getString(R.string.chat_message_custom_type_event_created)
            MessageCustomType.EventUpdated -> context.getString(R.string.chat_message_custom_type_event_updated)
            MessageCustomType.EventCanceled -> context.getString(R.string.chat_message_custom_type_event_canceled)
            MessageCustomType.EventDeleted -> context.getString(R.string.chat_message_custom_type_event_deleted)
            MessageCustomType.EventRsvp -> context.getString(R.string.chat_message_custom_type_event_rsvp)
            MessageCustomType.EventFanZone -> context.getString(R.string.chat_message_custom_type_event_fan_zone)
            MessageCustomType.Unknown -> null
        }
    }

    private fun getFileMessageDisplayString(context: Context, fileMessage: FileMessage): String {
        // The type is lowercased and tested in the order image, video, audio. For example,
        // "IMAGE/PNG" gives the image label, and any type containing none of these words gives the
        // generic attachment label.
        val fileMessageType = fileMessage.type.lowercase()
        return context.getString(
            when {
                fileMessageType.contains("image") -> R.string.chat_message_attachment_type_image
                fileMessageType.contains("video") -> R.string.chat_message_attachment_type_video
                fileMessageType.contains("audio") -> R.string.chat_message_attachment_type_audio
                else -> R.string.chat_message_attachment_type_generic
            }
        )
    }

    fun getMessageText(context: Context, moshi: Moshi, message: BaseMessage): String? {
        // File messages are always shown by their attachment kind, even when they carry text.
        // Other messages show their own text if it is not blank, and otherwise fall back to the
        // custom-type title, which can be null.
        return when {
            message is FileMessage -> getFileMessageDisplayString(context, message)
            message.message.isNotBlank() -> message.message
            else -> getMessageCustomTypeTitle(context, message, moshi)
        }
    }

    /**
     * A cover counts as default when its URL is empty or points at Sendbird's sample cover images.
     */
    fun isDefaultChannelCover(channel: BaseChannel): Boolean {
        return (
                TextUtils.isEmpty(channel.coverUrl)
                        || channel.coverUrl.contains("https://static.sendbird.com/sample/cover/cover_")
                )
    }
}
