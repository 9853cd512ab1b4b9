/*
 * Asks the repository to generate a lesson for the event passed to this screen and publishes the
 * result as LiveData for the view. Navigation arguments come from the SavedStateHandle, and
 * generateLesson turns each DataResult it collects into updates of the progress flag, the event or
 * a one-off error.
 */
package sport.mojo.android.ui.event.lesson.generate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.GenerateLessonEventRequest
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.EventRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

@HiltViewModel
class GenerateLessonViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val eventRepository: EventRepository,
) : ViewModel() {

    /**
     * Read once when the ViewModel is built, this supplies the course and event whose ids go into
     * the request.
     */
    private val args = GenerateLessonFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isGeneratingLesson = MutableLiveData<Boolean>()
    val isGeneratingLesson: LiveData<Boolean> = _isGeneratingLesson.asImmutableLiveData()

    private val _event = MutableLiveData<EventDto>()
    val event: LiveData<EventDto> = _event.asImmutableLiveData()

    fun generateLesson() {
        // Each call starts a new coroutine in viewModelScope, which is cancelled when the
        // ViewModel is cleared, and collects the flow until it ends.
        viewModelScope.launch {
            eventRepository
                    .generateLessonEvent(
                            args.course.id, args.event.id, GenerateLessonEventRequest(null))
                    .collect { result ->
                        when (result) {
                            DataResult.InProgress -> _isGeneratingLesson.value = true
                            is DataResult.Success -> _event.value = result.value.event
                            is DataResult.Error -> {
                                _isGeneratingLesson.value = false
                                // Wrapping the error in DataEvent lets the view treat it as one
                                // event rather than a lasting state.
                                _error.value = DataEvent<MojoError>(result.error)
                            }
                            else -> {}
                        }
                    }
        }
    }
}
