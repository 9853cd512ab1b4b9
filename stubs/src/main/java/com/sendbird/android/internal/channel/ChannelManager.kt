// Stand-in for Sendbird's Chat SDK (v4): the chat held in memory in place of the chat server.
// Users, group channels, messages, reactions, read and push state live here; the SDK classes read
// and change them, and registered handlers hear about each change. registerUser, createChannel, changeChannel and
// postMessage also act as the server's own side (for a backend stand-in or a test).
package com.sendbird.android.internal.channel

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.GroupChannel.PushTriggerOption
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.channel.Role
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.channel.query.UnreadChannelFilter
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessageHandler
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.handler.GroupChannelCallbackHandler
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.handler.UserEventHandler
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.generateRequestId
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.Reaction
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.params.GroupChannelUpdateParams
import com.sendbird.android.params.MessageRetrievalParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.user.Member
import com.sendbird.android.user.Sender
import com.sendbird.android.user.User
import java.util.UUID

class ChannelManager(val context: SendbirdContext) {

    internal class ChannelInfo(val url: String, val createdAt: Long, val isDistinct: Boolean) {
        var name = ""
        var coverUrl = ""
        var customType = ""
        var data = ""
        val memberIds = LinkedHashSet<String>()
        val operatorIds = LinkedHashSet<String>()
        val messages = ArrayList<BaseMessage>()
        /** Per user: the id of the newest message read. */
        val lastReadId = HashMap<String, Long>()
        /** Per user who hid the channel: whether a new message shows it again. */
        val hiddenFrom = HashMap<String, Boolean>()
        /** Per user: messages with this id or lower are hidden from that user. */
        val messageOffset = HashMap<String, Long>()
        val pushOption = HashMap<String, PushTriggerOption>()

        fun maxMessageId(): Long = messages.lastOrNull()?.messageId ?: 0L
        fun visibleTo(userId: String?): List<BaseMessage> {
            val offset = messageOffset[userId] ?: 0L
            return messages.filter { it.messageId > offset }
        }
    }

    private val lock = Any()
    private val users = LinkedHashMap<String, User>()
    private val channels = LinkedHashMap<String, ChannelInfo>()
    private val channelObjects = HashMap<String, GroupChannel>()
    private val pushTokens = HashMap<String, MutableSet<String>>()
    private val deliveredIds = HashMap<String, Long>()
    private var nextMessageId = 1L
    private var clock = 0L

    private val channelHandlers = LinkedHashMap<String, GroupChannelHandler>()
    private val connectionHandlers = LinkedHashMap<String, ConnectionHandler>()
    private val userEventHandlers = LinkedHashMap<String, UserEventHandler>()

    // ---- server side -------------------------------------------------------------------------

    /** Creates the user, or updates the nickname and profile URL of an existing one (null keeps them). */
    fun registerUser(userId: String, nickname: String? = null, profileUrl: String? = null): User = synchronized(lock) {
        val old = users[userId]
        val user = User(userId, nickname ?: old?.nickname ?: "", profileUrl ?: old?.profileUrl ?: "")
        users[userId] = user
        if (context.currentUser?.userId == userId) context.currentUser = user
        user
    }

    /** Forgets every user, channel, message and token, and disconnects (for tests that start from an empty chat). */
    fun clear() {
        disconnect()
        synchronized(lock) {
            users.clear()
            channels.clear()
            channelObjects.clear()
            pushTokens.clear()
            deliveredIds.clear()
        }
    }

