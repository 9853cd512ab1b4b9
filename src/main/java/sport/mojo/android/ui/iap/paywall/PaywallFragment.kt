/*
 * Runs the subscription paywall. It styles itself light or dark from the paywallConfiguration
 * argument, shows the purchasable options supplied by the view model, and buys the selected one
 * through RevenueCat. onViewCreated binds the views, builds the option list controller, and then
 * subscribes to the view model's LiveData; values wrapped in DataEvent are acted on only when
 * shouldHandleEvent returns true. A finished store purchase goes to viewModel.processPurchase. Its
 * success event, an existing subscription, a missing sign-in, skip, close, and back during
 * onboarding all end in onDone, which posts the result when asked and leaves according to the host
 * and configuration.
 */
package sport.mojo.android.ui.iap.paywall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavArgsLazy
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchaseWith
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentPaywallBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.iap.paywall.PaywallViewModel.DisplayOption
import sport.mojo.android.ui.iap.paywall.epoxy.controller.PaywallBulletEpoxyController
import sport.mojo.android.ui.iap.paywall.epoxy.controller.PaywallDisplayOptionEpoxyController
import sport.mojo.android.ui.iap.paywall.react.PaywallReactNativeActivity
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.util.error.ErrorUtils
import sport.mojo.android.util.error.MojoError
import timber.log.Timber

/**
 * The subscription paywall. Shown inside nav_graph_paywall, or alone in PaywallReactNativeActivity.
 * With setResult, the outcome goes back under REQUEST_KEY as BUNDLE_KEY_SUCCESSFULLY_SUBSCRIBED.
 */
@AndroidEntryPoint(BaseFragment::class)
class PaywallFragment : Hilt_PaywallFragment() {

    /**
     * Where the paywall was opened from; picks its texts, its colours and where it goes when done.
     * An enum, so Safe Args stores it as Serializable.
     */
    enum class PaywallConfiguration {
        /**
         * Default and the three Onboard values get the light style, and every other value gets the
         * dark one; see isDarkBackground and isOnboarding.
         */
        Default,
        LiveStreamBroadcast,
        OnboardCoach,
        OnboardConcierge,
        OnboardParent,
        PlayerCard,
        SharedProfileLapsed,
        SharedProfileLiveStream,
        SharedProfileSharedProfile
    }

    companion object {
        const val REQUEST_KEY = "request_key_paywall"
        const val BUNDLE_KEY_SUCCESSFULLY_SUBSCRIBED = "bundle_key_successfully_subscribed"
    }

    /**
     * Turns a RevenueCat purchase error into the MojoError shown by showErrorDialog.
     */
    @Inject
    lateinit var errorUtils: ErrorUtils

    /**
     * The configuration and setResult flags are read from here; the style properties below re-read
     * it on every access rather than caching a result.
     */
    private val navArgs by NavArgsLazy(PaywallFragmentArgs::class, ArgumentsProvider(this))

