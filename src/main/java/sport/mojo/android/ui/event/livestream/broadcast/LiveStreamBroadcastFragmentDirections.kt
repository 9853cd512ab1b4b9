/*
 * Builds the navigation directions for leaving the live stream broadcast screen, either to the
 * paywall graph or to a broadcast survey screen. Each public factory in the companion wraps its
 * arguments in a private NavDirections data class. That class pairs a fixed action ID with a
 * Bundle that is rebuilt each time its arguments are read.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.R
import sport.mojo.android.ui.iap.paywall.PaywallFragment

@Suppress("UnusedReceiverParameter", "FunctionName")
class LiveStreamBroadcastFragmentDirections private constructor() {

    companion object {

        /**
         * If callers leave out setResult, it defaults to false, and that false is still written to
         * the Bundle under "setResult".
         */
        fun actionLiveStreamBroadcastFragmentToNavGraphPaywall(
            paywallConfiguration: PaywallFragment.PaywallConfiguration,
            setResult: Boolean = false
        ): NavDirections = ActionLiveStreamBroadcastFragmentToNavGraphPaywall(
            paywallConfiguration = paywallConfiguration,
            setResult = setResult
        )

        /**
         * The ID goes into the Bundle as a String under the key "liveStreamId".
         */
        fun actionLiveStreamBroadcastFragmentToLiveStreamBroadcastSurveyFragment(
            liveStreamId: String
        ): NavDirections = ActionLiveStreamBroadcastFragmentToLiveStreamBroadcastSurveyFragment(
            liveStreamId = liveStreamId
        )
    }

    private data class ActionLiveStreamBroadcastFragmentToLiveStreamBroadcastSurveyFragment(
        val liveStreamId: String
    ):
        NavDirections {

        override val actionId: Int = R.id.action_liveStreamBroadcastFragment_to_liveStreamBroadcastSurveyFragment

        /**
         * A new Bundle is built on every read, so changing one returned Bundle does not affect
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("liveStreamId", liveStreamId)
                return result
            }
    }

    private data class ActionLiveStreamBroadcastFragmentToNavGraphPaywall(
        val paywallConfiguration: PaywallFragment.PaywallConfiguration,
        val setResult: Boolean = false
    ):
        NavDirections {

        override val actionId: Int = R.id.action_liveStreamBroadcastFragment_to_nav_graph_paywall

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class, not on the runtime value. Parcelable is
                // tried first, so a type that implements both is stored as Parcelable. If it
                // implements neither, reading arguments throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PaywallFragment.PaywallConfiguration::class.java)) {
                    result.putParcelable("paywallConfiguration", this.paywallConfiguration as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaywallFragment.PaywallConfiguration::class.java)) {
                    result.putSerializable("paywallConfiguration", this.paywallConfiguration as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PaywallFragment.PaywallConfiguration::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // setResult is written whichever branch stored the configuration.
                result.putBoolean("setResult", this.setResult)
                return result
            }
    }
}
