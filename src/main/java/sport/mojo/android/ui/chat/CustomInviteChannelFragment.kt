package sport.mojo.android.ui.chat

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.google.android.material.button.MaterialButton
import com.sendbird.android.GroupChannel
import com.sendbird.uikit.activities.ChannelActivity
import com.sendbird.uikit.interfaces.OnUserSelectChangedListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.analytics.MojoAnalytics.Event
import sport.mojo.android.analytics.MojoAnalytics.Screen
import sport.mojo.android.ui.chat.adapter.CustomUserListAdapter
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.InviteUtils

/**
 * Invite screen that hides excluded users, shows an invite-code empty state when nobody is left,
 * and opens the channel after an invite.
 */
@AndroidEntryPoint
class CustomInviteChannelFragment : Hilt_CustomInviteChannelFragment() {

    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    /**
     * Activity-scoped, so the course and invite code loaded here are shared with the host
     * activity.
     */
    private val customViewModel: CustomInviteChannelViewModel by activityViewModels()

    /**
     * The header's right button is enabled only while at least one user is selected.
     */
    private val onUserSelectChangedListener =
        OnUserSelectChangedListener { selectedUsers, _ ->
            setRightButtonEnabled(
                selectedUsers.isNotEmpty()
            )
        }

    private val userListFilter =
        CustomUserListAdapter.UserListFilter { users ->
            val filteredUsers = users.filter { it.userId !in disabledUserIds }
            // When every user is filtered out, the list is replaced by an empty state whose button
            // shares the course invite code.
            if (filteredUsers.isEmpty()) {
                customViewModel.loadCourseInviteCode()
                val parent = requireView() as ViewGroup
                // The empty layout is inflated into the root's child at
                // CONTENT_CONTAINER_VIEW_INDEX, which must be a ViewGroup.
                val contentContainer = parent.getChildAt(CONTENT_CONTAINER_VIEW_INDEX) as ViewGroup
                LayoutInflater.from(requireContext()).inflate(R.layout.chat_empty, contentContainer, true)

                val imageView = requireView().findViewById<ImageView>(R.id.chat_empty_image_view)
                imageView.setImageResource(R.drawable.invite_channel_empty)

                val textView = requireView().findViewById<TextView>(R.id.chat_empty_message_text_view)
                textView.setText(R.string.invite_channel_empty_message)

                val inviteButton = requireView().findViewById<MaterialButton>(R.id.chat_empty_invite_button)
                inviteButton.setText(R.string.invite_channel_empty_action)
                // A tap does nothing until both the invite code and the course have loaded.
                inviteButton?.setOnClickListener {
                    val inviteCode = customViewModel.courseInviteCode
                    if (inviteCode != null) {
                        val course = customViewModel.course
                        if (course != null) {
                            InviteUtils.showInviteShareSheet(requireContext(), inviteCode, course)
                        }
                    }
                }
            }
            // The filtered list is returned even when empty, so no rows are shown.
            filteredUsers
        }

    override fun onDrawPage() {
        super.onDrawPage()
        // The cast requires the adapter to be a CustomUserListAdapter, so this runs after
        // super.onDrawPage.
        val customUserListAdapter = adapter as CustomUserListAdapter
        customUserListAdapter.setOnUserSelectChangedListener(onUserSelectChangedListener)
        customUserListAdapter.setUserListFilter(userListFilter)
    }

    override fun onResume() {
        super.onResume()
        // Recorded on every resume, including returns from other screens.
        mojoAnalytics.recordEvent(Event.ScreenViewed(Screen.ChatAddMembers))
    }

    override fun onNewUserInvited(channel: GroupChannel) {
        val intent = ChannelActivity.newIntentFromCustomActivity(
            requireContext(),
            CustomChannelActivity::class.java,
            channel.url
        )
        // If the channel activity is already in the back stack, the screens above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        val courseId = ChatUtils.getCourseIdFromChannel(channel)
        mojoAnalytics.recordEvent(
            Event.ChatMembersAdded(
                courseId = courseId,
                channelUrl = channel.url,
            )
        )
    }

    companion object {
        private const val CONTENT_CONTAINER_VIEW_INDEX = 1
    }
}
