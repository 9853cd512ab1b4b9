package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import sport.mojo.android.api.model.AddKidToCourseResponseDto
import sport.mojo.android.api.model.CapabilitiesDto
import sport.mojo.android.api.model.CourseChatConfigDto
import sport.mojo.android.api.model.CourseCreateRequest
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.CourseMemberUserProfileDto
import sport.mojo.android.api.model.CourseUpdateOrganizationRequest
import sport.mojo.android.api.model.CourseUpdateRequest
import sport.mojo.android.api.model.CreateKidOnCourseRequest
import sport.mojo.android.api.model.CreateKidOnCourseResponseDto
import sport.mojo.android.api.model.DeprecatedCourseChatDestinationsDto
import sport.mojo.android.api.model.DeprecatedCourseMembershipDto
import sport.mojo.android.api.model.GetCourseChatConfigsResponseDto
import sport.mojo.android.api.model.GetCourseChatDestinationsResponseDto
import sport.mojo.android.api.model.GetCourseMembersV2ResponseDto
import sport.mojo.android.api.model.GetStudentProfileResponseDto
import sport.mojo.android.api.model.PromoteToInstructorRequest
import sport.mojo.android.api.model.PromoteToInstructorResponseDto
import sport.mojo.android.api.model.RemindUnclaimedUserRequest
import sport.mojo.android.api.model.RemindUnclaimedUserResponseDto
import sport.mojo.android.api.model.RemoveInstructorRequest
import sport.mojo.android.api.model.RemoveInstructorResponseDto
import sport.mojo.android.api.model.RemoveKidFromCourseResponseDto
import sport.mojo.android.api.model.RemoveMyKidFromCourseResponseDto
import sport.mojo.android.api.model.RemoveSelfAsInstructorResponseDto
import sport.mojo.android.api.model.UpdateStudentProfileRequest
import sport.mojo.android.api.model.UpdateStudentProfileResponseDto

interface CourseService {
    
    /**
     * 
     * Adds a kid to a course
     * @param courseId 
     * @param kidId 
     * @param returnMembershipForCourse  (optional, default to false)
     * @return [AddKidToCourseResponseDto]
     */
    @POST("course/{courseId}/kid/{kidId}")
    suspend fun addKidToCourseAsync(@Path("courseId") courseId: Long, @Path("kidId") kidId: Long, @Query("returnMembershipForCourse") returnMembershipForCourse: Boolean? = false): Response<AddKidToCourseResponseDto>

    /**
     * 
     * Archives the provided course
     * @param courseId 
     * @return [Unit]
     */
    @DELETE("course/{courseId}")
    suspend fun archiveCourseAsync(@Path("courseId") courseId: Long): Response<Unit>

    /**
     * 
     * Create a course
     * @param courseCreateRequest 
     * @return [CourseDto]
     */
    @POST("course")
    suspend fun createCourseAsync(@Body courseCreateRequest: CourseCreateRequest): Response<CourseDto>

    /**
     * 
     * Creates a kid on the course.
     * @param courseId 
     * @param returnMembershipForCourse  (optional, default to false)
     * @param createKidOnCourseRequest 
     * @return [CreateKidOnCourseResponseDto]
     */
    @POST("course/{courseId}/kid")
    suspend fun createKidOnCourseAsync(@Path("courseId") courseId: Long, @Query("returnMembershipForCourse") returnMembershipForCourse: Boolean? = false, @Body createKidOnCourseRequest: CreateKidOnCourseRequest): Response<CreateKidOnCourseResponseDto>

    /**
     * 
     * Gets the capabilities of the current user as it pertains to courses.
     * @return [CapabilitiesDto]
     */
    @GET("course/capabilities")
    suspend fun getCapabilitiesAsync(): Response<CapabilitiesDto>

    /**
     * 
     * Gets details about the given course
     * @param courseId 
     * @return [CourseDto]
     */
    @GET("course/{courseId}")
    suspend fun getCourseAsync(@Path("courseId") courseId: Long): Response<CourseDto>

