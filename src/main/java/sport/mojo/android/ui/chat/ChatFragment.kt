/*
 * Shows the chat tab: a toolbar with the team name and a list of that team's Sendbird group
 * channels, or a no-team panel with create and join buttons. After the view is created, it asks
 * ChatViewModel to refresh and then observes its LiveData and the shared unread-count flow. Each
 * course-and-config emission either shows the no-team panel or builds a new ChannelListFragment,
 * filtered by the config's custom types, and swaps it into the container under a fixed tag. A long
 * press on a channel opens a dialog that toggles its push notifications and, for some channel
 * types, hides the channel. A channel URL passed in the navigation arguments is opened at most
 * once per view model.
 */
package sport.mojo.android.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.sendbird.android.GroupChannel
import com.sendbird.uikit.activities.ChannelActivity
import com.sendbird.uikit.activities.CreateChannelActivity
import com.sendbird.uikit.consts.CreateableChannelType
import com.sendbird.uikit.fragments.ChannelListFragment
import com.sendbird.uikit.utils.ChannelUtils
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentChatBinding
import sport.mojo.android.http.error.ErrorParser
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.ui.chat.adapter.CustomChannelListAdapter
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.DialogUtils
import timber.log.Timber

@AndroidEntryPoint
class ChatFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so reading viewBinding outside that
     * window throws a NullPointerException.
     */
    private var _viewBinding: FragmentChatBinding? = null

    internal val viewBinding
        get() = _viewBinding!!

    /**
     * Scoped to the fragment, so it outlives view recreation; this is where the deep-link flag
     * survives when onViewCreated runs again.
     */
    private val viewModel by viewModels<ChatViewModel>()

    private val navArgs by navArgs<ChatFragmentArgs>()

    @Inject
    lateinit var errorParser: ErrorParser

    @Inject
    lateinit var moshi: Moshi

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentChatBinding.inflate(
            inflater,
            container,
            false,
        )
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the destroyed view hierarchy alive
        // while it sits on the back stack.
        _viewBinding = null
        super.onDestroyView()
    }

    /**
     * Passed as the screen in every ButtonTapped event recorded below.
     */
    override val screen: MojoAnalytics.Screen = MojoAnalytics.Screen.ChatList

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Remove an existing channel list fragment before a new one is added.
        (getCustomChannelListFragment())?.let {
            // commitNow applies the removal synchronously, so a list left by the child fragment
            // manager is gone before the course observer can add a fresh one under the same tag.
            childFragmentManager.beginTransaction().remove(it).commitNow()
        }

        setBottomNavigationIsVisible(true) // Make BottomNavigationView visible

        viewBinding.chatToolbarTeamName.setOnClickListener {
            safeNavigate(ChatFragmentDirections.actionChatFragmentToMyTeamsFragment())
        }

        viewBinding.chatNoCourse.noCourseCreateButton.setOnClickListener {
            // The button's visible label becomes the analytics value, so renaming the string
            // changes what the event records.
            val buttonText = (it as MaterialButton).text.toString()
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.ButtonTapped(
                    buttonText,
                    screen,
                ),
            )
            safeNavigate(
                ChatFragmentDirections.actionChatFragmentToTeamCreateFragment(),
            )
        }

        viewBinding.chatNoCourse.noCourseJoinButton.setOnClickListener {
            val buttonText = (it as MaterialButton).text.toString()
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.ButtonTapped(
                    buttonText,
                    screen,
                ),
            )
            safeNavigate(
                ChatFragmentDirections.actionChatFragmentToTeamJoinCodeFragment(),
            )
        }

        // LiveData sends its latest value to a new observer, so asking for data before the
        // observers are registered does not lose the result.
        viewModel.refreshData()
        processDeepLink()
        observeUnreadMessageCount()
        observeCheckIsSignedIn()
        observeError()
        observeCourseAndChatConfig()
    }

    private fun processDeepLink() {
        // The flag is set before navigating, so returning to this screen or recreating the view
        // does not reopen the same channel; a null URL does nothing.
        if (!viewModel.hasProcessedDeepLink && navArgs.channelUrl != null) {
            viewModel.hasProcessedDeepLink = true
            navArgs.channelUrl?.let(::navigateToChannel)
        }
    }

    private fun observeUnreadMessageCount() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's lifecycle scope and only while STARTED, so collection stops when
            // the screen is stopped and never touches a released binding.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                unreadMessageCountManager.totalUnreadMessageCount.collect {
                    // For example, a total of 3 shows the dot, while 0 or any negative value hides
                    // it.
                    if (it > 0) {
                        viewBinding.chatToolbarNotificationIndicator.isVisible = true
                    } else {
                        viewBinding.chatToolbarNotificationIndicator.isVisible = false
                    }
                }
            }
        }
    }

    private fun navigateToChannel(channelUrl: String) {
        // Opens the channel in CustomChannelActivity; the transition override right after
        // startActivity makes it slide up from the bottom.
        val intent =
            ChannelActivity.newIntentFromCustomActivity(
                requireContext(),
                CustomChannelActivity::class.java,
                channelUrl,
            )
        startActivity(intent)
        requireActivity().overridePendingTransition(
            R.anim.slide_in_bottom,
            R.anim.no_animation_with_duration,
        )
    }

    private fun observeCheckIsSignedIn() =
        viewModel.checkIsSignedIn.observe(viewLifecycleOwner) {
            // Only when the event is handled and the value is false (not signed in) does the
            // host's navigation graph get reset; the cast requires the host activity to be
            // MainActivity.
            if (it.shouldHandleEvent() && !it.value) {
                (requireActivity() as MainActivity).resetGraph()
            }
        }

    private fun observeError() =
        viewModel.error.observe(viewLifecycleOwner) {
            if (it.shouldHandleEvent()) {
                // The dialog is shown only when shouldHandleEvent returns true for this emission.
                showErrorDialog(it.value)
            }
        }

    private fun observeCourseAndChatConfig() =
        viewModel.courseAndChatConfig.observe(viewLifecycleOwner) {
            if (it.shouldHandleEvent()) {
                val (course, chatConfig) = it.value
                // With no course, the toolbar is hidden and the create/join panel is shown instead
                // of the channel list.
                if (course == null) {
                    viewBinding.chatToolbar.isVisible = false
                    viewBinding.chatNoCourse.root.isVisible = true
                } else {
                    viewBinding.chatToolbarTeamName.text =
                        if (course.name.isNullOrBlank()) {
                            requireContext().getString(R.string.default_team_name)
                        } else {
                            course.name
                        }
                    viewBinding.chatToolbar.isVisible = true

                    viewBinding.chatNoCourse.root.isVisible = false

                    // Requires chatConfig to be non-null whenever a course is present; otherwise
                    // this throws. The query limits the list to the config's custom types.
                    val listQuery = ChatUtils.createGroupChannelListQuery(chatConfig!!.customTypes)
                    // A new list fragment is built on each emission. The header is hidden, a tap
                    // opens the channel, and the adapter receives moshi.
                    val customChannelListFragment =
                        ChannelListFragment
                            .Builder(R.style.Theme_App)
                            .setCustomChannelListFragment(CustomChannelListFragment())
                            .setUseHeader(false) // Hide the channel list header.
                            .setItemClickListener { _, _, channel ->
                                navigateToChannel(channel.url)
                            }.setChannelListAdapter(CustomChannelListAdapter(moshi))
                            .setGroupChannelListQuery(listQuery)
                            .setItemLongClickListener { _, _, channel ->
                                val options =
                                    ArrayList<DialogUtils.DialogOption>().apply {
                                        // The label shows the opposite of the current state, so a
                                        // muted channel offers "push on".
                                        add(
                                            DialogUtils.DialogOption(
                                                getString(
                                                    if (ChannelUtils.isChannelPushOff(channel)) {
                                                        R.string.sb_text_channel_list_push_on
                                                    } else {
                                                        R.string.sb_text_channel_list_push_off
                                                    },
                                                ),
                                                {
                                                    // The mute state is read again at tap time and
                                                    // decides both the new trigger option and the event:
                                                    // muted gives ALL plus Unmuted, otherwise OFF plus
                                                    // Muted.
                                                    val preference =
                                                        if (ChannelUtils.isChannelPushOff(channel)) {
                                                            mojoAnalytics.recordEvent(
                                                                MojoAnalytics.Event.ChatNotificationsUnmuted(
                                                                    ChatUtils.getCourseIdFromChannel(channel),
                                                                    channel.url,
                                                                ),
                                                            )
                                                            GroupChannel.PushTriggerOption.ALL
                                                        } else {
                                                            mojoAnalytics.recordEvent(
                                                                MojoAnalytics.Event.ChatNotificationsMuted(
                                                                    ChatUtils.getCourseIdFromChannel(channel),
                                                                    channel.url,
                                                                ),
                                                            )
                                                            GroupChannel.PushTriggerOption.OFF
                                                        }

                                                    // The Sendbird callback gets a null exception on
                                                    // success; a failure is logged and handed to
                                                    // errorParser.
                                                    channel.setMyPushTriggerOption(preference) { e ->
                                                        if (e == null) {
                                                            Timber.d("Successfully toggled notifications for SendBird channel.")
                                                        } else {
                                                            Timber.e(e, "Error toggling notifications for SendBird channel:")
                                                            errorParser.parseError(e)
                                                        }
                                                    }
                                                },
                                            ),
                                        )
                                        // Channels whose custom type is "all" or "admin" get only
                                        // the notification option and cannot be hidden from here.
                                        if (!ChatUtils.isChannelCustomTypeAll(channel) && !ChatUtils.isChannelCustomTypeAdmin(channel)) {
                                            add(
                                                DialogUtils.DialogOption(
                                                    getString(R.string.chat_action_delete),
                                                    {
                                                        // ChatHidden is recorded only after Sendbird reports
                                                        // success, not when the option is tapped.
                                                        channel.hide(true) { e ->
                                                            if (e == null) {
                                                                Timber.d("Successfully hid Sendbird channel.")
                                                                mojoAnalytics.recordEvent(
                                                                    MojoAnalytics.Event.ChatHidden(
                                                                        ChatUtils.getCourseIdFromChannel(channel),
                                                                        channel.url,
                                                                    ),
                                                                )
                                                            } else {
                                                                Timber.e(e, "Error hiding SendBird channel:")
                                                                errorParser.parseError(e)
                                                            }
                                                        }
                                                    },
                                                ),
                                            )
                                        }
                                    }
                                // The title comes from the channel's display title; there is no
                                // message body, only the options built above.
                                DialogUtils.showOptionsDialog(
                                    requireContext(),
                                    ChannelUtils.makeTitleText(requireContext(), channel),
                                    null,
                                    options,
                                )
                            }.build()
                    // The builder's arguments bundle must exist here. The course id goes under the
                    // same key that the create-channel intent below uses.
                    customChannelListFragment.arguments!!.putLong("argument_key_course_id", course.id)

                    // The listener is replaced on every course emission, so it always captures the
                    // latest course.id.
                    viewBinding.chatToolbarCreateButton.setOnClickListener {
                        val intent =
                            CreateChannelActivity.newIntentFromCustomActivity(
                                requireContext(),
                                CustomCreateChannelActivity::class.java,
                                CreateableChannelType.Normal,
                            )
                        // Same key as the list fragment's argument, so the create screen receives
                        // the id of the team now shown.
                        intent.putExtra("argument_key_course_id", course.id)
                        startActivity(intent)
                        requireActivity().overridePendingTransition(
                            R.anim.slide_in_bottom,
                            R.anim.no_animation_with_duration,
                        )
                    }

                    // replace discards any earlier list in the container, and the tag lets
                    // getCustomChannelListFragment find this one the next time the view is
                    // created.
                    childFragmentManager.beginTransaction().replace(
                        R.id.chat_fragment_container_view,
                        customChannelListFragment,
                        FRAGMENT_TAG_CHANNEL_LIST,
                    ).commitNow()
                }
            }
        }

    /**
     * Returns null when no child fragment carries the tag.
     */
    private fun getCustomChannelListFragment() =
        childFragmentManager.findFragmentByTag(FRAGMENT_TAG_CHANNEL_LIST) as CustomChannelListFragment?

    companion object {
        // Shared by the replace transaction and the lookup, so both must use this constant.
        private const val FRAGMENT_TAG_CHANNEL_LIST = "fragment_tag_fragment_list"
    }
}
