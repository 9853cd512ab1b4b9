// Stand-in for Sendbird's Chat SDK (v4): a group channel as the current user sees it.
package com.sendbird.android.channel

import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.GroupChannelCallbackHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.params.GroupChannelUpdateParams
import com.sendbird.android.user.Member

/** One instance per channel URL; its values always reflect the current state for the current user. */
class GroupChannel internal constructor(channelManager: ChannelManager, url: String) :
    BaseChannel(channelManager, url) {

    enum class PushTriggerOption {
        DEFAULT,
        ALL,
        MENTION_ONLY,
        OFF,
    }

    override val channelType: ChannelType
        get() = ChannelType.GROUP

    val members: List<Member>
        get() = channelManager.members(url)

    val memberCount: Int
        get() = channelManager.channelInfo(url).memberIds.size

    /** The newest message the current user can see. */
    val lastMessage: BaseMessage?
        get() = channelManager.lastMessage(url)

    /** Messages from others the current user has not read yet. */
    val unreadMessageCount: Int
        get() = channelManager.unreadMessageCount(url)

    val myPushTriggerOption: PushTriggerOption
        get() = channelManager.pushTriggerOption(url)

    fun setMyPushTriggerOption(option: PushTriggerOption, handler: CompletionHandler?) {
        channelManager.setPushTriggerOption(url, option, handler)
    }

    /**
     * Hides the channel from the current user's list. With [hidePreviousMessages] the messages so far are
     * hidden too; with [allowAutoUnhide] the next message shows the channel again.
     */
    fun hide(hidePreviousMessages: Boolean, allowAutoUnhide: Boolean, handler: CompletionHandler?) {
        channelManager.hide(url, hidePreviousMessages, allowAutoUnhide, handler)
    }

    fun leave(handler: CompletionHandler?) {
        channelManager.leave(url, handler)
    }

    fun invite(userIds: List<String>, handler: CompletionHandler?) {
        channelManager.invite(url, userIds, handler)
    }

    fun markAsRead(handler: CompletionHandler?) {
        channelManager.markAsRead(url, handler)
    }

    fun updateChannel(params: GroupChannelUpdateParams, handler: GroupChannelCallbackHandler?) {
        channelManager.updateChannel(url, params, handler)
    }

    companion object {
        @JvmStatic
        fun getChannel(channelUrl: String, handler: GroupChannelCallbackHandler) {
            ChannelManager.instance.getChannel(channelUrl, handler)
        }

        @JvmStatic
        fun createChannel(params: GroupChannelCreateParams, handler: GroupChannelCallbackHandler?) {
            ChannelManager.instance.createChannel(params, handler)
        }

        @JvmStatic
        @JvmOverloads
        fun createMyGroupChannelListQuery(
            params: GroupChannelListQueryParams = GroupChannelListQueryParams(),
        ): GroupChannelListQuery = GroupChannelListQuery(ChannelManager.instance, params)
    }
}
