/*
 * Exposes read-only LiveData for error events, loading, saving and saved-success events, each
 * backed by a private mutable holder that only this class can post to. On creation it waits 400 ms
 * in viewModelScope and then calls loadData, which launches its own coroutine in the same scope.
 */
package sport.mojo.android.ui.template

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class TemplateViewModel @Inject constructor() : ViewModel() {
    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    /**
     * Starts as true, so an observer sees the loading state before the delayed load begins.
     */
    private val _isLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

    private val _isSaving = MutableLiveData<Boolean>()
    val isSaving: LiveData<Boolean> = _isSaving.asImmutableLiveData()

    private val _successfullySaved = MutableLiveData<DataEvent<Unit>>()
    val successfullySaved: LiveData<DataEvent<Unit>> = _successfullySaved.asImmutableLiveData()

    init {
        viewModelScope.launch {
            // This coroutine belongs to viewModelScope, so if the ViewModel is cleared within
            // these 400 ms, it is cancelled and loadData never runs.
            delay(400)
            loadData()
        }
    }

    private fun loadData() {
        viewModelScope.launch {

        }
    }
}
