/*
 * Customizes the Sendbird UIKit invite-user screen so it runs inside the app's navigation graph
 * with Hilt injection. SendbirdViewModel builds the paged user query from the navigation
 * arguments, and that query feeds the fragment-scoped InviteUserViewModel. The fragment swaps in a
 * custom status component and a custom list adapter, and fills that adapter with chat users
 * observed from SendbirdViewModel. The course invite code is requested when the view is created,
 * so the empty-state action button can open an invite share sheet once both the code and the
 * course are loaded.
 */
package sport.mojo.android.ui.chat.channel.invite

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.fragments.InviteUserFragment
import com.sendbird.uikit.model.ReadyStatus
import com.sendbird.uikit.modules.InviteUserModule
import com.sendbird.uikit.modules.components.SelectUserHeaderComponent
import com.sendbird.uikit.modules.components.StatusComponent
import com.sendbird.uikit.vm.InviteUserViewModel
import com.sendbird.uikit.vm.ViewModelFactory

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.data.local.datastore.InviteSentDataStore
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.Destination
import sport.mojo.android.ui.chat.sendbirdOnResume
import sport.mojo.android.ui.chat.sendbirdOnViewCreated
import sport.mojo.android.ui.chat.SendbirdViewModel
import sport.mojo.android.ui.chat.channel.CustomStatusComponent
import sport.mojo.android.util.InviteUtils
import sport.mojo.android.util.error.ErrorUtils

@AndroidEntryPoint(InviteUserFragment::class)
class CustomInviteUserFragment : Hilt_CustomInviteUserFragment(),
    Destination {
    /**
     * Scoped to this fragment, so it is separate from any SendbirdViewModel held by other screens.
     */
    private val sendbirdViewModel: SendbirdViewModel by viewModels()
    private val navArgs: CustomInviteUserFragmentArgs by navArgs()
    /**
     * Created with the fragment, so users observed from SendbirdViewModel can reach it whether
     * they arrive before or after it is attached in onBeforeReady.
     */
    private val customInviteUserListAdapter = CustomInviteUserListAdapter()

    @Inject
    lateinit var inviteSentDataStore: InviteSentDataStore

    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendbirdOnViewCreated()
        // Starts loading the invite code early. The status action button reads courseInviteCode
        // and course, and it does nothing while either is null.
        sendbirdViewModel.loadCourseInviteCode(navArgs.courseId)
        observeError()
        observeChatUsers()
    }

    override fun onResume() {
        super.onResume()
        sendbirdOnResume()
        // Runs on every resume, so coming back from the share sheet records the screen view again.
        mojoAnalytics.recordScreenViewed(screen)
    }

    override fun onCreateModule(args: Bundle): InviteUserModule {
        // Replaces the default status component before the module is configured, so the empty text
        // set in onConfigureParams lands on CustomStatusComponent.
        return super.onCreateModule(args).apply {
            statusComponent = CustomStatusComponent()
        }
    }

    override fun onConfigureParams(module: InviteUserModule, args: Bundle) {
        super.onConfigureParams(module, args)
        module.statusComponent.params.emptyText = getString(R.string.invite_user_empty)
    }

    private fun observeError() {
        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed. A dialog is
        // shown only for events whose shouldHandleEvent returns true.
        sendbirdViewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                event.value.let { error ->
                    ErrorUtils.showErrorDialog(
                        requireContext(),
                        mojoAnalytics,
                        error
                    )
                }
            }
        }
    }

    private fun observeChatUsers() {
        // Each emitted list goes to the same adapter instance that onBeforeReady attaches to the
        // list component.
        sendbirdViewModel.chatUsers.observe(viewLifecycleOwner) { users ->
            customInviteUserListAdapter.setChatUsers(users)
        }
    }

    override val screen: MojoAnalytics.Screen get() {
        return MojoAnalytics.Screen.ChatAddMembers
    }

    override val analytics: MojoAnalytics get() {
        return mojoAnalytics
    }

    /**
     * Uses the course id, query type and member ids from the nav args. Going through this
     * fragment's viewModelStore means repeated calls return the same InviteUserViewModel for as
     * long as the fragment lives.
     */
    override fun onCreateViewModel(): InviteUserViewModel {
        val params = sendbirdViewModel.getUserInfoPagedQueryHandler(
            navArgs.courseId,
            navArgs.queryType,
            navArgs.memberUserIds
        )
        val factory = ViewModelFactory(
            navArgs.KEYCHANNELURL,
            params
        )
        return ViewModelProvider(viewModelStore, factory)[InviteUserViewModel::class.java]
    }

    override fun onBindHeaderComponent(
        headerComponent: SelectUserHeaderComponent,
        viewModel: InviteUserViewModel,
        channel: GroupChannel?
    ) {
        super.onBindHeaderComponent(headerComponent, viewModel, channel)
        // Replaces the header's left-button behaviour with popping the navigation back stack.
        headerComponent.setOnLeftButtonClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onBindStatusComponent(
        statusComponent: StatusComponent,
        viewModel: InviteUserViewModel,
        channel: GroupChannel?
    ) {
        super.onBindStatusComponent(statusComponent, viewModel, channel)
        // Without a loaded invite code and course, a click on this button is ignored. Once both
        // are present, it opens the share sheet.
        module.statusComponent.setOnActionButtonClickListener {
            if (sendbirdViewModel.courseInviteCode != null && sendbirdViewModel.course != null) {
                InviteUtils.showInviteShareSheet(
                    this.requireContext(),
                    mojoAnalytics,
                    screen,
                    sendbirdViewModel.courseInviteCode!!,
                    sendbirdViewModel.course!!,
                    inviteSentDataStore
                )
            }
        }
    }

    override fun onBeforeReady(
        status: ReadyStatus,
        module: InviteUserModule,
        viewModel: InviteUserViewModel
    ) {
        super.onBeforeReady(status, module, viewModel)
        // The custom adapter is attached here, before the screen becomes ready, so the invite list
        // is drawn with it rather than the default adapter.
        module.inviteUserListComponent.setAdapter(customInviteUserListAdapter)
    }

    override fun onNewUserInvited(channel: GroupChannel) {
        // Moves to the channel screen for the same channel URL taken from nav args. The invited
        // channel parameter is not read.
        safeNavigate(
            CustomInviteUserFragmentDirections.actionCustomInviteUserFragmentToCustomChannelFragment(
                navArgs.KEYCHANNELURL
            )
        )
    }

    /**
     * The fragment's id in the navigation graph, exposed through Destination.
     */
    override val destinationId: Int get() {
        return R.id.customInviteUserFragment
    }
}
