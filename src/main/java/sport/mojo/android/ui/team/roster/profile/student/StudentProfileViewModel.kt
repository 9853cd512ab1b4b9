/*
 * Backs a screen showing one student (kid) within one course, with the course and kid ids taken
 * from navigation arguments in saved state. Creation runs a sign-in check, and only a signed-in
 * user triggers four independent loads: course, invite code, student profile and chat
 * destinations. Each load and each action collects a repository flow of DataResult, mapping
 * InProgress, Success and Error onto a loading flag, a result holder and the shared error event.
 * The student profile fills three LiveData (kid membership, timeline, card) that the public update
 * methods later patch in place, so those methods need the profile to have arrived first. The add
 * and remove actions emit events telling the screen whether only the kid or the user's whole
 * course access went away, clearing the repository's active course when access is lost.
 */
package sport.mojo.android.ui.team.roster.profile.student

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import sport.mojo.android.api.model.CardDto
import sport.mojo.android.api.model.ChatUserDto
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.CourseInviteCodeDto
import sport.mojo.android.api.model.CourseMembershipDto
import sport.mojo.android.api.model.KidCourseMemberDto
import sport.mojo.android.api.model.KidDto
import sport.mojo.android.api.model.LiteFanZoneMediaItemDto
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.api.model.SharedProfileLinkDto
import sport.mojo.android.api.model.StudentProfileDto
import sport.mojo.android.api.model.TimelineDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.KidRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class StudentProfileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val courseRepository: CourseRepository,
    private val courseInviteRepository: CourseInviteRepository,
    private val kidRepository: KidRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Holds courseId and kidId used by every repository call; reading them from SavedStateHandle
     * lets them survive process recreation.
     */
    private val args = StudentProfileFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Set exactly once per ViewModel, from the init check: false when signed out, true just before
     * the 400 ms wait and the loads.
     */
    private val _checkIsSignedIn = MutableLiveData<DataEvent<Boolean>>()
    val checkIsSignedIn: LiveData<DataEvent<Boolean>> = asImmutableLiveData(_checkIsSignedIn)

    /**
     * One error stream shared by all four loads and all four actions, so a later failure replaces
     * the value set by an earlier one.
     */
    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = asImmutableLiveData(_error)

    private val _isLoadingCourse = MutableLiveData<Boolean>()
    val isLoadingCourse: LiveData<Boolean> = asImmutableLiveData(_isLoadingCourse)
    /**
     * Plain var rather than LiveData, so nothing is notified when it fills; it stays null until
     * loadCourse succeeds, and isCurrentUserInstructor dereferences it with !!.
     */
    var course: CourseDto? = null

    private val _isLoadingCourseInviteCode = MutableLiveData<Boolean>()
    val isLoadingCourseInviteCode: LiveData<Boolean> = asImmutableLiveData(_isLoadingCourseInviteCode)
    private val _courseInviteCode = MutableLiveData<CourseInviteCodeDto>()
    val courseInviteCode: LiveData<CourseInviteCodeDto> = asImmutableLiveData(_courseInviteCode)

    private val _isLoadingStudentProfile = MutableLiveData<Boolean>()
    val isLoadingStudentProfile: LiveData<Boolean> = asImmutableLiveData(_isLoadingStudentProfile)
    private val _kidCourseMember = MutableLiveData<KidCourseMemberDto>()
    val kidCourseMember: LiveData<KidCourseMemberDto> = asImmutableLiveData(_kidCourseMember)
    private val _timeline = MutableLiveData<TimelineDto>()
    val timeline: LiveData<TimelineDto> = asImmutableLiveData(_timeline)
    private val _card = MutableLiveData<CardDto>()
    val card: LiveData<CardDto> = asImmutableLiveData(_card)

    private val _isAddingKidToSelf = MutableLiveData<Boolean>()
    val isAddingKidToSelf: LiveData<Boolean> = asImmutableLiveData(_isAddingKidToSelf)

    private val _isRemovingKidFromSelf = MutableLiveData<Boolean>()
    val isRemovingKidFromSelf: LiveData<Boolean> = asImmutableLiveData(_isRemovingKidFromSelf)

    private val _isRemovingKidFromCourse = MutableLiveData<Boolean>()
    val isRemovingKidFromCourse: LiveData<Boolean> = asImmutableLiveData(_isRemovingKidFromCourse)

    private val _isRemovingMyKidFromCourse = MutableLiveData<Boolean>()
    val isRemovingMyKidFromCourse: LiveData<Boolean> = asImmutableLiveData(_isRemovingMyKidFromCourse)

    private val _userRemovedFromCourse = MutableLiveData<DataEvent<Long>>()
    val userRemovedFromCourse: LiveData<DataEvent<Long>> = asImmutableLiveData(_userRemovedFromCourse)

    private val _userRemovedFromCourseWithRetainedCourseIds = MutableLiveData<DataEvent<List<Long>>>()
    val userRemovedFromCourseWithRetainedCourseIds: LiveData<DataEvent<List<Long>>> =
        asImmutableLiveData(_userRemovedFromCourseWithRetainedCourseIds)

    private val _kidRemovedFromCourse = MutableLiveData<DataEvent<CourseMembershipDto>>()
    val kidRemovedFromCourse: LiveData<DataEvent<CourseMembershipDto>> = asImmutableLiveData(_kidRemovedFromCourse)

    private val _isLoadingCourseChatDestinations = MutableLiveData<Boolean>()
    val isLoadingCourseChatDestinations: LiveData<Boolean> = asImmutableLiveData(_isLoadingCourseChatDestinations)
    /**
     * This and chatUsers are null until getCourseChatDestinations succeeds, and stay null when
     * signed out or when that load fails.
     */
    var customTypeForCreationPriority: List<String>? = null
    var chatUsers: List<ChatUserDto>? = null

    init {
        checkIsSignedIn()
    }

    /**
     * A signed-out user gets only the false event; no data is requested at all in that case.
     */
    private fun checkIsSignedIn() {
        viewModelScope.launch {
            val isSignedIn = userRepository.isSignedIn()
            if (!isSignedIn) {
                _checkIsSignedIn.value = DataEvent(false)
            } else {
                _checkIsSignedIn.value = DataEvent(true)
                // Each of the four calls below launches its own coroutine and returns at once, so
                // the loads run concurrently and their results arrive in any order after this 400
                // ms pause.
                delay(400)
                loadCourse()
                loadCourseInviteCode()
                getStudentProfile()
                getCourseChatDestinations()
            }
        }
    }

    /**
     * Besides caching the course locally, a successful load also publishes it as the repository's
     * active course; the loading flag goes true on InProgress and back to false on either outcome.
     */
    private fun loadCourse() {
        viewModelScope.launch {
            courseRepository.getCourse(args.courseId).collect { result ->
                when (result) {
                    DataResult.InProgress -> _isLoadingCourse.value = true

                    is DataResult.Success -> {
                        _isLoadingCourse.value = false
                        course = result.value
                        courseRepository.setActiveCourse(course)
                    }

                    is DataResult.Error -> {
                        _isLoadingCourse.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    /**
     * The invite code goes to its own LiveData; a failure leaves that LiveData unset and reports
     * through the shared error stream.
     */
    private fun loadCourseInviteCode() {
        viewModelScope.launch {
            courseInviteRepository.getCourseInviteCode(args.courseId).collect { result ->
                when (result) {
                    DataResult.InProgress -> _isLoadingCourseInviteCode.value = true

                    is DataResult.Success -> {
                        _isLoadingCourseInviteCode.value = false
                        _courseInviteCode.value = result.value
                    }

                    is DataResult.Error -> {
                        _isLoadingCourseInviteCode.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    /**
     * The response wraps the profile, so only its profile part is passed on to
     * updateWithStudentProfile.
     */
    private fun getStudentProfile() {
        viewModelScope.launch {
            courseRepository.getStudentProfile(args.courseId, args.kidId).collect { result ->
                when (result) {
                    DataResult.InProgress -> _isLoadingStudentProfile.value = true

                    is DataResult.Success -> {
                        _isLoadingStudentProfile.value = false
                        val studentProfile = result.value
                        updateWithStudentProfile(studentProfile.profile)
                    }

                    is DataResult.Error -> {
                        _isLoadingStudentProfile.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    /**
     * Splits one profile into the three separately observed LiveData; public so a caller holding a
     * fresher profile can replace all three at once.
     */
    fun updateWithStudentProfile(studentProfile: StudentProfileDto) {
        _kidCourseMember.value = studentProfile.kid
        _timeline.value = studentProfile.timeline
        _card.value = studentProfile.card
    }

    /**
     * Keeps only id, names and photo URL from the full KidDto and swaps that into the current
     * membership; throws if kidCourseMember has not been set yet.
     */
    fun updateKid(newKid: KidDto) {
        val updateKid = LiteKidDto(
            id = newKid.id,
            givenName = newKid.givenName,
            familyName = newKid.familyName,
            profilePhotoUrl = newKid.profilePhotoUrl,
        )
        _kidCourseMember.value = _kidCourseMember.value!!.copy(kid = updateKid)
    }

    fun updateCard(card: CardDto) {
        _card.value = card
    }

    fun updateTimeline(timeline: TimelineDto) {
        _timeline.value = timeline
    }

    /**
     * Walks events, then intervals, then media items, replacing every item whose id equals the new
     * item's id and rebuilding each level with copy so a new TimelineDto is emitted. With no
     * matching id the timeline is re-emitted unchanged; throws if the timeline has not loaded.
     */
    fun updateLiteFanZoneMediaItem(newLiteFanZoneMediaItem: LiteFanZoneMediaItemDto) {
        val currentTimeline = timeline.value!!
        val updatedTimelineEvents = currentTimeline.timelineEvents.map {
            val updatedTimelineIntervals = it.timelineIntervals.map {
                val updatedTimelineMediaItems = it.timelineMediaItems.map {
                    if (it.id == newLiteFanZoneMediaItem.id) {
                        newLiteFanZoneMediaItem
                    } else {
                        it
                    }
                }
                it.copy(timelineMediaItems = updatedTimelineMediaItems)
            }
            it.copy(timelineIntervals = updatedTimelineIntervals)
        }
        val updatedTimeline = currentTimeline.copy(timelineEvents = updatedTimelineEvents)
        _timeline.value = updatedTimeline
    }

    /**
     * A null link is accepted and clears the link on the membership; throws if kidCourseMember is
     * still unset.
     */
    fun updateSharedProfileLink(newSharedProfileLink: SharedProfileLinkDto?) {
        val updatedKidCourseMember = kidCourseMember.value!!.copy(sharedProfileLink = newSharedProfileLink)
        _kidCourseMember.value = updatedKidCourseMember
    }

    /**
     * False for a course with no instructors; getCurrentUserId is evaluated inside the lambda,
     * once per instructor checked, until a match is found.
     */
    fun isCurrentUserInstructor(): Boolean =
        course!!.instructors.any { it.userId == getCurrentUserId() }

    /**
     * runBlocking blocks the calling thread until the repository's id flow emits its first value,
     * and !! throws if that value is null.
     */
    fun getCurrentUserId(): String = runBlocking { userRepository.getId().first()!! }

    /**
     * On success the membership returned by the repository replaces the current one outright; !!
     * throws if the response carries no kidMember.
     */
    fun addKidToSelf(kidId: Long) {
        viewModelScope.launch {
            kidRepository.addKidToSelf(kidId, args.courseId).collect { result ->
                when (result) {
                    DataResult.InProgress -> _isAddingKidToSelf.value = true

                    is DataResult.Success -> {
                        _isAddingKidToSelf.value = false
                        _kidCourseMember.value = result.value.kidMember!!
                    }

                    is DataResult.Error -> {
                        _isAddingKidToSelf.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    /**
     * A non-null kidMember refreshes the membership. A null liteCourseMembership is treated as the
     * user losing this course: the active course is cleared and memberCourseIds is emitted so
     * observers get the course ids the user still belongs to. Both checks run independently, so
     * one response can do both.
     */
    fun removeKidFromSelf(kidId: Long) {
        viewModelScope.launch {
            kidRepository.removeKidFromSelf(kidId, args.courseId).collect { result ->
                when (result) {
                    DataResult.InProgress -> _isRemovingKidFromSelf.value = true

                    is DataResult.Success -> {
                        _isRemovingKidFromSelf.value = false
                        result.value.run {
                            if (kidMember != null) _kidCourseMember.value = kidMember
                            if (liteCourseMembership == null) {
                                courseRepository.setActiveCourse(null)
                                _userRemovedFromCourseWithRetainedCourseIds.value = DataEvent(memberCourseIds)
                            }
                        }
                    }

                    is DataResult.Error -> {
                        _isRemovingKidFromSelf.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    /**
     * Success always emits kidRemovedFromCourse with the returned membership; !! throws if the
     * response lacks liteCourseMembership.
     */
    fun removeKidFromCourse(kidId: Long) {
        viewModelScope.launch {
            courseRepository.removeKidFromCourse(args.courseId, kidId, true).collect { result ->
                when (result) {
                    DataResult.InProgress -> _isRemovingKidFromCourse.value = true

                    is DataResult.Success -> {
                        _isRemovingKidFromCourse.value = false
                        result.value.run {
                            _kidRemovedFromCourse.value = DataEvent(liteCourseMembership!!)
                        }
                    }

                    is DataResult.Error -> {
                        _isRemovingKidFromCourse.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    /**
     * retainsAccess selects the outcome: true emits kidRemovedFromCourse like removeKidFromCourse,
     * while false clears the active course and emits userRemovedFromCourse carrying this screen's
     * courseId.
     */
    fun removeMyKidFromCourse(kidId: Long) {
        viewModelScope.launch {
            courseRepository.removeMyKidFromCourse(args.courseId, kidId, true).collect { result ->
                when (result) {
                    DataResult.InProgress -> _isRemovingMyKidFromCourse.value = true

                    is DataResult.Success -> {
                        _isRemovingMyKidFromCourse.value = false
                        result.value.run {
                            if (retainsAccess) {
                                _kidRemovedFromCourse.value = DataEvent(liteCourseMembership!!)
                            } else {
                                courseRepository.setActiveCourse(null)
                                _userRemovedFromCourse.value = DataEvent(args.courseId)
                            }
                        }
                    }

                    is DataResult.Error -> {
                        _isRemovingMyKidFromCourse.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    /**
     * Results are stored in plain vars rather than LiveData, so code reading them must run after
     * this load has completed.
     */
    private fun getCourseChatDestinations() {
        viewModelScope.launch {
            courseRepository.getCourseChatDestinations(args.courseId).collect { result ->
                when (result) {
                    DataResult.InProgress -> _isLoadingCourseChatDestinations.value = true

                    is DataResult.Success -> {
                        _isLoadingCourseChatDestinations.value = false
                        result.value.run {
                            // Inside run the receiver has a property with the same name, so the
                            // ViewModel's field must be qualified with
                            // this@StudentProfileViewModel or the assignment would target the
                            // receiver.
                            this@StudentProfileViewModel.customTypeForCreationPriority = this.customTypeForCreationPriority
                            chatUsers = this.users
                        }
                    }

                    is DataResult.Error -> {
                        _isLoadingCourseChatDestinations.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

}