    /**
     * Creates a group channel with [creatorId] (when given) and the params' users as members, or returns the
     * existing distinct channel with exactly those members. Every member must be a registered user.
     */
    fun createChannel(creatorId: String?, params: GroupChannelCreateParams): GroupChannel {
        val url: String
        val created: Boolean
        synchronized(lock) {
            val ids = LinkedHashSet<String>()
            creatorId?.let { ids.add(it) }
            params.userIds?.let { ids.addAll(it) }
            params.operatorUserIds?.let { ids.addAll(it) }
            ids.firstOrNull { it !in users }?.let { throw SendbirdException("User not found: $it", USER_NOT_FOUND) }
            val existing = if (params.isDistinct) {
                channels.values.firstOrNull { it.isDistinct && it.memberIds == ids }
            } else null
            if (existing != null) {
                url = existing.url
                created = false
            } else {
                val newUrl = params.channelUrl ?: "sendbird_group_channel_${UUID.randomUUID()}"
                if (newUrl in channels) throw SendbirdException("Channel URL already exists: $newUrl", INVALID_PARAMETER)
                val info = ChannelInfo(newUrl, tick(), params.isDistinct)
                info.name = params.name ?: ""
                info.coverUrl = params.coverUrl ?: ""
                info.customType = params.customType ?: ""
                info.data = params.data ?: ""
                info.memberIds.addAll(ids)
                params.operatorUserIds?.let { info.operatorIds.addAll(it) }
                channels[info.url] = info
                url = info.url
                created = true
            }
        }
        if (created) notifyChannelChanged(url)
        return channel(url)
    }

    /** Renames a channel (a null [name] keeps it), adds [join] to its members and drops [leave], as the server's own side does. */
    fun changeChannel(channelUrl: String, name: String?, join: Collection<String>, leave: Collection<String>) {
        synchronized(lock) {
            val info = info(channelUrl)
            join.firstOrNull { it !in users }?.let { throw SendbirdException("User not found: $it", USER_NOT_FOUND) }
            name?.let { info.name = it }
            join.filter { info.memberIds.add(it) }.forEach { info.lastReadId[it] = info.maxMessageId() }
            leave.forEach { info.memberIds.remove(it); info.operatorIds.remove(it); info.hiddenFrom.remove(it) }
        }
        notify(channelUrl, evenIfNotMember = true) { h, c -> h.onChannelChanged(c) }
        notifyUnreadTotal()
    }

    /** Posts a message as [senderId], who must be a member; a null sender posts an admin message. */
    fun postMessage(
        channelUrl: String,
        senderId: String?,
        message: String,
        customType: String = "",
        data: String = "",
    ): BaseMessage {
        val json = synchronized(lock) {
            val info = channels[channelUrl] ?: throw SendbirdException("Channel not found: $channelUrl", NOT_FOUND)
            if (senderId != null && senderId !in info.memberIds) {
                throw SendbirdException("User must be a member: $senderId", NOT_A_MEMBER)
            }
            newMessageJson(info, senderId, message, customType, data)
        }
        val stored = if (senderId == null) {
            AdminMessage(context, this, json.apply { addProperty("type", MessageTypeFilter.ADMIN.value) })
        } else {
            newUserMessage(json)
        }
        store(channelUrl, stored)
        return stored
    }

    // ---- connection and handlers ------------------------------------------------------------

    internal fun connect(userId: String) {
        val user = registerUser(userId)
        val previous = context.currentUser
        synchronized(lock) {
            context.currentUser = user
            context.eKey = UUID.randomUUID().toString()
        }
        if (previous?.userId != userId) {
            deliver { synchronized(lock) { connectionHandlers.values.toList() }.forEach { it.onConnected(userId) } }
        }
    }

    internal fun disconnect() {
        val previous = synchronized(lock) {
            context.currentUser.also {
                context.currentUser = null
                context.eKey = null
            }
        } ?: return
        deliver { synchronized(lock) { connectionHandlers.values.toList() }.forEach { it.onDisconnected(previous.userId) } }
    }

    internal fun addChannelHandler(id: String, handler: GroupChannelHandler) = synchronized(lock) { channelHandlers[id] = handler }
    internal fun removeChannelHandler(id: String) = synchronized(lock) { channelHandlers.remove(id) }
    internal fun addConnectionHandler(id: String, handler: ConnectionHandler) = synchronized(lock) { connectionHandlers[id] = handler }
    internal fun removeConnectionHandler(id: String) = synchronized(lock) { connectionHandlers.remove(id) }
    internal fun addUserEventHandler(id: String, handler: UserEventHandler) = synchronized(lock) { userEventHandlers[id] = handler }
    internal fun removeUserEventHandler(id: String) = synchronized(lock) { userEventHandlers.remove(id) }

    /** Runs a callback on the main thread, at once when already there. */
    fun deliver(block: () -> Unit) {
        val main = Looper.getMainLooper()
        if (main == null || Looper.myLooper() == main) block() else Handler(main).post(block)
    }

