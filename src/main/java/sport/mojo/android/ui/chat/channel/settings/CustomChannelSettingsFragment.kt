/*
 * Adapts the chat SDK's channel settings screen to run inside the app's Navigation graph with Hilt
 * injection. When the module is built, the default info and menu components are swapped for custom
 * ones and the header's right button is switched off. Back presses, menu taps and the view model's
 * finish signal go through the NavController instead of the base class's own handling. A separate
 * course chat config stream later shows or hides the view with id rightButton, based on whether
 * the channel title may be edited.
 */
package sport.mojo.android.ui.chat.channel.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.fragments.ChannelSettingsFragment
import com.sendbird.uikit.model.ReadyStatus
import com.sendbird.uikit.modules.ChannelSettingsModule
import com.sendbird.uikit.modules.components.ChannelSettingsHeaderComponent
import com.sendbird.uikit.modules.components.ChannelSettingsMenuComponent
import com.sendbird.uikit.modules.components.ChannelSettingsMenuComponent.Menu
import com.sendbird.uikit.vm.ChannelSettingsViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.analytics.MojoAnalytics.Screen
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.Destination
import sport.mojo.android.ui.chat.sendbirdOnViewCreated
import sport.mojo.android.ui.chat.sendbirdOnResume
import sport.mojo.android.util.ChatUtils

/**
 * Hilt generates Hilt_CustomChannelSettingsFragment as a subclass of ChannelSettingsFragment, so
 * this class keeps the SDK behaviour and also gets field injection.
 */
@AndroidEntryPoint(ChannelSettingsFragment::class)
class CustomChannelSettingsFragment : Hilt_CustomChannelSettingsFragment(), Destination {

