/*
 * Runs the store screen for one kid: it shows their inventory, store items and purchasable Mobucks
 * packages in a two-column grid built by an Epoxy controller. After a short delay it asks the view
 * model for inventory and store details, and it fills the grid only once both LiveData values are
 * present. Taps open pack confirmation or item details, or start a RevenueCat purchase; on success
 * the order id goes to the view model for processing. Results from screens further up the back
 * stack come back through this destination's saved state handle, which is read and cleared on
 * every resume.
 */
package sport.mojo.android.ui.player.card.store.front

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchaseWith
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.InventoryItemType
import sport.mojo.android.api.model.LiteInventoryItemDto
import sport.mojo.android.api.model.StoreItemDto
import sport.mojo.android.databinding.FragmentStoreBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.player.card.store.front.epoxy.controller.StoreEpoxyController
import sport.mojo.android.util.PlayerCardUtils
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber

/**
 * Hilt generates Hilt_StoreFragment as a subclass of BaseFragment and performs field injection,
 * such as errorUtils, through it.
 */
@AndroidEntryPoint(BaseFragment::class)
class StoreFragment : Hilt_StoreFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private var _viewBinding: FragmentStoreBinding? = null

    @Inject
    lateinit var errorUtils: ErrorUtils

    /**
     * Throws a NullPointerException if read outside that window, for example from a callback that
     * arrives after the view is gone.
     */
    private val viewBinding get() = _viewBinding!!
    private val navArgs by navArgs<StoreFragmentArgs>()

    private val viewModel by viewModels<StoreViewModel>()

    /**
     * The controller is created with the fragment rather than the view, so it outlives view
     * recreation; its callbacks turn grid taps into navigation or a purchase.
     */
    private val epoxyController = StoreEpoxyController(object : StoreEpoxyController.Callbacks {
        override fun onInventoryItemClicked(liteInventoryItem: LiteInventoryItemDto) {
            // Only pack items react to a tap; every other item type is ignored.
            when (liteInventoryItem.itemType) {
                InventoryItemType.pack -> {
                    // Passes the kid id and course id from this screen's arguments, plus the
                    // tapped item's pack asset.
                    safeNavigate(
                        directions = StoreFragmentDirections.actionStoreFragmentToPackPurchaseConfirmationFragment(
                            navArgs.liteKid.id,
                            navArgs.courseId,
                            liteInventoryItem.packAsset,
                            null
                        )
                    )
                }
                else -> {}
            }
        }

        // Sends the whole tapped store item to the details screen together with the kid and course
        // ids.
        override fun onStoreItemClicked(storeItem: StoreItemDto) {
            safeNavigate(
                directions = StoreFragmentDirections.actionStoreFragmentToStoreItemDetailsFragment(
                    navArgs.liteKid.id,
                    navArgs.courseId,
                    storeItem
                )
            )
        }

        // A currency package tap starts the in-app purchase flow directly, with no confirmation
        // screen.
        override fun onMobucksPackageClicked(mobucksPackage: StoreViewModel.MobucksPackage) {
            purchasePackage(mobucksPackage)
        }
    })

    override val destinationId = R.id.storeFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentStoreBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * The binding is cleared so the fragment does not keep the destroyed view hierarchy reachable.
     */
    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.Store

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.storeToolbar.setNavigationOnClickListener { navigateUp() }
        viewBinding.storeToolbar.title = getString(R.string.store_title, navArgs.liteKid.givenName)
        // Stays hidden until the first store data arrives, which binds the widget and shows it.
        viewBinding.storeCurrencyWidget.root.isVisible = false

        // The controller and the layout manager must use the same column count so that the
        // controller's spanSizeLookup computes widths against the same two columns.
        epoxyController.spanCount = GRID_SPAN_COUNT
        val gridLayoutManager = GridLayoutManager(requireContext(), GRID_SPAN_COUNT)
        gridLayoutManager.spanSizeLookup = epoxyController.spanSizeLookup
        viewBinding.storeRecyclerView.layoutManager = gridLayoutManager
        viewBinding.storeRecyclerView.setController(epoxyController)
        // Turns off item animations, so refreshes of the grid data, such as toggled purchase
        // flags, redraw without change animations.
        viewBinding.storeRecyclerView.itemAnimator = null

        // The coroutine uses the fragment's lifecycleScope rather than the view's, so it is
        // cancelled only when the fragment is destroyed. The two requests may finish in either
        // order because checkListData waits for both.
        lifecycleScope.launch {
            delay(timeMillis = 400L)
            viewModel.getInventory()
            viewModel.getStoreDetails()
        }
        // These observers are registered again on each onViewCreated and are bound to the view
        // lifecycle, so each view gets exactly one set.
        observeMobucksNeeded()
        observeError()
        observeIsLoading()
        observeLiteInventoryItems()
        observeStoreData()
        observeIsPurchasingItem()
        observeIsProcessingPurchase()
        observeSuccessfullyProcessedPurchase()
    }

    override fun onResume() {
        super.onResume()
        setIsSystemStatusBarLightText(isLightText = true)
    }

    /**
     * Collects results that item-details or insufficient-currency screens leave in this
     * destination's saved state handle before navigating back here.
     */
    private fun observeMobucksNeeded() {
        findNavController().run {
            val backStackEntry = getBackStackEntry(R.id.storeFragment)
            // The entry reaches ON_RESUME each time the user returns to the store, and that is
            // when any results are present.
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    val itemId = backStackEntry.savedStateHandle.get<Long>(
                        "saved_state_handle_key_store_item_details_item_id"
                    )
                    val itemName = backStackEntry.savedStateHandle.get<String>(
                        "saved_state_handle_key_store_item_details_item_name"
                    )
                    // A missing value becomes -1, which the check below treats as "no shortfall
                    // reported"; a missing exchange rate is passed on as -1.
                    val mobucksNeeded = backStackEntry.savedStateHandle.get<Int>(
                        "saved_state_handle_key_store_item_details_mobucks_needed"
                    ) ?: -1
                    val mobucksExchangeRate = backStackEntry.savedStateHandle.get<Int>(
                        "saved_state_handle_key_store_item_details_mobucks_exchange_rate"
                    ) ?: -1
                    val insufficientCurrencyItemId = backStackEntry.savedStateHandle.get<Long>(
                        "saved_state_handle_key_insufficient_currency_item_id"
                    )

                    // Every key is removed at once, so a later resume cannot act on the same
                    // result twice.
                    backStackEntry.savedStateHandle.remove<Long>("saved_state_handle_key_store_item_details_item_id")
                    backStackEntry.savedStateHandle.remove<String>("saved_state_handle_key_store_item_details_item_name")
                    backStackEntry.savedStateHandle.remove<Int>("saved_state_handle_key_store_item_details_mobucks_needed")
                    backStackEntry.savedStateHandle.remove<Int>("saved_state_handle_key_store_item_details_mobucks_exchange_rate")
                    backStackEntry.savedStateHandle.remove<Long>("saved_state_handle_key_insufficient_currency_item_id")

                    // Item details reported a shortfall, so the user is sent to the
                    // insufficient-currency screen with the packages the view model picks for the
                    // missing amount. The second branch runs only when that result is absent.
                    if (itemId != null && itemName != null && mobucksNeeded != -1) {
                        val mobucksNeededPackages = viewModel.getMobucksNeededPackages(mobucksNeeded)
                        safeNavigate(
                            directions = StoreFragmentDirections.actionStoreFragmentToStoreInsufficientCurrencyFragment(
                                itemId = itemId,
                                itemName = itemName,
                                mobucksNeeded = mobucksNeeded,
                                mobucksPackages = mobucksNeededPackages.toTypedArray(),
                                mobucksExchangeRate = mobucksExchangeRate
                            )
                        )
                    } else if (insufficientCurrencyItemId != null) {
                        // Finds the store item whose pack id matches the id returned by the
                        // insufficient-currency screen. checkNotNull throws IllegalStateException
                        // if the store response is not loaded or nothing matches.
                        val storeItem = viewModel.storeResponse?.items?.firstOrNull { storeItem ->
                            storeItem.pack?.pack?.id == insufficientCurrencyItemId
                        }
                        checkNotNull(value = storeItem)
                        safeNavigate(
                            directions = StoreFragmentDirections.actionStoreFragmentToStoreItemDetailsFragment(
                                navArgs.liteKid.id,
                                navArgs.courseId,
                                storeItem
                            )
                        )
                        // Reloads the store details after returning from the insufficient-currency
                        // screen.
                        viewModel.getStoreDetails()
                    }
                }
            }
            // The observer is attached to the back stack entry's lifecycle, not the view's,
            // because only the entry resumes when a child screen pops.
            backStackEntry.lifecycle.addObserver(observer)

            // Detaches the entry observer when this view is destroyed, so recreated views do not
            // pile up duplicate navigation handlers.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    backStackEntry.lifecycle.removeObserver(observer)
                }
            })
        }
    }

    private fun observeError() {
        // The dialog is shown only when the event's shouldHandleEvent() returns true.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(error = event.value)
            }
        }
    }

    private fun observeIsLoading() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                viewBinding.storeItemDetailsProgressIndicator.visibility = View.VISIBLE
            } else {
                viewBinding.storeItemDetailsProgressIndicator.visibility = View.GONE
            }
        }
    }

    private fun observeLiteInventoryItems() {
        viewModel.liteInventoryItems.observe(
            viewLifecycleOwner,
        ) {
            checkListData()
        }
    }

    private fun observeStoreData() {
        // The store data is a pair; only its first element, the store DTO, is used here, for its
        // currency and, through checkListData, its items.
        viewModel.storeData.observe(
            viewLifecycleOwner,
        ) { (storeDto, _) ->
            PlayerCardUtils.bindCurrencyWidget(
                viewBinding.storeCurrencyWidget,
                storeDto.currency
            )
            viewBinding.storeCurrencyWidget.root.isVisible = true

            checkListData()
        }
    }

    /**
     * Both list observers call this, so whichever LiveData arrives second triggers the first
     * render. Later updates to either one re-render using the latest value of the other.
     */
    private fun checkListData() {
        val liteInventoryItems = viewModel.liteInventoryItems.value
        val storeResponse = viewModel.storeData.value

        // Renders nothing until both values are non-null, which keeps the grid empty rather than
        // half-filled.
        if (liteInventoryItems != null && storeResponse != null) {
            epoxyController.setData(
                navArgs.liteKid,
                liteInventoryItems,
                storeResponse.first.items,
                storeResponse.second
            )
        }
    }

    private fun observeIsPurchasingItem() {
        // Each pair names the package and whether its purchase is in flight, so only that
        // package's cell changes state.
        viewModel.isPurchasingItem.observe(viewLifecycleOwner) { pair ->
            epoxyController.setIsPurchasingItem(
                mobucksPackage = pair.first,
                isPurchasingItem = pair.second
            )
        }
    }

    private fun observeIsProcessingPurchase() {
        // Same pattern as above for the server-side processing step that follows a successful
        // store purchase.
        viewModel.isProcessingPurchase.observe(viewLifecycleOwner) { pair ->
            epoxyController.setIsProcessingPurchase(
                mobucksPackage = pair.first,
                isProcessingPurchase = pair.second
            )
        }
    }

    private fun observeSuccessfullyProcessedPurchase() {
        viewModel.successfullyProcessedPurchase.observe(
            viewLifecycleOwner,
        ) { event ->
            if (event.shouldHandleEvent()) {
                // The event carries a string resource id; the cast throws ClassCastException if
                // any other type is posted.
                val mobucksNameRes = event.value as Int

                val successText = getString(
                    R.string.store_successfully_purchased_mobucks,
                    getString(mobucksNameRes)
                )

                Toast.makeText(
                    requireContext(),
                    successText,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * The package is marked as purchasing before the billing sheet opens. Both callbacks clear the
     * flag, so the cell leaves its busy state whether the purchase succeeds, fails or is
     * cancelled.
     */
    private fun purchasePackage(mobucksPackage: StoreViewModel.MobucksPackage) {
        viewModel.setIsPurchasingItem(mobucksPackage = mobucksPackage, isItemPurchasing = true)

        Purchases.sharedInstance.purchaseWith(
            purchaseParams = PurchaseParams.Builder(requireActivity(), mobucksPackage.aPackage).build(),
            onError = { error, userCancelled ->
                Timber.e("Error purchasing package through RevenueCat - User Cancelled: $userCancelled - Error: $error")

                mojoAnalytics.recordEvent(
                    event = MojoAnalytics.Event.RevenueCatError(
                        action = MojoAnalytics.Event.RevenueCatError.Action.PurchasePackage,
                        purchasesError = error,
                    )
                )

                if (!userCancelled) {
                    // A cancellation by the user is logged and recorded in analytics, but it does
                    // not go to createMojoError.
                    errorUtils.createMojoError(
                        detail = "Message: ${error.message} - Underlying Error Message: ${error.underlyingErrorMessage}",
                        code = error.code.code,
                    )
                }

                viewModel.setIsPurchasingItem(mobucksPackage = mobucksPackage, isItemPurchasing = false)
            },
            onSuccess = { storeTransaction, customerInfo ->
                Timber.d("Successfully purchased package through RevenueCat - Purchase: $storeTransaction - Customer Info: $customerInfo")

                mojoAnalytics.recordEvent(
                    event = MojoAnalytics.Event.RevenueCatPurchasePackageSuccessful(
                        originalAppUserId = customerInfo.originalAppUserId,
                        customerInfo = customerInfo,
                        skus = storeTransaction?.productIds
                    )
                )

                val packageIds = viewModel.mobucksPackages?.map {
                    // Collects the amount of every package offered, for analytics. checkNotNull
                    // throws IllegalStateException if the view model has no package list at this
                    // point.
                    it.mobucksPackageInformation.amount
                }
                checkNotNull(value = packageIds)

                mojoAnalytics.recordEvent(
                    event = MojoAnalytics.Event.MobucksPurchased(
                        packageAmount = mobucksPackage.mobucksPackageInformation.amount,
                        packageAmountsPresented = packageIds,
                        orderId = storeTransaction?.orderId
                    ),
                    screen = screen
                )

                if (storeTransaction != null) {
                    // processPurchase is called only when both the transaction and its order id
                    // are non-null; without them the busy flag is still cleared.
                    val orderId = storeTransaction.orderId
                    if (orderId != null) {
                        viewModel.processPurchase(
                            mobucksPackage = mobucksPackage,
                            transactionId = orderId
                        )
                    }
                }

                viewModel.setIsPurchasingItem(mobucksPackage = mobucksPackage, isItemPurchasing = false)
            },
        )
    }

    companion object {
        /**
         * Column count shared by the controller and the grid layout manager.
         */
        private const val GRID_SPAN_COUNT = 2
    }
}
