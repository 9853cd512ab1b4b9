/*
 * Shows the chat tab, which lists the chat channels of the active course using a channel list
 * child fragment from the Sendbird UIKit. onCreate builds one channel list adapter, and
 * onViewCreated resets the view, wires the buttons, asks the view model to refresh and then
 * subscribes to its LiveData. Three loading flags all go through checkIsLoading, which drives a
 * single progress indicator. The active course decides the toolbar, the create-channel fab and the
 * no-course view. Each course chat config event builds a new channel list fragment and swaps it
 * into the container under a fixed tag.
 */
package sport.mojo.android.ui.chat.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sendbird.uikit.fragments.ChannelListFragment
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.data.local.datastore.InviteSentDataStore
import sport.mojo.android.databinding.FragmentChatTabBinding
import sport.mojo.android.databinding.TopLevelTabToolbarBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseTabFragment
import sport.mojo.android.ui.chat.channel.list.CustomChannelListAdapter
import sport.mojo.android.ui.chat.channel.list.CustomChannelListFragment
import sport.mojo.android.ui.registration.OnboardNavigationParameters
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.error.ErrorUtils

/**
 * The Chat tab screen, displaying the [ChannelListFragment].
 */
@AndroidEntryPoint(BaseTabFragment::class)
class ChatTabFragment : Hilt_ChatTabFragment() {

    companion object {
        /**
         * Tag under which the channel list child is committed, so onViewCreated can find and
         * remove a leftover one before a new one is built.
         */
        private const val FRAGMENT_TAG_CHANNEL_LIST = "fragment_tag_channel_list"
    }

    private val viewModel: ChatTabViewModel by viewModels()
    private var _viewBinding: FragmentChatTabBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window makes
     * checkNotNull throw IllegalStateException.
     */
    private val viewBinding: FragmentChatTabBinding get() = checkNotNull(_viewBinding)
    /**
     * Created in onCreate, so one instance outlives view recreation and is handed to every channel
     * list fragment built in observeCourseChatConfig.
     */
    private lateinit var customChannelListAdapter: CustomChannelListAdapter

    @Inject lateinit var moshi: Moshi

    override val screen: MojoAnalytics.Screen = MojoAnalytics.Screen.ChatList

    @Inject lateinit var errorUtils: ErrorUtils

