/*
 * Shows the users that can be invited to a Sendbird chat channel as checkable rows, and keeps the
 * base adapter's selected-id list in step with those checkboxes. setChatUsers supplies app-side
 * user records; bind matches each row's userId against them and fills the avatar, title, subtitle
 * and role from a match, or from the Sendbird UserInfo alone when there is none. Each holder's
 * checkbox listener is attached once in init and is the only place that changes selectedUserIdList
 * and calls onUserSelectChangedListener. Both a row tap and the isChecked assignment in bind reach
 * that listener.
 */
package sport.mojo.android.ui.chat.channel.invite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import com.sendbird.android.SendbirdChat
import com.sendbird.uikit.activities.adapter.InviteUserListAdapter
import com.sendbird.uikit.activities.viewholder.BaseViewHolder
import com.sendbird.uikit.interfaces.UserInfo

import sport.mojo.android.R
import sport.mojo.android.api.model.ChatUserDto
import sport.mojo.android.extensions.setChatUser
import sport.mojo.android.extensions.setUserInfo
import sport.mojo.android.view.AvatarView

class CustomInviteUserListAdapter : InviteUserListAdapter() {

    /**
     * Stays null until setChatUsers is called; while it is null, every row falls back to the plain
     * UserInfo branch in bind.
     */
    private var chatUsers: List<ChatUserDto>? = null

    /**
     * Replaces the whole lookup list and redraws every row, because any visible row may gain or
     * lose a match.
     */
    fun setChatUsers(chatUsers: List<ChatUserDto>) {
        this.chatUsers = chatUsers
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<UserInfo> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_destination, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder<UserInfo>(itemView) {
        private val root: ViewGroup = itemView.findViewById(R.id.item_chat_destination_root)
        private val avatarView: AvatarView = itemView.findViewById(R.id.item_chat_destination_avatar_view)
        private val titleTextView: TextView = itemView.findViewById(R.id.item_chat_destination_title_text_view)
        private val subtitleTextView: TextView = itemView.findViewById(R.id.item_chat_destination_subtitle_text_view)
        private val roleTextView: TextView = itemView.findViewById(R.id.item_chat_destination_role_text_view)
        private val checkBox: AppCompatCheckBox = itemView.findViewById(R.id.item_chat_destination_check_box)

        override fun bind(userInfo: UserInfo) {
            val context = itemView.context
            // A linear search runs on each bind, and the first record whose id equals userId wins
            // if ids repeat.
            val chatUser = chatUsers?.find { chatUser ->
                chatUser.id == userInfo.userId
            }
            if (chatUser == null) {
                avatarView.setUserInfo(userInfo)
                // The current user's title uses the format string with the nickname filled in;
                // everyone else shows the bare nickname.
                titleTextView.text = if (userInfo.userId == SendbirdChat.getCurrentUser()?.userId) {
                    context.getString(R.string.chat_user_list_name_you, userInfo.nickname)
                } else {
                    userInfo.nickname
                }
                // Holders are recycled, so views an earlier matched row made visible must be
                // hidden again here.
                subtitleTextView.visibility = View.GONE
                roleTextView.visibility = View.GONE
            } else {
                avatarView.setChatUser(chatUser)
                titleTextView.text = if (userInfo.userId == SendbirdChat.getCurrentUser()?.userId) {
                    context.getString(R.string.chat_user_list_name_you, chatUser.displayTitle)
                } else {
                    chatUser.displayTitle
                }
                // An empty subtitle hides the view instead of leaving a blank line; VISIBLE is set
                // explicitly because a recycled holder may arrive with it GONE.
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
            // Disabled users are drawn checked and locked. Assigning isChecked runs the init
            // listener whenever the checked state actually changes.
            checkBox.isChecked = isSelected(userInfo) || isDisabled(userInfo)
            checkBox.isEnabled = !isDisabled(userInfo)
            // A row tap toggles the checkbox, so it goes through the same change listener as a
            // direct checkbox tap; taps on disabled rows do nothing.
            root.setOnClickListener {
                if (!isDisabled(userInfo)) {
                    checkBox.toggle()
                }
            }
        }

        init {
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (this.adapterPosition == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
                val userId = getItem(this.adapterPosition).userId
                if (isChecked) {
                    // The contains check keeps ids unique, since the listener can fire from both
                    // bind and user taps for the same user.
                    if (!selectedUserIdList.contains(userId)) {
                        selectedUserIdList.add(userId)
                    }
                } else {
                    selectedUserIdList.remove(userId)
                }
                // Receives the full current selection list together with the new state of this one
                // row.
                onUserSelectChangedListener?.onUserSelectChanged(selectedUserIdList, isChecked)
            }
        }
    }
}