    // ---- reads for the current user ---------------------------------------------------------

    private fun me(): String? = context.currentUser?.userId

    private fun info(url: String): ChannelInfo =
        channels[url] ?: throw SendbirdException("Channel not found: $url", NOT_FOUND)

    internal fun channelInfo(url: String): ChannelInfo = synchronized(lock) { info(url) }

    fun channel(url: String): GroupChannel = synchronized(lock) {
        channelObjects.getOrPut(url) { GroupChannel(this, url) }
    }

    internal fun members(url: String): List<Member> = synchronized(lock) {
        val info = info(url)
        info.memberIds.map { id ->
            Member(users[id] ?: User(id, "", ""), if (id in info.operatorIds) Role.OPERATOR else Role.NONE)
        }
    }

    internal fun currentUserRole(url: String): Role = synchronized(lock) {
        if (me() in info(url).operatorIds) Role.OPERATOR else Role.NONE
    }

    internal fun lastMessage(url: String): BaseMessage? = synchronized(lock) { info(url).visibleTo(me()).lastOrNull() }

    internal fun unreadMessageCount(url: String): Int = synchronized(lock) { unreadOf(info(url), me()) }

    private fun unreadOf(info: ChannelInfo, userId: String?): Int {
        if (userId == null || userId !in info.memberIds) return 0
        val lastRead = info.lastReadId[userId] ?: 0L
        return info.visibleTo(userId).count { it.messageId > lastRead && it.sender?.userId != userId }
    }

    internal fun pushTriggerOption(url: String): PushTriggerOption = synchronized(lock) {
        info(url).pushOption[me()] ?: PushTriggerOption.DEFAULT
    }

    /** The messages of a channel the current user can see, oldest first. */
    fun messages(url: String): List<BaseMessage> = synchronized(lock) { info(url).visibleTo(me()) }

    /** Messages of a channel whose text (or file name) contains [keyword], newest first. */
    fun searchMessages(url: String, keyword: String): List<BaseMessage> = synchronized(lock) {
        if (keyword.isBlank()) emptyList()
        else info(url).visibleTo(me()).filter { it.message.contains(keyword.trim(), ignoreCase = true) }.reversed()
    }

    internal fun myChannels(params: GroupChannelListQueryParams): List<GroupChannel> {
        val urls = synchronized(lock) {
            val me = me() ?: return emptyList()
            val types = params.customTypesFilter?.takeIf { it.isNotEmpty() }
            val list = channels.values.filter { info ->
                me in info.memberIds && me !in info.hiddenFrom &&
                    (types == null || info.customType in types) &&
                    (params.unreadChannelFilter != UnreadChannelFilter.UNREAD_MESSAGE || unreadOf(info, me) > 0) &&
                    (params.includeEmpty || info.visibleTo(me).isNotEmpty())
            }
            when (params.order ?: GroupChannelListQueryOrder.CHRONOLOGICAL) {
                GroupChannelListQueryOrder.CHRONOLOGICAL -> list.sortedByDescending { it.createdAt }
                GroupChannelListQueryOrder.LATEST_LAST_MESSAGE ->
                    list.sortedByDescending { it.visibleTo(me).lastOrNull()?.createdAt ?: it.createdAt }
                GroupChannelListQueryOrder.CHANNEL_NAME_ALPHABETICAL -> list.sortedBy { it.name.lowercase() }
            }.map { it.url }
        }
        return urls.map { channel(it) }
    }

    internal fun findUsers(ids: List<String>?): List<User> = synchronized(lock) {
        users.values.filter { ids == null || it.userId in ids }
    }

    /** The current user's unread messages in all joined channels, and by channel custom type. */
    fun totalUnreadMessageCount(customTypes: List<String>?): Pair<Int, Map<String, Int>> = synchronized(lock) {
        val me = me() ?: return Pair(0, emptyMap())
        val byType = LinkedHashMap<String, Int>()
        var total = 0
        channels.values.filter { me in it.memberIds && (customTypes.isNullOrEmpty() || it.customType in customTypes) }
            .forEach { info ->
                val count = unreadOf(info, me)
                total += count
                if (info.customType.isNotEmpty()) byType[info.customType] = (byType[info.customType] ?: 0) + count
            }
        Pair(total, byType)
    }

