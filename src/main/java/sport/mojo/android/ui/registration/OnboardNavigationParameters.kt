/*
 * Parcelable onboarding navigation arguments from which the paywall variant is derived.
 */
package sport.mojo.android.ui.registration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import sport.mojo.android.ui.iap.paywall.PaywallFragment

@Parcelize
data class OnboardNavigationParameters(
    val isConcierge: Boolean,
    val createdTeam: Boolean,
    val joinedTeamAsCoach: Boolean
) : Parcelable {

    val paywallConfiguration: PaywallFragment.PaywallConfiguration
        get() = when {
            isConcierge -> PaywallFragment.PaywallConfiguration.OnboardConcierge
            createdTeam || joinedTeamAsCoach -> PaywallFragment.PaywallConfiguration.OnboardCoach
            else -> PaywallFragment.PaywallConfiguration.OnboardParent
        }

}
