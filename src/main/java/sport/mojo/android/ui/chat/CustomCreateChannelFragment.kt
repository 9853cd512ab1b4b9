/*
 * Customizes the Sendbird create-channel screen by attaching a user list adapter, a selection
 * listener and a filter once the page is drawn. The header's right button is enabled only while
 * the selection is non-empty. When filtering leaves no users, an empty-state layout with an invite
 * button is added. The invite code and course come from a view model shared with the host
 * activity. Before a group channel is created its parameters are adjusted, and after creation the
 * new channel opens, this screen's activity finishes and analytics are recorded.
 */
package sport.mojo.android.ui.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.google.android.material.button.MaterialButton
import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelParams
import com.sendbird.uikit.activities.ChannelActivity
import com.sendbird.uikit.fragments.CreateChannelFragment
import com.sendbird.uikit.interfaces.OnUserSelectChangedListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.analytics.MojoAnalytics.Event
import sport.mojo.android.analytics.MojoAnalytics.Screen
import sport.mojo.android.ui.chat.adapter.CustomUserListAdapter
import sport.mojo.android.ui.chat.adapter.CustomUserListAdapter.UserListFilter
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.InviteUtils

@AndroidEntryPoint
class CustomCreateChannelFragment : CreateChannelFragment() {
    /**
     * Scoped to the activity, so the invite code and course loaded here are read from the same
     * instance by the click handler later.
     */
    private val customViewModel by activityViewModels<CustomCreateChannelViewModel>()

    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    override fun onDrawPage() {
        super.onDrawPage()
        // The cast throws if the adapter is anything but a CustomUserListAdapter. The calls come
        // after super.onDrawPage so they act on the adapter the base class has set up.
        val customAdapter = adapter as CustomUserListAdapter
        customAdapter.setOnUserSelectChangedListener(onUserSelectChangedListener)
        customAdapter.setUserListFilter(userListFilter)
    }

    /**
     * Only set size matters; isSelected is ignored, so deselecting the last user disables the
     * button again.
     */
    private val onUserSelectChangedListener = OnUserSelectChangedListener { selectedUserSet, isSelected ->
        setRightButtonEnabled(selectedUserSet.isNotEmpty())
    }

    // Hides disabled users and shows an invite prompt when nobody is left to pick
    private val userListFilter = UserListFilter { userListRes ->
        val userListFiltered = userListRes.filter { disabledUserIds.contains(it.userId).not() }
        if (userListFiltered.isEmpty()) {
            // The click handler reads courseInviteCode when tapped, not now, so it sees whatever
            // this load has produced by then.
            customViewModel.loadCourseInviteCode()
            (requireView() as ViewGroup).getChildAt(CONTENT_CONTAINER_VIEW_INDEX).let { container ->
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.chat_empty, container as ViewGroup, true)
            }

            // Looked up from the whole fragment view, so these ids resolve in the layout just
            // inflated into the container.
            requireView().findViewById<ImageView>(R.id.chat_empty_image_view)
                .setImageResource(R.drawable.create_channel_empty)

            requireView().findViewById<TextView>(R.id.chat_empty_message_text_view)
                .setText(R.string.create_channel_empty_message)

            requireView().findViewById<MaterialButton>(R.id.chat_empty_invite_button).apply {
                setText(R.string.create_channel_empty_action)
                setOnClickListener {
                    val inviteCode = customViewModel.courseInviteCode
                    val course = customViewModel.course
                    // If either value is still null, the tap does nothing.
                    if (inviteCode != null && course != null) {
                        InviteUtils.showInviteShareSheet(requireContext(), inviteCode, course)
                    }
                }
            }
        }
        // The filtered list is returned even when empty, so the adapter shows no rows beneath the
        // empty state.
        return@UserListFilter userListFiltered
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen records another view.
        mojoAnalytics.recordEvent(Event.ScreenViewed(Screen.ChatCreate))
    }

    override fun onBeforeCreateGroupChannel(params: GroupChannelParams) {
        super.onBeforeCreateGroupChannel(params)
        params.run {
            // Assigned after super, so it replaces any operator ids the base class put in the
            // params.
            operatorUserIds = null
            customType = customViewModel.channelCustomTypeGroup
        }
    }

    override fun onNewChannelCreated(channel: GroupChannel) {
        channel.let {
            val intent = ChannelActivity.newIntentFromCustomActivity(
                requireContext(),
                CustomChannelActivity::class.java,
                it.url,
            )
            // The new channel is started before the host finishes, so closing this screen does not
            // leave an empty gap. The transition applies to that handoff.
            startActivity(intent)
            requireActivity().apply {
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_animation_with_duration)
                finish()
            }
            // Member count minus one, so a channel with 4 members is recorded as 3.
            mojoAnalytics.recordEvent(
                Event.ChatCreated(
                    ChatUtils.getCourseIdFromChannel(channel),
                    channel.url,
                    channel.memberCount - 1,
                ),
            )
        }
    }

    companion object {
        /**
         * The empty state goes into the root view's second child.
         */
        private const val CONTENT_CONTAINER_VIEW_INDEX = 1
    }
}
