/*
 * Shows a selectable list of chat users, each row with an initials avatar, name, optional role
 * label and a line naming the user's kids. Incoming lists pass through an optional UserListFilter
 * before reaching the base UserListAdapter. Role and kids come from looking up the course-member
 * list by user id. Each tick or untick updates the inherited selectedUserList, then reports the
 * whole selection to the registered listener. The filter is applied inside setItems, so it must be
 * set before the list it should affect arrives.
 */
package sport.mojo.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.uikit.activities.adapter.UserListAdapter
import com.sendbird.uikit.activities.viewholder.BaseViewHolder
import com.sendbird.uikit.interfaces.OnUserSelectChangedListener
import com.sendbird.uikit.interfaces.UserInfo
import sport.mojo.android.R
import sport.mojo.android.api.model.ApiRole
import sport.mojo.android.data.model.chat.CourseMemberWithKids
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.view.AvatarView

class CustomUserListAdapter : UserListAdapter() {

    private var onUserSelectChangedListener: OnUserSelectChangedListener? = null
    private var userListFilter: UserListFilter? = null
    private var courseMembers: List<CourseMemberWithKids>? = null

    override fun setOnUserSelectChangedListener(userSelectChangedListener: OnUserSelectChangedListener?) {
        onUserSelectChangedListener = userSelectChangedListener
        notifyDataSetChanged()
    }

    /**
     * Only later setItems calls are filtered; notifyDataSetChanged just rebinds the rows already
     * held.
     */
    fun setUserListFilter(userListFilter: UserListFilter) {
        this.userListFilter = userListFilter
        notifyDataSetChanged()
    }

    /**
     * With no filter set, the list goes to the base adapter unchanged.
     */
    override fun setItems(userList: List<UserInfo>) {
        super.setItems(
            userListFilter
                ?.filter(userList)
                ?: userList
        )
    }

    /**
     * Rows read this list on every bind, so the refresh redraws role and kids lines for visible
     * users.
     */
    fun setCourseMembers(courseMembers: List<CourseMemberWithKids>) {
        this.courseMembers = courseMembers
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<UserInfo> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_user, parent, false)
        return ViewHolder(view)
    }

    interface UserListFilter {
        fun filter(userList: List<UserInfo>): List<UserInfo>
    }

    inner class ViewHolder(view: View) : BaseViewHolder<UserInfo>(view) {

        private val root: ViewGroup = view.findViewById(R.id.item_chat_user_root)
        private val avatarView: AvatarView = view.findViewById(R.id.item_chat_user_avatar_view)
        private val nameTextView: TextView = view.findViewById(R.id.item_chat_user_name_text_view)
        private val kidsTextView: TextView = view.findViewById(R.id.item_chat_user_kids_text_view)
        private val roleTextView: TextView = view.findViewById(R.id.item_chat_user_role_text_view)
        private val checkBox: AppCompatCheckBox = view.findViewById(R.id.item_chat_user_check_box)

        init {
            // A row tap toggles the checkbox, so row taps and checkbox taps both reach the
            // checked-change listener below.
            root.setOnClickListener {
                checkBox.toggle()
            }
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // The position is checked against NO_POSITION first because a row being
                    // removed or laid out has no valid item.
                    val userId = getItem(adapterPosition).userId
                    if (isChecked) {
                        // The contains check keeps each user id in the selection at most once.
                        if (!selectedUserList.contains(userId)) {
                            selectedUserList.add(userId)
                        }
                    } else {
                        selectedUserList.remove(userId)
                    }
                    // The listener receives the full selection list, not just the changed user.
                    onUserSelectChangedListener?.onUserSelectChanged(selectedUserList, isChecked)
                }
            }
        }

        override fun bind(userInfo: UserInfo) {
            avatarView.setLabel(ChatUtils.getUserInitials(userInfo.nickname))
            nameTextView.text = userInfo.nickname
            // Recycled views otherwise keep the previous user's tick, so the state is reset from
            // selectedUserList on every bind.
            checkBox.isChecked = selectedUserList.contains(userInfo.userId)

            // Linear search matching course-member id to the chat user id; no match leaves member
            // null, which hides both role and kids lines.
            val member = courseMembers?.firstOrNull { it.userCourseMember.id == userInfo.userId }
            // For example, an owner shows its displayRole text, while a readOnly member or an
            // unmatched user hides the label.
            when (member?.userCourseMember?.role) {
                ApiRole.admin, ApiRole.owner -> {
                    roleTextView.visibility = View.VISIBLE
                    roleTextView.text = member.userCourseMember.displayRole
                }
                ApiRole.readOnly, ApiRole.unknown, null -> roleTextView.visibility = View.GONE
            }

            val kids = member?.kidCourseMembers.orEmpty()
            if (kids.isNullOrEmpty()) {
                kidsTextView.visibility = View.GONE
            } else {
                kidsTextView.visibility = View.VISIBLE
                // Each kid appears as given name plus family initial, so kids Mia Lopez and Sam
                // Reed render as "Mia L., Sam R." inside the string resource.
                kidsTextView.text = kidsTextView.context.getString(
                    R.string.chat_user_list_kids,
                    kids.joinToString(", ") { "${it.kid.givenName} ${it.kid.familyName.first()}." },
                )
            }
        }
    }
}
