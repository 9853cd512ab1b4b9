/*
 * Runs a subscription paywall. On creation it checks sign-in and, after a short delay, loads the
 * user's subscription. Only for a free-tier user does it fetch RevenueCat offerings and then
 * customer info, and turn the current offering's packages into display options sorted by
 * annualized cost, with the first one preselected. The UI reads results from LiveData, where
 * one-shot outcomes are wrapped in DataEvent. The UI then calls selectDisplayOption to move the
 * selection and processPurchase to report a completed purchase to the backend.
 */
package sport.mojo.android.ui.iap.paywall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.PurchaseType
import sport.mojo.android.api.model.SubscriptionType
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.ErrorUtils
import sport.mojo.android.util.error.MojoError

import timber.log.Timber

class PaywallViewModel @Inject constructor(
    private val errorUtils: ErrorUtils,
    private val userRepository: UserRepository,
    private val mojoAnalytics: MojoAnalytics
) : ViewModel() {

    companion object {
        /**
         * RevenueCat prices are in micros, so dividing by this gives currency units, e.g.
         * 4_990_000 becomes 4.99.
         */
        private const val MICROS_FACTOR = 1_000_000
    }

    /**
     * One-shot sign-in result. When it is false, nothing else is loaded.
     */
    private val _checkIsSignedIn = MutableLiveData<DataEvent<Boolean>>()
    val checkIsSignedIn: LiveData<DataEvent<Boolean>> = _checkIsSignedIn.asImmutableLiveData()

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    /**
     * Starts as true so the screen shows loading before the first check. It is cleared only on
     * error or for a free-tier user, so it stays true for subscribed or signed-out users.
     */
    private val _isLoadingSubscription = MutableLiveData(true)
    val isLoadingSubscription: LiveData<Boolean> = _isLoadingSubscription.asImmutableLiveData()

    /**
     * True for any non-free tier, which tells the UI that offerings will not be loaded.
     */
    private val _hasSubscription = MutableLiveData<DataEvent<Boolean>>()
    val hasSubscription: LiveData<DataEvent<Boolean>> = _hasSubscription.asImmutableLiveData()

    private val _isLoadingOfferings = MutableLiveData<Boolean>()
    val isLoadingOfferings: LiveData<Boolean> = _isLoadingOfferings.asImmutableLiveData()

    private val _displayOptions = MutableLiveData<List<DisplayOption>>()
    val displayOptions: LiveData<List<DisplayOption>> = _displayOptions.asImmutableLiveData()

    private val _isProcessingSubscription = MutableLiveData<Boolean>()
    val isProcessingSubscription: LiveData<Boolean> = _isProcessingSubscription.asImmutableLiveData()

    private val _successfullyProcessedSubscription = MutableLiveData<DataEvent<Unit>>()
    val successfullyProcessedSubscription: LiveData<DataEvent<Unit>> =
        _successfullyProcessedSubscription.asImmutableLiveData()

    /**
     * Formats a fraction as a percentage in the device locale, e.g. 0.4996 becomes "50%".
     */
    private val numberFormat = NumberFormat.getPercentInstance(Locale.getDefault())

    init {
        checkIsSignedIn()
    }

    private fun checkIsSignedIn() {
        viewModelScope.launch {
            val isSignedIn = userRepository.isSignedIn()

            if (isSignedIn) {
                _checkIsSignedIn.value = DataEvent(true)

                // Short delay before loading the subscription
                viewModelScope.launch {
                    // The nested launch lets the outer coroutine finish at once while this one
                    // waits 400 ms.
                    delay(400)
                    getSubscription()
                }
            } else {
                _checkIsSignedIn.value = DataEvent(false)
            }
        }
    }

    private fun getSubscription() {
        viewModelScope.launch {
            // Each emission from the repository flow updates state, so a second Success emission
            // would repeat the offerings fetch.
            userRepository.getSubscription().collect { result ->
                if (result == DataResult.InProgress) {
                    _isLoadingSubscription.value = true
                } else if (result is DataResult.Success) {

                    // The when has no else branch, so a new subscription type must be classified
                    // here. Unknown is treated as subscribed, which keeps those users from seeing
                    // offerings.
                    val hasSubscription = when (result.value.subscriptionType) {
                        SubscriptionType.free -> false
                        SubscriptionType.trial,
                        SubscriptionType.userPremium,
                        SubscriptionType.clubPremium,
                        SubscriptionType.unknown -> true
                    }

                    _hasSubscription.value = DataEvent(hasSubscription)

                    // Subscribed users leave this branch with the loading flag still set, relying
                    // on the hasSubscription event instead.
                    if (!hasSubscription) {
                        _isLoadingSubscription.value = false
                        getOfferings()
                    }
                } else if (result is DataResult.Error) {
                    _isLoadingSubscription.value = false
                    _error.value = DataEvent(result.error)
                }
            }
        }
    }

    private fun getOfferings() {
        // Every error and success path in this method and in handleOfferings sets the flag back to
        // false.
        _isLoadingOfferings.value = true

        // Chains to handleOfferings on success. A failure is logged, recorded in analytics and
        // turned into a MojoError that carries RevenueCat's numeric error code.
        Purchases.sharedInstance.getOfferingsWith(
            onError = { error ->
                Timber.e("Error fetching RevenueCat offerings: $error")
                mojoAnalytics.recordEvent(MojoAnalytics.Event.RevenueCatError(
                    MojoAnalytics.Event.RevenueCatError.Action.GetOfferings,
                    error
                ))

                _isLoadingOfferings.value = false

                _error.value = DataEvent(
                    errorUtils.createMojoError(
                        null,
                        "Message: ${error.message} - Underlying Error Message: ${error.underlyingErrorMessage}",
                        error.code.code
                    )
                )
            },
            onSuccess = { offerings ->
                Timber.d("Successfully fetched RevenueCat offerings: $offerings")
                mojoAnalytics.recordEvent(MojoAnalytics.Event.RevenueCatGetOfferingsSuccessful(offerings))
                handleOfferings(offerings)
            }
        )
    }

    /**
     * Customer info is only logged and recorded, while the options come from offerings.current
     * alone. With no current offering, an empty list is posted. Packages are sorted by
     * getAnnualCost. Lifetime, custom and unknown types cost 0 there, so they sort first and get
     * preselected.
     */
    private fun handleOfferings(offerings: Offerings) {
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = { error ->
                Timber.e("Error fetching RevenueCat customer info: $error")
                mojoAnalytics.recordEvent(MojoAnalytics.Event.RevenueCatError(
                    MojoAnalytics.Event.RevenueCatError.Action.GetCustomerInfo,
                    error
                ))

                _isLoadingOfferings.value = false

                _error.value = DataEvent(
                    errorUtils.createMojoError(
                        null,
                        "Message: ${error.message} - Underlying Error Message: ${error.underlyingErrorMessage}",
                        error.code.code
                    )
                )
            },
            onSuccess = { customerInfo ->
                Timber.d("Successfully fetched RevenueCat customer info: $customerInfo")
                mojoAnalytics.recordEvent(MojoAnalytics.Event.RevenueCatGetCustomerInfoSuccessful(
                    customerInfo.originalAppUserId,
                    customerInfo
                ))

                val options = mutableListOf<DisplayOption>()
                val sortedPackages = offerings.current?.availablePackages?.sortedBy { getAnnualCost(it) }
                sortedPackages?.forEachIndexed { index, aPackage ->
                    val option = DisplayOption(
                        aPackage = aPackage,
                        monthlyCost = getMonthlyCost(aPackage),
                        discount = getDiscount(aPackage, sortedPackages),
                        isSelected = index == 0
                    )

                    options += option
                }

                _displayOptions.value = options
                _isLoadingOfferings.value = false
            }
        )
    }

    /**
     * Only the cheapest annualized package, leaving out lifetime and custom types, gets a discount
     * string. It is measured against the most expensive package. Example: monthly 9.99 gives
     * 119.88 a year and annual 59.99 gives 59.99, so (119.88 - 59.99) / 119.88 ≈ 0.4996, which
     * formats as "50%".
     */
    private fun getDiscount(selected: Package, all: List<Package>): String? {
        val sortableTypes = all.filterNot {
            it.packageType == PackageType.LIFETIME || it.packageType == PackageType.CUSTOM
        }
        val sorted = sortableTypes.sortedBy { getAnnualCost(it) }

        // At least two comparable packages are needed; with fewer, or for any package that is not
        // the cheapest, the result is null.
        return if (sorted.size > 1 && selected == sorted.first()) {
            val lastCost = getAnnualCost(sorted.last())
            val selectedCost = getAnnualCost(selected)
            val difference = lastCost - selectedCost

            numberFormat.format(difference / lastCost)
        } else {
            null
        }
    }

    /**
     * Annualizes a price by multiplying the per-period price by the number of periods in a year,
     * e.g. weekly 1.99 × 52 = 103.48. Types without a fixed period get factor 0, so their cost is
     * 0.
     */
    private fun getAnnualCost(aPackage: Package): Double {
        val factor = when (aPackage.packageType) {
            PackageType.ANNUAL -> 1
            PackageType.SIX_MONTH -> 2
            PackageType.THREE_MONTH -> 4
            PackageType.TWO_MONTH -> 6
            PackageType.MONTHLY -> 12
            PackageType.WEEKLY -> 52
            PackageType.LIFETIME,
            PackageType.CUSTOM,
            PackageType.UNKNOWN -> 0
        }

        // Both !! operators throw if the product has no default option or that option has no
        // full-price phase.
        return aPackage.product.defaultOption!!.fullPricePhase!!.price.amountMicros.toDouble() / MICROS_FACTOR * factor
    }

    /**
     * Weekly 1.99 gives 103.48 / 12 ≈ 8.62. Packages with no fixed period give 0.
     */
    private fun getMonthlyCost(aPackage: Package): Double {
        return getAnnualCost(aPackage) / 12
    }

    /**
     * Moves the single selection without reordering the list: the old selected entry is replaced
     * by an unselected copy, the tapped one by a selected copy, then the new list is posted. It
     * throws if options have not loaded yet, or if no entry is selected or the given option is not
     * in the list, since removeAt would get -1.
     */
    fun selectDisplayOption(displayOption: DisplayOption) {
        if (displayOption.isSelected) {
            return
        }

        val currentDisplayOptions = displayOptions.value!!.toMutableList()

        val indexOfSelectedOption = currentDisplayOptions.indexOfFirst { it.isSelected }
        currentDisplayOptions.removeAt(indexOfSelectedOption).apply {
            currentDisplayOptions.add(indexOfSelectedOption, copy(isSelected = false))
        }

        // The lookup still matches after the first swap because the option passed in is
        // unselected, like its entry, and data-class equality compares all fields.
        val indexOfUnselectedOption = currentDisplayOptions.indexOf(displayOption)
        currentDisplayOptions.removeAt(indexOfUnselectedOption)
        currentDisplayOptions.add(indexOfUnselectedOption, displayOption.copy(isSelected = true))

        _displayOptions.value = currentDisplayOptions
    }

    /**
     * Reports a transaction as a subscription purchase. Each call starts its own collection, so
     * overlapping calls all write the same processing flag.
     */
    fun processPurchase(transactionId: String) {
        viewModelScope.launch {
            userRepository.processPurchase(PurchaseType.subscription, transactionId).collect { result ->
                if (result == DataResult.InProgress) {
                    _isProcessingSubscription.value = true
                } else if (result is DataResult.Success) {
                    _isProcessingSubscription.value = false
                    _successfullyProcessedSubscription.value = DataEvent(Unit)
                } else if (result is DataResult.Error) {
                    _isProcessingSubscription.value = false
                    _error.value = DataEvent(result.error)
                }
            }
        }
    }

    /**
     * A data class, so equality covers all four fields, which selectDisplayOption relies on to
     * find entries. monthlyCost is in currency units, and discount is a formatted percentage or
     * null.
     */
    data class DisplayOption(
        val aPackage: Package,
        val monthlyCost: Double,
        val discount: String?,
        val isSelected: Boolean
    )
}
