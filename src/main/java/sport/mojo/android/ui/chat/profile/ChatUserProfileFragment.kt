/*
 * Shows a chat user's profile in a bottom sheet and lets the viewer open a one-to-one chat with
 * them. Three observers on the view model drive the screen: one shows error dialogs, one toggles
 * the progress indicator, and one fills the avatar, texts and message button from chatUser.
 * Tapping the message button builds Sendbird group channel params for that user, lets the UI kit's
 * custom params handler adjust them, and creates the channel. It then records an analytics event
 * if the channel has no last message and navigates to the channel screen.
 */
package sport.mojo.android.ui.chat.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.uikit.SendbirdUIKit
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentChatUserProfileBinding
import sport.mojo.android.extensions.setChatUser
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.bottomsheet.BaseBottomSheetDialogFragment
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ChatUserProfileFragment : Hilt_ChatUserProfileFragment() {

    override val screen = MojoAnalytics.Screen.ChatUserProfile

    override val destinationId: Int = R.id.chatUserProfileFragment

    @Inject
    lateinit var errorUtils: ErrorUtils

    private var _viewBinding: FragmentChatUserProfileBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only safe inside the
     * view's lifecycle.
     */
    private val viewBinding: FragmentChatUserProfileBinding get() = _viewBinding!!

    private val viewModel: ChatUserProfileViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentChatUserProfileBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep a reference to a destroyed view hierarchy.
        _viewBinding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three observers use viewLifecycleOwner, so they stop with the view and are
        // registered again when the view is recreated.
        observeError()
        observeIsLoading()
        observeChatUser()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) {
            // The dialog appears only when shouldHandleEvent() returns true for the delivered
            // event.
            if (it.shouldHandleEvent()) {
                showErrorDialog(it.value)
            }
        }
    }

    private fun observeIsLoading() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                viewBinding.chatUserProfileProgressIndicator.isVisible = true
            } else {
                viewBinding.chatUserProfileProgressIndicator.isVisible = false
            }
        }
    }

    private fun observeChatUser() {
        viewModel.chatUser.observe(viewLifecycleOwner) { chatUser ->
            viewBinding.apply {
                chatUserProfileAvatarView.setChatUser(chatUser)
                chatUserProfileTitleTextView.text = chatUser.displayTitle

                // An empty subtitle or role hides its text view, so no blank row is left in the
                // layout.
                if (chatUser.displaySubtitle.isEmpty()) {
                    chatUserProfileSubtitleTextView.isVisible = false
                } else {
                    chatUserProfileSubtitleTextView.isVisible = true
                    chatUserProfileSubtitleTextView.text = chatUser.displaySubtitle
                }

                if (chatUser.displayRole.isEmpty()) {
                    chatUserProfileRoleTextView.isVisible = false
                } else {
                    chatUserProfileRoleTextView.isVisible = true
                    chatUserProfileRoleTextView.text = chatUser.displayRole
                }

                // No message button on the current user's own profile
                if (chatUser.id == SendbirdChat.currentUser?.userId) {
                    chatUserProfileMessageButton.isVisible = false
                } else {
                    chatUserProfileMessageButton.isVisible = true
                    chatUserProfileMessageButton.setOnClickListener { button ->
                        mojoAnalytics.recordButtonTappedEvent(button!!, screen)

                        // The channel's custom type comes from the profile user, so it is applied
                        // when the channel is created.
                        val customType = chatUser.customTypeForCreation
                        val params = GroupChannelCreateParams().apply {
                            userIds = listOf(chatUser.id)
                            this.customType = customType
                        }

                        // The handler may be absent, in which case the call is skipped. It runs
                        // before createChannel so that any changes it makes to params take effect.
                        SendbirdUIKit.getCustomParamsHandler()?.onBeforeCreateGroupChannel(params)

                        // The error and the channel are handled separately: a non-null error logs
                        // and shows a dialog, and a non-null channel is tracked and opened.
                        GroupChannel.createChannel(params) { groupChannel, e ->
                            e?.let {
                                Timber.e(it, "Error creating Sendbird channel:")

                                val mojoError = errorUtils.createMojoError(it)
                                showErrorDialog(mojoError)
                            }

                            groupChannel?.let {
                                // A channel without messages was newly created
                                if (it.lastMessage == null) {
                                    mojoAnalytics.recordEvent(
                                        MojoAnalytics.Event.ChatCreated(
                                            ChatUtils.getCourseIdFromChannel(it),
                                            it.url,
                                            it.memberCount - 1
                                        )
                                    )
                                }
                                // Navigates with the channel URL, which the channel screen
                                // receives as its argument.
                                safeNavigate(
                                    ChatUserProfileFragmentDirections
                                        .actionChatUserProfileFragmentToCustomChannelFragment(it.url)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