    // ---- client operations --------------------------------------------------------------------

    internal fun getChannel(url: String, handler: GroupChannelCallbackHandler) {
        val error = synchronized(lock) {
            when {
                me() == null -> connectionRequired()
                url !in channels -> SendbirdException("Channel not found: $url", NOT_FOUND)
                else -> null
            }
        }
        val channel = if (error == null) channel(url) else null
        deliver { handler.onResult(channel, error) }
    }

    internal fun createChannel(params: GroupChannelCreateParams, handler: GroupChannelCallbackHandler?) {
        val me = me()
        if (me == null) {
            deliver { handler?.onResult(null, connectionRequired()) }
            return
        }
        val result = runCatching { createChannel(me, params) }
        deliver { handler?.onResult(result.getOrNull(), result.exceptionOrNull()?.let(::asSendbirdException)) }
    }

    internal fun getMessage(params: MessageRetrievalParams, handler: BaseMessageHandler) {
        val result = runCatching {
            synchronized(lock) {
                if (me() == null) throw connectionRequired()
                info(params.channelUrl).messages.firstOrNull { it.messageId == params.messageId }
                    ?: throw SendbirdException("Message not found: ${params.messageId}", NOT_FOUND)
            }.let { message ->
                if (params.messagePayloadFilter?.includeReactions == true) message
                else message.copy().also { it.reactions = emptyList() }
            }
        }
        deliver { handler.onResult(result.getOrNull(), result.exceptionOrNull()?.let(::asSendbirdException)) }
    }

    /**
     * Unlike the SDK, whose return value is a pending message that the handler later reports as
     * sent, this stub stores the message first and returns it already marked SUCCEEDED, or returns
     * null when sending fails.
     */
    internal fun sendUserMessage(url: String, params: UserMessageCreateParams, handler: UserMessageHandler?): UserMessage? {
        val result = runCatching {
            val json = synchronized(lock) {
                newMessageJson(checkMember(url), me(), params.message ?: "", params.customType ?: "", params.data ?: "")
            }
            newUserMessage(json).also { store(url, it) }
        }
        deliver { handler?.onResult(result.getOrNull(), result.exceptionOrNull()?.let(::asSendbirdException)) }
        return result.getOrNull()
    }

    internal fun sendFileMessage(url: String, params: FileMessageCreateParams, handler: FileMessageHandler?): BaseFileMessage? {
        val result = runCatching {
            val file = params.file
            val fileUrl = params.fileUrl ?: file?.let { Uri.fromFile(it).toString() }
                ?: throw SendbirdException("A file or a file URL is required.", INVALID_PARAMETER)
            val json = synchronized(lock) {
                newMessageJson(checkMember(url), me(), "", params.customType ?: "", params.data ?: "")
            }
            json.addProperty("type", MessageTypeFilter.FILE.value)
            json.addProperty("require_auth", false)
            json.add("file", JsonObject().apply {
                addProperty("url", fileUrl)
                addProperty("name", params.fileName ?: file?.name ?: "File")
                addProperty("type", params.mimeType ?: "")
                addProperty("size", params.fileSize ?: file?.length()?.toInt() ?: 0)
                addProperty("data", params.data ?: "")
            })
            // This stub always stores an empty thumbnail list, where the SDK can have the server
            // make image thumbnails.
            json.add("thumbnails", JsonArray())
            newFileMessage(json).also { store(url, it) }
        }
        deliver { handler?.onResult(result.getOrNull(), result.exceptionOrNull()?.let(::asSendbirdException)) }
        return result.getOrNull()
    }

    internal fun deleteMessage(url: String, messageId: Long, handler: CompletionHandler?) {
        val error = runCatching {
            synchronized(lock) {
                val info = checkMember(url)
                val message = info.messages.firstOrNull { it.messageId == messageId }
                    ?: throw SendbirdException("Message not found: $messageId", NOT_FOUND)
                if (message.sender?.userId != me() && me() !in info.operatorIds) {
                    throw SendbirdException("Not authorized to delete this message.", NOT_AUTHORIZED)
                }
                info.messages.remove(message)
            }
        }.exceptionOrNull()
        if (error == null) notify(url) { h, c -> h.onMessageDeleted(c, messageId); h.onChannelChanged(c) }
        deliver { handler?.onResult(error?.let(::asSendbirdException)) }
    }

