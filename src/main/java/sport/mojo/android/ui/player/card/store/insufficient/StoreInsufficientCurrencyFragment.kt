/*
 * Bottom sheet shown when the user lacks enough mobucks for an item. It states how many are
 * needed, with the item name highlighted, lists the mobucks packages from the navigation arguments
 * in a grid and buys the chosen one through RevenueCat. Selection and purchase state live in
 * StoreInsufficientCurrencyViewModel, and the fragment observes its LiveData to enable the action
 * button and show loading. A tapped package is stored as the selection, which enables the button;
 * a successful purchase with an order id goes to processPurchase. The resulting event shows a
 * toast, hands the item id back to the previous back stack entry and dismisses the sheet.
 */
package sport.mojo.android.ui.player.card.store.insufficient

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchaseWith

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.analytics.MojoAnalytics.Event
import sport.mojo.android.databinding.FragmentStoreInsufficientCurrencyBinding
import sport.mojo.android.ui.bottomsheet.BaseBottomSheetDialogFragment
import sport.mojo.android.ui.player.card.store.front.StoreViewModel
import sport.mojo.android.ui.player.card.store.insufficient.epoxy.controller.InsufficientCurrencyEpoxyController
import sport.mojo.android.util.error.ErrorUtils

import timber.log.Timber

