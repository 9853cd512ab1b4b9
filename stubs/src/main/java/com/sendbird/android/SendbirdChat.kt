// Stand-in for Sendbird's Chat SDK (v4): the SDK's entry point. Works on the in-memory chat of
// internal.channel.ChannelManager; nothing goes over the network.
package com.sendbird.android

import android.content.Context
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.handler.PushTokenWithStatusHandler
import com.sendbird.android.handler.UnreadMessageCountHandler
import com.sendbird.android.handler.UserEventHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.params.ApplicationUserListQueryParams
import com.sendbird.android.params.GroupChannelTotalUnreadMessageCountParams
import com.sendbird.android.push.PushTokenRegistrationStatus
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonParser
import com.sendbird.android.user.User
import com.sendbird.android.user.query.ApplicationUserListQuery

object SendbirdChat {
    private val manager: ChannelManager
        get() = ChannelManager.instance

    /** Push tokens given before connecting; registered when a user connects. */
    private val pendingPushTokens = LinkedHashSet<String>()

    /** The connected user, null while disconnected. */
    @JvmStatic
    val currentUser: User?
        get() = manager.context.currentUser

    @JvmStatic
    @JvmName("currentUserOrNull")
    fun getCurrentUser(): User? = currentUser

    @JvmStatic
    fun init(appId: String, context: Context, handler: InitResultHandler) {
        if (appId.isBlank()) {
            manager.deliver { handler.onInitFailed(SendbirdException("App ID should contain a valid value.", 800100)) }
            return
        }
        manager.context.appId = appId
        manager.context.applicationContext = context.applicationContext ?: context
        manager.deliver { handler.onInitSucceed() }
    }

    @JvmStatic
    fun connect(userId: String, accessToken: String?, handler: ConnectHandler?) {
        val error = when {
            !manager.context.isInitialized ->
                SendbirdException("SendbirdChat instance hasn't been initialized.", 800100)
            userId.isBlank() -> SendbirdException("A user id is required to connect.", 400111)
            else -> null
        }
        if (error == null) {
            // accessToken is never checked here. The real SDK passes it to Sendbird's server,
            // which can refuse the connection over it.
            manager.connect(userId)
            synchronized(pendingPushTokens) {
                pendingPushTokens.forEach { manager.registerPushToken(it) }
                pendingPushTokens.clear()
            }
        }
        val user = currentUser
        manager.deliver { handler?.onConnected(if (error == null) user else null, error) }
    }

    @JvmStatic
    fun disconnect(handler: DisconnectHandler?) {
        manager.disconnect()
        manager.deliver { handler?.onDisconnected() }
    }

    @JvmStatic
    @JvmOverloads
    fun createApplicationUserListQuery(
        params: ApplicationUserListQueryParams = ApplicationUserListQueryParams(),
    ): ApplicationUserListQuery = ApplicationUserListQuery(manager, params)

    /** Registers the device's push token for the current user; PENDING until a user connects. */
    @JvmStatic
    fun registerPushToken(token: String, handler: PushTokenWithStatusHandler?) {
        val status = if (manager.registerPushToken(token)) {
            PushTokenRegistrationStatus.SUCCESS
        } else {
            synchronized(pendingPushTokens) { pendingPushTokens.add(token) }
            PushTokenRegistrationStatus.PENDING
        }
        manager.deliver { handler?.onRegistered(status, null) }
    }

    @JvmStatic
    fun unregisterPushTokenAll(handler: CompletionHandler?) {
        val error = if (manager.unregisterPushTokenAll()) null else ChannelManager.connectionRequired()
        manager.deliver { handler?.onResult(error) }
    }

    /** Acknowledges a chat push: the data map's "sendbird" entry names the channel and message. */
    @JvmStatic
    fun markAsDelivered(data: Map<String, String>) {
        try {
            val payload = JsonParser.parseString(data["sendbird"] ?: return) as? JsonObject ?: return
            val channel = payload.get("channel") as? JsonObject ?: return
            val url = channel.get("channel_url")?.asString ?: return
            val messageId = payload.get("message_id")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L
            manager.markDelivered(url, messageId)
        } catch (e: Exception) {
            Logger.d(e)
        }
    }

    @JvmStatic
    fun setAutoBackgroundDetection(autoBackgroundDetection: Boolean) {
        manager.context.autoBackgroundDetection = autoBackgroundDetection
    }

    @JvmStatic
    @JvmOverloads
    fun getTotalUnreadMessageCount(
        params: GroupChannelTotalUnreadMessageCountParams = GroupChannelTotalUnreadMessageCountParams(),
        handler: UnreadMessageCountHandler,
    ) {
        if (currentUser == null) {
            manager.deliver { handler.onResult(0, 0, ChannelManager.connectionRequired()) }
            return
        }
        val total = manager.totalUnreadMessageCount(params.channelCustomTypesFilter).first
        // The second count is 0 here on every path. The real SDK passes the unread count by custom
        // type in that place.
        manager.deliver { handler.onResult(total, 0, null) }
    }

    @JvmStatic
    fun addChannelHandler(identifier: String, handler: GroupChannelHandler) {
        manager.addChannelHandler(identifier, handler)
    }

    @JvmStatic
    fun removeChannelHandler(identifier: String) {
        manager.removeChannelHandler(identifier)
    }

    @JvmStatic
    fun addConnectionHandler(identifier: String, handler: ConnectionHandler) {
        manager.addConnectionHandler(identifier, handler)
    }

    @JvmStatic
    fun removeConnectionHandler(identifier: String) {
        manager.removeConnectionHandler(identifier)
    }

    @JvmStatic
    fun addUserEventHandler(identifier: String, handler: UserEventHandler) {
        manager.addUserEventHandler(identifier, handler)
    }

    @JvmStatic
    fun removeUserEventHandler(identifier: String) {
        manager.removeUserEventHandler(identifier)
    }
}
