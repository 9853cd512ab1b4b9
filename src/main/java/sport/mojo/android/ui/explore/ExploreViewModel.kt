/*
 * Loads one content layout for the explore screen and exposes it as read-only LiveData. The init
 * block waits 400 ms and then collects the repository flow for the layout and course taken from
 * the navigation arguments. Each DataResult it receives updates the loading flag, the title and
 * content, or the error event. Only the private mutable fields are written, always from
 * viewModelScope.
 */
package sport.mojo.android.ui.explore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import sport.mojo.android.api.model.ContentLayoutDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.ContentRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class ExploreViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val contentRepository: ContentRepository
) : ViewModel() {
  /**
   * The arguments are read once from saved state when the view model is created.
   */
  private val args = ExploreFragmentArgs.fromSavedStateHandle(savedStateHandle)

  private val _error = MutableLiveData<DataEvent<MojoError>>()

  /**
   * error is triggered when an error occurs while loading the content layout.
   */
  val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

  private val _isLoadingContent = MutableLiveData<Boolean>()

  val isLoadingContent = _isLoadingContent.asImmutableLiveData()

  private val _title = MutableLiveData<String>()

  val title: LiveData<String> = _title.asImmutableLiveData()

  private val _content = MutableLiveData<ContentLayoutDto>()

  val content: LiveData<ContentLayoutDto> = _content.asImmutableLiveData()

  init {
    // This outer coroutine only waits and then starts getContentLayout, which launches its own
    // coroutine in the same scope.
    viewModelScope.launch {
      // wait briefly before loading the content layout
      delay(400)
      getContentLayout()
    }
  }

  private fun getContentLayout() {
    viewModelScope.launch {
      // The -1 sentinel becomes null before it reaches the repository: a courseId of -1 passes
      // null, while 7 passes 7.
      val courseId = if (args.courseId == -1L) null else args.courseId

      contentRepository.getContentLayout(
          args.layoutId, courseId).collect {
        when (it) {
          // Loading is set here and cleared in both terminal branches, so a success or failure
          // never leaves the flag stuck at true.
          DataResult.InProgress -> _isLoadingContent.value = true
          is DataResult.Success -> {
            _isLoadingContent.value = false
            _title.value = it.value.displayTitle
            _content.value = it.value.layout
          }
          is DataResult.Error -> {
            _isLoadingContent.value = false
            // Each failure is wrapped in a new DataEvent, so repeated errors each post a distinct
            // value.
            _error.value = DataEvent(it.error)
          }
        }
      }
    }
  }
}