    internal fun setReaction(url: String, messageId: Long, key: String, add: Boolean, handler: CompletionHandler?) {
        val result = runCatching {
            synchronized(lock) {
                val info = checkMember(url)
                val me = me()!!
                val message = info.messages.firstOrNull { it.messageId == messageId }
                    ?: throw SendbirdException("Message not found: $messageId", NOT_FOUND)
                val updated = message.reactions.associate { it.key to it.userIds }.toMutableMap()
                val ids = updated[key].orEmpty()
                updated[key] = if (add) (ids - me) + me else ids - me
                message.reactions = updated.filterValues { it.isNotEmpty() }.map { (k, v) ->
                    message.reactions.firstOrNull { it.key == k && it.userIds == v } ?: Reaction(k, v, tick())
                }
                message
            }
        }
        result.getOrNull()?.let { message -> notify(url) { h, c -> h.onMessageUpdated(c, message) } }
        deliver { handler?.onResult(result.exceptionOrNull()?.let(::asSendbirdException)) }
    }

    internal fun setPushTriggerOption(url: String, option: PushTriggerOption, handler: CompletionHandler?) =
        change(url, handler) { info, me -> info.pushOption[me] = option }

    internal fun hide(url: String, hidePreviousMessages: Boolean, allowAutoUnhide: Boolean, handler: CompletionHandler?) =
        change(url, handler) { info, me ->
            info.hiddenFrom[me] = allowAutoUnhide
            if (hidePreviousMessages) {
                info.messageOffset[me] = info.maxMessageId()
                info.lastReadId[me] = info.maxMessageId()
            }
        }

    internal fun leave(url: String, handler: CompletionHandler?) = change(url, handler) { info, me ->
        info.memberIds.remove(me)
        info.operatorIds.remove(me)
        info.hiddenFrom.remove(me)
    }

    internal fun invite(url: String, userIds: List<String>, handler: CompletionHandler?) = change(url, handler) { info, _ ->
        userIds.firstOrNull { it !in users }?.let { throw SendbirdException("User not found: $it", USER_NOT_FOUND) }
        userIds.filter { info.memberIds.add(it) }.forEach { info.lastReadId[it] = info.maxMessageId() }
    }

    internal fun markAsRead(url: String, handler: CompletionHandler?) =
        change(url, handler) { info, me -> info.lastReadId[me] = info.maxMessageId() }

    internal fun updateChannel(url: String, params: GroupChannelUpdateParams, handler: GroupChannelCallbackHandler?) =
        change(url, handler?.let { h -> CompletionHandler { e -> h.onResult(if (e == null) channel(url) else null, e) } }) { info, _ ->
            params.name?.let { info.name = it }
            params.coverUrl?.let { info.coverUrl = it }
            params.customType?.let { info.customType = it }
            params.data?.let { info.data = it }
        }

    internal fun registerPushToken(token: String): Boolean = synchronized(lock) {
        val me = me() ?: return false
        pushTokens.getOrPut(me) { LinkedHashSet() }.add(token)
        true
    }

    internal fun unregisterPushTokenAll(): Boolean = synchronized(lock) {
        val me = me() ?: return false
        pushTokens.remove(me)
        true
    }

    fun pushTokens(userId: String): Set<String> = synchronized(lock) { pushTokens[userId].orEmpty().toSet() }

