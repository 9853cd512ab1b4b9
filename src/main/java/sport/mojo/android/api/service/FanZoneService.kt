/*
 * Declares the Retrofit calls for fan zones: per-event metadata and settings, media uploads, event
 * and course media galleries, media tags, copying media to a timeline, a course's live events and
 * pending media, and an activity token. Events and courses are addressed by Long ids, while media
 * items use String ids. Each call suspends and returns the raw Response, so HTTP failures reach
 * the caller as values rather than exceptions.
 */
package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import sport.mojo.android.api.model.AbortFanZoneMediaUploadResponseDto
import sport.mojo.android.api.model.BulkCopyMediaToTimelineRequest
import sport.mojo.android.api.model.BulkCopyMediaToTimelineResponseDto
import sport.mojo.android.api.model.BulkCreateFanZoneMediaUploadsRequest
import sport.mojo.android.api.model.BulkCreateFanZoneMediaUploadsResponseDto
import sport.mojo.android.api.model.BulkGetFanZoneMetadataResponseDto
import sport.mojo.android.api.model.CopyMediaToTimelineRequest
import sport.mojo.android.api.model.CopyMediaToTimelineResponseDto
import sport.mojo.android.api.model.DeleteFanZoneMediaItemResponseDto
import sport.mojo.android.api.model.GetCourseMediaGalleryResponseDto
import sport.mojo.android.api.model.GetCourseMediaGalleryV2ResponseDto
import sport.mojo.android.api.model.GetEventMediaGalleryResponseDto
import sport.mojo.android.api.model.GetEventMediaGalleryV2ResponseDto
import sport.mojo.android.api.model.GetFanZoneMediaItemResponseDto
import sport.mojo.android.api.model.GetFanZoneMetadataResponseDto
import sport.mojo.android.api.model.GetFanZoneSettingsResponseDto
import sport.mojo.android.api.model.GetLiteFanZoneMetadataResponseDto
import sport.mojo.android.api.model.GetLiveEventsForCourseResponseDto
import sport.mojo.android.api.model.GetTagMediaMetadataResponseDto
import sport.mojo.android.api.model.MediaItemRequestContext
import sport.mojo.android.api.model.PollPendingMediaResponseDto
import sport.mojo.android.api.model.ProcessFanZoneMediaUploadRequest
import sport.mojo.android.api.model.ProcessFanZoneMediaUploadResponseDto
import sport.mojo.android.api.model.UpdateActivityTokenRequest
import sport.mojo.android.api.model.UpdateActivityTokenResponseDto
import sport.mojo.android.api.model.UpdateFanZoneMediaItemRequest
import sport.mojo.android.api.model.UpdateFanZoneMediaItemResponseDto
import sport.mojo.android.api.model.UpdateFanZoneRequest
import sport.mojo.android.api.model.UpdateFanZoneResponseDto
import sport.mojo.android.api.model.UpdateFanZoneSettingsRequest
import sport.mojo.android.api.model.UpdateFanZoneSettingsResponseDto
import sport.mojo.android.api.model.UpdateMediaItemTagsRequest
import sport.mojo.android.api.model.UpdateMediaItemTagsResponseDto

interface FanZoneService {
    /**
     * The path fanzone/event/{eventId}/upload is shared by three calls that differ only by verb.
     * POST creates uploads in bulk, PUT processes an upload, and this DELETE aborts the upload
     * named by the mediaUploadId query parameter, which Retrofit URL-encodes.
     */
    @DELETE("fanzone/event/{eventId}/upload")
    suspend fun abortFanZoneMediaUploadAsync(
        @Path("eventId") eventId: Long,
        @Query("mediaUploadId") mediaUploadId: String
    ): Response<AbortFanZoneMediaUploadResponseDto>

    /**
     * This call carries no path ids, unlike copyMediaToTimelineAsync, which puts the media item id
     * in the path.
     */
    @POST("fanzone/media/copy_to_timeline")
    suspend fun bulkCopyMediaToTimelineAsync(
        @Body bulkCopyMediaToTimelineRequest: BulkCopyMediaToTimelineRequest
    ): Response<BulkCopyMediaToTimelineResponseDto>

    @POST("fanzone/event/{eventId}/upload")
    suspend fun bulkCreateFanZoneMediaUploadsAsync(
        @Path("eventId") eventId: Long,
        @Body bulkCreateFanZoneMediaUploadsRequest: BulkCreateFanZoneMediaUploadsRequest
    ): Response<BulkCreateFanZoneMediaUploadsResponseDto>

    /**
     * Retrofit repeats a list query parameter once per element. For example, eventIds of [3, 7]
     * yields eventIds=3&eventIds=7, and an empty list adds no parameter at all.
     */
    @GET("fanzone/list_metadata")
    suspend fun bulkGetFanZoneMetadataAsync(@Query("eventIds") eventIds: List<Long>): Response<BulkGetFanZoneMetadataResponseDto>

    /**
     * Retrofit percent-encodes String media ids placed in the path, including any slash, so each
     * id stays a single path segment.
     */
    @POST("fanzone/media/{mediaItemId}/copy_to_timeline")
    suspend fun copyMediaToTimelineAsync(
        @Path("mediaItemId") mediaItemId: String,
        @Body copyMediaToTimelineRequest: CopyMediaToTimelineRequest
    ): Response<CopyMediaToTimelineResponseDto>

    /**
     * As with event deletion, removing a media item is a PUT to a /delete sub-path rather than an
     * HTTP DELETE, and this call sends no body.
     */
    @PUT("fanzone/media/{mediaItemId}/delete")
    suspend fun deleteFanZoneMediaItemAsync(@Path("mediaItemId") mediaItemId: String): Response<DeleteFanZoneMediaItemResponseDto>

