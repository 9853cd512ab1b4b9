/*
 * Loads one at-home material when the view model is created and exposes the outcome through
 * read-only LiveData. The subject and material ids come from the navigation args in the saved
 * state. Each emission of the repository flow sets the loading flag, publishes the material, posts
 * a one-shot error event or posts a one-shot paywall event. The work runs in viewModelScope, so it
 * is cancelled when the view model is cleared.
 */
package sport.mojo.android.ui.athome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import sport.mojo.android.api.model.AtHomeMaterialDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CurriculumRepository
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData

class AtHomeMaterialDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val curriculumRepository: CurriculumRepository
) : ViewModel() {

    private val args = AtHomeMaterialDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Posted for every failed load except the paywall code, wrapped in DataEvent.
     */
    private val _error: MutableLiveData<DataEvent<MojoError>> = MutableLiveData()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoadingAtHomeMaterial: MutableLiveData<Boolean> = MutableLiveData()
    val isLoadingAtHomeMaterial: LiveData<Boolean> = _isLoadingAtHomeMaterial.asImmutableLiveData()

    private val _atHomeMaterial: MutableLiveData<AtHomeMaterialDto> = MutableLiveData()
    val atHomeMaterial: LiveData<AtHomeMaterialDto> = _atHomeMaterial.asImmutableLiveData()

    private val _navigateToPaywall = MutableLiveData<DataEvent<Unit>>()
    val navigateToPaywall: LiveData<DataEvent<Unit>> = _navigateToPaywall.asImmutableLiveData()

    init {
        // Runs once per view model instance, so a configuration change that keeps the view model
        // does not fetch again.
        getAtHomeMaterial(args.subjectId, args.atHomeMaterialId)
    }

    private fun getAtHomeMaterial(subjectId: Int, materialId: Long) {
        viewModelScope.launch {
            // collect suspends until the flow completes. Setting .value directly is allowed
            // because viewModelScope runs on the main dispatcher.
            curriculumRepository.getAtHomeActivity(subjectId, materialId).collect { result ->
                when (result) {
                    DataResult.InProgress -> {
                        _isLoadingAtHomeMaterial.value = true
                    }
                    is DataResult.Success -> {
                        // Success and Error both clear the loading flag here.
                        _isLoadingAtHomeMaterial.value = false
                        val atHomeMaterial = result.value
                        _atHomeMaterial.value = atHomeMaterial
                    }
                    is DataResult.Error -> {
                        _isLoadingAtHomeMaterial.value = false
                        val error = result.error
                        when (error.code) {
                            // Subscription required: show the paywall after a short delay
                            11002 -> {
                                // delay suspends only this coroutine, so no further results are
                                // collected for 750 ms. If the view model is cleared in that time,
                                // the paywall event is never posted.
                                delay(PAYWALL_DELAY_MS)
                                _navigateToPaywall.value = DataEvent(Unit)
                            }
                            else -> {
                                // Every other error code reaches observers of error unchanged.
                                _error.value = DataEvent(error)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {

        private const val PAYWALL_DELAY_MS = 750L
    }
}