    @Inject lateinit var inviteSentDataStore: InviteSentDataStore

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentChatTabBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment from holding on to views that have been
        // destroyed.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customChannelListAdapter = CustomChannelListAdapter(moshi = moshi).apply {
            // A channel tap opens that channel by its URL, the same route the list fragment's own
            // click listener and the deep-link event take.
            setOnItemClickListener { _, _, groupChannel ->
                navigateToChannel(groupChannel.url)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // remove any existing channel list child fragment
        childFragmentManager.findFragmentByTag(FRAGMENT_TAG_CHANNEL_LIST)?.let { fragment ->
            childFragmentManager.beginTransaction().remove(fragment).commitNow()
        }
        // hide the fab until an active course is known
        viewBinding.chatTabFab.isVisible = false
        // hide the no course view
        viewBinding.chatTabNoCourse.root.isVisible = false
        // Both onboarding entry points pass the same parameters, with every flag set to false.
        viewBinding.chatTabNoCourse.noCourseCreateButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)
            safeNavigate(
                ChatTabFragmentDirections.actionChatTabFragmentToTeamCreateFragment(
                    onboardNavigationParameters = OnboardNavigationParameters(
                        isConcierge = false,
                        createdTeam = false,
                        joinedTeamAsCoach = false
                    )
                )
            )
        }
        viewBinding.chatTabNoCourse.noCourseJoinButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)
            safeNavigate(
                ChatTabFragmentDirections.actionChatTabFragmentToTeamJoinCodeFragment(
                    onboardNavigationParameters = OnboardNavigationParameters(
                        isConcierge = false,
                        createdTeam = false,
                        joinedTeamAsCoach = false
                    )
                )
            )
        }
        viewBinding.chatTabFab.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)
            // The fab only becomes visible through maybeShowFab when activeCourse holds a course,
            // which is what the non-null assertion here depends on.
            safeNavigate(
                directions = ChatTabFragmentDirections.actionChatTabFragmentToCustomCreateChannelFragment(
                    courseId = viewModel.activeCourse.value!!.id
                )
            )
        }
        // Loading is started before the observers attach; LiveData hands each new observer its
        // latest value, so results that arrive early still reach the screen.
        viewModel.refreshData()
        observeCheckIsSignedIn()
        observeError()
        observeUserAccount()
        observeIsConnectingToSendbird()
        observeIsLoadingActiveCourse()
        observeActiveCourse()
        observeIsLoadingCourseChatConfig()
        observeCourseChatConfig()
        observeNavigateToChannel()
    }

    private fun observeCheckIsSignedIn() = viewModel.checkIsSignedIn.observe(viewLifecycleOwner) { event ->
        if (event.shouldHandleEvent()) {
            // The event's value is the signed-in state, and it is acted on only when
            // shouldHandleEvent returns true.
            if (event.value) {
                // if the user is signed in, check for deep links
                viewModel.handleDeepLink()
            } else {
                // if the user is not signed in, pop up to the home fragment
                findNavController().popBackStack(R.id.homeFragment, false)
            }
        }
    }

    private fun observeError() = viewModel.error.observe(viewLifecycleOwner) { event ->
        if (event.shouldHandleEvent()) {
            val error = event.value
            showErrorDialog(error)
        }
    }

    private fun observeUserAccount() = viewModel.userAccount.observe(viewLifecycleOwner) { userAccountDTO ->
        setUpToolbarWithUserAccount(userAccountDTO)
    }

    /**
     * The connecting, course loading and chat config loading observers all ignore the emitted
     * value and recompute from all three flags.
     */
    private fun observeIsConnectingToSendbird() = viewModel.isConnectingToSendbird.observe(viewLifecycleOwner) {
        checkIsLoading()
    }

    private fun observeIsLoadingActiveCourse() = viewModel.isLoadingActiveCourse.observe(viewLifecycleOwner) {
        checkIsLoading()
    }

    private fun observeActiveCourse() = viewModel.activeCourse.observe(viewLifecycleOwner) { courseDTO ->
        setUpToolbarWithCourse(course = courseDTO)
        maybeShowFab()
        // With no active course, the view with the create-team and join-team buttons replaces the
        // channel list area.
        if (courseDTO == null) {
            viewBinding.chatTabNoCourse.root.isVisible = true
        } else {
            viewBinding.chatTabNoCourse.root.isVisible = false
        }
    }

    private fun maybeShowFab() {
        viewBinding.chatTabFab.apply {
            // Only the active course is checked here; checkIsLoading calls this just after
            // confirming that nothing is loading.
            if (viewModel.activeCourse.value == null) {
                isVisible = false
            } else {
                isVisible = true
            }
        }
    }

    private fun observeIsLoadingCourseChatConfig() = viewModel.isLoadingCourseChatConfig.observe(viewLifecycleOwner) {
        checkIsLoading()
    }

    private fun observeCourseChatConfig() = viewModel.courseChatConfig.observe(viewLifecycleOwner) { event ->
        if (event.shouldHandleEvent()) {
            val courseChatConfig = event.value
            // Arguments carry the active course id under that key, and the group channel query is
            // limited to the config's custom types.
            val channelListFragment = ChannelListFragment.Builder()
                .withArguments(
                    bundleOf(
                        "argument_key_course_id" to viewModel.activeCourse.value!!.id
                    )
                )
                .setCustomFragment(CustomChannelListFragment())
                .setChannelListAdapter(customChannelListAdapter)
                .setGroupChannelListQuery(
                    ChatUtils.createGroupChannelListQuery(
                        customTypes = courseChatConfig.customTypes
                    )
                )
                .setOnItemClickListener { _, _, groupChannel ->
                    navigateToChannel(channelUrl = groupChannel.url)
                }
                .build()
            // Replacing under the tag with commitNow makes the new list take effect at once and
            // lets the next onViewCreated find it by tag.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.chat_tab_fragment_container_view,
                    channelListFragment,
                    FRAGMENT_TAG_CHANNEL_LIST
                ).commitNow()
        }
    }

    /**
     * A missing flag value counts as false. For example, if connecting is true and the other two
     * are false, the indicator shows and the fab hides; once all three are false or unset, the
     * indicator hides and the fab follows the active course.
     */
    private fun checkIsLoading() {
        val isConnectingToSendbird = viewModel.isConnectingToSendbird.value ?: false
        val isLoadingActiveCourse = viewModel.isLoadingActiveCourse.value ?: false
        val isLoadingCourseChatConfig = viewModel.isLoadingCourseChatConfig.value ?: false

        if (isConnectingToSendbird || isLoadingActiveCourse || isLoadingCourseChatConfig) {
            viewBinding.chatTabProgressIndicator.isVisible = true
            viewBinding.chatTabFab.isVisible = false
        } else {
            viewBinding.chatTabProgressIndicator.isVisible = false
            maybeShowFab()
        }
    }

    private fun observeNavigateToChannel() = viewModel.navigateToChannel.observe(viewLifecycleOwner) { event ->
        if (event.shouldHandleEvent()) {
            // The event's value is a channel URL, and opening it goes through the same route as a
            // list tap.
            val channelUrl = event.value
            navigateToChannel(channelUrl = channelUrl)
        }
    }

    private fun navigateToChannel(channelUrl: String) {
        // The URL is passed under the KEYCHANNELURL argument of the channel destination.
        safeNavigate(
            directions = ChatTabFragmentDirections.actionChatTabFragmentToCustomChannelFragment(
                KEYCHANNELURL = channelUrl
            )
        )
    }

    /**
     * Gives the base tab fragment the toolbar embedded in this layout, which the setUpToolbar
     * calls fill in.
     */
    override val topLevelToolbarBinding: TopLevelTabToolbarBinding get() = viewBinding.chatTabToolbar

    override fun onProfileButtonClicked() {
        safeNavigate(ChatTabFragmentDirections.actionChatTabFragmentToMoreFragment())
    }

    override fun onTeamNameClicked() {
        safeNavigate(ChatTabFragmentDirections.actionChatTabFragmentToMyTeamsFragment())
    }

    override fun onSettingsClicked() {
        // The non-null assertion on activeCourse means a course must be loaded before this
        // settings action runs.
        safeNavigate(
            ChatTabFragmentDirections.actionChatTabFragmentToTeamSettingsFragment(
                courseId = viewModel.activeCourse.value!!.id
            )
        )
    }

    /**
     * Navigation destination id of this screen, exposed to the base tab fragment.
     */
    override val destinationId: Int = R.id.chatTabFragment
}