    /**
     * 
     * Fetches the course data required to display and interact with course chats
     * @param courseId 
     * @param includeOrgPortalChannels  (optional, default to false)
     * @return [CourseChatConfigDto]
     */
    @GET("course/{courseId}/chat")
    suspend fun getCourseChatConfigAsync(@Path("courseId") courseId: Long, @Query("includeOrgPortalChannels") includeOrgPortalChannels: Boolean? = false): Response<CourseChatConfigDto>

    /**
     * 
     * Fetches all course level chat configs required to display and interact with course chats
     * @return [GetCourseChatConfigsResponseDto]
     */
    @GET("course/chat_configs")
    suspend fun getCourseChatConfigsAsync(): Response<GetCourseChatConfigsResponseDto>

    /**
     * 
     * Fetches all destinations for a given course
     * @param courseId 
     * @return [DeprecatedCourseChatDestinationsDto]
     */
    @GET("course/{courseId}/chat_destinations")
    suspend fun getCourseChatDestinationsAsync(@Path("courseId") courseId: Long): Response<DeprecatedCourseChatDestinationsDto>

    /**
     * 
     * Fetches course destinations for chat interfaces
     * @param courseId 
     * @return [GetCourseChatDestinationsResponseDto]
     */
    @GET("course/{courseId}/chat_destinations_v2")
    suspend fun getCourseChatDestinationsV2Async(@Path("courseId") courseId: Long): Response<GetCourseChatDestinationsResponseDto>

    /**
     * 
     * Fetches a member of the provided course
     * @param courseId 
     * @param userId 
     * @return [CourseMemberUserProfileDto]
     */
    @GET("course/{courseId}/members/{userId}")
    suspend fun getCourseMemberAsync(@Path("courseId") courseId: Long, @Path("userId") userId: String): Response<CourseMemberUserProfileDto>

    /**
     * 
     * Gets the membership for the given course
     * @param courseId 
     * @return [DeprecatedCourseMembershipDto]
     */
    @GET("course/{courseId}/members")
    suspend fun getCourseMembersAsync(@Path("courseId") courseId: Long): Response<DeprecatedCourseMembershipDto>

    /**
     * 
     * Gets the membership for the provided course.
     * @param courseId 
     * @return [GetCourseMembersV2ResponseDto]
     */
    @GET("course/{courseId}/members/v2")
    suspend fun getCourseMembersV2Async(@Path("courseId") courseId: Long): Response<GetCourseMembersV2ResponseDto>

    /**
     * 
     * Gets all of the courses for the current user
     * @return [List] of [CourseDto]
     */
    @GET("course")
    suspend fun getCoursesAsync(): Response<List<CourseDto>>

    /**
     * 
     * Gets the student profile details for the provided course and kid ID.
     * @param courseId 
     * @param kidId 
     * @return [GetStudentProfileResponseDto]
     */
    @GET("course/{courseId}/student/{kidId}")
    suspend fun getStudentProfileAsync(@Path("courseId") courseId: Long, @Path("kidId") kidId: Long): Response<GetStudentProfileResponseDto>

    /**
     * 
     * Promotes the given user to an instructor of the given course
     * @param courseId 
     * @param promoteToInstructorRequest 
     * @param returnMembershipForCourse  (optional, default to false)
     * @return [PromoteToInstructorResponseDto]
     */
    @POST("course/{courseId}/instructor")
    suspend fun promoteToInstructorAsync(@Path("courseId") courseId: Long, @Body promoteToInstructorRequest: PromoteToInstructorRequest, @Query("returnMembershipForCourse") returnMembershipForCourse: Boolean? = false): Response<PromoteToInstructorResponseDto>

