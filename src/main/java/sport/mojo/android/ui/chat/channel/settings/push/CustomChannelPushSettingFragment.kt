/*
 * Hosts the Sendbird channel push setting screen inside the app's navigation graph, with Hilt
 * injecting the analytics recorder. onCreateModule swaps in the component that hides the option
 * container. The header's left button navigates up, and each resume records a screen view. The
 * Destination properties supply this screen's graph id, its analytics screen and the recorder.
 */
package sport.mojo.android.ui.chat.channel.settings.push

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.fragments.ChannelPushSettingFragment
import com.sendbird.uikit.modules.ChannelPushSettingModule
import com.sendbird.uikit.modules.components.HeaderComponent
import com.sendbird.uikit.vm.ChannelPushSettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.ui.Destination
import sport.mojo.android.ui.chat.sendbirdOnResume
import sport.mojo.android.ui.chat.sendbirdOnViewCreated

/**
 * The Hilt base class extends ChannelPushSettingFragment, so this fragment inherits the Sendbird
 * behaviour and gets mojoAnalytics injected before onResume reads it.
 */
@AndroidEntryPoint(ChannelPushSettingFragment::class)
class CustomChannelPushSettingFragment :
    Hilt_CustomChannelPushSettingFragment(),
    Destination {

    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendbirdOnViewCreated()
    }

    override fun onResume() {
        super.onResume()
        sendbirdOnResume()
        // Runs on every resume, so coming back to this screen from another one records another
        // view.
        mojoAnalytics.recordScreenViewed(screen)
    }

    override val destinationId: Int
        get() = R.id.customChannelPushSettingsFragment
    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.ChatPushSettings
    override val analytics: MojoAnalytics
        get() = mojoAnalytics

    override fun onCreateModule(args: Bundle): ChannelPushSettingModule {
        val module = super.onCreateModule(args)

        // Use the custom push setting component that hides the option container
        module.setChannelPushSettingComponent(CustomChannelPushSettingComponent())

        return module
    }

    override fun onBindHeaderComponent(
        headerComponent: HeaderComponent,
        viewModel: ChannelPushSettingViewModel,
        channel: GroupChannel?
    ) {
        super.onBindHeaderComponent(headerComponent, viewModel, channel)

        headerComponent.setOnLeftButtonClickListener {
            // Replaces the base left-button action, so the header's back button pops this
            // destination within the app's navigation graph.
            findNavController().navigateUp()
        }
    }
}
