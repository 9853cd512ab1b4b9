/*
 * Declares the course operations: reading courses, members, chat settings and student profiles,
 * plus writes that create, update or archive courses and change who belongs to them. It also
 * tracks an active course. Operations return a Flow of DataResult. The active course id is the
 * exception: it is exposed as a plain Flow of nullable Long and set through suspending calls.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import sport.mojo.android.api.model.AddKidToCourseResponseDto
import sport.mojo.android.api.model.CapabilitiesDto
import sport.mojo.android.api.model.CourseChatConfigDto
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.CourseMemberUserProfileDto
import sport.mojo.android.api.model.CourseUpdateRequest
import sport.mojo.android.api.model.CreateKidOnCourseResponseDto
import sport.mojo.android.api.model.Gender
import sport.mojo.android.api.model.GetCourseChatConfigsResponseDto
import sport.mojo.android.api.model.GetCourseChatDestinationsResponseDto
import sport.mojo.android.api.model.GetCourseMembersV2ResponseDto
import sport.mojo.android.api.model.GetStudentProfileResponseDto
import sport.mojo.android.api.model.Grade
import sport.mojo.android.api.model.PromoteToInstructorResponseDto
import sport.mojo.android.api.model.RemoveInstructorResponseDto
import sport.mojo.android.api.model.RemoveKidFromCourseResponseDto
import sport.mojo.android.api.model.RemoveMyKidFromCourseResponseDto
import sport.mojo.android.api.model.RemoveSelfAsInstructorResponseDto
import sport.mojo.android.api.model.Skill
import sport.mojo.android.api.model.TimeSpan
import sport.mojo.android.api.model.UpdateStudentProfileRequest
import sport.mojo.android.api.model.UpdateStudentProfileResponseDto
import sport.mojo.android.data.DataResult

interface CourseRepository {
    fun getCourse(courseId: Long): Flow<DataResult<CourseDto>>
    fun getCourses(): Flow<DataResult<List<CourseDto>>>
    fun getCapabilities(): Flow<DataResult<CapabilitiesDto>>

    /**
     * fromNetworkOnly defaults to false; the nullable CourseDto means callers must handle having
     * no active course.
     */
    fun getActiveCourse(fromNetworkOnly: Boolean = false): Flow<DataResult<CourseDto?>>
    /**
     * There are two setters, one by id and one by full CourseDto; both suspend and accept null.
     */
    suspend fun setActiveCourseId(courseId: Long?)
    suspend fun setActiveCourse(course: CourseDto?)
    /**
     * Emits bare ids with no DataResult wrapper, so there is no loading or error state to handle.
     */
    fun getActiveCourseId(): Flow<Long?>
    fun getCourseChatConfigs(): Flow<DataResult<GetCourseChatConfigsResponseDto>>

    fun getCourseMembers(courseId: Long): Flow<DataResult<GetCourseMembersV2ResponseDto>>
    fun getCourseMember(courseId: Long, userId: String): Flow<DataResult<CourseMemberUserProfileDto>>
    fun getCourseChatConfig(
        courseId: Long
    ): Flow<DataResult<CourseChatConfigDto>>

    fun getCourseChatDestinations(
        courseId: Long
    ): Flow<DataResult<GetCourseChatDestinationsResponseDto>>

    fun getStudentProfile(courseId: Long, kidId: Long): Flow<DataResult<GetStudentProfileResponseDto>>

    /**
     * returnMembershipForCourse appears on every roster-changing call here: add, create kid,
     * promote and the four removals; what it changes is decided by the implementation.
     */
    fun addKidToCourse(
        courseId: Long,
        kidId: Long,
        returnMembershipForCourse: Boolean,
    ): Flow<DataResult<AddKidToCourseResponseDto>>

    /**
     * DataResult<Unit> means success carries no payload, only completion.
     */
    fun archiveCourse(courseId: Long): Flow<DataResult<Unit>>

    /**
     * skill is required but nullable. gender and instructorSkill default to null, so callers may
     * omit them. timeZone is a plain String.
     */
    fun createCourse(
        subjectId: Int,
        grade: Grade,
        enrolledStudents: Int,
        lessonDuration: TimeSpan,
        timeZone: String,
        skill: Skill?,
        gender: Gender? = null,
        instructorSkill: Skill? = null
    ): Flow<DataResult<CourseDto>>

    fun createKidOnCourse(
        courseId: Long,
        givenName: String,
        familyName: String,
        returnMembershipForCourse: Boolean,
    ): Flow<DataResult<CreateKidOnCourseResponseDto>>

    fun promoteToInstructor(
        courseId: Long,
        memberUserId: String,
        returnMembershipForCourse: Boolean,
    ): Flow<DataResult<PromoteToInstructorResponseDto>>


    fun removeInstructorFromCourse(
        courseId: Long,
        memberUserId: String,
        returnMembershipForCourse: Boolean,
    ): Flow<DataResult<RemoveInstructorResponseDto>>

    fun removeKidFromCourse(
        courseId: Long,
        kidId: Long,
        returnMembershipForCourse: Boolean,
    ): Flow<DataResult<RemoveKidFromCourseResponseDto>>

    /**
     * A separate operation from removeKidFromCourse, with its own response type, although both
     * take the same arguments.
     */
    fun removeMyKidFromCourse(
        courseId: Long,
        kidId: Long,
        returnMembershipForCourse: Boolean,
    ): Flow<DataResult<RemoveMyKidFromCourseResponseDto>>

    /**
     * Takes no member id, unlike removeInstructorFromCourse.
     */
    fun removeSelfAsInstructorFromCourse(
        courseId: Long,
        returnMembershipForCourse: Boolean,
    ): Flow<DataResult<RemoveSelfAsInstructorResponseDto>>

    /**
     * Returns the updated CourseDto, the same type that getCourse and createCourse return.
     */
    fun updateCourse(courseId: Long, courseUpdateRequest: CourseUpdateRequest): Flow<DataResult<CourseDto>>

    /**
     * Keyed by both course id and kid id, like getStudentProfile.
     */
    fun updateStudentProfile(
        courseId: Long,
        kidId: Long,
        updateStudentProfileRequest: UpdateStudentProfileRequest
    ): Flow<DataResult<UpdateStudentProfileResponseDto>>
}
