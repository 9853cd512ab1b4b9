/*
 * Keeps the state for a team (course) details screen: the active course, its membership, its
 * invite code and the signed-in user's kids, each exposed as read-only LiveData beside a writable
 * internal copy. Every load or action reads the active course id once from CourseRepository, then
 * collects a repository flow into a collector built from this view model. The four loads start
 * from init, each in its own coroutine, so none waits for another. myKids is plain in-memory state
 * that the membership-based helpers read, so updates to kids must keep it and the membership in
 * step.
 */
package sport.mojo.android.ui.team.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.CourseInviteCodeDto
import sport.mojo.android.api.model.CourseMembershipDto
import sport.mojo.android.api.model.CreateKidOnCourseResponseDto
import sport.mojo.android.api.model.KidDto
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.api.model.UserCourseMemberDto
import sport.mojo.android.data.local.datastore.InviteSentDataStore
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.KidRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData

class TeamDetailsViewModel @Inject constructor(
    private val courseRepository: CourseRepository,
    private val courseInviteRepository: CourseInviteRepository,
    private val userRepository: UserRepository,
    private val kidRepository: KidRepository,
    private val inviteSentDataStore: InviteSentDataStore
) : ViewModel() {

    /**
     * Each internal MutableLiveData can be written by other code in the module, while observers
     * get only the immutable view on the next line.
     */
    internal val _error = MutableLiveData<DataEvent<MojoError>>()
    val error = _error.asImmutableLiveData()

    internal val _isLoadingCourse = MutableLiveData<Boolean>()
    val isLoadingCourse = _isLoadingCourse.asImmutableLiveData()

    internal val _course = MutableLiveData<CourseDto?>()
    val course = _course.asImmutableLiveData()

    internal val _isLoadingCourseMembership = MutableLiveData<Boolean>()
    val isLoadingCourseMembership = _isLoadingCourseMembership.asImmutableLiveData()

    internal val _isLoadingKidsForSelf = MutableLiveData<Boolean>()
    val isLoadingKidsForSelf = _isLoadingKidsForSelf.asImmutableLiveData()

    internal val _courseMembership = MutableLiveData<CourseMembershipDto>()
    val courseMembership = _courseMembership.asImmutableLiveData()

    internal val _courseInviteCode = MutableLiveData<CourseInviteCodeDto?>()
    val courseInviteCode = _courseInviteCode.asImmutableLiveData()

    internal val _isAddingKidToCourse = MutableLiveData<Boolean>()
    val isAddingKidToCourse = _isAddingKidToCourse.asImmutableLiveData()

    internal val _isAddingKidToSelf = MutableLiveData<Boolean>()
    val isAddingKidToSelf = _isAddingKidToSelf.asImmutableLiveData()

    internal val _isRemovingMyKidFromCourse = MutableLiveData<Boolean>()
    val isRemovingMyKidFromCourse = _isRemovingMyKidFromCourse.asImmutableLiveData()

    internal val _isRemovingKidFromCourse = MutableLiveData<Boolean>()
    val isRemovingKidFromCourse = _isRemovingKidFromCourse.asImmutableLiveData()

    internal val _isRemovingKidFromSelf = MutableLiveData<Boolean>()
    val isRemovingKidFromSelf = _isRemovingKidFromSelf.asImmutableLiveData()

    internal val _isDeletingKid = MutableLiveData<Boolean>()
    val isDeletingKid = _isDeletingKid.asImmutableLiveData()

    internal val _isPromotingToInstructor = MutableLiveData<Boolean>()
    val isPromotingToInstructor = _isPromotingToInstructor.asImmutableLiveData()

    internal val _isRemovingInstructorFromCourse = MutableLiveData<Boolean>()
    val isRemovingInstructorFromCourse = _isRemovingInstructorFromCourse.asImmutableLiveData()

    internal val _isRemovingSelfAsInstructorFromCourse = MutableLiveData<Boolean>()
    val isRemovingSelfAsInstructorFromCourse =
        _isRemovingSelfAsInstructorFromCourse.asImmutableLiveData()

    /**
     * Kids of the current user, kept as a mutable list instead of LiveData, so changes here notify
     * no observer.
     */
    internal val myKids = mutableListOf<LiteKidDto>()

    init {
        loadCourse()
        loadCourseMembership()
        loadCourseInviteCode()
        loadMyKids()
    }

    /**
     * Takes the given course as is, then reloads membership and invite code; those loads use the
     * stored active course id, not course.id.
     */
    fun setCourse(course: CourseDto) {
        _course.value = course
        loadCourseMembership()
        loadCourseInviteCode()
    }

    /**
     * Replaces the whole membership with the server's version and appends the new kid without
     * checking for an existing entry with the same id.
     */
    fun setCreateKidOnCourseResponse(createKidOnCourseResponse: CreateKidOnCourseResponseDto) {
        _courseMembership.value = createKidOnCourseResponse.courseMembership
        myKids.add(createKidOnCourseResponse.kid)
    }

    /**
     * The kid must already be in both the membership and myKids, and the membership must be
     * loaded: indexOfFirst returns -1 when there is no match, and indexing with -1 throws.
     */
    fun updateKid(kid: KidDto) {
        val curr = _courseMembership.value!!
        val kidMembers = curr.kidMembers.toMutableList()

        // update the kid in the course membership
        val idx = kidMembers.indexOfFirst { it.kid.id == kid.id }
        val liteKid = LiteKidDto(kid.id, kid.givenName, kid.familyName)
        // copy keeps the member's other fields and swaps only the kid, cut down to id and names.
        kidMembers[idx] = kidMembers[idx].copy(kid = liteKid)
        // A new membership object is assigned so observers receive a change; editing the old list
        // in place would notify no one.
        _courseMembership.value = curr.copy(kidMembers = kidMembers)

        // update my kids
        val myKidsIdx = myKids.indexOfFirst { it.id == liteKid.id }
        myKids[myKidsIdx] = liteKid
    }

    /**
     * Requires a loaded membership, since the !! throws on null. For example, myKids with ids [1,
     * 2, 3] and team kids with id [2] give kids 1 and 3.
     */
    fun getMyKidsNotOnTeam(): List<LiteKidDto> {
        // filter on kids that aren't currently on the team
        val kidsOnTeam = _courseMembership.value!!.kidMembers
        return myKids.filter { kid -> kidsOnTeam.none { it.kid.id == kid.id } }
    }

    private fun loadCourse() {
        viewModelScope.launch {
            // first() takes only the current active id; the !! throws if none is set, for example
            // after clearActiveCourseId.
            val courseId = courseRepository.getActiveCourseId().first()!!
            // Collection runs in viewModelScope, so it keeps receiving emissions until the view
            // model is cleared.
            courseRepository.getCourse(courseId).collect(courseCollector(this@TeamDetailsViewModel))
        }
    }

    private fun loadCourseMembership() {
        viewModelScope.launch {
            val courseId = courseRepository.getActiveCourseId().first()!!
            courseRepository.getCourseMembers(courseId)
                 .collect(courseMembershipCollector(this@TeamDetailsViewModel))
        }
    }

    private fun loadCourseInviteCode() {
        viewModelScope.launch {
            val courseId = courseRepository.getActiveCourseId().first()!!
            courseInviteRepository.getCourseInviteCode(courseId)
                 .collect(courseInviteCodeCollector(this@TeamDetailsViewModel))
        }
    }

    private fun loadMyKids() {
        viewModelScope.launch {
            kidRepository.getKidsForSelf().collect(kidsForSelfCollector(this@TeamDetailsViewModel))
        }
    }

    fun addKidToCourse(kidId: Long) {
        viewModelScope.launch {
            val courseId = courseRepository.getActiveCourseId().first()!!
            // The id is the kid to add; the extra true is passed to the repository as is.
            courseRepository.addKidToCourse(courseId, kidId, true)
                .collect(addKidToCourseCollector(this@TeamDetailsViewModel))
        }
    }

    fun addKidToSelf(kid: LiteKidDto) {
        viewModelScope.launch {
            val courseId = courseRepository.getActiveCourseId().first()!!
            // The whole LiteKidDto goes to the collector too, not just the id, so the kid's
            // details are available once the call returns.
            kidRepository.addKidToSelf(kid.id, courseId)
                .collect(addKidToSelfCollector(this@TeamDetailsViewModel, kid))
        }
    }

    fun removeKidFromCourse(kidId: Long) {
        viewModelScope.launch {
            val courseId = courseRepository.getActiveCourseId().first()!!
            courseRepository.removeKidFromCourse(courseId, kidId, true)
                .collect(removeKidFromCourseCollector(this@TeamDetailsViewModel))
        }
    }

    fun removeMyKidFromCourse(kidId: Long) {
        viewModelScope.launch {
            val courseId = courseRepository.getActiveCourseId().first()!!
            courseRepository.removeMyKidFromCourse(courseId, kidId, true)
                .collect(removeMyKidFromCourseCollector(this@TeamDetailsViewModel))
        }
    }

    fun removeKidFromSelf(kidId: Long) {
        viewModelScope.launch {
            val courseId = courseRepository.getActiveCourseId().first()!!
            // The kid id is passed to the collector as well, so that it knows which kid the result
            // refers to.
            kidRepository.removeKidFromSelf(kidId, courseId)
                .collect(removeKidFromSelfCollector(this@TeamDetailsViewModel, kidId))
        }
    }

    fun deleteKid(kidId: Long) {
        viewModelScope.launch {
            val courseId = courseRepository.getActiveCourseId().first()!!
            kidRepository.deleteKid(kidId, courseId)
                .collect(deleteKidCollector(this@TeamDetailsViewModel, kidId))
        }
    }

    fun promoteToInstructor(userCourseMember: UserCourseMemberDto) {
        viewModelScope.launch {
            val courseId = courseRepository.getActiveCourseId().first()!!
            // The member's own id is sent, not its user id.
            courseRepository.promoteToInstructor(courseId, userCourseMember.id, true)
                .collect(promoteToInstructorCollector(this@TeamDetailsViewModel))
        }
    }

    fun removeInstructorFromCourse(userCourseMember: UserCourseMemberDto) {
        viewModelScope.launch {
            val courseId = courseRepository.getActiveCourseId().first()!!
            courseRepository.removeInstructorFromCourse(courseId, userCourseMember.id, true)
                .collect(removeInstructorFromCourseCollector(this@TeamDetailsViewModel))
        }
    }

    fun removeSelfAsInstructorFromCourse() {
        viewModelScope.launch {
            val courseId = courseRepository.getActiveCourseId().first()!!
            courseRepository.removeSelfAsInstructorFromCourse(courseId, true)
                .collect(removeSelfAsInstructorFromCourseCollector(this@TeamDetailsViewModel))
        }
    }

    /**
     * Appends without a duplicate check; calling it twice with one kid leaves two entries.
     */
    internal fun addToMyKids(liteKid: LiteKidDto) {
        myKids.add(liteKid)
    }

    /**
     * Drops every entry with this id; does nothing if none match.
     */
    internal fun removeFromMyKids(kidId: Long) {
        myKids.removeAll { it.id == kidId }
    }

    /**
     * Returns false until a course has been loaded or set.
     */
    fun isCurrentUserInstructor(): Boolean {
        val course = _course.value ?: return false
        // runBlocking holds the calling thread until the user id flow emits its first value.
        return runBlocking {
            userRepository.getId().first()
        }.let { userId ->
            course.instructors.any { it.userId == userId }
        }
    }

    fun clearActiveCourseId() {
        viewModelScope.launch {
            // Once this is null, every later load or action here throws at its !! on the active
            // id.
            courseRepository.setActiveCourseId(null)
        }
    }

    /**
     * Marks the invite as sent for the course id passed in, which need not be the active course.
     */
    fun onInviteShareSheetShown(courseId: Long) {
        viewModelScope.launch {
            inviteSentDataStore.setInviteSent(courseId, true)
        }
    }
}
