/*
 * Creates a clip of a live stream for the media item given in the navigation arguments and reports
 * the outcome to the UI. The repository emits a stream of results; each one updates a loading flag
 * and, on completion, a one-shot success or error event. These are exposed only as read-only
 * LiveData.
 */
package sport.mojo.android.ui.event.livestream.clip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.ClipLiveStreamRequest
import sport.mojo.android.api.model.ClipTimeType
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.LiveStreamRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class LiveStreamClipViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val liveStreamRepository: LiveStreamRepository
) : ViewModel() {

  /**
   * Parsed at construction, so the view model cannot be built without a media item; it throws
   * IllegalArgumentException instead.
   */
  private val args = LiveStreamClipFragmentArgs.fromSavedStateHandle(savedStateHandle)

  private val _successfullyCreatedClip = MutableLiveData<DataEvent<Unit>>()
  val successfullyCreatedClip: LiveData<DataEvent<Unit>> = _successfullyCreatedClip.asImmutableLiveData()

  private val _isCreatingClip = MutableLiveData<Boolean>()
  val isCreatingClip: LiveData<Boolean> = _isCreatingClip.asImmutableLiveData()

  private val _error = MutableLiveData<DataEvent<MojoError>>()
  val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

  fun createClip(clipStartTimeMilliseconds: Long, clipEndTimeMilliseconds: Long) {
    // Each call starts a new coroutine, so repeated calls can run at the same time and interleave
    // their updates to the shared LiveData.
    viewModelScope.launch {
      // Times are sent as relative values, with the end time given before the start time; keep
      // this order in line with ClipLiveStreamRequest's parameters.
      liveStreamRepository.clipLiveStream(
        args.fanZoneMediaItem.id, ClipLiveStreamRequest(
          ClipTimeType.relative, clipEndTimeMilliseconds, clipStartTimeMilliseconds
        )
      ).collect {
        when (it) {
          is DataResult.InProgress -> _isCreatingClip.value = true
          is DataResult.Success -> {
            // The loading flag is cleared before the success event is posted, so observers
            // handling success already see that creation has stopped.
            _isCreatingClip.value = false
            _successfullyCreatedClip.value = DataEvent(Unit)
          }
          is DataResult.Error -> {
            _isCreatingClip.value = false
            _error.value = DataEvent(it.error)
          }
        }
      }
    }
  }
}
