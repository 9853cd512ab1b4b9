package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import sport.mojo.android.api.model.AlertSignUpRequest
import sport.mojo.android.api.model.AlertSignUpResponseDto
import sport.mojo.android.api.model.GetLiveEventMetadataResponseDto
import sport.mojo.android.api.model.GetMediaItemResponseDto
import sport.mojo.android.api.model.GetSharedCourseProfileResponseDto
import sport.mojo.android.api.model.GetSharedProfileInProgressLiveStreamResponseDto
import sport.mojo.android.api.model.GetSharedProfileResponseDto

/**
 * Each profile call puts profileSlug into a path segment, and Retrofit percent-encodes it, so a
 * slash inside a slug stays within that one segment. accessCode travels as a query parameter,
 * which places it in the request URL; a null value drops it from the URL entirely.
 * alertUnsubscribeAsync is keyed by subscriberId alone, with no slug or access code, and it is a
 * GET so a plain link can reach it. Its Unit response means only the status code reports the
 * outcome. mediaItemId and liveStreamId are Strings, unlike the Long courseId, so they are passed
 * through without numeric typing. Error statuses do not throw here either, so check isSuccessful()
 * before reading body().
 */
interface SharedProfileService {
    /**
     * Sign up for notification on players going live
     * This is an anonymous endpoint for sports the public can see.
     * @param profileSlug 
     * @param alertSignUpRequest 
     * @param accessCode  (optional)
     * @return [Response]<[AlertSignUpResponseDto]>
     */
    @POST("sharedprofile/{profileSlug}/alert_sign_up")
    suspend fun alertSignUpAsync(@Path("profileSlug") profileSlug: kotlin.String, @Body alertSignUpRequest: AlertSignUpRequest?, @Query("accessCode") accessCode: kotlin.String? = null): Response<AlertSignUpResponseDto>

    /**
     * Unsubscribe from notification on players going live
     * This is an anonymous endpoint for sports the public can see. This request can be submitted by clicking a link on a text message.
     * @param subscriberId 
     * @return [Response]<[Unit]>
     */
    @GET("sharedprofile/unsubscribe")
    suspend fun alertUnsubscribeAsync(@Query("subscriberId") subscriberId: kotlin.String): Response<Unit>

    /**
     * Get course profile details
     * This is an anonymous endpoint for sports the public can see. This will return details necessary for rendering the initial profile page
     * @param profileSlug 
     * @param courseId 
     * @param accessCode  (optional)
     * @return [Response]<[GetSharedCourseProfileResponseDto]>
     */
    @GET("sharedprofile/{profileSlug}/course/{courseId}")
    suspend fun getCourseProfileAsync(@Path("profileSlug") profileSlug: kotlin.String, @Path("courseId") courseId: kotlin.Long, @Query("accessCode") accessCode: kotlin.String? = null): Response<GetSharedCourseProfileResponseDto>

    /**
     * Get live event metadata for course
     * This is an anonymous endpoint for sports the public can see. This will return the live event metadata for a given course.
     * @param profileSlug 
     * @param courseId 
     * @param accessCode  (optional)
     * @return [Response]<[GetLiveEventMetadataResponseDto]>
     */
    @GET("sharedprofile/{profileSlug}/course/{courseId}/live")
    suspend fun getLiveEventMetadataAsync(@Path("profileSlug") profileSlug: kotlin.String, @Path("courseId") courseId: kotlin.Long, @Query("accessCode") accessCode: kotlin.String? = null): Response<GetLiveEventMetadataResponseDto>

    /**
     * Get media item details
     * This is an anonymous endpoint for sports the public can see. This will return details minimal details for a media item for sharing
     * @param profileSlug 
     * @param mediaItemId 
     * @param accessCode  (optional)
     * @return [Response]<[GetMediaItemResponseDto]>
     */
    @GET("sharedprofile/{profileSlug}/media/{mediaItemId}")
    suspend fun getMediaItemAsync(@Path("profileSlug") profileSlug: kotlin.String, @Path("mediaItemId") mediaItemId: kotlin.String, @Query("accessCode") accessCode: kotlin.String? = null): Response<GetMediaItemResponseDto>

    /**
     * Get profile basics
     * This is an anonymous endpoint for sports the public can see. This will return details necessary for rendering the initial profile page
     * @param profileSlug 
     * @param accessCode  (optional)
     * @return [Response]<[GetSharedProfileResponseDto]>
     */
    @GET("sharedprofile/{profileSlug}")
    suspend fun getProfileAsync(@Path("profileSlug") profileSlug: kotlin.String, @Query("accessCode") accessCode: kotlin.String? = null): Response<GetSharedProfileResponseDto>

    /**
     * Get profile's in progress live stream details
     * Get details for a given live stream for profile
     * @param profileSlug 
     * @param liveStreamId 
     * @param accessCode  (optional)
     * @return [Response]<[GetSharedProfileInProgressLiveStreamResponseDto]>
     */
    @GET("sharedprofile/{profileSlug}/live/{liveStreamId}")
    suspend fun getProfileInProgressLiveStreamAsync(@Path("profileSlug") profileSlug: kotlin.String, @Path("liveStreamId") liveStreamId: kotlin.String, @Query("accessCode") accessCode: kotlin.String? = null): Response<GetSharedProfileInProgressLiveStreamResponseDto>

}
