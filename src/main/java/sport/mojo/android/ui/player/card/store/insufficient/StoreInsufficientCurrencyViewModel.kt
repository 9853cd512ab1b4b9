/*
 * Holds the state for a screen shown when the user lacks currency, and lets that screen buy a
 * mobucks package. Each private MutableLiveData is exposed only as read-only LiveData.
 * processPurchase runs in viewModelScope, so it is cancelled when the ViewModel is cleared. It
 * collects the repository's result stream and turns each DataResult into a processing flag plus a
 * success or error DataEvent. The selected package and the purchasing flag are only stored for the
 * screen to observe, so they survive configuration changes.
 */
package sport.mojo.android.ui.player.card.store.insufficient

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import sport.mojo.android.api.model.PurchaseType
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.ui.player.card.store.front.StoreViewModel
import sport.mojo.android.util.error.MojoError

class StoreInsufficientCurrencyViewModel @Inject constructor(private val userRepository: UserRepository) : ViewModel() {

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _mobucksPackages = MutableLiveData<List<StoreViewModel.MobucksPackage>>()
    val mobucksPackages: LiveData<List<StoreViewModel.MobucksPackage>> = _mobucksPackages.asImmutableLiveData()

    private val _selectedMobucksPackage = MutableLiveData<StoreViewModel.MobucksPackage>()
    val selectedMobucksPackage: LiveData<StoreViewModel.MobucksPackage> = _selectedMobucksPackage.asImmutableLiveData()

    private val _successfullyProcessedPurchase = MutableLiveData<DataEvent<Int>>()
    val successfullyProcessedPurchase: LiveData<DataEvent<Int>> = _successfullyProcessedPurchase.asImmutableLiveData()

    private val _isPurchasingItem = MutableLiveData<Boolean>()
    val isPurchasingItem: LiveData<Boolean> = _isPurchasingItem.asImmutableLiveData()

    private val _isProcessingPurchase = MutableLiveData<Boolean>()
    val isProcessingPurchase: LiveData<Boolean> = _isProcessingPurchase.asImmutableLiveData()

    /**
     * The repository receives only the fixed secondary-currency type and the transaction id.
     * mobucksPackage is used just to build the success payload.
     */
    fun processPurchase(mobucksPackage: StoreViewModel.MobucksPackage, transactionId: String) {
        viewModelScope.launch {
            userRepository.processPurchase(
                    PurchaseType.secondaryCurrency,
                    transactionId
            ).collect {
                when (it) {
                    // InProgress is matched by equality, while Success and Error are matched by
                    // type.
                    DataResult.InProgress -> _isProcessingPurchase.value = true

                    is DataResult.Success -> {
                        // Both final outcomes clear the processing flag before posting their
                        // event, so observers see the progress state end first.
                        _isProcessingPurchase.value = false
                        // The success payload is the package's name string resource, not a
                        // currency amount.
                        _successfullyProcessedPurchase.value = DataEvent(mobucksPackage.mobucksPackageInformation.nameStringResource)
                    }

                    is DataResult.Error -> {
                        _isProcessingPurchase.value = false
                        _error.value = DataEvent(it.error)
                    }
                }
            }
        }
    }

    /**
     * The setters below do no checks and simply publish what the screen passes in.
     */
    fun setIsPurchasingItem(isItemPurchasing: Boolean) {
        _isPurchasingItem.value = isItemPurchasing
    }

    fun setSelectMobucksPackage(mobucksPackage: StoreViewModel.MobucksPackage) {
        _selectedMobucksPackage.value = mobucksPackage
    }
}
