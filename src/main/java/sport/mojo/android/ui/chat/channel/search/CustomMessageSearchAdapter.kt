/*
 * Extends the Sendbird message search list to show sender details from the app's chat user
 * profiles when they are available. Setting profiles redraws every row. Each row looks up its
 * sender by user id and falls back to the Sendbird sender's avatar and nickname. If the message
 * has no sender, the row gets a blank avatar and name. The click listener is stored here and
 * invoked by each row with its current position and message.
 */
package sport.mojo.android.ui.chat.channel.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.activities.adapter.MessageSearchAdapter
import com.sendbird.uikit.activities.viewholder.BaseViewHolder
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.utils.DateUtils
import sport.mojo.android.api.model.ChatUserDto
import sport.mojo.android.databinding.ItemMessageSearchBinding
import sport.mojo.android.extensions.setChatUser
import sport.mojo.android.extensions.setUser

class CustomMessageSearchAdapter : MessageSearchAdapter() {

    private var chatUsers: List<ChatUserDto>? = null
    /**
     * Rows read this at click time, so replacing it takes effect without rebinding.
     */
    private var onItemClickListener: OnItemClickListener<BaseMessage>? = null

    fun setChatUsers(chatUsers: List<ChatUserDto>) {
        this.chatUsers = chatUsers
        // Redraws all rows because the sender of any row may match the new profiles.
        notifyDataSetChanged()
    }

    override fun setOnItemClickListener(onItemClickListener: OnItemClickListener<BaseMessage>?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CustomSearchResultViewHolder(
        ItemMessageSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    inner class CustomSearchResultViewHolder(
        private val binding: ItemMessageSearchBinding
    ) : BaseViewHolder<BaseMessage>(binding.root) {

        init {
            binding.root.setOnClickListener { v: View ->
                val listener = onItemClickListener
                // The click is ignored when the position is NO_POSITION, which happens while the
                // row is being removed or adapter changes are pending.
                if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onItemClick(v, adapterPosition, getItem(adapterPosition))
                }
            }
        }

        override fun bind(baseMessage: BaseMessage) = with(binding) {
            chatUsers
                .orEmpty()
                .firstOrNull { chatUser -> chatUser.id == baseMessage.sender?.userId }
                ?.also { chatUser ->
                    itemMessageSearchAvatarView.setChatUser(chatUser)
                    itemMessageSearchSenderTextView.text = chatUser.displayTitle
                }
                ?: baseMessage.sender
                    ?.also { sender ->
                        itemMessageSearchAvatarView.setUser(sender)
                        itemMessageSearchSenderTextView.text = sender.nickname
                    }
                ?: run {
                    itemMessageSearchAvatarView.setLabelsAndImages(emptyList())
                    itemMessageSearchSenderTextView.text = null
                }
            itemMessageSearchMessageTextView.text = baseMessage.message
            itemMessageSearchTimestampTextView.text = DateUtils.formatDateTime(
                root.context,
                baseMessage.createdAt
            )
        }
    }
}
