// Stand-in for Sendbird's Chat SDK (v4): callback interfaces of the SDK's asynchronous calls.
package com.sendbird.android.handler

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.UserMessage
import com.sendbird.android.push.PushTokenRegistrationStatus
import com.sendbird.android.user.User

/**
 * Callback types as in the SDK: all but InitResultHandler are single-method fun interfaces, so a
 * Kotlin lambda can implement any of them.
 */
interface InitResultHandler {
    fun onMigrationStarted()
    fun onInitFailed(e: SendbirdException)
    fun onInitSucceed()
}

fun interface ConnectHandler {
    fun onConnected(user: User?, e: SendbirdException?)
}

fun interface DisconnectHandler {
    fun onDisconnected()
}

fun interface CompletionHandler {
    fun onResult(e: SendbirdException?)
}

fun interface GroupChannelCallbackHandler {
    fun onResult(channel: GroupChannel?, e: SendbirdException?)
}

fun interface GroupChannelListQueryResultHandler {
    fun onResult(channels: List<GroupChannel>?, e: SendbirdException?)
}

fun interface UsersHandler {
    fun onResult(users: List<User>?, e: SendbirdException?)
}

fun interface UserMessageHandler {
    fun onResult(userMessage: UserMessage?, e: SendbirdException?)
}

fun interface FileMessageHandler {
    fun onResult(message: BaseFileMessage?, e: SendbirdException?)
}

fun interface BaseMessageHandler {
    fun onResult(message: BaseMessage?, e: SendbirdException?)
}

fun interface PushTokenWithStatusHandler {
    fun onRegistered(status: PushTokenRegistrationStatus, e: SendbirdException?)
}

fun interface UnreadMessageCountHandler {
    fun onResult(groupChannelCount: Int, feedChannelCount: Int, e: SendbirdException?)
}