    /**
     * 
     * Sends out a reminder to the provided unclaimed user
     * @param courseId 
     * @param remindUnclaimedUserRequest 
     * @return [RemindUnclaimedUserResponseDto]
     */
    @POST("course/{courseId}/remind_unclaimed_user")
    suspend fun remindUnclaimedUserAsync(@Path("courseId") courseId: Long, @Body remindUnclaimedUserRequest: RemindUnclaimedUserRequest): Response<RemindUnclaimedUserResponseDto>

    /**
     * 
     * Removes an instructor from the provided course
     * @param courseId 
     * @param removeInstructorRequest 
     * @param returnMembershipForCourse  (optional, default to false)
     * @return [RemoveInstructorResponseDto]
     */
    @PUT("course/{courseId}/remove_instructor")
    suspend fun removeInstructorFromCourseAsync(@Path("courseId") courseId: Long, @Body removeInstructorRequest: RemoveInstructorRequest, @Query("returnMembershipForCourse") returnMembershipForCourse: Boolean? = false): Response<RemoveInstructorResponseDto>

    /**
     * 
     * Removes a kid from the course
     * @param courseId 
     * @param kidId 
     * @param returnMembershipForCourse  (optional, default to false)
     * @return [RemoveKidFromCourseResponseDto]
     */
    @PUT("course/{courseId}/kid/{kidId}")
    suspend fun removeKidFromCourseAsync(@Path("courseId") courseId: Long, @Path("kidId") kidId: Long, @Query("returnMembershipForCourse") returnMembershipForCourse: Boolean? = false): Response<RemoveKidFromCourseResponseDto>

    /**
     * 
     * Removes a kid of the current user from the course.
     * @param courseId 
     * @param kidId 
     * @param returnMembershipForCourse  (optional, default to false)
     * @return [RemoveMyKidFromCourseResponseDto]
     */
    @PUT("course/{courseId}/mykid/{kidId}")
    suspend fun removeMyKidFromCourseAsync(@Path("courseId") courseId: Long, @Path("kidId") kidId: Long, @Query("returnMembershipForCourse") returnMembershipForCourse: Boolean? = false): Response<RemoveMyKidFromCourseResponseDto>

    /**
     * 
     * Removes the current user as an instructor of the provided course
     * @param courseId 
     * @param returnMembershipForCourse  (optional, default to false)
     * @return [RemoveSelfAsInstructorResponseDto]
     */
    @PUT("course/{courseId}/remove_self_as_instructor")
    suspend fun removeSelfAsInstructorFromCourseAsync(@Path("courseId") courseId: Long, @Query("returnMembershipForCourse") returnMembershipForCourse: Boolean? = false): Response<RemoveSelfAsInstructorResponseDto>

    /**
     * 
     * Updates the course&#39;s details
     * @param courseId 
     * @param courseUpdateRequest 
     * @return [CourseDto]
     */
    @PUT("course/{courseId}")
    suspend fun updateCourseAsync(@Path("courseId") courseId: Long, @Body courseUpdateRequest: CourseUpdateRequest): Response<CourseDto>

    /**
     * 
     * Updates the course&#39;s organization
     * @param courseId 
     * @param courseUpdateOrganizationRequest 
     * @return [CourseDto]
     */
    @PUT("course/{courseId}/organization")
    suspend fun updateCourseOrganizationAsync(@Path("courseId") courseId: Long, @Body courseUpdateOrganizationRequest: CourseUpdateOrganizationRequest): Response<CourseDto>

    /**
     * 
     * Updates the details for a given student profile in the given course.
     * @param courseId 
     * @param kidId 
     * @param updateStudentProfileRequest 
     * @return [UpdateStudentProfileResponseDto]
     */
    @PUT("course/{courseId}/student/{kidId}")
    suspend fun updateStudentProfileAsync(@Path("courseId") courseId: Long, @Path("kidId") kidId: Long, @Body updateStudentProfileRequest: UpdateStudentProfileRequest): Response<UpdateStudentProfileResponseDto>

}
