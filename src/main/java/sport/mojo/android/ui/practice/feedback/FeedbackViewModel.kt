/*
 * Backs a lesson feedback screen by loading a lesson and later marking it complete, using the
 * course and lesson ids from the navigation arguments held in SavedStateHandle. Both repository
 * calls return flows of DataResult, which are collected in viewModelScope and turned into a
 * loading flag, the loaded data, or a one-shot error event. The screen stores a fun score and a
 * needs score through setters. completeLesson must only run after the lesson has loaded, because
 * its request reads the lesson's version.
 */
package sport.mojo.android.ui.practice.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import sport.mojo.android.api.model.FunScore
import sport.mojo.android.api.model.LessonCompleteRequest
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.LessonRepository
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val lessonRepository: LessonRepository
) : ViewModel() {

    private val args = FeedbackFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Shared by the load and the completion, so a failure from either call arrives here as a
     * DataEvent.
     */
    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoadingLesson = MutableLiveData<Boolean>()
    val isLoadingLesson: LiveData<Boolean> = _isLoadingLesson.asImmutableLiveData()
    private val _lesson = MutableLiveData<LessonDto>()
    val lesson: LiveData<LessonDto> = _lesson.asImmutableLiveData()

    private val _isCompletingLesson = MutableLiveData<Boolean>()
    val isCompletingLesson: LiveData<Boolean> = _isCompletingLesson.asImmutableLiveData()
    /**
     * Carries Unit because observers only need to know that completion succeeded.
     */
    private val _successfullyCompletedLesson = MutableLiveData<DataEvent<Unit>>()
    val successfullyCompletedLesson: LiveData<DataEvent<Unit>> = _successfullyCompletedLesson.asImmutableLiveData()

    private val _funScore = MutableLiveData<FunScore>()
    val funScore: LiveData<FunScore> = _funScore.asImmutableLiveData()

    private val _needsScore = MutableLiveData<NeedsScore>()
    val needsScore: LiveData<NeedsScore> = _needsScore.asImmutableLiveData()

    /**
     * Starting the fetch here runs it once for each view model instance, so it is not repeated
     * when the fragment's view is recreated.
     */
    init {
        loadLesson()
    }

    private fun loadLesson() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which is why each emission can set
            // LiveData values directly.
            lessonRepository.getLesson(args.courseId, args.lessonId).collect { result ->
                when (result) {
                    DataResult.InProgress -> {
                        _isLoadingLesson.value = true
                    }
                    is DataResult.Success -> {
                        _isLoadingLesson.value = false
                        _lesson.value = result.value
                    }
                    is DataResult.Error -> {
                        _isLoadingLesson.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    fun completeLesson() {
        viewModelScope.launch {
            // Precondition: lesson must already hold a value or the !! throws; funScore is passed
            // as is and is null if setFunScore was never called.
            val request = LessonCompleteRequest(lesson.value!!.version, null, funScore.value)
            lessonRepository.completeLesson(args.courseId, args.lessonId, request).collect { result ->
                when (result) {
                    DataResult.InProgress -> {
                        _isCompletingLesson.value = true
                    }
                    is DataResult.Success -> {
                        _isCompletingLesson.value = false
                        _successfullyCompletedLesson.value = DataEvent(Unit)
                    }
                    is DataResult.Error -> {
                        _isCompletingLesson.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    /**
     * Only stored here; completeLesson reads it when it builds its request.
     */
    fun setFunScore(funScore: FunScore) {
        _funScore.value = funScore
    }

    fun setNeedsScore(needsScore: NeedsScore) {
        _needsScore.value = needsScore
    }

    /**
     * The three answers the screen can post through setNeedsScore.
     */
    enum class NeedsScore {
        No, Somewhat, Yes
    }
}
