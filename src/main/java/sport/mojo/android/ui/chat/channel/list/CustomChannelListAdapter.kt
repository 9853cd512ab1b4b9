/*
 * Lists Sendbird group channels in a fixed priority order using a custom row layout. setItems
 * sorts the channels before the base adapter stores them. bind fills each row's avatar, its title
 * with a muted-notification icon when push is off, the last-message text built through ChatUtils
 * with the injected Moshi, the unread-indicator visibility and a timestamp.
 */
package sport.mojo.android.ui.chat.channel.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.activities.adapter.ChannelListAdapter
import com.sendbird.uikit.activities.viewholder.BaseViewHolder
import com.sendbird.uikit.utils.ChannelUtils
import com.sendbird.uikit.utils.DateUtils
import com.squareup.moshi.Moshi

import sport.mojo.android.R
import sport.mojo.android.extensions.setGroupChannel
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.view.AvatarView

/**
 * moshi is used only to turn the last message into display text through ChatUtils.getMessageText.
 */
class CustomChannelListAdapter(private val moshi: Moshi) : ChannelListAdapter() {

    /**
     * Booleans sort descending, so true comes first: announcement-course channels, then "all"
     * channels, then admin channels, then by newest last message. For example, an admin channel
     * with an old message sorts above a plain channel with a new one. Channels with no last
     * message sort last within their group, and sortedWith keeps the incoming order for ties.
     */
    override fun setItems(channelList: List<GroupChannel>) {
        super.setItems(channelList.sortedWith(
                compareByDescending<GroupChannel> { ChatUtils.isChannelCustomTypeAnnouncementsCourse(it) }.thenByDescending { ChatUtils.isChannelCustomTypeAll(it) }
                        .thenByDescending { ChatUtils.isChannelCustomTypeAdmin(it) }
                        .thenByDescending { it.lastMessage?.createdAt }
        ))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GroupChannel> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_channel, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder<GroupChannel>(itemView) {
        private val context: Context = itemView.context

        private val root: ViewGroup = itemView.findViewById(R.id.item_channel_root)
        private val avatarView: AvatarView = itemView.findViewById(R.id.item_channel_channel_avatar_view)
        private val titleTextView: TextView = itemView.findViewById(R.id.item_channel_title_text_view)
        private val lastMessageTextView: TextView = itemView.findViewById(R.id.item_channel_last_message_text_view)
        private val unreadMessageCountTextView: View = itemView.findViewById(R.id.item_channel_unread_message_count_text_view)
        private val timestampTextView: TextView = itemView.findViewById(R.id.item_channel_timestamp_text_view)

        override fun bind(groupChannel: GroupChannel) {
            avatarView.setGroupChannel(groupChannel)
            titleTextView.text = ChannelUtils.makeTitleText(context, groupChannel)
            // Both branches set the drawable, so a recycled row never keeps a stale mute icon.
            if (ChannelUtils.isChannelPushOff(groupChannel)) {
                titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_outline_notifications_off_18, 0, 0, 0)
            } else {
                titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
            val lastMessage = groupChannel.lastMessage
            // A channel with no last message shows empty text.
            lastMessageTextView.text = lastMessage?.let { ChatUtils.getMessageText(context, moshi, it) }.orEmpty()
            if (groupChannel.unreadMessageCount == 0) {
                // INVISIBLE, unlike GONE, keeps the indicator's layout space, so the row does not
                // shift when the count reaches zero.
                unreadMessageCountTextView.visibility = View.INVISIBLE
            } else if (groupChannel.unreadMessageCount > UNREAD_MESSAGE_COUNT_MAX) {
                unreadMessageCountTextView.visibility = View.VISIBLE
            } else {
                unreadMessageCountTextView.visibility = View.VISIBLE
            }
            // Falls back to the channel's creation time when no message exists.
            val timestamp = lastMessage?.createdAt ?: groupChannel.createdAt
            timestampTextView.text = DateUtils.formatDateTime(context, timestamp)
        }
    }

    companion object {
        private const val UNREAD_MESSAGE_COUNT_MAX = 99
    }
}
