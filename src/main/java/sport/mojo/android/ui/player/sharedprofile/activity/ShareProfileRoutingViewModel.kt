/*
 * Loads the shared-profile flow behavior for the kid and optional course in the navigation
 * arguments as soon as the view model is created, and exposes loading state, errors and the result
 * as LiveData. Each success is paired with whether the first-time experience should be shown, read
 * from the data store at that moment, while setHasSeenFtue writes that flag back.
 */
package sport.mojo.android.ui.player.sharedprofile.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.FlowBehaviorDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.local.datastore.SharedProfileDataStore
import sport.mojo.android.data.repository.KidRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError
import javax.inject.Inject

class ShareProfileRoutingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val kidRepository: KidRepository,
    private val sharedProfileDataStore: SharedProfileDataStore,
) : ViewModel() {

    /**
     * Holds kidId and courseId, which getSharedProfileFlowBehavior reads on every call.
     */
    private val args: ShareProfileRoutingFragmentArgs =
        ShareProfileRoutingFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoadingSharedProfileFlowBehavior = MutableLiveData<Boolean>()
    val isLoadingSharedProfileFlowBehavior: LiveData<Boolean> =
        _isLoadingSharedProfileFlowBehavior.asImmutableLiveData()

    /**
     * The Boolean is true when the first-time experience has not been seen yet, that is, the
     * inverse of the stored flag.
     */
    private val _flowBehavior = MutableLiveData<DataEvent<Pair<FlowBehaviorDto, Boolean>>>()
    val flowBehavior: LiveData<DataEvent<Pair<FlowBehaviorDto, Boolean>>> =
        _flowBehavior.asImmutableLiveData()

    /**
     * Starts the load at creation, so observers get a result without calling anything; a later
     * explicit call launches a second collection.
     */
    init {
        getSharedProfileFlowBehavior()
    }

    /**
     * Runs in viewModelScope, so the write can be cancelled if the view model is cleared first.
     */
    fun setHasSeenFtue(hasSeeFtue: Boolean?) {
        viewModelScope.launch {
            sharedProfileDataStore.setHasSeenFtue(hasSeeFtue)
        }
    }

    fun getSharedProfileFlowBehavior() {
        viewModelScope.launch {
            kidRepository.getSharedProfileFlowBehavior(
                args.kidId,
                // -1 means no course was passed
                if (args.courseId == -1L) null else args.courseId
            ).collect {
                when (it) {
                    DataResult.InProgress -> {
                        _isLoadingSharedProfileFlowBehavior.value = true
                    }

                    is DataResult.Success -> {
                        _isLoadingSharedProfileFlowBehavior.value = false
                        val flowBehaviorDto = it.value.flowBehavior
                        // Takes only the first stored value; a null flag counts as not seen, so
                        // null gives hasSeenFtue false and the pair's Boolean true.
                        val hasSeenFtue = sharedProfileDataStore.hasSeenFtue().first() ?: false
                        _flowBehavior.value = DataEvent(Pair(flowBehaviorDto, !hasSeenFtue))
                    }

                    is DataResult.Error -> {
                        // Loading is reset on both success and error, so the indicator does not
                        // stay on after a failure.
                        _isLoadingSharedProfileFlowBehavior.value = false
                        _error.value = DataEvent(it.error)
                    }
                }
            }
        }
    }
}
