/*
 * Exposes course data as cold Flows of DataResult and keeps track of which course is active.
 * Almost every method wraps one CourseService call the same way: it emits InProgress, then either
 * Success with the response body or an Error built by errorUtils from the failed response.
 * Anything thrown upstream, such as a network exception or a null body hit by !!, is turned into
 * an Error by the trailing catch. The active course is held in two places: its id in
 * ActiveCourseDataStore and the full CourseDto in the in-memory cachedActiveCourse, which
 * getActiveCourse reads before going to the network. Nothing runs until a flow is collected, and
 * each collection makes a fresh request.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.AddKidToCourseResponseDto
import sport.mojo.android.api.model.CapabilitiesDto
import sport.mojo.android.api.model.CourseChatConfigDto
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.CourseMemberUserProfileDto
import sport.mojo.android.api.model.CourseUpdateRequest
import sport.mojo.android.api.model.CourseCreateRequest
import sport.mojo.android.api.model.CreateKidOnCourseRequest
import sport.mojo.android.api.model.CreateKidOnCourseResponseDto
import sport.mojo.android.api.model.Gender
import sport.mojo.android.api.model.GetCourseChatConfigsResponseDto
import sport.mojo.android.api.model.GetCourseChatDestinationsResponseDto
import sport.mojo.android.api.model.GetCourseMembersV2ResponseDto
import sport.mojo.android.api.model.GetStudentProfileResponseDto
import sport.mojo.android.api.model.Grade
import sport.mojo.android.api.model.PromoteToInstructorRequest
import sport.mojo.android.api.model.PromoteToInstructorResponseDto
import sport.mojo.android.api.model.RemoveInstructorRequest
import sport.mojo.android.api.model.RemoveInstructorResponseDto
import sport.mojo.android.api.model.RemoveKidFromCourseResponseDto
import sport.mojo.android.api.model.RemoveMyKidFromCourseResponseDto
import sport.mojo.android.api.model.RemoveSelfAsInstructorResponseDto
import sport.mojo.android.api.model.Skill
import sport.mojo.android.api.model.TimeSpan
import sport.mojo.android.api.model.UpdateStudentProfileRequest
import sport.mojo.android.api.model.UpdateStudentProfileResponseDto
import sport.mojo.android.api.service.CourseService
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.local.datastore.ActiveCourseDataStore
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber

/**
 * signOutManager is handed only to BaseRepository, while errorUtils and courseService are internal
 * rather than private, so other code in the same module can reach them.
 */