    /**
     * Injected by Hilt. It is read on every resume and through the analytics property, so any use
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    /**
     * The app's own view model, which supplies courseChatConfig. It is separate from the SDK view
     * model named viewModel that is read in observeCourseChatConfig.
     */
    private val customChannelSettingsViewModel: CustomChannelSettingsViewModel by viewModels()
    /**
     * Holds KEYCHANNELURL, which is passed on unchanged to the push settings, member list and
     * message search screens.
     */
    private val navArgs: CustomChannelSettingsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendbirdOnViewCreated()
        // Observing with viewLifecycleOwner ties the observer to this view instance, so a
        // recreated view registers a fresh observer and the old one is dropped.
        observeCourseChatConfig()
    }

    override fun onResume() {
        super.onResume()
        sendbirdOnResume()
        // Runs on every resume, so coming back from a sub-screen records another screen view.
        mojoAnalytics.recordScreenViewed(screen = screen)
    }

    override val screen: Screen = Screen.ChatInformation

    override val analytics get() = mojoAnalytics

    /**
     * Creates the [ChannelSettingsModule] with the custom info and menu components.
     * @param args The [Bundle] argument
     * @return [ChannelSettingsModule] instance
     */
    override fun onCreateModule(args: Bundle): ChannelSettingsModule {
        // The base module is built first and only two of its components are replaced, so its other
        // components stay as they are.
        val module = super.onCreateModule(args)
        module.channelSettingsInfoComponent = CustomChannelSettingsInfoComponent()
        module.channelSettingsMenuComponent = CustomChannelSettingsMenuComponent()
        return module
    }

    /**
     * Hides the right button of the header component.
     * @param module [ChannelSettingsModule] instance
     * @param args The [Bundle] argument
     */
    override fun onConfigureParams(module: ChannelSettingsModule, args: Bundle) {
        super.onConfigureParams(module, args)
        module.headerComponent.params.useRightButton = false
    }

    /**
     * Called when the [ChannelSettingsViewModel] is ready.
     * Replaces the default finish handling by popping back past the channel screen.
     * @param status The [ReadyStatus] of the view model.
     * @param module [ChannelSettingsModule] instance
     * @param viewModel [ChannelSettingsViewModel] instance
     */
    override fun onReady(
        status: ReadyStatus,
        module: ChannelSettingsModule,
        viewModel: ChannelSettingsViewModel
    ) {
        super.onReady(status, module, viewModel)

        // The base onReady has already attached its own finish observer. Removing all observers
        // first means only the navigation below reacts when the view model signals finish.
        viewModel.shouldFinish().removeObservers(viewLifecycleOwner)
        viewModel.shouldFinish().observe(viewLifecycleOwner) {
            if (it) {
                safeNavigate {
                    // The pop is inclusive, so both this screen and the channel screen under it
                    // are removed. For example, after leaving a channel the user lands on whatever
                    // came before the chat they left.
                    findNavController().popBackStack(
                        R.id.customChannelFragment,
                        true,
                    )
                }
            }
        }
    }

    /**
     * Called when bind the [ChannelSettingsHeaderComponent].
     * @param headerComponent [ChannelSettingsHeaderComponent] instance
     * @param viewModel [ChannelSettingsViewModel] instance
     * @param channel Current channel
     */
    override fun onBindHeaderComponent(
        headerComponent: ChannelSettingsHeaderComponent,
        viewModel: ChannelSettingsViewModel,
        channel: GroupChannel?
    ) {
        super.onBindHeaderComponent(headerComponent, viewModel, channel)
        headerComponent.setOnLeftButtonClickListener {
            // Goes back one destination in the graph, to the screen that opened settings.
            findNavController().navigateUp()
        }
    }

    /**
     * Called when bind the [ChannelSettingsMenuComponent].
     * @param menuComponent [ChannelSettingsMenuComponent] instance
     * @param viewModel [ChannelSettingsViewModel] instance
     * @param channel Current channel
     */
    override fun onBindSettingsMenuComponent(
        menuComponent: ChannelSettingsMenuComponent,
        viewModel: ChannelSettingsViewModel,
        channel: GroupChannel?
    ) {
        super.onBindSettingsMenuComponent(menuComponent, viewModel, channel)
        // Menu items not matched below do nothing when tapped.
        menuComponent.setOnMenuClickListener { _, _, menu ->
            when (menu) {
                Menu.NOTIFICATIONS -> safeNavigate(
                    CustomChannelSettingsFragmentDirections
                        .actionCustomChannelSettingsFragmentToCustomChannelPushSettingsFragment(
                            navArgs.KEYCHANNELURL
                        )
                )
                Menu.MEMBERS -> safeNavigate(
                    CustomChannelSettingsFragmentDirections
                        .actionCustomChannelSettingsFragmentToCustomMemberListFragment(
                            navArgs.KEYCHANNELURL
                        )
                )
                // Leaving is handled by the base class, and no navigation happens here.
                Menu.LEAVE_CHANNEL -> leaveChannel()
                Menu.SEARCH_IN_CHANNEL -> safeNavigate(
                    CustomChannelSettingsFragmentDirections
                        .actionCustomChannelSettingsFragmentToCustomMessageSearchFragment(
                            navArgs.KEYCHANNELURL
                        )
                )
                else -> {}
            }
        }
    }

    private fun observeCourseChatConfig() {
        customChannelSettingsViewModel.courseChatConfig.observe(viewLifecycleOwner) {
            // If the SDK view model has no channel yet, this config emission is dropped and
            // nothing is applied until courseChatConfig emits again.
            val channel = viewModel.channel ?: return@observe
            // The view is shown only when ChatUtils.canEditChannelTitle accepts the channel with
            // the latest config, and it is hidden otherwise.
            requireView().findViewById<TextView>(R.id.rightButton).visibility =
                if (ChatUtils.canEditChannelTitle(channel, it)) View.VISIBLE else View.GONE
        }
    }

    /**
     * Identifies this screen in the navigation graph for the Destination contract.
     */
    override val destinationId: Int = R.id.customChannelSettingsFragment
}