    /** Records that a pushed message reached this device. */
    internal fun markDelivered(url: String, messageId: Long) = synchronized(lock) {
        if (me() != null && url in channels) deliveredIds[url] = maxOf(deliveredIds[url] ?: 0L, messageId)
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Applies a change by the current user, who must be a member, then tells handlers. */
    private fun change(url: String, handler: CompletionHandler?, block: (ChannelInfo, String) -> Unit) {
        val error = runCatching {
            synchronized(lock) { block(checkMember(url), me()!!) }
        }.exceptionOrNull()
        if (error == null) {
            notify(url, evenIfNotMember = true) { h, c -> h.onChannelChanged(c) }
            notifyUnreadTotal()
        }
        deliver { handler?.onResult(error?.let(::asSendbirdException)) }
    }

    private fun checkMember(url: String): ChannelInfo {
        val me = me() ?: throw connectionRequired()
        val info = info(url)
        if (me !in info.memberIds) throw SendbirdException("User must be a member: $me", NOT_A_MEMBER)
        return info
    }

    private fun tick(): Long = maxOf(System.currentTimeMillis(), clock + 1).also { clock = it }

    private fun newMessageJson(info: ChannelInfo, senderId: String?, text: String, customType: String, data: String) =
        JsonObject().apply {
            addProperty("req_id", generateRequestId())
            addProperty("message_id", nextMessageId++)
            addProperty("channel_url", info.url)
            addProperty("channel_type", com.sendbird.android.channel.ChannelType.GROUP.value)
            addProperty("created_at", tick())
            addProperty("message", text)
            addProperty("custom_type", customType)
            addProperty("data", data)
            addProperty("sending_status", "SUCCEEDED")
            senderId?.let { id ->
                val user = users[id] ?: User(id, "", "")
                val role = if (id in info.operatorIds) Role.OPERATOR else Role.NONE
                add("user", JsonObject().apply {
                    addProperty("user_id", user.userId)
                    addProperty("nickname", user.nickname)
                    addProperty("profile_url", user.profileUrl)
                    addProperty("role", role.name)
                })
            }
        }

    private fun newUserMessage(json: JsonObject): UserMessage =
        UserMessage(context, this, json.apply { addProperty("type", MessageTypeFilter.USER.value) })

    /** File messages are the app-side class com.sendbird.android.message.FileMessage, built from JSON. */
    private fun newFileMessage(json: JsonObject): BaseFileMessage {
        val type = try {
            Class.forName("com.sendbird.android.message.FileMessage")
        } catch (e: ClassNotFoundException) {
            throw SendbirdException("File messages are not available.", INVALID_PARAMETER)
        }
        return type.getDeclaredConstructor(SendbirdContext::class.java, ChannelManager::class.java, JsonObject::class.java)
            .apply { isAccessible = true }
            .newInstance(context, this, json) as BaseFileMessage
    }

    /** Adds a stored message, marks it read for its sender, shows the channel again where allowed, and tells handlers. */
    private fun store(url: String, message: BaseMessage) {
        val senderId = message.sender?.userId
        synchronized(lock) {
            val info = info(url)
            info.messages.add(message)
            senderId?.let { info.lastReadId[it] = message.messageId }
            info.hiddenFrom.entries.removeAll { it.value }
        }
        notify(url) { h, c ->
            if (senderId != me()) h.onMessageReceived(c, message)
            h.onChannelChanged(c)
        }
        if (senderId != me()) notifyUnreadTotal()
    }

    private fun notifyChannelChanged(url: String) = notify(url) { h, c -> h.onChannelChanged(c) }

    private fun notify(url: String, evenIfNotMember: Boolean = false, event: (GroupChannelHandler, GroupChannel) -> Unit) {
        val handlers = synchronized(lock) {
            val me = me() ?: return
            if (!evenIfNotMember && me !in info(url).memberIds) return
            channelHandlers.values.toList()
        }
        val channel = channel(url)
        deliver { handlers.forEach { event(it, channel) } }
    }

    private fun notifyUnreadTotal() {
        if (me() == null) return
        val (total, byType) = totalUnreadMessageCount(null)
        val handlers = synchronized(lock) { userEventHandlers.values.toList() }
        deliver { handlers.forEach { it.onTotalUnreadMessageCountChanged(total, byType) } }
    }

    companion object {
        const val INVALID_PARAMETER = 400111
        const val NOT_AUTHORIZED = 400108
        const val NOT_FOUND = 400201
        const val USER_NOT_FOUND = 400201
        const val NOT_A_MEMBER = 900020
        const val CONNECTION_REQUIRED = 800101

        /** The one chat this process holds. */
        @JvmStatic
        val instance: ChannelManager by lazy { ChannelManager(SendbirdContext()) }

        @JvmStatic
        fun connectionRequired() = SendbirdException("Connection should be made first.", CONNECTION_REQUIRED)

        internal fun asSendbirdException(t: Throwable): SendbirdException = when (t) {
            is SendbirdException -> t
            else -> SendbirdException(t).also { Logger.d(t) }
        }
    }
}