class CourseRepositoryImpl(
    signOutManager: SignOutManager,
    private val mojoAnalytics: MojoAnalytics,
    internal val errorUtils: ErrorUtils,
    internal val courseService: CourseService,
    private val activeCourseDataStore: ActiveCourseDataStore,
) : BaseRepository(signOutManager), CourseRepository {

    /**
     * A null value means no course is cached, not that the user has no active course.
     * setActiveCourseId drops the cached course whenever a different id is stored, which keeps it
     * from disagreeing with the stored id.
     */
    internal var cachedActiveCourse: CourseDto? = null

    /**
     * Resets both the stored id and the cache, but unlike setActiveCourseId it makes no analytics
     * call.
     */
    override suspend fun clear() {
        activeCourseDataStore.clear()
        cachedActiveCourse = null
    }

    /**
     * The id is persisted before the cache check, so the datastore holds the new id even when the
     * cache survives. For example, with course 7 cached, storing 7 keeps the cache, while storing
     * 9 nulls it and records null analytics. Storing null with nothing cached compares null with
     * null, so no analytics call is made.
     */
    override suspend fun setActiveCourseId(courseId: Long?) {
        activeCourseDataStore.setActiveCourseId(courseId)
        if (courseId != cachedActiveCourse?.id) {
            cachedActiveCourse = null
            mojoAnalytics.recordCourseAnalytics(null)
        }
    }

    /**
     * This is the datastore's flow passed through unchanged, so collectors see later id changes as
     * well as the current one.
     */
    override fun getActiveCourseId(): Flow<Long?> {
        return activeCourseDataStore.getActiveCourseId()
    }

    /**
     * Order matters here. setActiveCourseId may first null the cache and record null analytics,
     * and then the new course is cached and recorded. Switching from course 7 to course 9
     * therefore records null and then course 9. Passing null stores a null id and records null.
     */
    override suspend fun setActiveCourse(course: CourseDto?) {
        setActiveCourseId(course?.id)
        cachedActiveCourse = course
        mojoAnalytics.recordCourseAnalytics(course)
    }

    /**
     * The cached path emits a single Success with no InProgress before it, so collectors must not
     * depend on seeing InProgress first.
     */
    override fun getActiveCourse(fromNetworkOnly: Boolean): Flow<DataResult<CourseDto?>> =
        flow {
            val cachedCourse = cachedActiveCourse
            // Serve the cached course unless a network refresh is requested
            if (!fromNetworkOnly && cachedCourse != null) {
                emit(DataResult.Success(cachedCourse))
            } else {
                emit(DataResult.InProgress)
                // first() reads only the id stored at this moment, so later changes to the id do
                // not restart this flow.
                val activeCourseId = getActiveCourseId().first()
                // With no stored active course id, the user's first course becomes the active one;
                // a user without courses gets null.
                if (activeCourseId == null) {
                    val courses = courseService.getCoursesAsync()
                    if (courses.isSuccessful) {
                        Timber.d("Successfully fetched courses while fetching active course.")
                        // If the successful response has no body, !! throws and the catch below
                        // turns it into an Error. An empty course list makes firstOrNull give
                        // null, which stores a null id, so the next call fetches the course list
                        // again.
                        setActiveCourse(courses.body()!!.firstOrNull())
                        // This emits the field that setActiveCourse has just assigned, which is
                        // the same value as the first course or null.
                        emit(DataResult.Success(cachedActiveCourse))
                    } else {
                        val error = errorUtils.createMojoError(courses)
                        Timber.e("Error fetching courses while fetching active course: $error")
                        emit(DataResult.Error(error))
                    }
                } else {
                    // A successful fetch replaces the cache and records analytics again even when
                    // the same course was already cached, which is the case when fromNetworkOnly
                    // is true.
                    val response = courseService.getCourseAsync(activeCourseId)
                    if (response.isSuccessful) {
                        Timber.d("Successfully fetched active course.")
                        val course = response.body()!!
                        setActiveCourse(course)
                        emit(DataResult.Success(course))
                    } else {
                        // On failure the stored id and the cache are left as they were, so a later
                        // call with fromNetworkOnly false may still return an older cached course.
                        val error = errorUtils.createMojoError(response)
                        Timber.e("Error fetching active course: $error")
                        emit(DataResult.Error(error))
                    }
                }
            }
        }
            .catch {
                // The catch operator only sees exceptions from the flow above it. An exception
                // thrown inside a collector's own code is not turned into an Error here.
                val error = errorUtils.createMojoError(it)
                Timber.e(it, "Error fetching active course:")
                emit(DataResult.Error(error))
            }

    override fun createCourse(
        subjectId: Int,
        grade: Grade,
        enrolledStudents: Int,
        lessonDuration: TimeSpan,
        timeZone: String,
        skill: Skill?,
        gender: Gender?,
        instructorSkill: Skill?,
    ): Flow<DataResult<CourseDto>> = flow {
        // InProgress is emitted before the request is built or sent, so the UI can show loading
        // even if building the request throws.
        emit(DataResult.InProgress)
        // The first five arguments are positional and must stay in the constructor's parameter
        // order. The three optional fields are passed by name and may be null.
        val request = CourseCreateRequest(
            subjectId,
            grade,
            enrolledStudents,
            lessonDuration,
            timeZone,
            skill = skill,
            gender = gender,
            instructorSkill = instructorSkill,
        )
        val response = courseService.createCourseAsync(request)
        if (response.isSuccessful) {
            Timber.d("Successfully created course.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error creating course: $error")
            emit(DataResult.Error(error))
        }
    }
        .catch {
            val error = errorUtils.createMojoError(it)
            Timber.e(it, "Error creating course:")
            emit(DataResult.Error(error))
        }

    /**
     * The return type is inferred from the flow body, so changing the service's response type
     * silently changes this method's public type.
     */
    override fun getCourses() = flow {
        emit(DataResult.InProgress)
        val response = courseService.getCoursesAsync()
        if (response.isSuccessful) {
            Timber.d("Successfully fetched courses.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching courses: $error")
            emit(DataResult.Error(error))
        }
    }.catch {
        val error = errorUtils.createMojoError(it)
        Timber.e(it, "Error fetching courses:")
        emit(DataResult.Error(error))
    }

    override fun getCourse(
        courseId: Long,
    ) = flow {
        emit(DataResult.InProgress)
        // The course is fetched straight from the network. Neither the result nor a failure
        // touches cachedActiveCourse, even when courseId is the active course's id.
        val response = courseService.getCourseAsync(courseId)
        if (response.isSuccessful) {
            Timber.d("Successfully fetched course.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching course: $error")
            emit(DataResult.Error(error))
        }

    }.catch {
        val error = errorUtils.createMojoError(it)
        Timber.e(it, "Error fetching course:")
        emit(DataResult.Error(error))
    }

    override fun updateCourse(
        courseId: Long,
        courseUpdateRequest: CourseUpdateRequest
    ) = flow {
        emit(DataResult.InProgress)
        // A successful update is not copied into cachedActiveCourse. After updating the active
        // course, getActiveCourse(false) keeps returning the cached copy until it is called with
        // fromNetworkOnly true or setActiveCourse is called.
        val response = courseService.updateCourseAsync(courseId, courseUpdateRequest)
        if (response.isSuccessful) {
            Timber.d("Successfully updated course.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error updating course: $error")
            emit(DataResult.Error(error))
        }
    }.catch {
        val error = errorUtils.createMojoError(it)
        Timber.e(it, "Error updating course:")
        emit(DataResult.Error(error))
    }

    override fun getCapabilities() = flow {
        emit(DataResult.InProgress)
        // The service call takes no course id, so the capabilities returned are not tied to any
        // single course.
        val response = courseService.getCapabilitiesAsync()
        if (response.isSuccessful) {
            Timber.d("Successfully fetched capabilities.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching capabilities: $error")
            emit(DataResult.Error(error))
        }
    }.catch {
        val error = errorUtils.createMojoError(it)
        Timber.e(it, "Error fetching capabilities:")
        emit(DataResult.Error(error))
    }

    override fun createKidOnCourse(
        courseId: Long,
        givenName: String,
        familyName: String,
        returnMembershipForCourse: Boolean,
    ): Flow<DataResult<CreateKidOnCourseResponseDto>> = flow {
        emit(DataResult.InProgress)
        // The request carries only the two name fields. The course id and
        // returnMembershipForCourse are sent as separate service arguments.
        val request = CreateKidOnCourseRequest(givenName, familyName)
        val response =
            courseService.createKidOnCourseAsync(
                courseId,
                createKidOnCourseRequest = request,
                returnMembershipForCourse = returnMembershipForCourse
            )
        if (response.isSuccessful) {
            Timber.d("Successfully created kid on course.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error creating kid on course: $error")
            emit(DataResult.Error(error))
        }
    }
        .catch {
            val error = errorUtils.createMojoError(it)
            Timber.e(it, "Error creating kid on course:")
            emit(DataResult.Error(error))
        }

    override fun getCourseMembers(
        courseId: Long,
    ) = flow {
        emit(DataResult.InProgress)
        // The members are read from the V2 endpoint, and the body type is
        // GetCourseMembersV2ResponseDto.
        val response = courseService.getCourseMembersV2Async(courseId)
        if (response.isSuccessful) {
            Timber.d("Successfully fetched course members.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching course members: $error")
            emit(DataResult.Error(error))
        }
    }.catch {
        val error = errorUtils.createMojoError(it)
        Timber.e(it, "Error fetching course members:")
        emit(DataResult.Error(error))
    }

    override fun removeMyKidFromCourse(
        courseId: Long,
        kidId: Long,
        returnMembershipForCourse: Boolean,
    ) = flow {
        emit(DataResult.InProgress)
        // This uses a different service call from removeKidFromCourse below, though both take the
        // same arguments and are handled the same way.
        val response =
            courseService.removeMyKidFromCourseAsync(
                courseId,
                kidId,
                returnMembershipForCourse = returnMembershipForCourse
            )
        if (response.isSuccessful) {
            Timber.d("Successfully removed my kid from course.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error removing my kid from course: $error")
            emit(DataResult.Error(error))
        }
    }.catch {
        val error = errorUtils.createMojoError(it)
        Timber.e(it, "Error removing my kid from course:")
        emit(DataResult.Error(error))
    }

    override fun removeKidFromCourse(
        courseId: Long,
        kidId: Long,
        returnMembershipForCourse: Boolean,
    ) = flow {
        emit(DataResult.InProgress)
        // The handling matches removeMyKidFromCourse, and only the service call and the log text
        // differ.
        val response =
            courseService.removeKidFromCourseAsync(
                courseId,
                kidId,
                returnMembershipForCourse = returnMembershipForCourse
            )
        if (response.isSuccessful) {
            Timber.d("Successfully removed kid from course.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error removing kid from course: $error")
            emit(DataResult.Error(error))
        }
    }.catch {
        val error = errorUtils.createMojoError(it)
        Timber.e(it, "Error removing kid from course:")
        emit(DataResult.Error(error))
    }

    override fun addKidToCourse(
        courseId: Long,
        kidId: Long,
        returnMembershipForCourse: Boolean,
    ) = flow {
        emit(DataResult.InProgress)
        // returnMembershipForCourse is forwarded unchanged, and whatever body the service returns
        // is emitted as the result.
        val response =
            courseService.addKidToCourseAsync(
                courseId,
                kidId,
                returnMembershipForCourse = returnMembershipForCourse
            )
        if (response.isSuccessful) {
            Timber.d("Successfully added kid to course.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error adding kid to course: $error")
            emit(DataResult.Error(error))
        }
    }.catch {
        val error = errorUtils.createMojoError(it)
        Timber.e(it, "Error adding kid to course:")
        emit(DataResult.Error(error))
    }

    override fun archiveCourse(
        courseId: Long,
    ) = flow {
        emit(DataResult.InProgress)
        // The response body is ignored and success is reported as Unit. archiving does not clear
        // the active course, so an archived active course can remain cached and stored.
        val response = courseService.archiveCourseAsync(courseId)
        if (response.isSuccessful) {
            Timber.d("Successfully archived course.")
            emit(DataResult.Success(Unit))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error archiving course: $error")
            emit(DataResult.Error(error))
        }
    }.catch {
        val error = errorUtils.createMojoError(it)
        Timber.e(it, "Error archiving course:")
        emit(DataResult.Error(error))
    }

    override fun promoteToInstructor(
        courseId: Long,
        memberUserId: String,
        returnMembershipForCourse: Boolean,
    ): Flow<DataResult<PromoteToInstructorResponseDto>> = flow {
        emit(DataResult.InProgress)
        // The member is identified by a String user id, unlike kids, which use Long ids.
        val request = PromoteToInstructorRequest(memberUserId)
        val response =
            courseService.promoteToInstructorAsync(
                courseId,
                request,
                returnMembershipForCourse = returnMembershipForCourse
            )
        if (response.isSuccessful) {
            Timber.d("Successfully promoted user to instructor.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error promoting user to instructor: $error")
            emit(DataResult.Error(error))
        }
    }
        .catch {
            val error = errorUtils.createMojoError(it)
            Timber.e(it, "Error promoting user to instructor:")
            emit(DataResult.Error(error))
        }

    override fun removeInstructorFromCourse(
        courseId: Long,
        memberUserId: String,
        returnMembershipForCourse: Boolean,
    ): Flow<DataResult<RemoveInstructorResponseDto>> = flow {
        emit(DataResult.InProgress)
        // This builds the same kind of request as promoteToInstructor but sends it to the removal
        // call. Both use the String member user id.
        val request = RemoveInstructorRequest(memberUserId)
        val response =
            courseService.removeInstructorFromCourseAsync(
                courseId,
                request,
                returnMembershipForCourse = returnMembershipForCourse
            )
        if (response.isSuccessful) {
            Timber.d("Successfully removed instructor from course.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error removing instructor from course: $error")
            emit(DataResult.Error(error))
        }
    }
        .catch {
            val error = errorUtils.createMojoError(it)
            Timber.e(it, "Error removing instructor from course:")
            emit(DataResult.Error(error))
        }

    override fun removeSelfAsInstructorFromCourse(
        courseId: Long,
        returnMembershipForCourse: Boolean
    ) = flow {
        emit(DataResult.InProgress)
        // No member id is sent, since the service call itself targets the calling user.
        val response =
            courseService.removeSelfAsInstructorFromCourseAsync(
                courseId,
                returnMembershipForCourse = returnMembershipForCourse
            )
        if (response.isSuccessful) {
            Timber.d("Successfully removed self as instructor from course.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error removing self as instructor from course: $error")
            emit(DataResult.Error(error))
        }
    }.catch {
        val error = errorUtils.createMojoError(it)
        Timber.e(it, "Error removing self as instructor from course:")
        emit(DataResult.Error(error))
    }

    override fun getCourseChatConfig(
        courseId: Long,
    ) = flow {
        emit(DataResult.InProgress)
        // A fixed true is passed as the second service argument, so callers cannot change that
        // option through this repository.
        val response = courseService.getCourseChatConfigAsync(courseId, true)
        if (response.isSuccessful) {
            Timber.d("Successfully fetched course chat config.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching course chat config: $error")
            emit(DataResult.Error(error))
        }
    }.catch {
        val error = errorUtils.createMojoError(it)
        Timber.e(it, "Error fetching course chat config.")
        emit(DataResult.Error(error))
    }

    override fun getCourseChatConfigs() = flow {
        emit(DataResult.InProgress)
        // This fetches the chat configs of all courses in one request, with no course id.
        val response = courseService.getCourseChatConfigsAsync()
        if (response.isSuccessful) {
            Timber.d("Successfully fetched course chat configs.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching course chat configs: $error")
            emit(DataResult.Error(error))
        }
    }.catch {
        val error = errorUtils.createMojoError(it)
        Timber.e(it, "Error fetching course chat configs.")
        emit(DataResult.Error(error))
    }

    override fun getCourseChatDestinations(
        courseId: Long,
    ) = flow {
        emit(DataResult.InProgress)
        // The destinations are read from the V2 service call for the given course.
        val response = courseService.getCourseChatDestinationsV2Async(courseId)
        if (response.isSuccessful) {
            Timber.d("Successfully fetched course chat destinations.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching course chat destinations: $error")
            emit(DataResult.Error(error))
        }
    }.catch {
        val error = errorUtils.createMojoError(it)
        Timber.e(it, "Error fetching course chat destinations.")
        emit(DataResult.Error(error))
    }

    override fun getStudentProfile(
        courseId: Long,
        kidId: Long,
    ) = flow {
        emit(DataResult.InProgress)
        // The profile is addressed by both the course id and the kid id, so the same kid can have
        // a different profile on each course.
        val response = courseService.getStudentProfileAsync(courseId, kidId)
        if (response.isSuccessful) {
            Timber.d("Successfully fetched student profile.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching student profile: $error")
            emit(DataResult.Error(error))
        }
    }.catch {
        val error = errorUtils.createMojoError(it)
        Timber.e(it, "Error fetching student profile.")
        emit(DataResult.Error(error))
    }

    override fun updateStudentProfile(
        courseId: Long,
        kidId: Long,
        updateStudentProfileRequest: UpdateStudentProfileRequest,
    ) = flow {
        emit(DataResult.InProgress)
        val response =
            courseService.updateStudentProfileAsync(courseId, kidId, updateStudentProfileRequest)
        if (response.isSuccessful) {
            Timber.d("Successfully updated student profile.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error updating student profile: $error")
            emit(DataResult.Error(error))
        }
    }.catch {
        val error = errorUtils.createMojoError(it)
        Timber.e(it, "Error updating student profile.")
        emit(DataResult.Error(error))
    }

    override fun getCourseMember(
        courseId: Long,
        userId: String,
    ) = flow {
        emit(DataResult.InProgress)
        // userId is a String, matching the member ids used by the instructor methods rather than
        // the Long kid ids.
        val response = courseService.getCourseMemberAsync(courseId, userId)
        if (response.isSuccessful) {
            Timber.d("Successfully fetched course member.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching course member: $error")
            emit(DataResult.Error(error))
        }
    }.catch {
        val error = errorUtils.createMojoError(it)
        Timber.e(it, "Error fetching course member.")
        emit(DataResult.Error(error))
    }
}
