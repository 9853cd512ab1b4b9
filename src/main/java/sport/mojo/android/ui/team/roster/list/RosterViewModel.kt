/*
 * Backs the roster tab for the active course. When handleCourse gets a non-null course, it
 * launches three separate coroutine loads: the invite code, the current user's kids and the course
 * membership. Each load maps the DataResult flow onto a loading flag, a value LiveData and the
 * shared _error event. The kid set and the membership together give getMyKidsNotOnTeam, so
 * membership must have loaded before that call. Adding a kid replaces the membership with the one
 * in the result.
 */
package sport.mojo.android.ui.team.roster.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.CourseInviteCodeDto
import sport.mojo.android.api.model.CourseMembershipDto
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.KidRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.BaseTabViewModel
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData

class RosterViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val courseRepository: CourseRepository,
    private val courseInviteRepository: CourseInviteRepository,
    private val kidRepository: KidRepository,

    ) : BaseTabViewModel(userRepository, courseRepository, courseInviteRepository) {

    private val _isLoadingCourseInviteCode = MutableLiveData<Boolean>()
    val isLoadingCourseInviteCode = _isLoadingCourseInviteCode.asImmutableLiveData()

    private val _courseInviteCode = MutableLiveData<CourseInviteCodeDto>()
    val courseInviteCode = _courseInviteCode.asImmutableLiveData()

    private val _isLoadingKidsForSelf = MutableLiveData<Boolean>()
    val isLoadingKidsForSelf = _isLoadingKidsForSelf.asImmutableLiveData()

    private val _isAddingKidToCourse = MutableLiveData<Boolean>()
    val isAddingKidToCourse = _isAddingKidToCourse.asImmutableLiveData()

    /**
     * A set, so equal kids from repeated Success emissions or addToMyKids are not stored twice. It
     * is only added to and never cleared here.
     */
    private val myKids = mutableSetOf<LiteKidDto>()

    private val _isLoadingCourseMembership = MutableLiveData<Boolean>()
    val isLoadingCourseMembership = _isLoadingCourseMembership.asImmutableLiveData()

    private val _courseMembership = MutableLiveData<CourseMembershipDto>()
    val courseMembership = _courseMembership.asImmutableLiveData()

    /**
     * A null course does nothing. The three loads run concurrently in viewModelScope and may
     * finish in any order.
     */
    override fun handleCourse(course: CourseDto?, isNewCourse: Boolean) {
        course?.let {
            getCourseInviteCode(isNewCourse)
            getMyKids(isNewCourse)
            getCourseMembership(isNewCourse)
        }
    }

    private fun getCourseInviteCode(isNewCourse: Boolean) {
        viewModelScope.launch {
            // The course id is read when the coroutine starts, so a null activeCourse throws
            // there. The collect handles every emission until the flow completes.
            courseInviteRepository.getCourseInviteCode(activeCourse.value!!.id).collect { dataResult ->
                if (dataResult == DataResult.InProgress) {
                    // The spinner shows only for a new course, so reloading the same course
                    // refreshes the values without flashing the loading state.
                    if (isNewCourse) {
                        _isLoadingCourseInviteCode.value = true
                    }
                } else if (dataResult is DataResult.Success) {
                    _isLoadingCourseInviteCode.value = false
                    _courseInviteCode.value = dataResult.value
                } else if (dataResult is DataResult.Error) {
                    _isLoadingCourseInviteCode.value = false
                    _error.value = DataEvent(dataResult.error)
                }
            }
        }
    }

    private fun getMyKids(isNewCourse: Boolean) {
        viewModelScope.launch {
            kidRepository.getKidsForSelf().collect { dataResult ->
                if (dataResult == DataResult.InProgress) {
                    if (isNewCourse) {
                        _isLoadingKidsForSelf.value = true
                    }
                } else if (dataResult is DataResult.Success) {
                    _isLoadingKidsForSelf.value = false
                    // Kids are merged into the existing set rather than replacing it, so kids
                    // added through addToMyKids survive a reload.
                    myKids.addAll(dataResult.value.kids)
                } else if (dataResult is DataResult.Error) {
                    _isLoadingKidsForSelf.value = false
                    _error.value = DataEvent(dataResult.error)
                }
            }
        }
    }

    fun addToMyKids(liteKid: LiteKidDto) {
        myKids.add(liteKid)
    }

    // The current user's kids that aren't yet members of the course
    fun getMyKidsNotOnTeam(): List<LiteKidDto> {
        // This throws if membership has not loaded yet. Kids are matched by id, so with 3 kids and
        // 2 matching members, 1 kid is returned.
        val courseMembers = _courseMembership.value!!.kidMembers
        return myKids.filter { kid ->
            courseMembers.none { member ->
                member.kid.id == kid.id
            }
        }
    }

    fun addKidToCourse(kidId: Long) {
        viewModelScope.launch {
            courseRepository.addKidToCourse(activeCourse.value!!.id, kidId, true).collect { dataResult ->
                if (dataResult == DataResult.InProgress) {
                    // Unlike the course loads, this flag is set on every InProgress, whether or
                    // not the course is new.
                    _isAddingKidToCourse.value = true
                } else if (dataResult is DataResult.Success) {
                    _isAddingKidToCourse.value = false
                    // The membership returned by the add replaces the current value, so the "not
                    // on team" filter sees the new kid at once. A null liteCourseMembership throws
                    // here.
                    _courseMembership.value = dataResult.value.liteCourseMembership!!
                } else if (dataResult is DataResult.Error) {
                    _isAddingKidToCourse.value = false
                    _error.value = DataEvent(dataResult.error)
                }
            }
        }
    }

    private fun getCourseMembership(isNewCourse: Boolean) {
        viewModelScope.launch {
            courseRepository.getCourseMembers(activeCourse.value!!.id).collect { dataResult ->
                if (dataResult == DataResult.InProgress) {
                    if (isNewCourse) {
                        _isLoadingCourseMembership.value = true
                    }
                } else if (dataResult is DataResult.Success) {
                    _isLoadingCourseMembership.value = false
                    // This assignment has no null check, unlike the one in addKidToCourse.
                    _courseMembership.value = dataResult.value.liteCourseMembership
                } else if (dataResult is DataResult.Error) {
                    _isLoadingCourseMembership.value = false
                    _error.value = DataEvent(dataResult.error)
                }
            }
        }
    }

    /**
     * This writes the same LiveData as the two loads above, so whichever write comes last wins.
     */
    fun setCourseMembership(courseMembership: CourseMembershipDto) {
        _courseMembership.value = courseMembership
    }

    fun getCurrentUserId(): String {
        // runBlocking blocks the calling thread, including the main thread, until the id flow
        // emits once. It throws if that first id is null.
        return runBlocking { userRepository.getId().first()!! }
    }

}
