/*
 * Shows users in Sendbird's create-channel list with the app's own row layout and tracks which
 * users are checked. The screen can pass in the app's ChatUserDto list through setChatUsers. For
 * each row, bind looks up that row's userId in the list and shows its title, subtitle and role.
 * When no match exists, it falls back to Sendbird's nickname and avatar. Selection lives in the
 * base class's selectedUserIdList, which the check box listener updates and bind reads back. Each
 * change is reported through onUserSelectChangedListener.
 */
package sport.mojo.android.ui.chat.channel.create

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.SendbirdChat
import com.sendbird.uikit.activities.adapter.CreateChannelUserListAdapter
import com.sendbird.uikit.activities.viewholder.BaseViewHolder
import com.sendbird.uikit.interfaces.UserInfo
import sport.mojo.android.R
import sport.mojo.android.api.model.ChatUserDto
import sport.mojo.android.extensions.setChatUser
import sport.mojo.android.extensions.setUserInfo
import sport.mojo.android.view.AvatarView

class CustomCreateChannelUserListAdapter : CreateChannelUserListAdapter() {

    /**
     * This is null until setChatUsers is called. While it is null, every row uses the Sendbird
     * fallback.
     */
    private var chatUsers: List<ChatUserDto>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<UserInfo> {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_chat_destination, parent, false)
        return ViewHolder(view)
    }

    fun setChatUsers(chatUsers: List<ChatUserDto>) {
        this.chatUsers = chatUsers
        // All rows are rebound because any visible row may now find a matching ChatUserDto.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder<UserInfo>(itemView) {

        private val root = itemView.findViewById<ViewGroup>(R.id.item_chat_destination_root)
        private val avatarView =
            itemView.findViewById<AvatarView>(R.id.item_chat_destination_avatar_view)
        private val titleTextView =
            itemView.findViewById<TextView>(R.id.item_chat_destination_title_text_view)
        private val subtitleTextView =
            itemView.findViewById<TextView>(R.id.item_chat_destination_subtitle_text_view)
        private val roleTextView =
            itemView.findViewById<TextView>(R.id.item_chat_destination_role_text_view)
        private val checkBox =
            itemView.findViewById<AppCompatCheckBox>(R.id.item_chat_destination_check_box)

        init {
            // A tap anywhere on the row flips the check box, which fires the listener below, so
            // row taps and box taps follow one path.
            root.setOnClickListener {
                checkBox.toggle()
            }
            // The NO_POSITION guard skips events for a holder that is not bound to a position,
            // such as one being removed. This listener also fires when bind sets isChecked on a
            // reused row. In that case the contains check keeps ids unique, and removing an absent
            // id changes nothing.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val user = getItem(adapterPosition)
                    val userId = user.userId
                    if (isChecked) {
                        if (!selectedUserIdList.contains(userId)) {
                            selectedUserIdList.add(userId)
                        }
                    } else {
                        selectedUserIdList.remove(userId)
                    }
                    // The listener receives the whole current selection together with the
                    // direction of this change.
                    onUserSelectChangedListener?.onUserSelectChanged(selectedUserIdList, isChecked)
                }
            }
        }

        override fun bind(userInfo: UserInfo) {
            val context = itemView.context
            // Prefer the app's own chat user data when available, otherwise fall back to Sendbird's user info
            val chatUser = chatUsers?.find { it.id == userInfo.userId }
            if (chatUser == null) {
                avatarView.setUserInfo(userInfo)
                // The current user's row wraps the name in the "you" string. If getCurrentUser is
                // null, no row matches, and every name is shown plain.
                if (userInfo.userId == SendbirdChat.getCurrentUser()?.userId) {
                    titleTextView.text =
                        context.getString(R.string.chat_user_list_name_you, userInfo.nickname)
                } else {
                    titleTextView.text = userInfo.nickname
                }
                subtitleTextView.isVisible = false
                roleTextView.isVisible = false
                // Checked state is restored from the shared list because this holder may have
                // shown a different user before.
                checkBox.isChecked = selectedUserIdList.contains(userInfo.userId)
            } else {
                avatarView.setChatUser(chatUser)
                if (userInfo.userId == SendbirdChat.getCurrentUser()?.userId) {
                    titleTextView.text = context.getString(
                        R.string.chat_user_list_name_you,
                        chatUser.displayTitle
                    )
                } else {
                    titleTextView.text = chatUser.displayTitle
                }
                // An empty subtitle or role hides its view, so that line takes no space in the
                // row. A non-empty value shows the view again, because a reused holder may have
                // hidden it.
                if (chatUser.displaySubtitle.isEmpty()) {
                    subtitleTextView.isVisible = false
                } else {
                    subtitleTextView.isVisible = true
                    subtitleTextView.text = chatUser.displaySubtitle
                }
                if (chatUser.displayRole.isEmpty()) {
                    roleTextView.isVisible = false
                } else {
                    roleTextView.isVisible = true
                    roleTextView.text = chatUser.displayRole
                }
                checkBox.isChecked = selectedUserIdList.contains(userInfo.userId)
            }
        }
    }
}