    @GET("fanzone/media/course/{courseId}")
    suspend fun getCourseMediaGalleryAsync(@Path("courseId") courseId: Long): Response<GetCourseMediaGalleryResponseDto>

    /**
     * The v1 and v2 gallery calls for courses and events differ only by the /v2/ segment and their
     * response types.
     */
    @GET("fanzone/media/v2/course/{courseId}")
    suspend fun getCourseMediaGalleryV2Async(@Path("courseId") courseId: Long): Response<GetCourseMediaGalleryV2ResponseDto>

    @GET("fanzone/media/event/{eventId}")
    suspend fun getEventMediaGalleryAsync(@Path("eventId") eventId: Long): Response<GetEventMediaGalleryResponseDto>

    @GET("fanzone/media/v2/event/{eventId}")
    suspend fun getEventMediaGalleryV2Async(@Path("eventId") eventId: Long): Response<GetEventMediaGalleryV2ResponseDto>

    /**
     * A null requestContext, the default, leaves the query parameter out of the URL. Otherwise
     * Retrofit turns the value into a string through its converters, falling back to toString.
     */
    @GET("fanzone/media/{mediaItemId}")
    suspend fun getFanZoneMediaItemAsync(
        @Path("mediaItemId") mediaItemId: String,
        @Query("requestContext") requestContext: MediaItemRequestContext? = null
    ): Response<GetFanZoneMediaItemResponseDto>

    @GET("fanzone/event/{eventId}")
    suspend fun getFanZoneMetadataAsync(@Path("eventId") eventId: Long): Response<GetFanZoneMetadataResponseDto>

    @GET("fanzone/event/{eventId}/settings")
    suspend fun getFanZoneSettingsAsync(@Path("eventId") eventId: Long): Response<GetFanZoneSettingsResponseDto>

    /**
     * Full and lite metadata for one event come from the event path and its /lite sub-path, with
     * separate response types. bulkGetFanZoneMetadataAsync covers several events in one request.
     */
    @GET("fanzone/event/{eventId}/lite")
    suspend fun getLiteFanZoneMetadataAsync(@Path("eventId") eventId: Long): Response<GetLiteFanZoneMetadataResponseDto>

    @GET("fanzone/course/{courseId}/live")
    suspend fun getLiveEventsForCourseAsync(@Path("courseId") courseId: Long): Response<GetLiveEventsForCourseResponseDto>

    @GET("fanzone/media/event/{eventId}/tag_metadata")
    suspend fun getTagMediaMetadataAsync(@Path("eventId") eventId: Long): Response<GetTagMediaMetadataResponseDto>

    /**
     * Tag metadata can be read per event or per media item. Both calls return
     * GetTagMediaMetadataResponseDto and differ only by path prefix and id type: Long for events,
     * String for media.
     */
    @GET("fanzone/media/{mediaId}/tag_metadata")
    suspend fun getTagMediaMetadataByMediaAsync(@Path("mediaId") mediaId: String): Response<GetTagMediaMetadataResponseDto>

    /**
     * This sends a single GET per call, so any repeated polling is up to the caller.
     */
    @GET("fanzone/media/course/{courseId}/pending_media")
    suspend fun pollPendingMediaAsync(@Path("courseId") courseId: Long): Response<PollPendingMediaResponseDto>

    @PUT("fanzone/event/{eventId}/upload")
    suspend fun processFanZoneMediaUploadAsync(
        @Path("eventId") eventId: Long,
        @Body processFanZoneMediaUploadRequest: ProcessFanZoneMediaUploadRequest
    ): Response<ProcessFanZoneMediaUploadResponseDto>

    /**
     * This is the only call with no event, course or media id in its path; everything it sends
     * travels in the body.
     */
    @POST("fanzone/user/activitytoken")
    suspend fun updateActivityTokenAsync(
        @Body updateActivityTokenRequest: UpdateActivityTokenRequest
    ): Response<UpdateActivityTokenResponseDto>

    /**
     * Fan zone fields and fan zone settings are updated by separate PUTs. This one targets the
     * event path, and updateFanZoneSettingsAsync targets its /settings sub-path.
     */
    @PUT("fanzone/event/{eventId}")
    suspend fun updateFanZoneAsync(
        @Path("eventId") eventId: Long,
        @Body updateFanZoneRequest: UpdateFanZoneRequest
    ): Response<UpdateFanZoneResponseDto>

    @PUT("fanzone/media/{mediaItemId}")
    suspend fun updateFanZoneMediaItemAsync(
        @Path("mediaItemId") mediaItemId: String,
        @Body updateFanZoneMediaItemRequest: UpdateFanZoneMediaItemRequest
    ): Response<UpdateFanZoneMediaItemResponseDto>

    @PUT("fanzone/event/{eventId}/settings")
    suspend fun updateFanZoneSettingsAsync(
        @Path("eventId") eventId: Long,
        @Body updateFanZoneSettingsRequest: UpdateFanZoneSettingsRequest
    ): Response<UpdateFanZoneSettingsResponseDto>

    /**
     * Tags are updated through their own /tags sub-path, separate from
     * updateFanZoneMediaItemAsync's PUT on the item itself.
     */
    @PUT("fanzone/media/{mediaItemId}/tags")
    suspend fun updateMediaItemTagsAsync(
        @Path("mediaItemId") mediaItemId: String,
        @Body updateMediaItemTagsRequest: UpdateMediaItemTagsRequest
    ): Response<UpdateMediaItemTagsResponseDto>
}
