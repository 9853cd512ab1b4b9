/*
 * Shows the members of a chat channel as list rows, built on the UIKit member list adapter. Each
 * row prefers profile details from a separately supplied list of chat users, matched by user id.
 * When no match is found it falls back to the member's own nickname and avatar. The current user's
 * name is wrapped in the chat_user_list_name_you string. Tapping a row passes that member's user
 * id to the callbacks.
 */
package sport.mojo.android.ui.chat.channel.members

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.sendbird.android.SendbirdChat
import com.sendbird.android.user.Member
import com.sendbird.uikit.activities.adapter.MemberListAdapter
import com.sendbird.uikit.activities.viewholder.BaseViewHolder
import sport.mojo.android.R
import sport.mojo.android.api.model.ChatUserDto
import sport.mojo.android.extensions.setChatUser
import sport.mojo.android.extensions.setUser
import sport.mojo.android.view.AvatarView

class CustomMemberListAdapter(
    private val callbacks: Callbacks,
) : MemberListAdapter() {

    interface Callbacks {
        fun showUserProfile(userId: String)
    }

    /**
     * Stays null until setChatUsers is called, so any rows bound before then use the fallback
     * branch.
     */
    private var chatUsers: List<ChatUserDto>? = null

    fun setChatUsers(chatUsers: List<ChatUserDto>) {
        this.chatUsers = chatUsers
        // Rebinds every row, because any member's matched chat user may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Member> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_chat_destination, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder<Member>(itemView) {
        private val root: ViewGroup = itemView.findViewById(R.id.item_chat_destination_root)
        private val avatarView: AvatarView = itemView.findViewById(R.id.item_chat_destination_avatar_view)
        private val titleTextView: TextView = itemView.findViewById(R.id.item_chat_destination_title_text_view)
        private val subtitleTextView: TextView = itemView.findViewById(R.id.item_chat_destination_subtitle_text_view)
        private val roleTextView: TextView = itemView.findViewById(R.id.item_chat_destination_role_text_view)
        private val checkBox: AppCompatCheckBox = itemView.findViewById(R.id.item_chat_destination_check_box)

        init {
            // Set once per holder, since bind never touches the checkbox.
            checkBox.visibility = View.GONE
        }

        override fun bind(member: Member) {
            val context = this.itemView.context
            // Reads the mutable property once, so the lookup uses a single list.
            val chatUsers = chatUsers

            // Linear search where the first match wins; a null list or no matching id gives null.
            val chatUser = chatUsers?.firstOrNull { it.id == member.userId }
            if (chatUser == null) {
                // No chat user details known for this member, fall back to Sendbird data
                avatarView.setUser(member)
                titleTextView.text = if (member.userId == SendbirdChat.getCurrentUser()?.userId) {
                    context.getString(R.string.chat_user_list_name_you, member.nickname)
                } else {
                    member.nickname
                }
                // Recycled holders may still show a previous member's subtitle or role, so this
                // branch hides both.
                subtitleTextView.visibility = View.GONE
                roleTextView.visibility = View.GONE
            } else {
                avatarView.setChatUser(chatUser)
                titleTextView.text = if (member.userId == SendbirdChat.getCurrentUser()?.userId) {
                    context.getString(R.string.chat_user_list_name_you, chatUser.displayTitle)
                } else {
                    chatUser.displayTitle
                }
                // An empty value hides the view; the other branch sets VISIBLE explicitly, undoing
                // a hide from an earlier bind of this holder.
                if (chatUser.displaySubtitle.isEmpty()) {
                    subtitleTextView.visibility = View.GONE
                } else {
                    subtitleTextView.visibility = View.VISIBLE
                    subtitleTextView.text = chatUser.displaySubtitle
                }
                if (chatUser.displayRole.isEmpty()) {
                    roleTextView.visibility = View.GONE
                } else {
                    roleTextView.visibility = View.VISIBLE
                    roleTextView.text = chatUser.displayRole
                }
            }

            // Replaced on each bind, so the listener captures the member that is bound now.
            itemView.setOnClickListener {
                callbacks.showUserProfile(member.userId)
            }
        }
    }
}
