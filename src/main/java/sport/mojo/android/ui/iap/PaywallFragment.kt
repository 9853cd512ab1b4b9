/*
 * Shows the subscription paywall: the user picks an offer from an Epoxy list and buys it through
 * RevenueCat's Purchases, then leaves the screen. The view model's LiveData drives the UI. Offers
 * feed the controller and the buy button label, loading flags toggle spinners, and error, sign-in
 * and subscription events open dialogs or navigate. The isOnboarding argument switches between two
 * flows. During onboarding, Skip and back continue to the team join welcome screen; otherwise a
 * close button navigates up. Tapping an offer records analytics and selects it in the view model,
 * and the main button buys whichever offer is flagged selected.
 */
package sport.mojo.android.ui.iap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchasePackageWith
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentPaywallBinding
import sport.mojo.android.http.error.ErrorParser
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.ui.iap.epoxy.controller.PaywallEpoxyController
import timber.log.Timber

@AndroidEntryPoint
class PaywallFragment : Hilt_PaywallFragment() {

    private val viewModel: PaywallViewModel by viewModels()
    private val navArgs: PaywallFragmentArgs by navArgs()

    /**
     * Set only between onCreateView and onDestroyView; reading viewBinding outside that window
     * throws a NullPointerException.
     */
    private var _viewBinding: FragmentPaywallBinding? = null
    private val viewBinding get() = _viewBinding!!

    @Inject
    lateinit var errorParser: ErrorParser

    /**
     * Built once per fragment instance, so it outlives each view and is reattached to the
     * RecyclerView in every onViewCreated.
     */
    private val epoxyController: PaywallEpoxyController =
        PaywallEpoxyController(object : PaywallEpoxyController.Callbacks {
            override fun onOfferClicked(offer: PaywallViewModel.Offer) {
                // Used as an expression, this when must cover every PackageType, so a new enum
                // value fails to compile until it is mapped, for example ANNUAL gives
                // PurchaseYearly.
                val button = when (offer.aPackage.packageType) {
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
                mojoAnalytics.recordButtonTappedEvent(button, screen)
                // Nothing keeps the clicked offer here; purchaseSelectedPackage later looks it up
                // by the isSelected flag in viewModel.offers.
                viewModel.selectOffer(offer)
            }
        })

    override val screen: MojoAnalytics.Screen
        get() = if (navArgs.isOnboarding) {
            MojoAnalytics.Screen.ParentOnboardingPaywall
        } else {
            MojoAnalytics.Screen.Paywall
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentPaywallBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Only the view-bound state is dropped; the controller and view model survive for the next
        // view.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainActivity).setStatusBarColorResourceId(R.color.mojo_true_black)

        if (navArgs.isOnboarding) {
            viewBinding.paywallCloseButton.root.visibility = View.GONE
            viewBinding.paywallSkipButton.visibility = View.VISIBLE
            viewBinding.paywallSkipButton.setOnClickListener {
                onDone()
            }
            // Back navigation behaves like skipping during onboarding
            setBackUpInterceptor {
                onDone()
                true
            }
        } else {
            viewBinding.paywallCloseButton.root.visibility = View.VISIBLE
            // The clickable icon is the first child of the included close layout; if that child is
            // not a MaterialButton, this cast throws.
            val icon = viewBinding.paywallCloseButton.root.getChildAt(0) as MaterialButton
            icon.setOnClickListener {
                navigateUp()
            }
            viewBinding.paywallSkipButton.visibility = View.GONE
        }

        viewBinding.paywallRecyclerView.setController(epoxyController)
        // A null animator turns off change animations when the offers list is rebuilt.
        viewBinding.paywallRecyclerView.itemAnimator = null
        viewBinding.paywallButton.setOnClickListener {
            // Loading is cleared on each early return and on a purchase error; on success the
            // screen is left instead.
            viewBinding.paywallButton.setIsLoading(true)
            purchaseSelectedPackage()
        }

        // Each observer is bound to viewLifecycleOwner, so it is removed with the view and
        // registered again on the next onViewCreated.
        observeError()
        observeCheckIsSignedIn()
        observeIsLoadingSubscription()
        observeHasSubscription()
        observeIsLoadingOffers()
        observeOffers()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeIsLoadingOffers() {
        viewModel.isLoadingOffers.observe(viewLifecycleOwner) { isLoading ->
            epoxyController.setIsLoading(isLoading)
        }
    }

    private fun observeIsLoadingSubscription() {
        viewModel.isLoadingSubscription.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                viewBinding.paywallProgressIndicator.visibility = View.VISIBLE
            } else {
                viewBinding.paywallProgressIndicator.visibility = View.GONE
            }
        }
    }

