/*
 * Loads what a store screen needs for one kid and an optional course: inventory items and store
 * details from the app's repositories, plus purchasable packages from RevenueCat offerings, and
 * exposes them as LiveData. Each source has its own private loading flag, and the three are
 * combined into one isLoading value, so loading shows while any source is still pending. Store
 * details and packages are cached in storeResponse and mobucksPackages, and storeData is published
 * only once both are non-null. A RevenueCat failure still publishes, with an empty package list.
 * The screen must call getInventory and getStoreDetails itself, while offerings are fetched from
 * init.
 */
package sport.mojo.android.ui.player.card.store.front

import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

import kotlinx.parcelize.RawValue
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.GetStoreResponseDto
import sport.mojo.android.api.model.LiteInventoryItemDto
import sport.mojo.android.api.model.PurchaseType
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.PlayerCardRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.PlayerCardUtils
import sport.mojo.android.util.error.ErrorUtils
import sport.mojo.android.util.error.MojoError

import timber.log.Timber

@HiltViewModel
class StoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val mojoAnalytics: MojoAnalytics,
    private val errorUtils: ErrorUtils,
    private val playerCardRepository: PlayerCardRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Supplies liteKid.id and courseId to both repository calls; a courseId of -1 is turned into
     * null before it is passed on.
     */
    private val args = StoreFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Change these only through their setters, which recompute _isLoading each time.
     */
    private var isLoadingInventory = false
    private var isLoadingMojo = false
    private var isLoadingRevenueCat = false

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error = _error.asImmutableLiveData()

    /**
     * Starts as true, so the screen shows loading before any of the three fetches has reported.
     */
    private val _isLoading = MutableLiveData(true)
    val isLoading = _isLoading.asImmutableLiveData()

    private val _liteInventoryItems = MutableLiveData<List<LiteInventoryItemDto>>()
    val liteInventoryItems = _liteInventoryItems.asImmutableLiveData()

    /**
     * Written only by checkStoreData, and only when both halves of the pair are available.
     */
    private val _storeData = MutableLiveData<Pair<GetStoreResponseDto, List<MobucksPackage>>>()
    val storeData = _storeData.asImmutableLiveData()

    private val _isPurchasingItem = MutableLiveData<Pair<MobucksPackage, Boolean>>()
    val isPurchasingItem = _isPurchasingItem.asImmutableLiveData()

    private val _isProcessingPurchase = MutableLiveData<Pair<MobucksPackage, Boolean>>()
    val isProcessingPurchase = _isProcessingPurchase.asImmutableLiveData()

    private val _successfullyProcessedPurchase = MutableLiveData<DataEvent<Int>>()
    val successfullyProcessedPurchase = _successfullyProcessedPurchase.asImmutableLiveData()

    /**
     * Null means not loaded yet; both are read by checkStoreData, and mobucksPackages is also read
     * by getMobucksNeededPackages.
     */
    var storeResponse: GetStoreResponseDto? = null
    var mobucksPackages: List<MobucksPackage>? = null

    init {
        viewModelScope.launch {
            // Wait briefly before fetching the RevenueCat offerings
            delay(400)
            // Until this runs, isLoadingRevenueCat is false. If inventory and store details both
            // finish within the 400 ms, isLoading can drop to false and then return to true here.
            getOfferings()
        }
    }

    fun getInventory() {
        viewModelScope.launch {
            playerCardRepository.getInventory(
                args.liteKid.id,
                args.courseId.let { if (it == -1L) null else it }
            ).collect { result ->
                when (result) {
                    DataResult.InProgress -> setIsLoadingInventory(true)
                    is DataResult.Success -> {
                        setIsLoadingInventory(false)

                        // On error this keeps the last list, so earlier items stay on screen.
                        _liteInventoryItems.value = result.value.items
                    }
                    is DataResult.Error -> {
                        setIsLoadingInventory(false)
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    fun getStoreDetails() {
        viewModelScope.launch {
            playerCardRepository.getStoreDetails(
                args.liteKid.id,
                args.courseId.let { if (it == -1L) null else it }
            ).collect { result ->
                when (result) {
                    DataResult.InProgress -> {
                        // The loading flag is raised only on the first load. The refetch started
                        // by processPurchase updates the data without showing loading again,
                        // because storeResponse is already set.
                        if (storeResponse == null) {
                            setIsLoadingMojo(true)
                        }
                    }
                    is DataResult.Success -> {
                        setIsLoadingMojo(false)
                        storeResponse = result.value
                        // The response is cached first, so checkStoreData can pair it with
                        // packages that arrived earlier or later.
                        checkStoreData()
                    }
                    is DataResult.Error -> {
                        setIsLoadingMojo(false)
                        // storeResponse keeps its previous value, so storeData is not republished
                        // on failure.
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    private fun getOfferings() {
        setIsLoadingRevenueCat(true)

        Purchases.sharedInstance.getOfferingsWith(
            { purchasesError ->
                Timber.e("Error fetching RevenueCat offerings: $purchasesError")
                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.RevenueCatError(
                        MojoAnalytics.Event.RevenueCatError.Action.GetOfferings,
                        purchasesError
                    )
                )
                // Builds a MojoError from the RevenueCat message, the underlying message and the
                // numeric error code.
                val mojoError = errorUtils.createMojoError(
                    null,
                    "Message: ${purchasesError.message} - Underlying Error Message: ${purchasesError.underlyingErrorMessage}",
                    purchasesError.code.code
                )
                _error.value = DataEvent(mojoError)
                setIsLoadingRevenueCat(false)
                // An empty list, unlike null, lets checkStoreData publish the store details
                // without any packages.
                mobucksPackages = emptyList()
                checkStoreData()
            },
            { offerings: Offerings ->
                Timber.d("Successfully fetched RevenueCat offerings: $offerings")
                mojoAnalytics.recordEvent(MojoAnalytics.Event.RevenueCatGetOfferingsSuccessful(offerings))
                setIsLoadingRevenueCat(false)
                handleOfferings(offerings)
            })
    }

    private fun handleOfferings(offerings: Offerings) {
        // If the offering with this key is missing, the package list becomes empty rather than
        // null.
        val mojoOffering = offerings.all[OFFERING_ID]
        // Do we have the correct offering available?
        mobucksPackages = if (mojoOffering != null) {
            // Is there an available package?
            val packages = mojoOffering.availablePackages

            // Packages whose identifier has no entry in mobucksPackageInformationMap are dropped,
            // and the rest keep the offering's order.
            packages.mapNotNull { pkg ->
                PlayerCardUtils.mobucksPackageInformationMap[pkg.identifier]?.let {
                    MobucksPackage(pkg, it)
                }
            }
        } else {
            emptyList()
        }

        checkStoreData()
    }

    fun processPurchase(mobucksPackage: MobucksPackage, transactionId: String) {
        viewModelScope.launch {
            userRepository.processPurchase(PurchaseType.secondaryCurrency, transactionId).collect { result ->
                when (result) {
                    DataResult.InProgress -> _isProcessingPurchase.value = Pair(mobucksPackage, true)
                    is DataResult.Success -> {
                        // Refetching store details republishes storeData with the post-purchase
                        // response.
                        getStoreDetails()
                        _isProcessingPurchase.value = Pair(mobucksPackage, false)
                        // The event carries the purchased package's name string resource for the
                        // screen to display.
                        _successfullyProcessedPurchase.value = DataEvent(mobucksPackage.mobucksPackageInformation.nameStringResource)
                    }
                    is DataResult.Error -> {
                        // Clears the processing state on failure too, so the package is not left
                        // marked as processing.
                        _isProcessingPurchase.value = Pair(mobucksPackage, false)
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    private fun setIsLoadingInventory(isLoading: Boolean) {
        isLoadingInventory = isLoading
        checkIsLoading()
    }

    private fun setIsLoadingMojo(isLoading: Boolean) {
        isLoadingMojo = isLoading
        checkIsLoading()
    }

    private fun setIsLoadingRevenueCat(isLoading: Boolean) {
        isLoadingRevenueCat = isLoading
        checkIsLoading()
    }

    private fun checkIsLoading() {
        // Example: if inventory is done but the RevenueCat fetch is pending, false || false ||
        // true gives true.
        _isLoading.value = isLoadingInventory || isLoadingMojo || isLoadingRevenueCat
    }

    private fun checkStoreData() {
        val packages = mobucksPackages
        val response = storeResponse

        // Whichever of the two fetches finishes last triggers publication, and later updates to
        // either half republish the pair.
        if (response != null && packages != null) {
            _storeData.value = Pair(response, packages)
        }
    }

    fun setIsPurchasingItem(mobucksPackage: MobucksPackage, isItemPurchasing: Boolean) {
        // Set by the screen; the pair tells observers which package the flag belongs to.
        _isPurchasingItem.value = Pair(mobucksPackage, isItemPurchasing)
    }

    fun getMobucksNeededPackages(mobucksNeeded: Int): List<MobucksPackage> {
        // Returns an empty list if offerings have not been handled yet.
        val packages = mobucksPackages ?: return emptyList()

        // Keeps offering order, not sorted by amount. Example: amounts 100, 500, 1200, 2500, 5000
        // with 400 needed give 500, 1200 and 2500.
        return packages.filter { it.mobucksPackageInformation.amount >= mobucksNeeded }
            .take(MOBUCKS_NEEDED_PACKAGES_COUNT)
    }

    /**
     * Pairs a RevenueCat package with the local display information looked up by its identifier.
     */
    @Parcelize
    data class MobucksPackage(
        val aPackage: @RawValue Package,
        val mobucksPackageInformation: MobucksPackageInformation
    ) : Parcelable

    @Parcelize
    data class MobucksPackageInformation(
        @StringRes
        val nameStringResource: Int,
        val amount: Int,
        @DrawableRes
        val imageResourceId: Int
    ) : Parcelable

    companion object {
        /**
         * Key looked up in offerings.all by handleOfferings.
         */
        private const val OFFERING_ID = "mobucks_v1"
        /**
         * Upper limit on how many packages getMobucksNeededPackages returns.
         */
        private const val MOBUCKS_NEEDED_PACKAGES_COUNT = 3
    }
}
