/*
 * Drives the practice tab. It resolves the active course, loads that course's lessons and its
 * active lesson, tracks the selected lesson with a derived LessonState, and decides which one-off
 * prompt to raise. Control runs refreshData → refreshCourse → loadCourse or loadDefaultCourse →
 * handleCourse → refreshLiteLessons → refreshActiveLesson → handleActiveLesson → handleLesson.
 * Each stage starts inside the collect of the previous repository flow, so every Success emission
 * upstream runs the later stages again. The predicate helpers read the shared fields
 * selectedLesson and selectedLessonState, so handleLesson must set them first. Prompts are
 * rate-limited by per-course or per-lesson counters and timestamps kept in the data stores.
 */
package sport.mojo.android.ui.practice.tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.CourseCapability
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.api.model.LiteLessonDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.local.datastore.AnnouncementDataStore
import sport.mojo.android.data.local.datastore.FirstPracticePromptDataStore
import sport.mojo.android.data.local.datastore.InvitePromptDataStore
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.LessonRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.extensions.model.LessonExtensions
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.DateTimeUtils

class PracticeViewModel @Inject constructor(
    internal val userRepository: UserRepository,
    internal val courseRepository: CourseRepository,
    private val lessonRepository: LessonRepository,
    internal val invitePromptDataStore: InvitePromptDataStore,
    private val firstPracticePromptDataStore: FirstPracticePromptDataStore,
    private val announcementDataStore: AnnouncementDataStore,
    private val mojoAnalytics: MojoAnalytics
) : ViewModel() {
    companion object {
        /**
         * Invite prompt limits: at most 4 prompts per course, at least 1 day apart, and none until
         * the course is more than 2 days old.
         */
        private const val INVITE_PROMPT_MAXIMUM_COUNT = 4
        private const val INVITE_PROMPT_SHOW_FREQUENCY_DAYS = 1L
        private const val INVITE_PROMPT_INITIAL_DELAY_DAYS = 2L

        /**
         * The first-practice prompt shows at most once per day per lesson, and only after the
         * lesson is more than 2 days old.
         */
        private const val COMPLETE_FIRST_PRACTICE_PROMPT_SHOW_FREQUENCY_DAYS = 1L
        private const val COMPLETE_FIRST_PRACTICE_PROMPT_INITIAL_DELAY_DAYS = 2L
    }

    /**
     * While a lesson is loading, lesson is null and the state is Loading, as set in loadLesson.
     */
    data class StatefulLesson(
        val lesson: LessonDto?,
        val lessonState: LessonState
    )

    /**
     * handleLesson picks a state in priority order: Completed, then Generated, then Skipped, then
     * NotGenerated. Loading comes only from the initial value and from loadLesson.
     */
    enum class LessonState {
        Loading, NotGenerated, Generated, Completed, Skipped
    }

    /**
     * Set only in handleActiveLesson from the repository's active lesson, and compared there with
     * selectedLessonId.
     */
    var activeLessonId: Long? = null

    /**
     * This is the last lesson passed to handleLesson or returned by generation. Several helpers
     * dereference it with !!, so they must run after handleLesson has assigned it.
     */
    var selectedLesson: LessonDto? = null

    internal val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    internal val _checkIsSignedIn = MutableLiveData<DataEvent<Boolean>>()
    val checkIsSignedIn: LiveData<DataEvent<Boolean>> = _checkIsSignedIn.asImmutableLiveData()

    internal val _isDelaying = MutableLiveData<Boolean>()
    val isDelaying: LiveData<Boolean> = _isDelaying.asImmutableLiveData()

    internal val _isLoadingActiveCourse = MutableLiveData<Boolean>()
    val isLoadingActiveCourse: LiveData<Boolean> = _isLoadingActiveCourse.asImmutableLiveData()

    internal val _isLoadingLiteLessons = MutableLiveData<Boolean>()
    val isLoadingLiteLessons: LiveData<Boolean> = _isLoadingLiteLessons.asImmutableLiveData()

    internal val _isLoadingActiveLesson = MutableLiveData<Boolean>()
    val isLoadingActiveLesson: LiveData<Boolean> = _isLoadingActiveLesson.asImmutableLiveData()

    internal val _isLoadingLesson = MutableLiveData<Boolean>()
    val isLoadingLesson: LiveData<Boolean> = _isLoadingLesson.asImmutableLiveData()

    /**
     * Within this class it is only ever reset to null, at the start of handleActiveLesson.
     */
    internal val _showAllLessonsComplete = MutableLiveData<Int?>()
    val showAllLessonsComplete: LiveData<Int?> = _showAllLessonsComplete.asImmutableLiveData()

    private val _activeCourse = MutableLiveData<CourseDto?>()
    val activeCourse: LiveData<CourseDto?> = _activeCourse.asImmutableLiveData()

    private val _liteLessons = MutableLiveData<List<LiteLessonDto>>()
    val liteLessons: LiveData<List<LiteLessonDto>> = _liteLessons.asImmutableLiveData()

    /**
     * A null value means no explicit selection, so the next handleActiveLesson selects the active
     * lesson.
     */
    internal val _selectedLessonId = MutableLiveData<Long?>()
    val selectedLessonId: LiveData<Long?> = _selectedLessonId.asImmutableLiveData()

    internal val _navigateToInvitePrompt = MutableLiveData<DataEvent<CourseDto>>()
    val navigateToInvitePrompt: LiveData<DataEvent<CourseDto>> =
        _navigateToInvitePrompt.asImmutableLiveData()

    private val _navigateToFirstPracticePrompt = MutableLiveData<DataEvent<Unit>>()
    val navigateToFirstPracticePrompt: LiveData<DataEvent<Unit>> =
        _navigateToFirstPracticePrompt.asImmutableLiveData()

    private val _navigateToAnnouncement = MutableLiveData<DataEvent<Unit>>()
    val navigateToAnnouncement: LiveData<DataEvent<Unit>> =
        _navigateToAnnouncement.asImmutableLiveData()

    /**
     * Written by handleLesson and generateSelectedLesson. shouldAutomaticallyGenerateFirstPractice
     * reads it.
     */
    var selectedLessonState: LessonState = LessonState.Loading

    /**
     * Built at construction, when selectedLesson is still null and the state is Loading, so
     * observers start with an empty loading lesson.
     */
    internal val _selectedStatefulLesson =
        MutableLiveData(StatefulLesson(selectedLesson, selectedLessonState))
    val selectedStatefulLesson: LiveData<StatefulLesson> =
        _selectedStatefulLesson.asImmutableLiveData()

    /**
     * Runs the whole reload chain in one coroutine. Each stage below suspends while it collects
     * its flow, so the stages run strictly one after another.
     */
    fun refreshData(selectDefaultLesson: Boolean) {
        viewModelScope.launch {
            // Without a selection the active lesson becomes the selected one
            if (selectDefaultLesson) {
                _selectedLessonId.value = null
            }
            refreshCourse()
        }
    }

    internal suspend fun refreshCourse() {
        // first() reads only the currently stored id and does not subscribe to later changes of
        // it.
        val id = courseRepository.getActiveCourseId().first()

        if (id == null) {
            loadDefaultCourse()
        } else {
            loadCourse(id)
        }
    }

    private suspend fun loadDefaultCourse() {
        // Without a stored active course, the first course in the returned list becomes active. An
        // empty list yields null, which handleCourse publishes as no active course.
        courseRepository.getCourses()
            .collect { result ->
                when (result) {
                    is DataResult.Loading -> {
                        _isLoadingActiveCourse.value = true
                    }
                    is DataResult.Success -> {
                        _isLoadingActiveCourse.value = false
                        handleCourse(result.data.firstOrNull())
                    }
                    is DataResult.Error -> {
                        _isLoadingActiveCourse.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
    }

    private suspend fun loadCourse(id: Long) {
        courseRepository.getCourse(id)
            .collect { result ->
                when (result) {
                    is DataResult.Loading -> {
                        _isLoadingActiveCourse.value = true
                    }
                    is DataResult.Success -> {
                        _isLoadingActiveCourse.value = false
                        handleCourse(result.data)
                    }
                    is DataResult.Error -> {
                        _isLoadingActiveCourse.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
    }

    internal suspend fun handleCourse(course: CourseDto?) {
        // The id is stored before anything else, because refreshCourse and loadLesson read it back
        // from the repository. A null course passes a null id.
        courseRepository.setActiveCourseId(course?.id)

        _activeCourse.value = course

        if (course == null) return

        // Analytics and lesson loading happen only for a non-null course.
        mojoAnalytics.recordCourseAnalytics(course)

        // load the lessons for the course
        refreshLiteLessons(course.id)
    }

    private suspend fun refreshLiteLessons(courseId: Long) {
        lessonRepository.getLiteLessons(courseId)
            .collect { result ->
                when (result) {
                    is DataResult.Loading -> {
                        _isLoadingLiteLessons.value = true
                    }
                    is DataResult.Success -> {
                        _isLoadingLiteLessons.value = false
                        // Lite lessons must be published before the active lesson is handled,
                        // because isSelectedLessonValidSelection dereferences them with !!.
                        handleLiteLessons(result.data)
                        // Called inside collect, so the outer collection waits until the
                        // active-lesson flow finishes. A second Success emission fetches the
                        // active lesson again.
                        refreshActiveLesson(courseId)
                    }
                    is DataResult.Error -> {
                        _isLoadingLiteLessons.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
    }

    internal fun handleLiteLessons(liteLessons: List<LiteLessonDto>) {
        // Ascending order by id lets loadMostRecentLesson take the last element. For example, ids
        // 7, 3, 5 become 3, 5, 7, and 7 is loaded.
        _liteLessons.value = liteLessons.sortedBy { it.id }
    }

    internal suspend fun refreshActiveLesson(courseId: Long) {
        lessonRepository.getActiveLesson(courseId)
            .collect { result ->
                when (result) {
                    is DataResult.Loading -> {
                        _isLoadingActiveLesson.value = true
                    }
                    is DataResult.Success -> {
                        _isLoadingActiveLesson.value = false
                        handleActiveLesson(result.data)
                    }
                    is DataResult.Error -> {
                        _isLoadingActiveLesson.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
    }

    /**
     * The elvis return leaves without loading anything when the lessons are not loaded yet or the
     * list is empty.
     */
    internal fun loadMostRecentLesson() =
        loadLesson(liteLessons.value?.lastOrNull()?.id ?: return)

    /**
     * Precondition: selectedLessonId must be non-null, or !! throws. handleActiveLesson calls this
     * only after the selected id matched a loaded lesson.
     */
    internal fun refreshCurrentlySelectedLesson() = loadLesson(selectedLessonId.value!!)

    fun loadLesson(lessonId: Long) {
        // The id and the Loading state are set synchronously, before the coroutine starts, so
        // observers drop the previous lesson at once.
        _selectedLessonId.value = lessonId

        _selectedStatefulLesson.value = StatefulLesson(null, LessonState.Loading)

        viewModelScope.launch {
            // Precondition: an active course id must already be stored, which handleCourse ensures
            // for a non-null course.
            val courseId = courseRepository.getActiveCourseId().first()!!

            val lesson = lessonRepository.getLesson(courseId, lessonId)
            lesson.collect { result ->
                when (result) {
                    is DataResult.Loading -> {
                        _isLoadingLesson.value = true
                    }
                    is DataResult.Success -> {
                        _isLoadingLesson.value = false
                        handleLesson(result.data)
                    }
                    is DataResult.Error -> {
                        _isLoadingLesson.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    /**
     * True only if the selected id appears among the loaded lite lessons. It requires _liteLessons
     * to be non-null.
     */
    internal fun isSelectedLessonValidSelection(): Boolean =
        _liteLessons.value!!.any { it.id == selectedLessonId.value }

    internal suspend fun handleActiveLesson(lesson: LessonDto) {
        activeLessonId = lesson.id

        _showAllLessonsComplete.value = null

        // Example: active 12 and selected 9, with 9 in the list, reloads lesson 9 and keeps that
        // selection. If the selection is also 12, the already fetched active lesson is shown
        // without another request.
        val selectionBehindCurrentLesson = activeLessonId != selectedLessonId.value

        if (isSelectedLessonValidSelection() && selectionBehindCurrentLesson) {
            // Refresh the currently selected lesson, we may need to reload it completed.
            refreshCurrentlySelectedLesson()
            return
        }

        // Otherwise - set the selected lesson to the active and show it
        _selectedLessonId.value = activeLessonId

        handleLesson(lesson)
    }

    internal suspend fun handleLesson(lesson: LessonDto) {
        // The order matters. A completed lesson in the past shows as Completed, not Skipped. A
        // past first lesson is never Skipped; it becomes NotGenerated unless it is generated.
        selectedLessonState = when {
            lesson.isCompleted -> LessonState.Completed
            lesson.generated -> LessonState.Generated
            LessonExtensions.isInPast(lesson) && !lesson.isFirstLesson -> LessonState.Skipped
            else -> LessonState.NotGenerated
        }

        selectedLesson = lesson

        // generateSelectedLesson is launched, not awaited, so the prompt checks below run while
        // the state is still NotGenerated.
        if (shouldAutomaticallyGenerateFirstPractice()) {
            // Skip update for selected state - it is updated in generateSelectedLesson
            generateSelectedLesson()
        } else {
            _selectedStatefulLesson.value = StatefulLesson(
                selectedLesson!!,
                selectedLessonState
            )
        }

        // Only one of the three prompt paths fires per call. shouldShowAnnouncement has a side
        // effect, so it runs on every call that reaches here.
        if (shouldShowAnnouncement()) {
            _navigateToAnnouncement.value = DataEvent(Unit)
        } else if (shouldShowFirstPracticePrompt(lesson)) {
            _navigateToFirstPracticePrompt.value = DataEvent(Unit)
        } else {
            showInvitePromptIfNecessary()
        }
    }

    /**
     * True only when the course has the completeLesson capability and the selected lesson is the
     * first lesson and is not generated yet.
     */
    private fun shouldAutomaticallyGenerateFirstPractice(): Boolean {
        val completeLesson = activeCourse.value
            ?.capabilities
            ?.contains(CourseCapability.completeLesson) == true

        if (!completeLesson) return false

        // We only automatically generate lessons for the first practice
        return selectedLessonState == LessonState.NotGenerated && selectedLesson!!.isFirstLesson
    }

    /**
     * On the first visit to a non-first lesson of a capable course, it records the announcement as
     * shown for that course. After that it returns early.
     */
    private suspend fun shouldShowAnnouncement(): Boolean {
        val completeLesson = activeCourse.value
            ?.capabilities
            ?.contains(CourseCapability.completeLesson) == true

        if (!completeLesson) return false

        val course = activeCourse.value!!

        // Never during the first practice
        if (selectedLesson!!.isFirstLesson) return false

        // A null stored value counts as not shown yet.
        val alreadyShown = announcementDataStore.getHasShown(course.id).first()
        if (alreadyShown == true) return false

        // Only mark the announcement as shown; it never triggers navigation
        announcementDataStore.setHasShown(course.id, true)

        return false
    }

    /**
     * A true result also stores now as the last prompt time, so calling this starts the one-day
     * cooldown. Example: a lesson created Monday 10:00 qualifies after Wednesday 10:00. If
     * prompted Wednesday 11:00, it can prompt again after Thursday 11:00.
     */
    private suspend fun shouldShowFirstPracticePrompt(lesson: LessonDto): Boolean {
        val completeLesson = activeCourse.value
            ?.capabilities
            ?.contains(CourseCapability.completeLesson) == true

        if (!completeLesson) return false

        // We only want to show this for the first lesson, not further in the future
        if (!lesson.isFirstLesson) return false

        // Only once the first practice has been generated
        if (!lesson.generated) return false

        // If they already completed it - no need to show this prompt
        if (lesson.isCompleted) return false

        val now = OffsetDateTime.now()

        // Let at least 2 days go by from when it was created before prompting
        val shouldPrompt = lesson.created
            .plusDays(COMPLETE_FIRST_PRACTICE_PROMPT_INITIAL_DELAY_DAYS)
            .isBefore(now)

        if (!shouldPrompt) return false

        // firstOrNull gives null when nothing has been stored, which skips the cooldown check
        // below.
        val lastTime = firstPracticePromptDataStore.getLastPromptTimeUtcMillis(lesson.id).firstOrNull()

        if (
            lastTime != null &&
            DateTimeUtils.utcMillisToOffsetDateTime(lastTime)
                .plusDays(COMPLETE_FIRST_PRACTICE_PROMPT_SHOW_FREQUENCY_DAYS)
                .isAfter(now)
        ) {
            // We have shown this recently..don't show it again yet
            return false
        }

        firstPracticePromptDataStore.setLastPromptTimeUtcMillis(lesson.id, DateTimeUtils.toUtcMillis(now))

        return true
    }

    /**
     * Example: a stored count of 0 shows the prompt and saves 1. A count of 3 shows the fourth
     * prompt and saves 4, after which the limit check stops it for good. The count is per course
     * id.
     */
    private suspend fun showInvitePromptIfNecessary() {
        val completeLesson = activeCourse.value
            ?.capabilities
            ?.contains(CourseCapability.completeLesson) == true

        if (!completeLesson) return

        val course = activeCourse.value!!
        val now = OffsetDateTime.now()

        // Let at least 2 days go by from when it was created before prompting
        val shouldPrompt = course.created
            .plusDays(INVITE_PROMPT_INITIAL_DELAY_DAYS)
            .isBefore(now)

        if (!shouldPrompt) return

        // A missing count counts as 0, which also skips the timestamp check.
        val promptCount = invitePromptDataStore
            .getPromptCount(course.id)
            .first() ?: 0

        // We've shown the prompt too many times - don't show it any more
        if (promptCount >= INVITE_PROMPT_MAXIMUM_COUNT) return

        // The timestamp is read only when the count is positive, because both are written together
        // below. The !! relies on that pairing.
        if (promptCount > 0) {
            val lastTime = invitePromptDataStore
                .getLastPromptTimeUtcMillis(course.id)
                .first()!!

            // Don't show the prompt too often
            if (DateTimeUtils.utcMillisToOffsetDateTime(lastTime)
                    .plusDays(INVITE_PROMPT_SHOW_FREQUENCY_DAYS)
                    .isAfter(now)
            ) return
        }

        // Record that we've shown the invite prompt, then show it
        viewModelScope.launch {
            // These writes run in a separately launched coroutine, so this function returns before
            // they finish. The navigation event is posted only after both writes.
            invitePromptDataStore.setPromptCount(course.id, promptCount + 1)
            invitePromptDataStore.setLastPromptTimeUtcMillis(course.id, DateTimeUtils.toUtcMillis(now))
            _navigateToInvitePrompt.value = DataEvent(course)
        }
    }

    /**
     * Asks the repository to generate the selected lesson. On success it replaces selectedLesson
     * with the returned lesson and sets the state to Generated. Errors leave the previous
     * selection and state unchanged.
     */
    private fun generateSelectedLesson() {
        viewModelScope.launch {
            // The active course and selected lesson are read when the coroutine starts, not when
            // generation was requested.
            val courseId = activeCourse.value!!.id
            lessonRepository
                .setGenerateOnLesson(courseId, selectedLesson!!.id)
                .collect { result ->
                    when (result) {
                        is DataResult.Loading -> {
                            _isLoadingLesson.value = true
                        }
                        is DataResult.Success -> {
                            _isLoadingLesson.value = false
                            // The returned lesson replaces the one handleLesson stored, and the
                            // state becomes Generated without re-deriving it from the returned
                            // lesson's flags.
                            selectedLesson = result.data
                            selectedLessonState = LessonState.Generated
                            _selectedStatefulLesson.value =
                                StatefulLesson(selectedLesson, selectedLessonState)
                        }
                        is DataResult.Error -> {
                            _isLoadingLesson.value = false
                            _error.value = DataEvent(result.error)
                        }
                    }
                }
        }
    }
}
