/*
 * Drives an At Home screen: it checks sign-in, works out the active course, loads subjects and
 * then the curriculum items for one selected subject. refreshData publishes the sign-in result and
 * then runs the course steps. The course steps resolve a stored course id or fall back to the
 * first course, and handleCourse then starts the subject load. The chosen subject triggers
 * getAtHomeCurriculum, and the loaded curriculum is turned into AtHomeItem values. State shared
 * across these steps lives in activeCourse, atHomeCurriculum and the selected subject id, and
 * every failure goes to the single error event stream.
 */
package sport.mojo.android.ui.athome

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.AtHomeCurriculumGetResponse
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.SubjectDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.CurriculumRepository
import sport.mojo.android.data.repository.SubjectRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData

class AtHomeViewModel @Inject constructor(
        private val subjectRepository: SubjectRepository,
        private val curriculumRepository: CurriculumRepository,
        private val courseRepository: CourseRepository,
        private val userRepository: UserRepository,
        private val mojoAnalytics: MojoAnalytics
) : ViewModel() {
    /**
     * Parcelable row for the UI; the parcel constructor must read fields in exactly the order
     * writeToParcel writes them (long, string, string list, int, three nullable strings), or
     * values land in the wrong fields.
     */
    data class AtHomeItem(
            val id: Long,
            val name: String,
            val skills: List<String>,
            val featuredOrder: Int,
            val imageUrl: String?,
            val heroImageUrl: String?,
            val difficulty: String?
    ) : Parcelable {
        /**
         * The non-null asserts on name and skills throw if the parcel holds null there, which
         * writeToParcel never produces because those fields are non-null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(name)
            parcel.writeStringList(skills)
            parcel.writeInt(featuredOrder)
            parcel.writeString(imageUrl)
            parcel.writeString(heroImageUrl)
            parcel.writeString(difficulty)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds a Parcelable's creator through a static field called CREATOR, which naming
         * the companion object provides.
         */
        companion object CREATOR : Parcelable.Creator<AtHomeItem> {
            override fun createFromParcel(parcel: Parcel): AtHomeItem {
                return AtHomeItem(parcel)
            }

            override fun newArray(size: Int): Array<AtHomeItem?> {
                return arrayOfNulls(size)
            }
        }
    }
    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()
    private val _isLoadingActiveCourse = MutableLiveData<Boolean>()
    val isLoadingActiveCourse: LiveData<Boolean> = _isLoadingActiveCourse.asImmutableLiveData()
    private val _isLoadingSubjects = MutableLiveData<Boolean>()
    val isLoadingSubjects: LiveData<Boolean> = _isLoadingSubjects.asImmutableLiveData()
    private val _subjects = MutableLiveData<List<SubjectDto>>()
    val subjects: LiveData<List<SubjectDto>> = _subjects.asImmutableLiveData()
    /**
     * Starts as true so the screen shows curriculum loading before any fetch, while the other
     * flags start without a value.
     */
    private val _isLoadingAtHomeCurriculum = MutableLiveData<Boolean>(true)
    val isLoadingAtHomeCurriculum: LiveData<Boolean> =
            _isLoadingAtHomeCurriculum.asImmutableLiveData()
    private val _selectedSubjectId = MutableLiveData<Int>()
    val selectedSubjectId: LiveData<Int> = _selectedSubjectId.asImmutableLiveData()
    private val _items = MutableLiveData<List<AtHomeItem>>()
    val items: LiveData<List<AtHomeItem>> = _items.asImmutableLiveData()
    /**
     * Last course passed to handleCourse; its id detects course changes, its subjectId picks the
     * default subject and its grade picks item difficulty.
     */
    private var activeCourse: CourseDto? = null
    private val _checkIsSignedIn = MutableLiveData<DataEvent<Boolean>>()
    val checkIsSignedIn: LiveData<DataEvent<Boolean>> = _checkIsSignedIn.asImmutableLiveData()

    /**
     * The sign-in result is always published as a one-shot event, but course loading only runs for
     * a signed-in user.
     */
    fun refreshData() {
        viewModelScope.launch {
            if (userRepository.isSignedIn()) {
                _checkIsSignedIn.value = DataEvent(true)
                refreshCourse()
            } else {
                _checkIsSignedIn.value = DataEvent(false)
            }
        }
    }

    private suspend fun refreshCourse() {
        // Only the first emitted id is used, so later changes to the stored id do not re-run this
        // lookup.
        val activeCourseId = courseRepository.getActiveCourseId().first()
        if (activeCourseId == null) {
            this.loadDefaultCourse()
        } else {
            this.loadCourse(activeCourseId)
        }
    }

    /**
     * For each Success, the first course is used, or null when the list is empty, which also
     * clears the stored active id in handleCourse.
     */
    private suspend fun loadDefaultCourse() {
        courseRepository.getCourses().collect {
            when (it) {
                is DataResult.InProgress -> {
                    _isLoadingActiveCourse.value = true
                }
                is DataResult.Success -> {
                    _isLoadingActiveCourse.value = false
                    val course = it.value.firstOrNull()
                    handleCourse(course)
                }
                is DataResult.Error -> {
                    _isLoadingActiveCourse.value = false
                    _error.value = DataEvent(it.error)
                }
            }
        }
    }

    private suspend fun loadCourse(courseId: Long) {
        courseRepository.getCourse(courseId).collect {
            when (it) {
                is DataResult.InProgress -> {
                    _isLoadingActiveCourse.value = true
                }
                is DataResult.Success -> {
                    _isLoadingActiveCourse.value = false
                    val course = it.value
                    handleCourse(course)
                }
                is DataResult.Error -> {
                    _isLoadingActiveCourse.value = false
                    _error.value = DataEvent(it.error)
                    // The stored id is cleared before refreshCourse re-reads it, so a course that
                    // fails to load is not requested again by id on this path.
                    courseRepository.setActiveCourseId(null)
                    refreshCourse()
                }
            }
        }
    }

    /**
     * Stores the course id and captures the old course before overwriting it; selection is cleared
     * only when the id changes, e.g. null to 5 clears it but 5 to 5 keeps it, and a cleared
     * selection lets handleSubjects choose a default.
     */
    private suspend fun handleCourse(course: CourseDto?) {
        courseRepository.setActiveCourseId(course?.id)
        val oldActiveCourse = activeCourse
        activeCourse = course
        if (oldActiveCourse?.id != activeCourse?.id) {
            setSelectedSubjectId(null)
        }
        course?.also {
            mojoAnalytics.recordCourseAnalytics(it)
        }
        // loadSubjects launches its own coroutine, so this returns without waiting for subjects.
        loadSubjects()
    }

    private fun loadSubjects() {
        viewModelScope.launch {
            subjectRepository.getSubjects().collect {
                when (it) {
                    is DataResult.InProgress -> {
                        _isLoadingSubjects.value = true
                    }
                    is DataResult.Success -> {
                        _isLoadingSubjects.value = false
                        val subjects = it.value
                        handleSubjects(subjects)
                    }
                    is DataResult.Error -> {
                        _isLoadingSubjects.value = false
                        _error.value = DataEvent(it.error)
                    }
                }
            }
        }
    }

    private fun handleSubjects(subjects: List<SubjectDto>) {
        // Keeps only At Home active subjects in ascending id order, e.g. active ids 3 and 1 with
        // inactive 2 give [1, 3].
        val filteredSubjects = subjects.filter { it.isAtHomeActive }.sortedBy { it.id }
        _subjects.value = filteredSubjects

        val activeSubject = filteredSubjects.firstOrNull {
            it.id == activeCourse?.subjectId
        }
        // A default is chosen only when nothing is selected, so an existing selection is kept when
        // subjects reload.
        if (_selectedSubjectId.value == null) {
            // Falls back to the first At Home active subject when none matches the course, and
            // leaves the selection empty when there is none.
            setSelectedSubjectId(activeSubject?.id ?: filteredSubjects.firstOrNull()?.id)
        }
    }

    /**
     * Does nothing when the id equals the current one, so reselecting does not refetch; a new id
     * clears items and the cached curriculum first, and null leaves the list empty without
     * fetching.
     */
    fun setSelectedSubjectId(subjectId: Int?) {
        if (_selectedSubjectId.value != subjectId) {
            _selectedSubjectId.value = subjectId
            _items.value = listOf()
            atHomeCurriculum = null
            if (subjectId != null) {
                getAtHomeCurriculum(subjectId)
            }
        }
    }

    /**
     * Latest successful curriculum for the selected subject, reset to null whenever the selection
     * changes.
     */
    private var atHomeCurriculum: AtHomeCurriculumGetResponse? = null

    private var atHomeCurriculumJob: Job? = null

    private fun getAtHomeCurriculum(subjectId: Int) {
        // Cancelling the earlier job stops a slow response for a previous subject from replacing
        // the items of the current one.
        atHomeCurriculumJob?.cancel()
        atHomeCurriculumJob = viewModelScope.launch {
            curriculumRepository.getAtHomeCurriculum(subjectId).collect {
                when (it) {
                    is DataResult.InProgress -> {
                        _isLoadingAtHomeCurriculum.value = true
                    }
                    is DataResult.Success -> {
                        _isLoadingAtHomeCurriculum.value = false
                        atHomeCurriculum = it.value
                        createAtHomeItems()
                    }
                    is DataResult.Error -> {
                        _isLoadingAtHomeCurriculum.value = false
                        _error.value = DataEvent(it.error)
                    }
                }
            }
        }
    }

    private fun createAtHomeItems() {
        // Runs only when a curriculum is present; with no active course the grade is null.
        if (atHomeCurriculum != null) {
            val grade = activeCourse?.grade
            val items = atHomeCurriculum?.curriculum?.map {
                // Position of this item in the featured id list, or -1 when absent or when
                // featured is null, e.g. featured [7, 4] gives item 4 the value 1.
                val featuredOrder = atHomeCurriculum?.featured?.indexOf(it.id) ?: -1
                val skills = mutableListOf<String>()
                // Primary skills come first, followed by any secondary skills.
                skills.addAll(it.primarySkills)
                val secondarySkills = it.secondarySkills
                if (secondarySkills != null) {
                    skills.addAll(secondarySkills)
                }
                // Difficulty comes from the first pair matching the course grade and is null when
                // none matches.
                val gradedDifficultyPair =
                        it.gradeDifficultyPairs.firstOrNull { gradeDifficultyPair ->
                            gradeDifficultyPair.grade == grade
                        }
                AtHomeItem(
                        it.id,
                        it.name,
                        skills,
                        featuredOrder,
                        it.imageUrl,
                        it.heroImageUrl,
                        gradedDifficultyPair?.displayDifficulty
                )
            }
            // A null curriculum list yields an empty item list.
            _items.value = items ?: listOf()
        }
    }

    /**
     * Looks up the selected id in the filtered subject list and returns null when nothing is
     * selected or the id is not listed.
     */
    fun getSelectedSubjectName(): String? {
        val selectedId = _selectedSubjectId.value
        return _subjects.value?.firstOrNull { it.id == selectedId }?.name
    }
}
