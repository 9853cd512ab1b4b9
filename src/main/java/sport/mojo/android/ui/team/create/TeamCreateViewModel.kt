/*
 * Backs a team-creation screen. It loads subjects as soon as it is built and splits them into
 * active and inactive lists, with the "other" subject placed last. It keeps the user's subject,
 * grade, skill, roster size and practice length, then creates a course from them and makes that
 * course active. Screens observe state only through read-only LiveData. A subject and a grade must
 * be chosen before createCourse or the duration steppers are called, because those paths
 * force-unwrap values that only the selection setters fill in.
 */
package sport.mojo.android.ui.team.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.segment.analytics.Traits
import java.time.ZoneId
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.launch
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.Grade
import sport.mojo.android.api.model.Skill
import sport.mojo.android.api.model.SubjectDto
import sport.mojo.android.api.model.TimeSpan
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.SubjectRepository
import sport.mojo.android.extensions.model.recommendedPracticeLengthMinutes
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError
import sport.mojo.android.util.preset.PracticeDurationValues
import sport.mojo.android.util.preset.RosterValues

class TeamCreateViewModel @Inject constructor(
    private val mojoAnalytics: MojoAnalytics,
    private val subjectRepository: SubjectRepository,
    private val courseRepository: CourseRepository,
): ViewModel() {

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error = _error.asImmutableLiveData()
    private val _isLoadingSubjects = MutableLiveData<Boolean>()
    val isLoadingSubjects = _isLoadingSubjects.asImmutableLiveData()
    private val _isCreatingCourse = MutableLiveData<Boolean>()
    val isCreatingCourse = _isCreatingCourse.asImmutableLiveData()
    private val _course = MutableLiveData<CourseDto>()
    val course: LiveData<CourseDto> = _course.asImmutableLiveData()
    private val _activeSubjects = MutableLiveData<List<SubjectDto>>()
    val activeSubjects: LiveData<List<SubjectDto>> = _activeSubjects.asImmutableLiveData()
    private val _inactiveSubjects = MutableLiveData<List<SubjectDto>>()
    val inactiveSubjects: LiveData<List<SubjectDto>> = _inactiveSubjects.asImmutableLiveData()
    /**
     * Starts at 10 and is then kept within the RosterValues start and end bounds by the steppers.
     */
    private val _rosterSize = MutableLiveData(10)
    val rosterSize: LiveData<Int> = _rosterSize.asImmutableLiveData()
    /**
     * Has no initial value; only setSelectedGradePosition fills it, so the duration steppers and
     * createCourse throw if no grade has been chosen.
     */
    private val _durationMinutes = MutableLiveData<Long>()
    val durationMinutes: LiveData<Long> = _durationMinutes.asImmutableLiveData()
    /**
     * A position of -1 means nothing is selected yet; the same holds for the grade and skill
     * positions.
     */
    private val _selectedSubjectPosition = MutableLiveData(-1)
    val selectedSubjectPosition = _selectedSubjectPosition.asImmutableLiveData()
    private val _selectedGradePosition = MutableLiveData(-1)
    val selectedGradePosition = _selectedGradePosition.asImmutableLiveData()
    private val _selectedSkillPosition = MutableLiveData(-1)
    val selectedSkillPosition = _selectedSkillPosition.asImmutableLiveData()
    /**
     * These are set together with the matching position LiveData, and createCourse reads them.
     */
    var selectedSubject: SubjectDto? = null
    var selectedGrade: Grade? = null
    var selectedSkill: Skill? = null

    init {
        getSubjects()
    }

    fun setSelectedSubjectPosition(position: Int) {
        // The position indexes the active list only, so that list must already be loaded and the
        // index must be in range; inactive subjects cannot be chosen here.
        selectedSubject = activeSubjects.value!![position]
        _selectedSubjectPosition.value = position
    }

    fun setSelectedGradePosition(position: Int) {
        // The position follows Grade declaration order. Choosing a grade resets the duration to
        // that grade's recommended length and drops any earlier stepper changes.
        val grade = Grade.values()[position]
        selectedGrade = grade
        _durationMinutes.value = grade.recommendedPracticeLengthMinutes
        _selectedGradePosition.value = position
    }

    fun setSelectedSkillPosition(position: Int) {
        // -1 clears the skill; any other position indexes SKILL_OPTIONS.
        selectedSkill = if (position == -1) null else SKILL_OPTIONS[position]
        _selectedSkillPosition.value = position
    }

    private fun getSubjects() {
        viewModelScope.launch {
            subjectRepository.getSubjects().collect {
                when (it) {
                    DataResult.InProgress -> _isLoadingSubjects.value = true
                    is DataResult.Success -> {
                        _isLoadingSubjects.value = false
                        val subjects = it.value.toMutableList()
                        // Sort by name, keeping the "other" subject at the end
                        val other = subjects.firstOrNull { subjectDto ->
                            subjectDto.name.lowercase(Locale.getDefault()) == SUBJECT_NAME_OTHER
                        }!!
                        // The "other" subject is matched by lowercase name and is required: if it
                        // is missing, the !! above throws and no lists are published.
                        subjects.remove(other)
                        if (subjects.size > 1) {
                            // This sort compares raw names, so uppercase letters sort before
                            // lowercase ones.
                            subjects.sortBy { subjectDto -> subjectDto.name }
                        }
                        // For example, [Other, Soccer, Basketball] becomes [Basketball, Soccer,
                        // Other].
                        subjects.add(other)
                        // Filtering keeps the sorted order, so "other" stays last in whichever
                        // list its isActive flag puts it.
                        val active = subjects.filter { subjectDto -> subjectDto.isActive }
                        val inactive = subjects.filter { subjectDto -> !subjectDto.isActive }
                        _activeSubjects.value = active
                        _inactiveSubjects.value = inactive
                    }
                    is DataResult.Error -> {
                        _isLoadingSubjects.value = false
                        _error.value = DataEvent(it.error)
                    }
                }
            }
        }
    }

    fun createCourse() {
        viewModelScope.launch {
            // The chosen subject's name is recorded as a user trait before the request is sent.
            mojoAnalytics.addUserTraits(
                Traits().apply {
                    putValue("initial_sport_selected", selectedSubject!!.name)
                }
            )
            val rosterSize = _rosterSize.value!!
            // For example, 60 minutes becomes 3,600,000 ms, which is then passed as a Double in
            // the TimeSpan.
            val durationMillis = TimeUnit.MINUTES.toMillis(_durationMinutes.value!!)
            val lessonDuration = TimeSpan(
                totalMilliseconds = durationMillis.toDouble(),
            )
            courseRepository.createCourse(
                subjectId = selectedSubject!!.id,
                grade = selectedGrade!!,
                enrolledStudents = rosterSize,
                lessonDuration = lessonDuration,
                timeZone = ZoneId.systemDefault().id,
                skill = selectedSkill,
            ).collect {
                when (it) {
                    // On success this flag is not cleared; screens learn of completion from the
                    // course LiveData instead.
                    DataResult.InProgress -> _isCreatingCourse.value = true
                    is DataResult.Success -> {
                        val courseDto = it.value
                        // The course is made active before it is published, so observers of course
                        // see it already active.
                        courseRepository.setActiveCourse(courseDto)
                        _course.value = courseDto
                    }
                    is DataResult.Error -> {
                        _isCreatingCourse.value = false
                        _error.value = DataEvent(it.error)
                    }
                }
            }
        }
    }

    fun incrementRosterSize() {
        // The result is capped at ROSTER_END_SIZE, so repeated taps stop at the upper bound.
        _rosterSize.value = min(
            _rosterSize.value!! + RosterValues.ROSTER_STEP_SIZE,
            RosterValues.ROSTER_END_SIZE,
        )
    }

    fun decrementRosterSize() {
        // The result is floored at ROSTER_START_SIZE.
        _rosterSize.value = max(
            _rosterSize.value!! - RosterValues.ROSTER_STEP_SIZE,
            RosterValues.ROSTER_START_SIZE,
        )
    }

    fun incrementDurationMinutes() {
        // The value is clamped to DURATION_END_MINUTES; the grade's recommended length is the
        // starting point.
        _durationMinutes.value = min(
            _durationMinutes.value!! + PracticeDurationValues.DURATION_STEP_SIZE_MINUTES,
            PracticeDurationValues.DURATION_END_MINUTES,
        )
    }

    fun decrementDurationMinutes() {
        // The value is floored at DURATION_START_MINUTES.
        _durationMinutes.value = max(
            _durationMinutes.value!! - PracticeDurationValues.DURATION_STEP_SIZE_MINUTES,
            PracticeDurationValues.DURATION_START_MINUTES,
        )
    }

    companion object {
        private const val SUBJECT_NAME_OTHER = "other"
        /**
         * The list order defines which skill each position passed to setSelectedSkillPosition
         * selects.
         */
        val SKILL_OPTIONS = listOf(Skill.newbie, Skill.talented, Skill.seasoned, Skill.advanced)
    }
}
