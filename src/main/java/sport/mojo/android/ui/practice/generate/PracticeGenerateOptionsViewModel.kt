/*
 * Holds the UI state for generating a practice lesson and for fetching the gallery options shown
 * before generation. Each public method launches a coroutine in viewModelScope and collects a
 * repository flow of DataResult values. InProgress sets that operation's loading flag, and Success
 * or Error clears it. Success then publishes data or a one-shot event, and Error posts to one
 * error stream that both operations share. The private mutable holders are written only here, and
 * observers see the read-only LiveData views.
 */
package sport.mojo.android.ui.practice.generate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import sport.mojo.android.api.model.LessonPregenerateGalleryOption
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.LessonRepository
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData

class PracticeGenerateOptionsViewModel @Inject constructor(
    private val lessonRepository: LessonRepository
) : ViewModel() {
    /**
     * Both generateLesson and fetchGalleryOptions post here, so one observer receives failures
     * from either operation.
     */
    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isGeneratingLesson = MutableLiveData<Boolean>()
    val isGeneratingLesson: LiveData<Boolean> = _isGeneratingLesson.asImmutableLiveData()

    private val _successfullyGeneratedLesson = MutableLiveData<DataEvent<Unit>>()
    val successfullyGeneratedLesson: LiveData<DataEvent<Unit>> = _successfullyGeneratedLesson.asImmutableLiveData()

    private val _isFetchingGalleryOptions = MutableLiveData<Boolean>()
    val isFetchingGalleryOptions: LiveData<Boolean> = _isFetchingGalleryOptions.asImmutableLiveData()

    private val _galleryOptions = MutableLiveData<List<LessonPregenerateGalleryOption>>()
    val galleryOptions: LiveData<List<LessonPregenerateGalleryOption>> = _galleryOptions.asImmutableLiveData()

    /**
     * Every call starts a new collection without cancelling an earlier one, so overlapping calls
     * all write the same LiveData.
     */
    fun generateLesson(courseId: Long, lessonId: Long) {
        viewModelScope.launch {
            lessonRepository.setGenerateOnLesson(courseId, lessonId).collect { result ->
                when {
                    // InProgress is matched by equality, not type. The flag goes back to false
                    // only on Success or Error, so it stays true if the flow ends without either.
                    result == DataResult.InProgress ->
                        _isGeneratingLesson.value = true
                    result is DataResult.Success -> {
                        _isGeneratingLesson.value = false
                        // Only a Unit event is published; the repository's success value is not
                        // kept here.
                        _successfullyGeneratedLesson.value = DataEvent(Unit)
                    }
                    // Any other DataResult kind matches no branch and changes nothing.
                    result is DataResult.Error -> {
                        _isGeneratingLesson.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    fun fetchGalleryOptions(courseId: Long) {
        viewModelScope.launch {
            lessonRepository.pregenerateLesson(courseId).collect { result ->
                when {
                    result == DataResult.InProgress ->
                        _isFetchingGalleryOptions.value = true
                    result is DataResult.Success -> {
                        _isFetchingGalleryOptions.value = false
                        // A null galleryOptions becomes an empty list, so observers always receive
                        // a non-null list after success.
                        _galleryOptions.value = result.value.galleryOptions ?: listOf()
                    }
                    result is DataResult.Error -> {
                        _isFetchingGalleryOptions.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }
}
