/*
 * Shows the signed-in user's current subscription and lets them get help, upgrade, manage or
 * restore it. When the view is created it asks MySubscriptionViewModel to refresh, then observes
 * the view model's error, loading and subscription LiveData for the lifetime of the view. Each
 * subscription emission is turned into title, error, message and information strings by
 * subscription type and passed to bindSubscriptionInformation, which shows or hides each text view
 * and wires the buttons. The binding exists only between onCreateView and onDestroyView, and every
 * observer is tied to viewLifecycleOwner so callbacks stop before the binding is cleared.
 */
package sport.mojo.android.ui.iap

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.SubscriptionPlatform
import sport.mojo.android.api.model.SubscriptionType
import sport.mojo.android.databinding.FragmentMySubscriptionBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.iap.paywall.PaywallFragment
import sport.mojo.android.util.AnimationUtils
import sport.mojo.android.util.DateTimeUtils
import sport.mojo.android.util.HelpUtils

/**
 * Hilt generates Hilt_MySubscriptionFragment as a subclass of BaseFragment, which is why the class
 * extends the generated type rather than BaseFragment directly.
 */
@AndroidEntryPoint(BaseFragment::class)
class MySubscriptionFragment : Hilt_MySubscriptionFragment() {
    private var _viewBinding: FragmentMySubscriptionBinding? = null
    /**
     * Non-null view of the binding; reading it before onCreateView or after onDestroyView throws,
     * because the backing field is null then.
     */
    private val viewBinding get() = _viewBinding!!

    private val viewModel: MySubscriptionViewModel by viewModels()

