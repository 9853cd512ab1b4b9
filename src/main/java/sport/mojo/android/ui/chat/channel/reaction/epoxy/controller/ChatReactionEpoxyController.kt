/*
 * Keeps the latest channel members and chat user profiles, and rebuilds one reaction row per
 * member whenever either list is set. Profiles are matched to members by user id.
 */
package sport.mojo.android.ui.chat.channel.reaction.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.sendbird.android.user.Member
import sport.mojo.android.api.model.ChatUserDto
import sport.mojo.android.ui.chat.channel.reaction.epoxy.model.ChatReactionEpoxyModel_

class ChatReactionEpoxyController : EpoxyController() {

    private var members: List<Member>? = null
    private var chatUsers: List<ChatUserDto>? = null

    fun setMembers(members: List<Member>) {
        this.members = members
        requestModelBuild()
    }

    fun setChatUsers(chatUsers: List<ChatUserDto>) {
        this.chatUsers = chatUsers
        requestModelBuild()
    }

    /**
     * Nothing is shown until members are set; a member with no matching profile gets a null
     * chatUser.
     */
    override fun buildModels() {
        members?.forEach { member ->
            ChatReactionEpoxyModel_()
                .id(member.userId)
                .member(member)
                .chatUser(chatUsers?.firstOrNull { chatUser -> chatUser.id == member.userId })
                .addTo(this)
        }
    }
}