    private fun observeHasSubscription() {
        viewModel.hasSubscription.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // A false value is consumed without action; only true leaves the screen.
                if (event.value) {
                    onDone()
                }
            }
        }
    }

    private fun observeCheckIsSignedIn() {
        viewModel.checkIsSignedIn.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent() && !event.value) {
                // A signed-out result always navigates up, even during onboarding, instead of
                // going through onDone.
                navigateUp()
            }
        }
    }

    private fun observeOffers() {
        viewModel.offers.observe(viewLifecycleOwner) { offers ->
            epoxyController.offers = offers

            // Only the selected offer counts: "start" when it is free-trial eligible, "subscribe"
            // when it is not, when its eligibility is null or when no offer is selected.
            viewBinding.paywallButton.setTextResource(
                if (offers.firstOrNull { it.isSelected }?.isFreeTrialEligible == true) {
                    R.string.paywall_action_start
                } else {
                    R.string.paywall_action_subscribe
                }
            )

            // Logged on every emission of offers; two offers give a list of their two SKUs.
            val skus = offers.map { it.aPackage.product.sku }
            mojoAnalytics.recordEvent(MojoAnalytics.Event.SubscriptionScreenViewed(skus))
        }
    }

    private fun onDone() {
        // Single exit for skip, back during onboarding, an existing subscription and a successful
        // purchase.
        if (navArgs.isOnboarding) {
            safeNavigate(PaywallFragmentDirections.actionPaywallFragmentToTeamJoinWelcomeFragment())
        } else {
            navigateUp()
        }
    }

    private fun purchaseSelectedPackage() {
        // A stored error value stops the purchase: its dialog is shown again and the button leaves
        // its loading state.
        viewModel.error.value?.let {
            showErrorDialog(it.value)
            viewBinding.paywallButton.setIsLoading(false)
            return
        }

        // A null offers list and a list with no selected offer both lead to the generic error
        // dialog.
        val selectedOffer = viewModel.offers.value?.firstOrNull { it.isSelected }
        if (selectedOffer == null) {
            showErrorDialog()
            viewBinding.paywallButton.setIsLoading(false)
            return
        }

        Purchases.sharedInstance.purchasePackageWith(
            requireActivity(),
            selectedOffer.aPackage,
            onError = { error, userCancelled ->
                Timber.e("Error purchasing package through RevenueCat - User Cancelled: $userCancelled - Error: $error")
                viewBinding.paywallButton.setIsLoading(false)

                if (!userCancelled) {
                    // The RevenueCat message, underlying message and numeric code are turned into
                    // the app's error type; a user cancel only clears loading, with no dialog.
                    val mojoError = errorParser.createError(error.message, error.underlyingErrorMessage, error.code.code)
                    showErrorDialog(mojoError)
                }
            },
            onSuccess = { product, purchaserInfo ->
                Timber.d("Successfully purchased package through RevenueCat - Product: $product - Purchaser Info: $purchaserInfo")
                Toast.makeText(requireContext(), R.string.paywall_successfully_subscribed, Toast.LENGTH_LONG).show()
                onDone()
            }
        )
    }

}