/**
 * Hilt generates the Hilt_ superclass, which extends BaseBottomSheetDialogFragment, so errorUtils
 * is injected before the view is created.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class StoreInsufficientCurrencyFragment : Hilt_StoreInsufficientCurrencyFragment() {

    /**
     * Holds the binding only while a view exists: it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var _viewBinding: FragmentStoreInsufficientCurrencyBinding? = null

    private val navArgs: StoreInsufficientCurrencyFragmentArgs by navArgs()

    @Inject
    lateinit var errorUtils: ErrorUtils

    /**
     * Scoped to this fragment, so the selection and purchase flags last as long as this sheet
     * does.
     */
    private val viewModel: StoreInsufficientCurrencyViewModel by viewModels()

    private val epoxyController =
        InsufficientCurrencyEpoxyController(callbacks = object :
            InsufficientCurrencyEpoxyController.Callbacks {
            override fun onMobucksPackageClicked(mobucksPackage: StoreViewModel.MobucksPackage) {
                // Ignores taps while a purchase or its processing is running, so the package being
                // bought cannot change underneath it. A null flag counts as not busy.
                if (viewModel.isPurchasingItem.value == true || viewModel.isProcessingPurchase.value == true) return

                viewModel.setSelectMobucksPackage(mobucksPackage)
            }
        })

    /**
     * Throws if read outside the onCreateView to onDestroyView window.
     */
    private val viewBinding: FragmentStoreInsufficientCurrencyBinding
        get() = _viewBinding!!

    /**
     * Wraps the context in the player-cards overlay so the sheet uses that styling while keeping
     * the dialog's own theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(
        ContextThemeWrapper(
            requireContext(),
            R.style.ThemeOverlay_App_BottomSheetDialog_PlayerCards
        ), theme
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentStoreInsufficientCurrencyBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * The binding is released before super so the fragment holds no views once they are destroyed.
     */
    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    /**
     * The base class reads this destination id and analytics screen; screen is also attached to
     * the MobucksPurchased event below.
     */
    override val destinationId get(): Int = R.id.storeInsufficientCurrencyFragment

    override val screen get(): MojoAnalytics.Screen = MojoAnalytics.Screen.ShortOfFunds

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Setup the view.
         */
        val message = getString(
            R.string.store_insufficient_currency_message,
            String.format("%,d", navArgs.mobucksNeeded)
        )
        // Each whitespace character becomes a no-break space so a multi-word name such as "Gold
        // Card" stays on one line instead of wrapping mid-name.
        val itemName =
            SpannableString(navArgs.itemName?.replace(REGEX_WHITE_SPACE.toRegex(), UNICODE_NO_BREAK_SPACE))
        // Both spans cover the whole name, from 0 to its length, so only the item name is bold and
        // green, not the message before it.
        itemName.setSpan(StyleSpan(Typeface.BOLD), 0, itemName.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        itemName.setSpan(
            ForegroundColorSpan(requireContext().getColor(R.color.mojo_mobucks_green)), 0, itemName.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // TextUtils.concat keeps the spans of the SpannableString. Plain string concatenation
        // would drop the styling.
        viewBinding.storeInsufficientCurrencyMessageTextView.text = TextUtils.concat(message, itemName)
        viewBinding.storeInsufficientCurrencyExchangeRateTextView.text = getString(
            R.string.store_insufficient_currency_exchange_rate,
            navArgs.mobucksExchangeRate
        )

        // Starts disabled until a package is selected. The selection observer is the only thing
        // that enables it, which is what makes the non-null assertion in the click listener hold.
        viewBinding.insufficientCurrencyActionButton.isEnabled = false
        viewBinding.insufficientCurrencyActionButton.setOnClickListener {
            purchasePackage(viewModel.selectedMobucksPackage.value!!)
        }

        // The controller's span count must match the GridLayoutManager's, or its spanSizeLookup
        // would size items against a different column count.
        epoxyController.spanCount = GRID_SPAN_COUNT

        val gridLayoutManager =
            GridLayoutManager(requireContext(), GRID_SPAN_COUNT).apply {
                spanSizeLookup = epoxyController.spanSizeLookup
            }
        viewBinding.storeInsufficientCurrencyRecyclerView.apply {
            layoutManager = gridLayoutManager
            setController(epoxyController)
        }
        // Packages come straight from the navigation arguments, and no fetch happens here.
        epoxyController.setMobucksPackages(navArgs.mobucksPackages)

        /**
         * Setup observers.
         */
        observeSelectedMobucksPackage()
        // The purchasing and processing observers both drive the button's loading state, whichever
        // changed last.
        observeIsPurchasingItem()
        observeIsProcessingPurchase()
        observeSuccessfullyProcessedPurchase()
    }

    private fun observeSelectedMobucksPackage() {
        viewModel.selectedMobucksPackage.observe(viewLifecycleOwner) { selectedPackage ->
            epoxyController.setSelectedPackage(selectedPackage)
            // A null selection disables the button again.
            viewBinding.insufficientCurrencyActionButton.isEnabled = selectedPackage != null
        }
    }

    private fun observeIsPurchasingItem() {
        viewModel.isPurchasingItem.observe(viewLifecycleOwner) { isPurchasing ->
            viewBinding.insufficientCurrencyActionButton.setIsLoading(isPurchasing)
        }
    }

    private fun observeIsProcessingPurchase() {
        viewModel.isProcessingPurchase.observe(viewLifecycleOwner) { isProcessingPurchase ->
            viewBinding.insufficientCurrencyActionButton.setIsLoading(isProcessingPurchase)
        }
    }

    private fun observeSuccessfullyProcessedPurchase() {
        viewModel.successfullyProcessedPurchase.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // The event's value is a string resource id. Its text is inserted into the success
                // message.
                val stringResource = event.value

                // Show Toast
                Toast.makeText(
                    requireContext(),
                    getString(R.string.store_successfully_purchased_mobucks, getString(stringResource)),
                    Toast.LENGTH_LONG
                ).show()

                /**
                 * Pass the ID of the item back to the previous destination.
                 */
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    SAVED_STATE_HANDLE_KEY_INSUFFICIENT_CURRENCY_ITEM_ID,
                    navArgs.itemId
                )

                // Dismisses only after the result has been handed back, so the previous
                // destination can find it when it resumes.
                dismiss()
            }
        }
    }

    private fun purchasePackage(mobucksPackage: StoreViewModel.MobucksPackage) {
        // Set before the purchase starts so the button shows loading and package taps are ignored
        // until a callback clears it.
        viewModel.setIsPurchasingItem(true)

        Purchases.sharedInstance.purchaseWith(
            PurchaseParams(PurchaseParams.Builder(requireActivity(), mobucksPackage.aPackage)),
            onError = { error, userCancelled ->
                Timber.e("Error purchasing package through RevenueCat - User Cancelled: $userCancelled - Error: $error")

                mojoAnalytics.recordEvent(
                    Event.RevenueCatError(
                        action = Event.RevenueCatError.Action.PurchasePackage,
                        purchasesError = error
                    )
                )

                if (!userCancelled) {
                    // Only a failure the user did not cancel is passed to errorUtils. A
                    // cancellation is still logged and recorded in analytics.
                    errorUtils.createMojoError(
                        detail = "Message: ${error.message} - Underlying Error Message: ${error.underlyingErrorMessage}",
                        throwable = null,
                        code = error.code.code
                    )
                }

                viewModel.setIsPurchasingItem(false)
            },
            onSuccess = { transaction, customerInfo ->
                Timber.d("Successfully purchased package through RevenueCat - Purchase: $transaction - Customer Info: $customerInfo")

                mojoAnalytics.recordEvent(
                    Event.RevenueCatPurchasePackageSuccessful(
                        originalAppUserId = customerInfo.originalAppUserId,
                        customerInfo = customerInfo,
                        skus = transaction?.productIds
                    )
                )

                mojoAnalytics.recordEvent(
                    Event.MobucksPurchased(
                        packageAmount = mobucksPackage.mobucksPackageInformation.amount,
                        packageAmountsPresented = navArgs.mobucksPackages.map { mobucksPackage ->
                            mobucksPackage.mobucksPackageInformation.amount
                        },
                        orderId = transaction?.orderId,
                    ),
                    screen = screen
                )

                transaction?.orderId?.let { orderId -> viewModel.processPurchase(mobucksPackage, orderId) }
                viewModel.setIsPurchasingItem(false)
            }
        )
    }

    /**
     * GRID_SPAN_COUNT of 3 gives a three-column grid.
     * SAVED_STATE_HANDLE_KEY_INSUFFICIENT_CURRENCY_ITEM_ID is public because the receiving
     * destination must read the result under the same key.
     */
    companion object {
        private const val GRID_SPAN_COUNT = 3

        private const val REGEX_WHITE_SPACE = """\s"""
        private const val UNICODE_NO_BREAK_SPACE = "\u00A0"

        const val SAVED_STATE_HANDLE_KEY_INSUFFICIENT_CURRENCY_ITEM_ID =
            "saved_state_handle_key_insufficient_currency_item_id"
    }
}
