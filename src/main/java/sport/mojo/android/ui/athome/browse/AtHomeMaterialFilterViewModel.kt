/*
 * Drives the at-home material filter screen: on creation it checks sign-in, resolves a course id,
 * loads that course, then loads subjects and picks one, and picking a subject loads its curriculum
 * skills. Each stage runs in its own viewModelScope coroutine and reports progress and failures
 * through its own loading LiveData and the shared error stream. The fetched course is kept in
 * `course` before subjects are fetched, so subject selection can fall back to the course's
 * subject. Curriculum loads are kept to one at a time by cancelling the previous job before a new
 * one starts.
 */
package sport.mojo.android.ui.athome.browse

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import sport.mojo.android.api.model.AtHomeCurriculumGetResponse
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.SubjectDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.CurriculumRepository
import sport.mojo.android.data.repository.SubjectRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

/**
 * Flow: init → checkIsSignedIn → loadCourseId → getCourse/handleCourse (skipped when no id) →
 * fetchSubjects → handleSubjects → setSelectedSubjectId → getAtHomeCurriculum.
 */
@HiltViewModel
class AtHomeMaterialFilterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val courseRepository: CourseRepository,
    private val subjectRepository: SubjectRepository,
    private val curriculumRepository: CurriculumRepository,
) : ViewModel() {

    /********************************** Expose **********************************/

    private val _checkIsSignedIn = MutableLiveData<DataEvent<Boolean>>()
    val checkIsSignedIn: LiveData<DataEvent<Boolean>> = _checkIsSignedIn.asImmutableLiveData()

    @VisibleForTesting
    internal val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    @VisibleForTesting
    internal val _isLoadingCourse = MutableLiveData<Boolean>()
    val isLoadingCourse: LiveData<Boolean> = _isLoadingCourse.asImmutableLiveData()

    @VisibleForTesting
    internal val _isLoadingSubjects = MutableLiveData<Boolean>()
    val isLoadingSubjects: LiveData<Boolean> = _isLoadingSubjects.asImmutableLiveData()

    private val _subjects = MutableLiveData<List<SubjectDto>>()
    val subjects: LiveData<List<SubjectDto>> = _subjects.asImmutableLiveData()

// TODO should this include dedicated LiveData for loading skills instead? what about logic fetching subject?
    @VisibleForTesting
    internal val _isLoadingAtHomeCurriculum = MutableLiveData(true)
    /**
     * Starts as true before any request, and only a curriculum Success or Error sets it to false,
     * so it stays true until a subject has been selected and its curriculum answered.
     */
    val isLoadingAtHomeCurriculum: LiveData<Boolean> =
        _isLoadingAtHomeCurriculum.asImmutableLiveData()

    /**
     * Null when no at-home subject exists; setSelectedSubjectId treats null as a valid selection
     * that clears the skills without loading a curriculum.
     */
    private val _selectedSubjectId = MutableLiveData<Int?>()
    val selectedSubjectId: LiveData<Int?> = _selectedSubjectId.asImmutableLiveData()

    /**
     * Set of primary and secondary skills.
     */
    private val _skills = MutableLiveData<Set<String>>()
    val skills: LiveData<Set<String>> = _skills.asImmutableLiveData()

    /********************************** Navigate **********************************/

    var hasNavigatedToInputSkill = false // TODO move to shared viewmodel?

    /********************************** Private **********************************/

    private val args: AtHomeMaterialFilterFragmentArgs =
        AtHomeMaterialFilterFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Assigned only in handleCourse; stays null when no course id was resolved, and then
     * handleSubjects cannot fall back to a course subject.
     */
    var course: CourseDto? = null

    /********************************** Public **********************************/

    /**
     * Retrieves [CourseDto.id] from [AtHomeMaterialFilterFragmentArgs.courseId] or last used if
     * empty. Returns -1 if no last course is found.
     */
    fun getCourseId(): Long = runBlocking { loadCourseId() }

    /**
     * -1 in the args means no course was passed; the repository's active-course flow is read once,
     * and a null there also maps to -1, e.g. args -1 with no stored course gives -1.
     */
    private suspend fun loadCourseId(): Long = if (args.courseId == -1L) {
        // If no course ID is provided, try to grab the last used course ID
        courseRepository.getActiveCourseId().first() ?: -1L
    } else {
        args.courseId
    }

    /**
     * Keeps only the subjects that are active for at-home learning.
     */
    @VisibleForTesting
    internal fun handleSubjects(subjects: List<SubjectDto>) {
        // Sorting makes the first-subject fallback below deterministic.
        val atHomeSubjects = subjects
            .filter { it.isAtHomeActive }
            // This orders the list lexically (A to Z)
            .sortedBy { it.name }
        _subjects.value = atHomeSubjects

        // Select the subject from args or if empty, then use course's subject ID.
        val subjectId = if (args.subjectId == -1) {
            // Only consulted when args carry no subject id; null if no course was loaded.
            course?.subjectId
        } else {
            args.subjectId
        }
        // The wanted id must also be an at-home subject: with args -1, course subjectId 7 and 7
        // filtered out, the first subject alphabetically is picked; an empty list yields null.
        val selectedSubject = atHomeSubjects.firstOrNull { it.id == subjectId }
        setSelectedSubjectId(selectedSubject?.id ?: atHomeSubjects.firstOrNull()?.id)
    }

    fun setSelectedSubjectId(subjectId: Int?) {
        // Repeated emissions or re-selection of the current id do nothing, so skills are not wiped
        // and the curriculum is not refetched.
        if (_selectedSubjectId.value != subjectId) {
            _selectedSubjectId.value = subjectId
            // Cleared synchronously so stale skills from the previous subject are never shown
            // while the new curriculum loads.
            _skills.value = emptySet() // Clear the old skills
            subjectId?.let { getAtHomeCurriculum(it) }
        }
    }

    @VisibleForTesting
    internal fun handleAtHomeCurriculumGetResponse(atHomeCurriculumGetResponse: AtHomeCurriculumGetResponse) {
        // A null curriculum yields no skills; secondary lists may themselves be null and count as
        // empty.
        val primary =
            atHomeCurriculumGetResponse.curriculum?.flatMap { it.primarySkills } ?: emptyList()
// TODO what if null instead of emptyList()?
        val secondary =
            atHomeCurriculumGetResponse.curriculum?.flatMap { it.secondarySkills ?: emptyList() }
                ?: emptyList()

        // union keeps order (primary first) and drops duplicates: primary [a, b] and secondary [b,
        // c] give {a, b, c}.
        _skills.value = primary.union(secondary)
    }

    /********************************** Init **********************************/

    init {
        // Starts the whole loading chain as soon as the ViewModel is created.
        checkIsSignedIn()

    }

    /********************************** Private **********************************/

    private fun checkIsSignedIn() {
        viewModelScope.launch {
            if (userRepository.isSignedIn()) {
                _checkIsSignedIn.value = DataEvent(true)

                // Called directly in the coroutine, unlike getCourseId, which blocks the caller's
                // thread.
                val courseId = loadCourseId()
                // Without a course, subjects are still loaded, and selection then uses the args
                // subject or the first one.
                if (courseId == -1L) {
                    fetchSubjects()
                } else {
                    getCourse(courseId)
                }
            } else {
                _checkIsSignedIn.value = DataEvent(false)
            }
        }
    }

    private fun getCourse(courseId: Long) {
        viewModelScope.launch {
            // Collects every emission, so a course emitted again re-runs handleCourse and
            // fetchSubjects.
            courseRepository.getCourse(courseId).collect { dataResult ->
                when (dataResult) {
                    DataResult.InProgress -> _isLoadingCourse.value = true
                    is DataResult.Success -> {
                        _isLoadingCourse.value = false
                        handleCourse(dataResult.value)
                    }
                    is DataResult.Error -> {
                        _isLoadingCourse.value = false
                        _error.value = DataEvent(dataResult.error)
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun handleCourse(course: CourseDto) {
        // Must happen before fetchSubjects so handleSubjects sees this course's subjectId.
        this.course = course

        // Save as last used course
        viewModelScope.launch {
            // Launched separately and not awaited; saving the active course runs alongside the
            // subject fetch.
            courseRepository.setActiveCourse(course)
        }

        fetchSubjects()
    }

    private fun fetchSubjects() {
        viewModelScope.launch {
            // Each Success re-runs handleSubjects; the guard in setSelectedSubjectId prevents
            // redundant curriculum loads.
            subjectRepository.getSubjects().collect { dataResult ->
                when (dataResult) {
                    DataResult.InProgress -> {
                        _isLoadingSubjects.value = true
                    }
                    is DataResult.Success -> {
                        _isLoadingSubjects.value = false
                        handleSubjects(dataResult.value)
                    }
                    is DataResult.Error -> {
                        _isLoadingSubjects.value = false
                        _error.value = DataEvent(dataResult.error)
                    }
                }
            }
        }
    }

    /**
     * Holds the only active curriculum collector, or null before the first subject is selected.
     */
    private var atHomeCurriculumJob: Job? = null

    private fun getAtHomeCurriculum(subjectId: Int) {
        atHomeCurriculumJob?.cancel()
        atHomeCurriculumJob = viewModelScope.launch {
            // An earlier subject's collector is cancelled first, so its late results cannot
            // overwrite the skills.
            curriculumRepository.getAtHomeCurriculum(subjectId).collect { dataResult ->
                when (dataResult) {
                    DataResult.InProgress -> {
                        _isLoadingAtHomeCurriculum.value = true
                    }
                    is DataResult.Success -> {
                        _isLoadingAtHomeCurriculum.value = false
                        handleAtHomeCurriculumGetResponse(dataResult.value)
                    }
                    is DataResult.Error -> {
                        _isLoadingAtHomeCurriculum.value = false
                        // Errors share the single error stream with course and subject failures.
                        _error.value = DataEvent(dataResult.error)
                    }
                }
            }
        }
    }
}
