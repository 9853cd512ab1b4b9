/*
 * Replaces parts of the Sendbird UIKit channel member list with app behaviour: a custom row
 * adapter, back navigation, a conditional add-member button, analytics and error dialogs. The
 * UIKit calls the two bind overrides with its MemberListViewModel and channel. The member-list
 * bind starts a course-destinations request on SendbirdViewModel. Its chatUsers result reaches the
 * adapter through the observer set up in onViewCreated. Row taps and the header add button both
 * navigate, and both read the channel from the UIKit view model when tapped.
 */
package sport.mojo.android.ui.chat.channel.members

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.databinding.SbViewHeaderBinding
import com.sendbird.uikit.fragments.MemberListFragment
import com.sendbird.uikit.modules.components.HeaderComponent
import com.sendbird.uikit.modules.components.MemberListComponent
import com.sendbird.uikit.vm.MemberListViewModel
import com.squareup.moshi.Moshi

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.Destination
import sport.mojo.android.ui.chat.SendbirdViewModel
import sport.mojo.android.ui.chat.sendbirdOnResume
import sport.mojo.android.ui.chat.sendbirdOnViewCreated
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.error.ErrorUtils

/**
 * Hilt injects through Hilt_CustomMemberListFragment, which extends MemberListFragment, so the
 * Sendbird overrides below are the UIKit's own hooks.
 */
@AndroidEntryPoint(MemberListFragment::class)
class CustomMemberListFragment: Hilt_CustomMemberListFragment(), Destination {

    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    @Inject
    lateinit var moshi: Moshi

    /*  Navigation  */
    private val navArgs: CustomMemberListFragmentArgs by navArgs()

    /*  SendBird    */
    private val sendbirdViewModel by viewModels<SendbirdViewModel>()

    /*  Adapters    */
    private val customMemberListAdapter = CustomMemberListAdapter(
        object : CustomMemberListAdapter.Callbacks {
            // Called by the adapter for a tapped row. If the UIKit view model has no channel
            // loaded yet, the tap does nothing.
            override fun showUserProfile(userId: String) {
                viewModel.channel?.let { channel ->
                    safeNavigate(CustomMemberListFragmentDirections.actionCustomMemberListFragmentToChatUserProfileFragment(
                        channel.url, userId
                    ))
                }
            }
        }
    )

    /**
     * These three values implement Destination, tying the fragment to its analytics screen and its
     * nav graph id.
     */
    override val screen: MojoAnalytics.Screen = MojoAnalytics.Screen.ChatMembers

    override val analytics: MojoAnalytics
        get() = mojoAnalytics

    override val destinationId: Int = R.id.customMemberListFragment

    // SendBird Implementation
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again if the view is recreated.
        sendbirdOnViewCreated()
        observeError()
        observeChatUsers()
    }

    override fun onResume() {
        super.onResume()
        sendbirdOnResume()
        // This runs on every resume, so returning from the profile or invite screen records the
        // view again.
        mojoAnalytics.recordScreenViewed(screen)
    }

    /** Error handling **/
    private fun observeError() {
        sendbirdViewModel.error.observe(viewLifecycleOwner) {
            // A dialog is shown only when shouldHandleEvent() returns true for the emitted
            // wrapper.
            if (it.shouldHandleEvent()) {
                ErrorUtils.showErrorDialog(requireContext(), mojoAnalytics, it.value)
            }
        }
    }

    /** User data **/
    private fun observeChatUsers() {
        sendbirdViewModel.chatUsers.observe(viewLifecycleOwner) {
            // The users arrive from the getCourseChatDestinations request made in
            // onBindMemberListComponent.
            customMemberListAdapter.setChatUsers(it)
        }
    }

    /** Header implementation **/
    override fun onBindHeaderComponent(
        headerComponent: HeaderComponent,
        viewModel: MemberListViewModel,
        channel: GroupChannel?
    ) {
        super.onBindHeaderComponent(headerComponent, viewModel, channel)

        headerComponent.setOnLeftButtonClickListener {
            findNavController().navigateUp()
        }

        /* Check if "Add Button" should be displayed */
        val addUserButton = (headerComponent.rootView as ViewGroup?)?.let {
            // The code takes the header root's first child as the Sendbird header layout, and its
            // rightButton as the add button. The button is null when rootView is null.
            SbViewHeaderBinding.bind(it.getChildAt(0)).rightButton
        }

        if (channel == null) {
            addUserButton?.visibility = View.GONE
        } else {
            val channelData = ChatUtils.getChannelData(moshi, channel)
            // Channel data that is missing or unparsed counts as not read-only. For example, a
            // group channel with isReadOnly = true hides the button.
            val isReadOnly = channelData?.isReadOnly ?: false

            /* Ensures only group chats can add members, and team readonly ones cannot */
            addUserButton?.visibility =
                if (ChatUtils.isChannelCustomTypeGroup(channel) && !isReadOnly) View.VISIBLE else View.GONE
        }

        /* Add Button configuration */
        module.headerComponent.setOnRightButtonClickListener {
            // This reads the channel at click time rather than using the bind-time parameter.
            viewModel.channel?.let { channel ->
                val courseId = ChatUtils.getCourseIdFromChannel(channel)!!
                val type = when {
                    ChatUtils.isChannelCustomTypeGroup(channel) -> SendbirdViewModel.QueryType.AddToGroupChat
                    ChatUtils.isChannelCustomTypeOrgGroup(channel) -> SendbirdViewModel.QueryType.AddToOrgGroupChat
                    else -> SendbirdViewModel.QueryType.Unknown
                }

                // The current member ids go to the invite screen as an array argument.
                val userList = channel.members.map { member -> member.userId }

                safeNavigate(
                    CustomMemberListFragmentDirections.actionCustomMemberListFragmentToCustomInviteUserFragment(
                        navArgs.KEYCHANNELURL, courseId, type, userList.toTypedArray()
                    )
                )
            }
        }
    }

    /** Member List implementation **/
    override fun onBindMemberListComponent(
        listComponent: MemberListComponent,
        viewModel: MemberListViewModel,
        channel: GroupChannel?
    ) {
        super.onBindMemberListComponent(listComponent, viewModel, channel)

        // This swaps in the custom adapter in place of the UIKit default.
        listComponent.adapter = customMemberListAdapter

        if (channel != null) {
            // With no channel or no course id, no request is made, so chatUsers never updates the
            // adapter.
            ChatUtils.getCourseIdFromChannel(channel)?.let {
                sendbirdViewModel.getCourseChatDestinations(it)
            }
        }
    }
}
