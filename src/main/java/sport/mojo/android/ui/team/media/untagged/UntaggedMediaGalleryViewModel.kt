/*
 * Loads the media gallery for the course named in the navigation arguments and exposes the outcome
 * as read-only LiveData. Each getCourseMediaGallery call collects the repository flow in
 * viewModelScope. It maps each DataResult to a loading flag, a one-shot error event or the
 * response. The isFirstLoad field limits the loading flag to the first InProgress seen.
 */
package sport.mojo.android.ui.team.media.untagged

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.GetCourseMediaGalleryV2ResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.FanZoneRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

@HiltViewModel
class UntaggedMediaGalleryViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val fanZoneRepository: FanZoneRepository
) : ViewModel() {
  /**
   * courseId is read from the arguments held in the SavedStateHandle rather than passed to
   * getCourseMediaGallery.
   */
  private val args = UntaggedMediaGalleryFragmentArgs.fromSavedStateHandle(savedStateHandle)

  private val _error = MutableLiveData<DataEvent<MojoError>>()
  val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

  private val _isLoadingCourseMediaGallery = MutableLiveData<Boolean>()
  val isLoadingCourseMediaGallery: LiveData<Boolean> = _isLoadingCourseMediaGallery.asImmutableLiveData()

  private val _courseMediaGalleryV2Response =
    MutableLiveData<GetCourseMediaGalleryV2ResponseDto>()
  val courseMediaGalleryV2Response: LiveData<GetCourseMediaGalleryV2ResponseDto> =
    _courseMediaGalleryV2Response.asImmutableLiveData()

  /**
   * This flag is shared by all collections. After the first InProgress, later ones, including
   * those from repeat calls, no longer raise the loading flag, though Success and Error still
   * clear it.
   */
  private var isFirstLoad = true

  fun getCourseMediaGallery() {
    // Each call starts another collector, and earlier collectors keep running until the scope is
    // cancelled.
    viewModelScope.launch {
      fanZoneRepository.getCourseMediaGalleryV2(args.courseId).collect { result ->
        when (result) {
          is DataResult.Error -> {
            _isLoadingCourseMediaGallery.value = false
            // A new DataEvent wraps every error, even when it repeats the previous one.
            _error.value = DataEvent(result.error)
          }

          DataResult.InProgress -> {
            if (isFirstLoad) {
              isFirstLoad = false
              _isLoadingCourseMediaGallery.value = true
            }
          }

          is DataResult.Success -> {
            _isLoadingCourseMediaGallery.value = false
            _courseMediaGalleryV2Response.value = result.value
          }

          else -> {
            // do nothing
          }
        }
      }
    }
  }
}
