/*
 * Drives a paywall screen: on creation it checks sign-in, loads the user's subscription, and for a
 * free user fetches RevenueCat offerings plus purchaser info to build a list of annual and monthly
 * offers. Results go out through LiveData, as one-shot DataEvent values for sign-in, subscription
 * status and errors, and as plain values for the loading flags and the offer list. Each offer gets
 * a monthly price derived from its yearly cost, a free-trial flag based on earlier purchases, and
 * a discount string for the cheapest package only. selectOffer moves the selection and republishes
 * the list.
 */
package sport.mojo.android.ui.iap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.getPurchaserInfoWith
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.SubscriptionType
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.http.error.ErrorParser
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import timber.log.Timber

class PaywallViewModel @Inject constructor(
    private val errorParser: ErrorParser,
    private val userRepository: UserRepository,
) : ViewModel() {
    private val _checkIsSignedIn = MutableLiveData<DataEvent<Boolean>>()
    val checkIsSignedIn: LiveData<DataEvent<Boolean>> = _checkIsSignedIn.asImmutableLiveData()

    private val _hasSubscription = MutableLiveData<DataEvent<Boolean>>()
    val hasSubscription: LiveData<DataEvent<Boolean>> = _hasSubscription.asImmutableLiveData()

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoadingSubscription = MutableLiveData<Boolean>()
    val isLoadingSubscription: LiveData<Boolean> = _isLoadingSubscription.asImmutableLiveData()

    private val _isLoadingOffers = MutableLiveData<Boolean>()
    val isLoadingOffers: LiveData<Boolean> = _isLoadingOffers.asImmutableLiveData()

    private val _offers = MutableLiveData<List<Offer>>()
    val offers: LiveData<List<Offer>> = _offers.asImmutableLiveData()

    /**
     * Percent formatter, so a fraction such as 0.5 is shown as a percentage of 50 in the default
     * locale's style.
     */
    private val numberFormat = NumberFormat.getPercentInstance(Locale.getDefault())

    init {
        // Starts the whole loading chain; the subscription and offers are only ever requested from
        // here.
        checkIsSignedIn()
    }

    private fun checkIsSignedIn() {
        viewModelScope.launch {
            if (userRepository.isSignedIn()) {
                _checkIsSignedIn.value = DataEvent(true)
                // The subscription is loaded only for a signed-in user; otherwise only the false
                // event is sent.
                getSubscription()
            } else {
                _checkIsSignedIn.value = DataEvent(false)
            }
        }
    }

    private fun getSubscription() {
        viewModelScope.launch {
            userRepository.getSubscription().collect { result ->
                when (result) {
                    is DataResult.InProgress -> _isLoadingSubscription.value = true
                    is DataResult.Success -> {
                        // Only free counts as unsubscribed; unknown is treated like a paid type,
                        // so such users are not shown offers.
                        val isUserSubscribed = when (result.value.subscriptionType) {
                            SubscriptionType.free -> false
                            SubscriptionType.unknown, SubscriptionType.trial, SubscriptionType.userPremium, SubscriptionType.clubPremium -> true
                        }
                        _hasSubscription.value = DataEvent(isUserSubscribed)
                        // Offers are fetched only for users without a subscription.
                        if (!isUserSubscribed) {
                            _isLoadingSubscription.value = false
                            fetchOffers()
                        }
                    }
                    is DataResult.Error -> {
                        _isLoadingSubscription.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    private fun fetchOffers() {
        // Stays true until the purchaser info arrives or either RevenueCat call fails.
        _isLoadingOffers.value = true
        Purchases.sharedInstance.getOfferingsWith({ error ->
            // An error occurred
            Timber.e("Error fetching RevenueCat offerings: $error")
            _isLoadingOffers.value = false
            _error.value =
                DataEvent(errorParser.createError(error.message, error.underlyingErrorMessage, error.code.code))
        }, { offerings ->
            // No errors, handle the offerings
            Timber.d("Successfully fetched RevenueCat offerings: $offerings")
            handleOfferings(offerings)
        })
    }

    private fun handleOfferings(offerings: Offerings) {
        // Keeps only annual and monthly packages of the current offering, cheapest per year first;
        // with no current offering the list is empty and so is the published offer list. Example:
        // monthly at 9.99 costs 119.88 a year, so an annual package at 59.99 sorts first.
        val availablePackages = offerings.current?.availablePackages
            ?.filter { aPackage -> aPackage.packageType == PackageType.ANNUAL || aPackage.packageType == PackageType.MONTHLY }
            ?.sortedBy { getAnnualCost(it) }
            ?: listOf()
        // Purchaser info is needed to decide trial eligibility; its failure clears the loading
        // flag and publishes the parsed error, as in fetchOffers.
        Purchases.sharedInstance.getPurchaserInfoWith({ error ->
            Timber.e("Error fetching RevenueCat purchaser info: $error")
            _isLoadingOffers.value = false
            _error.value =
                DataEvent(errorParser.createError(error.message, error.underlyingErrorMessage, error.code.code))
        }, { purchaserInfo ->
            val offerList = mutableListOf<Offer>()
            // The first package, the cheapest per year, starts out selected.
            availablePackages.forEachIndexed { index, aPackage ->
                val isPackageAlreadyPurchased =
                    purchaserInfo.allPurchasedSkus.firstOrNull { sku -> sku == aPackage.product.sku } != null
                offerList.add(
                    Offer(
                        aPackage = aPackage,
                        monthlyCost = getMonthlyCost(aPackage),
                        isFreeTrialEligible = !isPackageAlreadyPurchased,
                        discount = getDiscount(aPackage, availablePackages),
                        isSelected = index == 0
                    )
                )
            }
            _offers.value = offerList
            _isLoadingOffers.value = false
        })
    }

    /**
     * Returns the discount of an [aPackage] compared to the most expensive package in [availablePackages]
     */
    private fun getDiscount(aPackage: Package, availablePackages: List<Package>): String? =
        availablePackages
            .filter { it.packageType != PackageType.LIFETIME && it.packageType != PackageType.CUSTOM }
            .sortedBy { getAnnualCost(it) }
            .let { packages ->
                if (packages.size > 1 && aPackage == packages.first()) {
                    // Only the cheapest of at least two packages gets a discount, measured against
                    // the priciest. Example: annual 59.99 versus monthly 119.88 a year gives
                    // (119.88 - 59.99) / 119.88 ≈ 0.4996, formatted as about 50%.
                    val mostExpensivePackage = packages.last()
                    val discount =
                        (getAnnualCost(mostExpensivePackage) - getAnnualCost(aPackage)) / getAnnualCost(mostExpensivePackage)
                    numberFormat.format(discount)
                } else {
                    null
                }
            }

    private fun getAnnualCost(aPackage: Package): Double {
        // Number of billing periods per year; lifetime, custom and unknown packages get a yearly
        // cost of 0.
        val numberOfPackageTypePerYear = when (aPackage.packageType) {
            PackageType.LIFETIME -> 0
            PackageType.CUSTOM -> 0
            PackageType.UNKNOWN -> 0
            PackageType.ANNUAL -> 1
            PackageType.SIX_MONTH -> 2
            PackageType.THREE_MONTH -> 4
            PackageType.TWO_MONTH -> 6
            PackageType.MONTHLY -> 12
            PackageType.WEEKLY -> 52
        }
        // Price micros divided by one million give the price in currency units; 9,990,000 micros
        // for a monthly package give 9.99 × 12 = 119.88.
        return (aPackage.product.priceAmountMicros / MICROS_FACTOR.toDouble()) * numberOfPackageTypePerYear
    }

    private fun getMonthlyCost(aPackage: Package): Double {
        // Derived from the yearly cost, so an annual package at 59.99 shows about 5.00 per month.
        return getAnnualCost(aPackage) / 12.0
    }

    fun selectOffer(offer: Offer) {
        // Tapping the already selected offer changes nothing.
        if (offer.isSelected) return
        // Requires the offer list to have been published; the !! throws if it is null.
        val newOffers = offers.value?.toMutableList()!!
        val indexOfSelectedOffer = newOffers.indexOfFirst { it.isSelected }
        // Swaps the currently selected offer for a deselected copy at the same position.
        newOffers.add(
            indexOfSelectedOffer,
            newOffers.removeAt(indexOfSelectedOffer).copy(
                isSelected = false
            )
        )
        // Found by data class equality, so the tapped offer must equal an element of the current
        // list.
        val indexOfNewSelectedOffer = newOffers.indexOf(offer)
        newOffers.removeAt(indexOfNewSelectedOffer)
        newOffers.add(indexOfNewSelectedOffer, offer.copy(isSelected = true))
        // Publishing a new list lets observers redraw the selection.
        _offers.value = newOffers
    }

    /**
     * An immutable entry of the offer list; selection changes are made through copies.
     */
    data class Offer(
        val aPackage: Package,
        val monthlyCost: Double,
        val isFreeTrialEligible: Boolean,
        val discount: String?,
        val isSelected: Boolean
    )

    companion object {
        /**
         * Price micros per currency unit.
         */
        private const val MICROS_FACTOR = 1000000
    }
}