    /**
     * Formats dates only, with no time part, in the localized LONG style.
     */
    private val dateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)

    // region BaseFragment Functions
    override val destinationId: Int
        @IdRes
        get() = R.id.mySubscriptionFragment

    /**
     * Also passed as the screen argument to every button-tap analytics event recorded in
     * bindSubscriptionInformation.
     */
    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.AccountSubscription

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentMySubscriptionBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view hierarchy be released while the fragment itself stays
        // on the back stack.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.mySubscriptionToolbar.setNavigationOnClickListener {
            navigateUp()
        }

        // Runs on each view creation, including a return from the back stack, so the screen
        // reflects the latest server state rather than the last cached emission.
        viewModel.refreshSubscription()

        this.observeError()
        this.observeIsLoading()
        this.observeSubscription()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // A dismissed error dialog leaves the screen, so the user is never left on a
                // partly bound page.
                showErrorDialog(event.value) { _, _ ->
                    navigateUp()
                }
            }
        }
    }

    private fun observeIsLoading() {
        // Loading only ever shows the indicator here; the scroll view is revealed solely through
        // the crossfade when loading ends.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                viewBinding.mySubscriptionProgressIndicator.isVisible = true
            } else {
                // If the indicator is already gone, a second false (for example after a later
                // refresh or restore) skips the crossfade instead of replaying it.
                if (viewBinding.mySubscriptionProgressIndicator.isGone) {
                    return@observe
                }

                // The scroll view is passed first and the progress indicator second.
                AnimationUtils.crossfadeViews(
                    viewBinding.mySubscriptionScrollView,
                    viewBinding.mySubscriptionProgressIndicator,
                )
            }
        }
    }

    private fun observeSubscription() {
        viewModel.subscription.observe(viewLifecycleOwner) {
            // Each branch builds its own strings and calls bindSubscriptionInformation once; any
            // omitted argument defaults to null and hides its view.
            when (it.subscriptionType) {
                SubscriptionType.free -> {
                    val title = getString(R.string.my_subscription_no_subscription)
                    val message =
                        getString(R.string.my_subscription_not_currently_subscribed)
                    val button = getString(R.string.my_subscription_get_mojo_plus)

                    this.bindSubscriptionInformation(
                        title = title,
                        message = message,
                        button = button,
                    ) {
                        // Free users are sent to the paywall graph with the Default configuration;
                        // safeNavigate is used rather than a raw navigate call.
                        val action =
                            MySubscriptionFragmentDirections.actionMySubscriptionFragmentToNavGraphPaywall(
                                PaywallFragment.PaywallConfiguration.Default
                            )
                        safeNavigate(action)
                    }
                }

                SubscriptionType.trial -> {
                    val button = getString(R.string.my_subscription_get_help)

                    // The trial branch requires trialSubscription to be non-null; after the !! the
                    // compiler smart-casts it, which is why later reads omit the operator.
                    this.bindSubscriptionInformation(
                        title = it.trialSubscription!!.skuDisplayName,
                        information = buildString {
                            append(getString(R.string.my_subscription_bill_amount, it.trialSubscription.billAmount))
                            append("\n")

                            // The charge date is converted to the system zone before formatting,
                            // so the date shown is the device's local calendar date.
                            val localizedChargeDate = DateTimeUtils.toLocalDateTimeInSystemZone(it.trialSubscription.chargeDate).format(dateTimeFormatter)

                            // Both lines use the same charge date: a renewing trial yields three
                            // lines (bill amount, trial ends, first charge), a non-renewing one
                            // yields two (bill amount, trial expires).
                            if (it.trialSubscription.willRenew) {
                                append(getString(R.string.my_subscription_trial_ends, localizedChargeDate))
                                append("\n")
                                append(getString(R.string.my_subscription_first_charge, localizedChargeDate))
                            } else {
                                append(getString(R.string.my_subscription_trial_expires, localizedChargeDate))
                            }
                        },
                        managementUrl = when {
                            // iOS subscriptions get the fixed link in IOS_CANCEL_URL; every other
                            // platform uses the manageUrl supplied with the subscription.
                            it.trialSubscription.subscriptionPlatform == SubscriptionPlatform.ios -> {
                                IOS_CANCEL_URL
                            }
                            else -> it.trialSubscription.manageUrl
                        },
                        button = button
                    ) {
                        launchContactUs()
                    }
                }

                SubscriptionType.userPremium -> {
                    val title = it.userSubscription!!.skuDisplayName
                    // Only the presence of billingIssuesDetectedAt matters; the timestamp itself
                    // is never displayed.
                    val error = when (it.userSubscription.billingIssuesDetectedAt) {
                        null -> null
                        else -> getString(R.string.my_subscription_billing_issue)
                    }
                    // The message is set only for promotional subscriptions, choosing the legacy
                    // or promotion text by legacyCoachSingleSportSku; every other platform hides
                    // the message view.
                    val message = when (it.userSubscription.subscriptionPlatform) {
                        SubscriptionPlatform.promotional -> when (it.userSubscription.legacyCoachSingleSportSku) {
                            true -> getString(R.string.my_subscription_legacy)
                            false -> getString(R.string.my_subscription_promotion)
                        }
                        else -> null
                    }
                    val information = buildString {
                        val localizedExpiryDate = DateTimeUtils.toLocalDateTimeInSystemZone(it.userSubscription.renewDate).format(dateTimeFormatter)

                        // Promotional subscriptions show only an expiry line with no bill amount;
                        // paid ones show the bill amount and then "renews" or "expires" depending
                        // on willRenew, both using renewDate.
                        if (it.userSubscription.subscriptionPlatform == SubscriptionPlatform.promotional) {
                            append(getString(R.string.my_subscription_expires, localizedExpiryDate))
                        } else {
                            append(getString(R.string.my_subscription_bill_amount, it.userSubscription.billAmount))
                            append("\n")

                            if (it.userSubscription.willRenew) {
                                append(getString(R.string.my_subscription_renews, localizedExpiryDate))
                            } else {
                                append(getString(R.string.my_subscription_expires, localizedExpiryDate))
                            }
                        }
                    }
                    val managementUrl = when {
                        it.userSubscription.subscriptionPlatform == SubscriptionPlatform.ios -> {
                            IOS_CANCEL_URL
                        }
                        else -> it.userSubscription.manageUrl
                    }
                    val button = getString(R.string.my_subscription_get_help)

                    this.bindSubscriptionInformation(
                        title = title,
                        error = error,
                        message = message,
                        information = information,
                        managementUrl = managementUrl,
                        button = button,
                    ) {
                        launchContactUs()
                    }
                }

                // These types get an error dialog and a bare layout: all text views and the
                // management button are hidden, leaving the help and restore buttons.
                SubscriptionType.clubPremium, SubscriptionType.unknown -> {
                    showErrorDialog()

                    val button = getString(R.string.my_subscription_get_help)

                    this.bindSubscriptionInformation(
                        button = button
                    ) {
                        launchContactUs()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Called again on every subscription emission, so each call must set both visibility and
     * content, and each click listener replaces the previous one instead of stacking.
     */
    private fun bindSubscriptionInformation(
        title: String? = null,
        error: String? = null,
        message: String? = null,
        information: String? = null,
        managementUrl: String? = null,
        button: String,
        buttonAction: () -> Unit
    ) {
        when (title) {
            null -> viewBinding.mySubscriptionTitleTextView.isVisible = false
            else -> {
                viewBinding.mySubscriptionTitleTextView.isVisible = true
                viewBinding.mySubscriptionTitleTextView.text = title
            }
        }

        when (error) {
            null -> viewBinding.mySubscriptionErrorTextView.isVisible = false
            else -> {
                viewBinding.mySubscriptionErrorTextView.isVisible = true
                viewBinding.mySubscriptionErrorTextView.text = error
            }
        }

        when (message) {
            null -> viewBinding.mySubscriptionMessageTextView.isVisible = false
            else -> {
                viewBinding.mySubscriptionMessageTextView.isVisible = true
                viewBinding.mySubscriptionMessageTextView.text = message
            }
        }

        when (information) {
            null -> viewBinding.mySubscriptionInformationTextView.isVisible = false
            else -> {
                viewBinding.mySubscriptionInformationTextView.isVisible = true
                viewBinding.mySubscriptionInformationTextView.text = information
            }
        }

        viewBinding.mySubscriptionButton.text = button
        // The tap is logged under the button's current text before the action runs, so the
        // analytics label follows the localized string passed in as button.
        viewBinding.mySubscriptionButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(
                (it as MaterialButton).text.toString(),
                screen
            )
            buttonAction()
        }

        // A null managementUrl hides the button; its earlier click listener is left in place but
        // cannot be reached while hidden.
        when (managementUrl) {
            null -> viewBinding.mySubscriptionManagementButton.isVisible = false
            else -> {
                viewBinding.mySubscriptionManagementButton.isVisible = true
                viewBinding.mySubscriptionManagementButton.setOnClickListener {
                    mojoAnalytics.recordButtonTappedEvent(
                        (it as MaterialButton).text.toString(),
                        screen
                    )

                    // The URL is opened with a plain ACTION_VIEW intent, leaving the choice of app
                    // to the system.
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(managementUrl)
                    }

                    startActivity(intent)
                }
            }
        }

        // Bound on every call, so the restore button stays active for all subscription types,
        // including free.
        viewBinding.mySubscriptionRestoreButton.setOnClickListener {
            viewModel.restorePurchases()
        }
    }

    private fun launchContactUs() {
        // Passes whatever values the view model holds at tap time, which are null for any LiveData
        // that has not been set yet.
        val userAccount = viewModel.userAccount.value
        val activeCourse = viewModel.activeCourse.value
        val activeCourseInviteCode = viewModel.activeCourseInviteCode.value

        HelpUtils.launchContactUs(requireContext(), userAccount, activeCourse, activeCourseInviteCode)
    }
    // endregion

    // region Companion Object
    companion object {
        /**
         * Used in place of manageUrl whenever the subscription platform is ios, in both the trial
         * and userPremium branches.
         */
        private const val IOS_CANCEL_URL = "https://support.apple.com/en-us/HT202039"
    }
    // endregion
}
