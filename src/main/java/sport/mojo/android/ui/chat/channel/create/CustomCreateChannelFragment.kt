/*
 * Customizes the chat library's create-channel screen so that channels are created among the users
 * of one course. The courseId from the navigation arguments scopes the shared SendbirdViewModel's
 * user query, and it also scopes the load of the course invite code. Chat users observed from that
 * view model fill a custom adapter, which records the selected ids. Just before creation, those
 * ids are resolved back to chat users to set the channel's custom type. After creation, the screen
 * records an analytics event and opens the new channel. The status action button opens an invite
 * share sheet once the invite code and course have loaded.
 */
package sport.mojo.android.ui.chat.channel.create

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.uikit.fragments.CreateChannelFragment
import com.sendbird.uikit.modules.CreateChannelModule
import com.sendbird.uikit.modules.components.CreateChannelUserListComponent
import com.sendbird.uikit.modules.components.SelectUserHeaderComponent
import com.sendbird.uikit.modules.components.StatusComponent
import com.sendbird.uikit.vm.CreateChannelViewModel
import com.sendbird.uikit.vm.ViewModelFactory

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.data.local.datastore.InviteSentDataStore
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.Destination
import sport.mojo.android.ui.chat.SendbirdViewModel
import sport.mojo.android.ui.chat.channel.CustomStatusComponent
import sport.mojo.android.ui.chat.sendbirdOnResume
import sport.mojo.android.ui.chat.sendbirdOnViewCreated
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.InviteUtils
import sport.mojo.android.util.error.ErrorUtils

/**
 * Hilt generates Hilt_CustomCreateChannelFragment as a subclass of CreateChannelFragment, so this
 * class still receives every UIKit hook it overrides.
 */
@AndroidEntryPoint(CreateChannelFragment::class)
class CustomCreateChannelFragment : Hilt_CustomCreateChannelFragment(), Destination {

    @Inject
    lateinit var inviteSentDataStore: InviteSentDataStore
    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.ChatCreate
    override val analytics: MojoAnalytics
        get() = mojoAnalytics

    /**
     * Shared state for this screen: invite code, course, chat users and the custom-type priority
     * all come from here.
     */
    private val sendbirdViewModel: SendbirdViewModel by viewModels()
    private val navArgs: CustomCreateChannelFragmentArgs by navArgs()
    /**
     * Held for the fragment's lifetime because it is both the list's adapter and the source of
     * selected ids in onBeforeCreateGroupChannel.
     */
    private val customCreateChannelUserListAdapter = CustomCreateChannelUserListAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendbirdOnViewCreated()
        // Fills courseInviteCode and course, which the status action button needs before it does
        // anything.
        sendbirdViewModel.loadCourseInviteCode(navArgs.courseId)
        observeError()
        observeChatUsers()
    }

    override fun onResume() {
        super.onResume()
        sendbirdOnResume()
        mojoAnalytics.recordScreenViewed(screen)
    }

    private fun observeError() {
        sendbirdViewModel.error.observe(viewLifecycleOwner) {
            if (it.shouldHandleEvent()) {
                ErrorUtils.showErrorDialog(requireContext(), mojoAnalytics, it.value)
            }
        }
    }

    private fun observeChatUsers() {
        sendbirdViewModel.chatUsers.observe(viewLifecycleOwner) {
            // Keeps the adapter's users in step with the list later used to resolve selected ids.
            customCreateChannelUserListAdapter.setChatUsers(it)
        }
    }

    /**
     * Builds the UIKit view model from a paged query scoped to this course with QueryType.NewChat;
     * keying it to this fragment's viewModelStore returns the existing instance when the store
     * already holds one.
     */
    override fun onCreateViewModel(): CreateChannelViewModel {
        val factory = ViewModelFactory(
            sendbirdViewModel.getUserInfoPagedQueryHandler(
                navArgs.courseId,
                SendbirdViewModel.QueryType.NewChat
            )
        )
        return ViewModelProvider(viewModelStore, factory)[CreateChannelViewModel::class.java]
    }

    override fun onCreateModule(args: Bundle): CreateChannelModule {
        return super.onCreateModule(args).apply {
            // Swaps the default status view for the app's own component before params are
            // configured on it.
            this.setStatusComponent(CustomStatusComponent())
        }
    }

    override fun onConfigureParams(module: CreateChannelModule, args: Bundle) {
        super.onConfigureParams(module, args)

        // Only the icon changes here; the click behaviour is set in onBindHeaderComponent.
        module.headerComponent.params.leftButtonIcon =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_rounded_0_400_0_24)
        module.statusComponent.params.emptyText = getString(R.string.create_channel_empty)
    }

    override fun onBindHeaderComponent(
        headerComponent: SelectUserHeaderComponent,
        viewModel: CreateChannelViewModel
    ) {
        super.onBindHeaderComponent(headerComponent, viewModel)
        headerComponent
            .setOnLeftButtonClickListener {
                // Leaves the screen without creating a channel.
                findNavController().navigateUp()
            }
    }

    override fun onBindUserListComponent(
        listComponent: CreateChannelUserListComponent,
        viewModel: CreateChannelViewModel
    ) {
        super.onBindUserListComponent(listComponent, viewModel)
        // Replaces the default adapter so that selection is tracked in the fragment-owned adapter.
        listComponent
            .setAdapter(customCreateChannelUserListAdapter)
    }

    override fun onBindStatusComponent(
        statusComponent: StatusComponent,
        viewModel: CreateChannelViewModel
    ) {
        super.onBindStatusComponent(statusComponent, viewModel)
        module.statusComponent
            .setOnActionButtonClickListener {
                // Tapping before both values have loaded does nothing, and no share sheet opens.
                if (sendbirdViewModel.courseInviteCode == null || sendbirdViewModel.course == null)
                    return@setOnActionButtonClickListener

                InviteUtils.showInviteShareSheet(
                    requireContext(),
                    mojoAnalytics,
                    screen,
                    sendbirdViewModel.courseInviteCode!!,
                    sendbirdViewModel.course!!,
                    inviteSentDataStore,
                )
            }
    }

    override fun onBeforeCreateGroupChannel(params: GroupChannelCreateParams) {
        super.onBeforeCreateGroupChannel(params)

        // Resolve the selected ids to chat users to derive the channel's custom type
        val chatUserList = customCreateChannelUserListAdapter.selectedUserIdList.map { id ->
            sendbirdViewModel.chatUsers.value!!.find { it.id == id }!!
        }
        // The custom type depends on the selected users and requires customTypeForCreationPriority
        // to be loaded.
        params.customType =
            ChatUtils.getCustomTypeForNewChat(chatUserList, sendbirdViewModel.customTypeForCreationPriority!!)
    }

    override fun onNewChannelCreated(channel: GroupChannel) {
        // The count excludes one member, so a channel with 3 members is recorded as 2.
        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.ChatCreated(
                ChatUtils.getCourseIdFromChannel(channel),
                channel.url,
                channel.memberCount - 1
            )
        )
        // Opens the new channel by URL; this replaces the base class's own post-creation
        // behaviour, because super is not called.
        safeNavigate(
            CustomCreateChannelFragmentDirections.actionCustomCreateChannelFragmentToCustomChannelFragment(
                channel.url
            )
        )
    }

    /**
     * Identifies this screen in the navigation graph for the Destination interface.
     */
    override val destinationId: Int
        get() = R.id.customCreateChannelFragment
}
