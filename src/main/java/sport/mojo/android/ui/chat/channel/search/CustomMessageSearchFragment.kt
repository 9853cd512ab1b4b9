/*
 * Shows the Sendbird UIKit message search screen, but swaps in its own list adapter and fills it
 * with the chat users held by SendbirdViewModel. When the list component binds, the course id
 * taken from the channel is used to call getCourseChatDestinations. The chatUsers LiveData
 * observed from onViewCreated is then pushed into the same adapter. Each search records an
 * analytics event, tapping a result opens the channel screen with that message's creation time,
 * and view model errors appear as dialogs.
 */
package sport.mojo.android.ui.chat.channel.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.fragments.MessageSearchFragment
import com.sendbird.uikit.modules.components.MessageSearchListComponent
import com.sendbird.uikit.vm.MessageSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.Destination
import sport.mojo.android.ui.chat.sendbirdOnResume
import sport.mojo.android.ui.chat.sendbirdOnViewCreated
import sport.mojo.android.ui.chat.SendbirdViewModel
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.error.ErrorUtils

@AndroidEntryPoint(MessageSearchFragment::class)
class CustomMessageSearchFragment : Hilt_CustomMessageSearchFragment(), Destination {
    @Inject
    lateinit var mojoAnalytics: MojoAnalytics
    /**
     * viewModels() scopes this view model to the fragment, so it is a separate object from the
     * UIKit `viewModel` used in search.
     */
    private val sendbirdViewModel: SendbirdViewModel by viewModels()
    private val navArgs: CustomMessageSearchFragmentArgs by navArgs()
    /**
     * Created once with the fragment, before any view exists, so the adapter installed in
     * onBindMessageSearchListComponent and the one updated by observeChatUsers are always the same
     * instance.
     */
    private val customMessageSearchAdapter = CustomMessageSearchAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendbirdOnViewCreated()
        // Both observers use viewLifecycleOwner, so they are dropped with the view and registered
        // again each time it is recreated.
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
        sendbirdViewModel.chatUsers.observe(viewLifecycleOwner) { chatUsers ->
            customMessageSearchAdapter.setChatUsers(chatUsers)
        }
    }

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.ChatSearch

    override val analytics: MojoAnalytics
        get() = mojoAnalytics

    /**
     * The UIKit search runs first, and the event is recorded only when viewModel.channel is
     * non-null. Inside apply, `this` and `url` refer to that channel.
     */
    override fun search(keyword: String) {
        super.search(keyword)
        viewModel.channel?.apply {
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.ChatSearched(
                    ChatUtils.getCourseIdFromChannel(this),
                    url,
                    keyword
                )
            )
        }
    }

    /**
     * The channel URL comes from this screen's navigation arguments, not from the message; only
     * the message's createdAt timestamp is taken from the clicked item.
     */
    override fun onItemClicked(view: View, position: Int, message: BaseMessage) {
        safeNavigate(
            CustomMessageSearchFragmentDirections
                .actionCustomMessageSearchFragmentToCustomChannelFragment(navArgs.KEYCHANNELURL, message.createdAt)
        )
    }

    /**
     * The adapter is replaced after super so it overrides the UIKit default. Course destinations
     * are requested only when both the channel and its course id are non-null.
     */
    override fun onBindMessageSearchListComponent(listComponent: MessageSearchListComponent, viewModel: MessageSearchViewModel, channel: GroupChannel?) {
        super.onBindMessageSearchListComponent(listComponent, viewModel, channel)

        module.messageListComponent.adapter = customMessageSearchAdapter
        channel?.let {
            val courseId = ChatUtils.getCourseIdFromChannel(it)

            courseId?.let { id ->
                sendbirdViewModel.getCourseChatDestinations(id)
            }
        }
    }

    /**
     * Navigation graph id of this screen, exposed through Destination.
     */
    override val destinationId = R.id.customMessageSearchFragment
}
