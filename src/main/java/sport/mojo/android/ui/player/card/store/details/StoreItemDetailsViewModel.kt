/*
 * Loads one store pack's details and runs its purchase, publishing the results through LiveData
 * for the UI to observe. Construction reads the navigation args from the saved state and starts
 * the details load at once, while buyPack runs only when called. Both operations collect a
 * repository flow of DataResult: InProgress sets a loading flag, and Success or Error clears it. A
 * purchase error carrying the insufficient-currency upsell code becomes a pair of numbers instead
 * of a general error. A successful purchase publishes the bought pack and records an analytics
 * event.
 */
package sport.mojo.android.ui.player.card.store.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.BuyablePackDto
import sport.mojo.android.api.model.PackAssetDto
import sport.mojo.android.api.model.PackClassType
import sport.mojo.android.api.model.PurchasePackResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.PlayerCardRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError
import sport.mojo.android.util.error.MojoErrorCode

class StoreItemDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val mojoAnalytics: MojoAnalytics,
    private val playerCardRepository: PlayerCardRepository,
) : ViewModel() {
    /**
     * The args supply storeItem, kidId and courseId to both repository calls; a courseId of -1
     * means no course.
     */
    private val args = StoreItemDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Both the details load and the purchase report failures here, each wrapped in a new
     * DataEvent.
     */
    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoadingPack = MutableLiveData<Boolean>()
    val isLoadingPack: LiveData<Boolean> = _isLoadingPack.asImmutableLiveData()

    private val _buyablePack = MutableLiveData<BuyablePackDto>()
    val buyablePack: LiveData<BuyablePackDto> = _buyablePack.asImmutableLiveData()

    private val _isBuyingPack = MutableLiveData<Boolean>()
    val isBuyingPack: LiveData<Boolean> = _isBuyingPack.asImmutableLiveData()

    private val _successfullyBoughtPack = MutableLiveData<DataEvent<PackAssetDto>>()
    val successfullyBoughtPack: LiveData<DataEvent<PackAssetDto>> = _successfullyBoughtPack.asImmutableLiveData()

    /**
     * The pair holds the required secondary currency first and the conversion ratio second; either
     * is -1 when the error lacks it.
     */
    private val _insufficientCurrency = MutableLiveData<DataEvent<Pair<Int, Int>>>()
    val insufficientCurrency: LiveData<DataEvent<Pair<Int, Int>>> = _insufficientCurrency.asImmutableLiveData()

    /**
     * Starting the load here means the screen never has to request the details itself.
     */
    init {
        getPackDetails()
    }

    private fun getPackDetails() {
        viewModelScope.launch {
            // This requires args.storeItem.pack to be non-null. courseId -1 is sent as null and
            // any other value is passed through, so 42 stays 42.
            playerCardRepository.getPackDetails(
                packId = args.storeItem.pack!!.pack.id,
                kidId = args.kidId,
                courseId = if (args.courseId == -1L) null else args.courseId,
            ).collect {
                when (it) {
                    DataResult.InProgress -> _isLoadingPack.value = true

                    is DataResult.Success -> {
                        _isLoadingPack.value = false
                        // Only the pack part of the successful result is kept.
                        _buyablePack.value = it.value.pack
                    }

                    is DataResult.Error -> {
                        _isLoadingPack.value = false
                        _error.value = DataEvent(it.error)
                    }
                }
            }
        }
    }

    /**
     * isBuyingPack follows this call's progress, separately from isLoadingPack.
     */
    fun buyPack() {
        viewModelScope.launch {
            playerCardRepository.buyStorePack(
                packId = args.storeItem.pack!!.pack.id,
                kidId = args.kidId,
                courseId = if (args.courseId == -1L) null else args.courseId,
            ).collect {
                when (it) {
                    DataResult.InProgress -> _isBuyingPack.value = true

                    is DataResult.Success -> {
                        _isBuyingPack.value = false
                        handlePurchasedPackResponse(it.value)
                    }

                    is DataResult.Error -> {
                        _isBuyingPack.value = false
                        // This one error code goes to insufficientCurrency instead of error, so
                        // the UI can offer an upsell and not a plain failure message.
                        if (it.error.mojoErrorCode == MojoErrorCode.PlayerCard.Store.InsufficientCurrencyUpsell) {
                            // Extension values are parsed as Int; -1 when missing
                            val requiredSecondaryCurrency =
                                it.error.extensions?.get(PROBLEM_DETAILS_EXTENSIONS_KEY_REQUIRED_SECONDARY_CURRENCY)
                                    ?.toInt() ?: -1
                            // The two extensions are read independently, so an error with
                            // requiredSecondaryCurrency 30 and no ratio yields the pair (30, -1).
                            val secondaryCurrencyConversionRatio =
                                it.error.extensions?.get(PROBLEM_DETAILS_EXTENSIONS_KEY_REQUIRED_SECONDARY_CURRENCY_CONVERSATION_RATIO)
                                    ?.toInt() ?: -1
                            _insufficientCurrency.value =
                                DataEvent(requiredSecondaryCurrency to secondaryCurrencyConversionRatio)
                        } else {
                            _error.value = DataEvent(it.error)
                        }
                    }
                }
            }
        }
    }

    /**
     * The bought pack is published before the analytics event is recorded. The when must cover
     * every PackClassType value to map it to an analytics pack type.
     */
    private fun handlePurchasedPackResponse(purchasedPackResponse: PurchasePackResponseDto) {
        val pack = purchasedPackResponse.pack

        _successfullyBoughtPack.value = DataEvent(pack)

        val type: MojoAnalytics.Event.PackPurchased.PackType = when (pack.packClassType) {
            PackClassType.basic -> MojoAnalytics.Event.PackPurchased.PackType.Basic
            PackClassType.mega -> MojoAnalytics.Event.PackPurchased.PackType.Mega
            PackClassType.ultra -> MojoAnalytics.Event.PackPurchased.PackType.Ultra
            PackClassType.unknown -> MojoAnalytics.Event.PackPurchased.PackType.Unknown
        }
        // The raw courseId goes to analytics, -1 included, whereas the repository calls send null
        // in that case.
        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.PackPurchased(
                packType = type,
                kidId = args.kidId,
                courseId = args.courseId,
            )
        )
    }

    companion object {
        /**
         * These are the keys looked up in the error's extensions map when handling the upsell
         * error.
         */
        private const val PROBLEM_DETAILS_EXTENSIONS_KEY_REQUIRED_SECONDARY_CURRENCY =
            "requiredSecondaryCurrency"
        private const val PROBLEM_DETAILS_EXTENSIONS_KEY_REQUIRED_SECONDARY_CURRENCY_CONVERSATION_RATIO =
            "secondaryCurrencyConversionRatio"
    }
}
