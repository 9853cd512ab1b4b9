package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import sport.mojo.android.api.model.AddKidToSelfDto
import sport.mojo.android.api.model.CreateKidRequest
import sport.mojo.android.api.model.CreateSharedProfileLinkRequest
import sport.mojo.android.api.model.CreateSharedProfileLinkResponseDto
import sport.mojo.android.api.model.DeleteKidResponseDto
import sport.mojo.android.api.model.GetExternalSharedProfileSettingsResponseDto
import sport.mojo.android.api.model.GetKidsForSelfDto
import sport.mojo.android.api.model.GetSharedProfileFlowBehaviorResponseDto
import sport.mojo.android.api.model.GetSharedProfileSettingsResponseDto
import sport.mojo.android.api.model.KidDto
import sport.mojo.android.api.model.RemoveKidFromSelfDto
import sport.mojo.android.api.model.UpdateExternalSharedProfileSettingsRequest
import sport.mojo.android.api.model.UpdateExternalSharedProfileSettingsResponseDto
import sport.mojo.android.api.model.UpdateKidRequest
import sport.mojo.android.api.model.UpdateSharedProfileSettingsRequest
import sport.mojo.android.api.model.UpdateSharedProfileSettingsResponseDto

/**
 * Every call here is a suspend function that returns a Retrofit Response, so a non-2xx status does
 * not throw. Check isSuccessful, because body() is null on error, and read errorBody() instead.
 * Transport failures still throw from the suspend call. Paths have no leading slash, so Retrofit
 * resolves them against the base URL and keeps its path prefix. When returnMembershipForCourseId
 * or courseId is null, Retrofit leaves that query parameter out of the URL rather than sending an
 * empty value. Removing and deleting a kid are both PUT requests, to the distinct paths
 * user/kid/{kidId}/remove and user/kid/{kidId}/delete. The bare user/kid/{kidId} path is told
 * apart only by verb: POST adds the kid to the current user, and PUT updates it. Changing a verb
 * here therefore calls a different operation. A Long kidId is written into the path as decimal
 * digits, so 42 gives user/kid/42/remove.
 */
@Suppress("AutoBoxing", "PropertyName", "UnusedVariable") // Auto generated
interface KidService {
    /**
     * Add Kid to Self
     *
     * @param kidId
     * @param returnMembershipForCourseId Optional (None when null) Course to include membership information for.
     * @return [AddKidToSelfDto]
     */
    @POST("user/kid/{kidId}")
    suspend fun addKidToSelfAsync(@Path("kidId") kidId: Long, @Query("returnMembershipForCourseId") returnMembershipForCourseId: Long? = null): Response<AddKidToSelfDto>

    /**
     * Creates a new kid associated with the current user
     *
     * @param createKidRequest  (optional)
     * @return [KidDto]
     */
    @POST("user/kid")
    suspend fun createKidAsync(@Body createKidRequest: CreateKidRequest? = null): Response<KidDto>

    /**
     * Create a shared profile link
     *
     * @param kidId
     * @param createSharedProfileLinkRequest
     * @return [CreateSharedProfileLinkResponseDto]
     */
    @POST("user/kid/{kidId}/shared_profile/link")
    suspend fun createSharedProfileLinkAsync(@Path("kidId") kidId: Long, @Body createSharedProfileLinkRequest: CreateSharedProfileLinkRequest): Response<CreateSharedProfileLinkResponseDto>

    /**
     * Delete Kid
     *
     * @param kidId
     * @param returnMembershipForCourseId Optional (None when null) Course to include membership information for.
     * @return [DeleteKidResponseDto]
     */
    @PUT("user/kid/{kidId}/delete")
    suspend fun deleteKidAsync(@Path("kidId") kidId: Long, @Query("returnMembershipForCourseId") returnMembershipForCourseId: Long? = null): Response<DeleteKidResponseDto>

    /**
     * Get External Shared Profile Settings
     *
     * @param kidId
     * @return [GetExternalSharedProfileSettingsResponseDto]
     */
    @GET("user/kid/{kidId}/external_shared_profile/settings")
    suspend fun getExternalSharedProfileSettingsAsync(@Path("kidId") kidId: Long): Response<GetExternalSharedProfileSettingsResponseDto>

    /**
     * Gets all of the kids for the current user
     *
     * @return [GetKidsForSelfDto]
     */
    @GET("user/kid")
    suspend fun getKidsForSelfAsync(): Response<GetKidsForSelfDto>

    /**
     * Gets shared profile flow behavior
     *
     * @param kidId
     * @param courseId Course ID (optional)
     * @return [GetSharedProfileFlowBehaviorResponseDto]
     */
    @GET("user/kid/{kidId}/shared_profile_flow_behavior")
    suspend fun getSharedProfileFlowBehaviorAsync(@Path("kidId") kidId: Long, @Query("courseId") courseId: Long? = null): Response<GetSharedProfileFlowBehaviorResponseDto>

    /**
     * Get Shared Profile Settings
     *
     * @param kidId
     * @return [GetSharedProfileSettingsResponseDto]
     */
    @GET("user/kid/{kidId}/shared_profile/settings")
    suspend fun getSharedProfileSettingsAsync(@Path("kidId") kidId: Long): Response<GetSharedProfileSettingsResponseDto>

    /**
     * Remove Kid from Self
     *
     * @param kidId
     * @param returnMembershipForCourseId Optional (None when null) Course to include membership information for.
     * @return [RemoveKidFromSelfDto]
     */
    @PUT("user/kid/{kidId}/remove")
    suspend fun removeKidFromSelfAsync(@Path("kidId") kidId: Long, @Query("returnMembershipForCourseId") returnMembershipForCourseId: Long? = null): Response<RemoveKidFromSelfDto>

    /**
     * Update External Shared Profile Settings
     *
     * @param kidId
     * @param updateExternalSharedProfileSettingsRequest
     * @return [UpdateExternalSharedProfileSettingsResponseDto]
     */
    @PUT("user/kid/{kidId}/external_shared_profile/settings")
    suspend fun updateExternalSharedProfileSettingsAsync(@Path("kidId") kidId: Long, @Body updateExternalSharedProfileSettingsRequest: UpdateExternalSharedProfileSettingsRequest): Response<UpdateExternalSharedProfileSettingsResponseDto>

    /**
     * Updates a kid
     *
     * @param kidId
     * @param updateKidRequest  (optional)
     * @return [KidDto]
     */
    @PUT("user/kid/{kidId}")
    suspend fun updateKidAsync(@Path("kidId") kidId: Long, @Body updateKidRequest: UpdateKidRequest? = null): Response<KidDto>

    /**
     * Update Shared Profile Settings
     *
     * @param kidId
     * @param updateSharedProfileSettingsRequest
     * @return [UpdateSharedProfileSettingsResponseDto]
     */
    @PUT("user/kid/{kidId}/shared_profile/settings")
    suspend fun updateSharedProfileSettingsAsync(@Path("kidId") kidId: Long, @Body updateSharedProfileSettingsRequest: UpdateSharedProfileSettingsRequest): Response<UpdateSharedProfileSettingsResponseDto>

}
