/*
 * Reloads the shared-profile flow behavior for the kid and course given in the navigation
 * arguments. It exposes loading state, the refreshed value and any failure as three LiveData
 * streams. refreshSharedProfileFlowBehavior collects the repository flow and maps each DataResult
 * onto those streams. sharedProfileFlowBehavior gives the latest known value, falling back to the
 * argument.
 */
package sport.mojo.android.ui.player.sharedprofile.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.FlowBehaviorDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.KidRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class ShareProfileFtueViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val kidRepository: KidRepository
) : ViewModel() {
  /**
   * The arguments are read once at construction from the saved state, so kidId, courseId and
   * flowBehavior stay fixed for the ViewModel's life.
   */
  private val args = ShareProfileFtueFragmentArgs.fromSavedStateHandle(savedStateHandle)

  private val _error = MutableLiveData<DataEvent<MojoError>>()
  val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

  private val _isRefreshingSharedProfileFlowBehavior = MutableLiveData<Boolean>()
  val isRefreshingSharedProfileFlowBehavior: LiveData<Boolean> = _isRefreshingSharedProfileFlowBehavior.asImmutableLiveData()

  private val _refreshedFlowBehavior = MutableLiveData<DataEvent<FlowBehaviorDto>>()
  val refreshedFlowBehavior: LiveData<DataEvent<FlowBehaviorDto>> = _refreshedFlowBehavior.asImmutableLiveData()

  /**
   * Returns the flow behavior from the last successful refresh once one has been posted, otherwise
   * the flow behavior passed in as an argument. An error leaves the previous value in place.
   */
  val sharedProfileFlowBehavior get() = _refreshedFlowBehavior.value?.value ?: args.flowBehavior

  fun refreshSharedProfileFlowBehavior() {
    // Each call launches a new collector in viewModelScope, which is cancelled when the ViewModel
    // is cleared. Earlier collectors are not stopped, so overlapping calls all post to the same
    // LiveData.
    viewModelScope.launch {
      // A course id of -1 stands for no course.
      val courseId = if (args.courseId == -1L) null else args.courseId
      kidRepository.getSharedProfileFlowBehavior(args.kidId, courseId)
          .collect { result ->
            when (result) {
              DataResult.InProgress -> {
                _isRefreshingSharedProfileFlowBehavior.value = true
              }
              is DataResult.Success -> {
                // Both outcomes clear the refreshing flag before posting, so the loading state
                // ends on success and on error alike.
                _isRefreshingSharedProfileFlowBehavior.value = false
                _refreshedFlowBehavior.value = DataEvent(result.value.flowBehavior)
              }
              is DataResult.Error -> {
                _isRefreshingSharedProfileFlowBehavior.value = false
                _error.value = DataEvent(result.error)
              }
            }
          }
    }
  }

}
