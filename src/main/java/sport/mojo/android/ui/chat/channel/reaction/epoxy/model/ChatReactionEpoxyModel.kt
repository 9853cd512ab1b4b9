/*
 * Binds one member row in the reaction user list, reusing the chat destination layout with its
 * checkbox hidden. When a matching chat user profile is present, its avatar, title, subtitle and
 * role fill the row. Otherwise the row falls back to the member's own avatar and nickname and
 * hides the subtitle and role. In both paths the signed-in user's title is wrapped in the "you"
 * string.
 */
package sport.mojo.android.ui.chat.channel.reaction.epoxy.model

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.sendbird.android.SendbirdChat
import com.sendbird.android.user.Member
import sport.mojo.android.R
import sport.mojo.android.api.model.ChatUserDto
import sport.mojo.android.extensions.setChatUser
import sport.mojo.android.extensions.setUser
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.view.AvatarView

@EpoxyModelClass(layout = R.layout.item_chat_destination)
abstract class ChatReactionEpoxyModel : EpoxyModelWithHolder<ChatReactionEpoxyModel.Holder>() {

    /**
     * Read in both branches of bind, so it must be assigned before binding; reading an unassigned
     * lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var member: Member

    /**
     * Null selects the fallback branch in bind, which shows the member's own avatar and nickname.
     */
    @EpoxyAttribute
    var chatUser: ChatUserDto? = null

    override fun bind(holder: Holder) {
        // Remove the checkbox for reactions.
        holder.checkBox.isVisible = false

        val context = holder.root.context
        chatUser
            ?.also { chatUser ->
                holder.avatarView.setChatUser(chatUser)
                when {
                    // If no user is signed in, the right side is null, so the comparison is false
                    // and the member is shown as another user.
                    member.userId == SendbirdChat.currentUser?.userId -> {
                        holder.titleTextView.text = context.getString(
                            R.string.chat_user_list_name_you,
                            chatUser.displayTitle
                        )
                    }
                    else -> holder.titleTextView.text = chatUser.displayTitle
                }
                when {
                    // Visibility is set on both branches because a recycled view keeps whatever
                    // state the previous row left on it.
                    chatUser.displaySubtitle.isEmpty() -> holder.subtitleTextView.isVisible = false
                    else -> {
                        holder.subtitleTextView.isVisible = true
                        holder.subtitleTextView.text = chatUser.displaySubtitle
                    }
                }
                when {
                    chatUser.displayRole.isEmpty() -> holder.roleTextView.isVisible = false
                    else -> {
                        holder.roleTextView.isVisible = true
                        holder.roleTextView.text = chatUser.displayRole
                    }
                }
            }
            ?: run {
                holder.avatarView.setUser(member)
                when {
                    member.userId == SendbirdChat.currentUser?.userId -> {
                        holder.titleTextView.text = context.getString(
                            R.string.chat_user_list_name_you,
                            member.nickname
                        )
                    }
                    else -> holder.titleTextView.text = member.nickname
                }
                // Hidden explicitly so a recycled row that showed a profile's subtitle or role
                // does not keep it.
                holder.subtitleTextView.isVisible = false
                holder.roleTextView.isVisible = false
            }
    }

    /**
     * Holds the row's views, each looked up by its id in the item layout.
     */
    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.item_chat_destination_root)
        val avatarView by bind<AvatarView>(R.id.item_chat_destination_avatar_view)
        val titleTextView by bind<TextView>(R.id.item_chat_destination_title_text_view)
        val subtitleTextView by bind<TextView>(R.id.item_chat_destination_subtitle_text_view)
        val roleTextView by bind<TextView>(R.id.item_chat_destination_role_text_view)
        val checkBox by bind<AppCompatCheckBox>(R.id.item_chat_destination_check_box)
    }
}
