/*
 * Handles picking a stream quality option on the broadcast screen. An option with the
 * canUseResolution capability is applied directly through the fragment's view model. Any other
 * option has its id stored as pending, and then the fragment navigates to the paywall graph with
 * the live-stream broadcast configuration.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import sport.mojo.android.api.model.StreamQualityConfigCapability
import sport.mojo.android.api.model.StreamQualityConfigDto
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.iap.paywall.PaywallFragment

internal class StreamQualitySelectionAction(
    private val streamQualityConfig: StreamQualityConfigDto,
    private val fragment: LiveStreamBroadcastFragment,
) : () -> Unit {
    override fun invoke() {
        if (streamQualityConfig.capabilities.contains(StreamQualityConfigCapability.canUseResolution)) {
            fragment.viewModel.setSelectedStreamQualityConfig(streamQualityConfig)
        } else {
            // Remember the choice and send the user to the paywall to unlock it
            fragment.viewModel.setPendingStreamQualityConfigId(streamQualityConfig.id)
            // The pending id is stored before this call, so the view model already holds it when
            // navigation to the paywall starts.
            fragment.safeNavigate(
                LiveStreamBroadcastFragmentDirections.actionLiveStreamBroadcastFragmentToNavGraphPaywall(
                    PaywallFragment.PaywallConfiguration.LiveStreamBroadcast,
                    true,
                )
            )
        }
    }
}