    /**
     * Resolved once, without locking, and shared by the store, extras and factory providers so
     * that all three refer to the same owner.
     */
    private val viewModelStoreOwner: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProvider(FragmentProvider(this)))
    private val viewModel: PaywallViewModel by createViewModelLazy(
        PaywallViewModel::class,
        ViewModelStoreProvider(viewModelStoreOwner),
        CreationExtrasProvider(null, viewModelStoreOwner),
        ViewModelFactoryProvider(this, viewModelStoreOwner)
    )

    /**
     * Cleared in onDestroyView; the purchase callbacks test _viewBinding because they may run
     * after the view is gone.
     */
    private var _viewBinding: FragmentPaywallBinding? = null
    private val viewBinding get() = _viewBinding!!

    /**
     * Decides three things: a skip button versus a close icon, whether back is intercepted, and
     * whether onDone goes to onboardCompleteFragment.
     */
    private val isOnboarding: Boolean
        get() = when (navArgs.paywallConfiguration) {
            PaywallConfiguration.OnboardCoach,
            PaywallConfiguration.OnboardConcierge,
            PaywallConfiguration.OnboardParent -> true
            else -> false
        }

    /**
     * Drives the background, the text colours, which view of each dark/light pair is used, the
     * option list style and the status bar text.
     */
    private val isDarkBackground: Boolean
        get() = when (navArgs.paywallConfiguration) {
            PaywallConfiguration.LiveStreamBroadcast,
            PaywallConfiguration.PlayerCard,
            PaywallConfiguration.SharedProfileLapsed,
            PaywallConfiguration.SharedProfileLiveStream,
            PaywallConfiguration.SharedProfileSharedProfile -> true
            else -> false
        }

    /**
     * bindConfiguration shows only the matching button, so calls through button reach the visible
     * one; progressIndicator picks its twin the same way.
     */
    private val button get() = if (isDarkBackground) viewBinding.paywallButtonDark else viewBinding.paywallButtonLight

    private val progressIndicator
        get() = if (isDarkBackground) viewBinding.paywallProgressIndicatorDark else viewBinding.paywallProgressIndicatorLight

    /**
     * The bullet controller lives as long as the fragment, while the option controller is rebuilt
     * for each view and nulled in onDestroyView, hence the ?. calls in the observers.
     */
    private val bulletEpoxyController = PaywallBulletEpoxyController()
    private var displayOptionEpoxyController: PaywallDisplayOptionEpoxyController? = null

    override val destinationId: Int
        @IdRes
        get() = R.id.paywallFragment

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.Paywall

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentPaywallBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        displayOptionEpoxyController = null
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindConfiguration()

        // During onboarding, skip and back both call onDone(false); elsewhere the toolbar's close
        // icon does.
        if (isOnboarding) {
            viewBinding.paywallToolbarActionSkipButton.isVisible = true
            viewBinding.paywallToolbarActionSkipButton.setOnClickListener {
                onDone(successfullySubscribed = false)
            }
            // Back during onboarding moves on like skip does.
            setBackUpInterceptor(object : BackUpInterceptor {
                override fun onIntercepted(): Boolean {
                    onDone(successfullySubscribed = false)
                    return true
                }
            })
        } else {
            viewBinding.paywallToolbarActionSkipButton.isVisible = false
            viewBinding.paywallToolbar.setNavigationIcon(R.drawable.ic_close_rounded_0_400_0_24)
            viewBinding.paywallToolbar.setNavigationOnClickListener {
                onDone(successfullySubscribed = false)
            }
        }

        viewBinding.paywallBulletRecyclerView.setController(bulletEpoxyController)
        // Every configuration lists the same four bullets; only their colour follows
        // isDarkBackground.
        bulletEpoxyController.setData(
            isDarkBackground,
            listOf(
                R.string.paywall_bullet_live_stream,
                R.string.paywall_bullet_player_card,
                R.string.paywall_bullet_shared_profile,
                R.string.paywall_bullet_at_home
            )
        )

        val type = if (isDarkBackground) {
            PaywallDisplayOptionEpoxyController.Type.Dark
        } else {
            PaywallDisplayOptionEpoxyController.Type.Light
        }
        // Built for each view with the style's type and the analytics instance; its callback
        // forwards taps to selectDisplayOption.
        val controller = PaywallDisplayOptionEpoxyController(
            type,
            mojoAnalytics,
            object : PaywallDisplayOptionEpoxyController.Callbacks {
                override fun onDisplayOptionClicked(displayOption: DisplayOption) {
                    // Records which package type was tapped, for example an ANNUAL package as
                    // PurchaseYearly, before the view model changes the selection.
                    mojoAnalytics.recordButtonTappedEvent(getPurchaseButton(displayOption), screen)
                    viewModel.selectDisplayOption(displayOption)
                }
            }
        )
        displayOptionEpoxyController = controller
        viewBinding.paywallDisplayOptionRecyclerView.setController(controller)
        // With no item animator, rebinding the list after a selection change redraws it without
        // change animations.
        viewBinding.paywallDisplayOptionRecyclerView.itemAnimator = null

        // The button buys whichever option is selected at the moment of the click, as read in
        // purchaseSelectedDisplayOption.
        button.setOnClickListener {
            purchaseSelectedDisplayOption()
        }

        // Each observer uses viewLifecycleOwner, so the observers stop with this view and are
        // added again for the next one.
        observeError()
        observeCheckIsSignedIn()
        observeIsLoadingSubscription()
        observeHasSubscription()
        observeIsLoadingOfferings()
        observeDisplayOptions()
        observeIsProcessingSubscription()
        observeSuccessfullyProcessedSubscription()
    }

    override fun onResume() {
        super.onResume()

        // Reapplied on each resume, so returning to the paywall restores the status bar text that
        // suits its background.
        setIsSystemStatusBarLightText(isDarkBackground)
    }

    private fun bindConfiguration() {
        viewBinding.paywallRoot.setBackgroundResource(
            if (isDarkBackground) R.color.mojo_true_black else R.color.mojo_white
        )
        // Resolved once to a colour int and applied to all four text views.
        val textColor = requireContext().getColor(if (isDarkBackground) R.color.mojo_white else R.color.mojo_true_black)
        viewBinding.paywallTitleTextView.setTextColor(textColor)
        viewBinding.paywallMessageTextView.setTextColor(textColor)
        viewBinding.paywallBulletsTitleTextView.setTextColor(textColor)
        viewBinding.paywallCancelTextView.setTextColor(textColor)

        viewBinding.paywallImageView.setImageResource(R.drawable.ic_custom_mojo_plus_24)
        // Title and message come from the configuration, while the bullets title and the cancel
        // note are the same for all configurations.
        viewBinding.paywallTitleTextView.setText(getTitle())
        viewBinding.paywallMessageTextView.setText(getMessage())
        viewBinding.paywallBulletsTitleTextView.setText(R.string.paywall_bullets_title)
        viewBinding.paywallCancelTextView.setText(R.string.paywall_cancel_anytime)

        viewBinding.paywallButtonDark.isVisible = isDarkBackground
        viewBinding.paywallButtonLight.isVisible = !isDarkBackground
        // Both progress indicators start hidden; observeIsLoadingSubscription later shows or hides
        // the matching one.
        viewBinding.paywallProgressIndicatorDark.isVisible = false
        viewBinding.paywallProgressIndicatorLight.isVisible = false
        // The scrim is a nullable binding field, present only in some layout variants, so it is
        // always reached with ?. in this class.
        viewBinding.paywallGooglePlayDialogScrim?.isVisible = false
    }

    @StringRes
    private fun getTitle(): Int = when (navArgs.paywallConfiguration) {
        PaywallConfiguration.Default -> R.string.paywall_title_default
        PaywallConfiguration.LiveStreamBroadcast -> R.string.paywall_title_live_stream_broadcast
        PaywallConfiguration.OnboardCoach -> R.string.paywall_title_onboard_coach
        PaywallConfiguration.OnboardConcierge -> R.string.paywall_title_onboard_concierge
        PaywallConfiguration.OnboardParent -> R.string.paywall_title_onboard_parent
        PaywallConfiguration.PlayerCard -> R.string.paywall_title_player_card
        PaywallConfiguration.SharedProfileLapsed -> R.string.paywall_title_shared_profile_lapsed
        PaywallConfiguration.SharedProfileLiveStream -> R.string.paywall_title_shared_profile_live_stream
        PaywallConfiguration.SharedProfileSharedProfile -> R.string.paywall_title_shared_profile_shared_profile
    }

    @StringRes
    private fun getMessage(): Int = when (navArgs.paywallConfiguration) {
        PaywallConfiguration.Default -> R.string.paywall_message_default
        PaywallConfiguration.LiveStreamBroadcast -> R.string.paywall_message_live_stream_broadcast
        PaywallConfiguration.OnboardCoach -> R.string.paywall_message_onboard_coach
        PaywallConfiguration.OnboardConcierge -> R.string.paywall_message_onboard_concierge
        PaywallConfiguration.OnboardParent -> R.string.paywall_message_onboard_parent
        PaywallConfiguration.PlayerCard -> R.string.paywall_message_player_card
        PaywallConfiguration.SharedProfileLapsed -> R.string.paywall_message_shared_profile_lapsed
        PaywallConfiguration.SharedProfileLiveStream -> R.string.paywall_message_shared_profile_live_stream
        PaywallConfiguration.SharedProfileSharedProfile -> R.string.paywall_message_shared_profile_shared_profile
    }

    private fun getPurchaseButton(displayOption: DisplayOption): MojoAnalytics.Button =
        when (displayOption.aPackage.packageType) {
            PackageType.LIFETIME -> MojoAnalytics.Button.PurchaseLifetime
            PackageType.ANNUAL -> MojoAnalytics.Button.PurchaseYearly
            PackageType.SIX_MONTH -> MojoAnalytics.Button.PurchaseSixMonth
            PackageType.THREE_MONTH -> MojoAnalytics.Button.PurchaseThreeMonth
            PackageType.TWO_MONTH -> MojoAnalytics.Button.PurchaseTwoMonth
            PackageType.MONTHLY -> MojoAnalytics.Button.PurchaseMonthly
            PackageType.WEEKLY -> MojoAnalytics.Button.PurchaseWeekly
            PackageType.CUSTOM -> MojoAnalytics.Button.PurchaseCustom
            PackageType.UNKNOWN -> MojoAnalytics.Button.PurchaseUnknown
        }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner, PaywallFragmentObserver { event: DataEvent<MojoError> ->
            if (event.shouldHandleEvent()) {
                // Stops the button spinner so that it no longer shows loading when the error
                // appears.
                button.setIsLoading(false)
                showErrorDialog(event.value)
            }
        })
    }

    private fun observeCheckIsSignedIn() {
        viewModel.checkIsSignedIn.observe(viewLifecycleOwner, PaywallFragmentObserver { event: DataEvent<Boolean> ->
            // Nobody to subscribe: leave without a result.
            if (event.shouldHandleEvent() && !event.value) {
                onDone(successfullySubscribed = false)
            }
        })
    }

    private fun observeIsLoadingSubscription() {
        viewModel.isLoadingSubscription.observe(viewLifecycleOwner, PaywallFragmentObserver { isLoading: Boolean ->
            progressIndicator.isVisible = isLoading
        })
    }

    private fun observeHasSubscription() {
        viewModel.hasSubscription.observe(viewLifecycleOwner, PaywallFragmentObserver { event: DataEvent<Boolean> ->
            // The account already has a subscription, so there is nothing to sell.
            if (event.shouldHandleEvent() && event.value) {
                onDone(successfullySubscribed = true)
            }
        })
    }

    private fun observeIsLoadingOfferings() {
        viewModel.isLoadingOfferings.observe(viewLifecycleOwner, PaywallFragmentObserver { isLoading: Boolean ->
            displayOptionEpoxyController?.setIsLoading(isLoading)
            button.isEnabled = !isLoading
        })
    }

    private fun observeDisplayOptions() {
        viewModel.displayOptions.observe(viewLifecycleOwner, PaywallFragmentObserver { displayOptions: List<DisplayOption> ->
            displayOptionEpoxyController?.setDisplayOptions(displayOptions)

            // The label follows the selected option: a product whose default option has a free
            // phase, such as a free trial, shows the start text, and any other product, or no
            // selection, shows subscribe.
            val selected = displayOptions.firstOrNull { it.isSelected }
            button.setTextResource(
                if (selected?.aPackage?.product?.defaultOption?.freePhase != null) {
                    R.string.paywall_action_start
                } else {
                    R.string.paywall_action_subscribe
                }
            )

            // Recorded on every emission of displayOptions, with the product ids of all options
            // rather than just the selected one.
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.SubscriptionScreenViewed(displayOptions.map { it.aPackage.product.id })
            )
        })
    }

    private fun observeIsProcessingSubscription() {
        // The spinner shows while the view model processes the purchase; the error observer also
        // turns it off.
        viewModel.isProcessingSubscription.observe(viewLifecycleOwner, PaywallFragmentObserver { isProcessing: Boolean ->
            button.setIsLoading(isProcessing)
        })
    }

    private fun observeSuccessfullyProcessedSubscription() {
        viewModel.successfullyProcessedSubscription.observe(viewLifecycleOwner, PaywallFragmentObserver { event: DataEvent<Unit> ->
            if (event.shouldHandleEvent()) {
                // Confirms success to the user before onDone leaves the screen with a successful
                // result.
                Toast.makeText(requireContext(), R.string.paywall_successfully_subscribed, Toast.LENGTH_LONG).show()
                onDone(successfullySubscribed = true)
            }
        })
    }

    private fun purchaseSelectedDisplayOption() {
        // Uses the latest list the view model holds; a missing list or no selected option shows a
        // generic error dialog instead of buying.
        val selected = viewModel.displayOptions.value?.firstOrNull { it.isSelected }
        if (selected == null) {
            showErrorDialog()
            return
        }

        mojoAnalytics.recordButtonTappedEvent(button, screen)
        button.setIsLoading(true)
        // Covers the screen while the store's purchase dialog is up, and each callback below hides
        // it again.
        viewBinding.paywallGooglePlayDialogScrim?.isVisible = true

        // onError logs, then stops if the view is already gone; otherwise it hides the scrim and
        // spinner and, unless the user cancelled, records and shows the error. onSuccess records
        // analytics even when there is no view, then passes the orderId, or else the
        // purchaseToken, or else an empty string, to processPurchase.
        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(requireActivity(), selected.aPackage).build(),
            onError = { error, userCancelled ->
                Timber.e("Error purchasing package through RevenueCat - User Cancelled: $userCancelled - Error: $error")
                _viewBinding ?: return@purchaseWith
                viewBinding.paywallGooglePlayDialogScrim?.isVisible = false
                button.setIsLoading(false)

                if (!userCancelled) {
                    // A cancel only resets the button, while real failures are recorded and shown.
                    mojoAnalytics.recordEvent(
                        MojoAnalytics.Event.RevenueCatError(
                            MojoAnalytics.Event.RevenueCatError.Action.PurchasePackage,
                            error
                        )
                    )
                    // The MojoError carries both RevenueCat messages and the numeric error code
                    // from error.code.code.
                    showErrorDialog(
                        errorUtils.createMojoError(
                            null,
                            "Message: ${error.message} - Underlying Error Message: ${error.underlyingErrorMessage}",
                            error.code.code
                        )
                    )
                }
            },
            onSuccess = { storeTransaction, customerInfo ->
                Timber.d("Successfully purchased package through RevenueCat - Transaction: $storeTransaction")
                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.RevenueCatPurchasePackageSuccessful(
                        customerInfo.originalAppUserId,
                        customerInfo,
                        storeTransaction?.productIds
                    )
                )
                _viewBinding ?: return@purchaseWith
                viewBinding.paywallGooglePlayDialogScrim?.isVisible = false
                // The purchase is reported to the backend, which grants the subscription.
                viewModel.processPurchase(storeTransaction?.orderId ?: storeTransaction?.purchaseToken.orEmpty())
            }
        )
    }

    /**
     * Hands the outcome to whoever asked for it, then leaves: the hosting activity finishes,
     * onboarding moves on to its last screen, anywhere else the paywall is popped.
     */
    private fun onDone(successfullySubscribed: Boolean) {
        // Published before leaving; when setResult is false, no result is sent, even on success.
        if (navArgs.setResult) {
            setFragmentResult(REQUEST_KEY, bundleOf(BUNDLE_KEY_SUCCESSFULLY_SUBSCRIBED to successfullySubscribed))
        }

        // requireActivity throws if the fragment is no longer attached.
        val activity = requireActivity()
        when {
            // Inside PaywallReactNativeActivity, the activity is told only about a success, and it
            // finishes either way.
            activity is PaywallReactNativeActivity -> {
                if (successfullySubscribed) {
                    activity.onUserSuccessfullySubscribed()
                }
                activity.finish()
            }
            // Onboarding continues to onboardCompleteFragment whether or not the user subscribed,
            // while other hosts simply go back.
            isOnboarding -> safeNavigate(R.id.onboardCompleteFragment)
            else -> navigateUp()
        }
    }
}
