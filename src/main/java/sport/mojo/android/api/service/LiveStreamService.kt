package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import sport.mojo.android.api.model.ClipLiveStreamRequest
import sport.mojo.android.api.model.ClipLiveStreamResponseDto
import sport.mojo.android.api.model.CreateLiveStreamRequest
import sport.mojo.android.api.model.CreateLiveStreamResponseDto
import sport.mojo.android.api.model.EndLiveStreamResponseDto
import sport.mojo.android.api.model.GetInProgressLiveStreamResponseDto
import sport.mojo.android.api.model.GetInProgressLiveStreamsResponseDto
import sport.mojo.android.api.model.GetLiveStreamConfigResponseDto

/**
 * Live stream ids are Strings while event ids are Longs, so passing one for the other fails to
 * compile. Retrofit URL-encodes a String path value, so a slash inside liveStreamId stays within
 * one segment instead of adding path levels. Segment order separates the routes:
 * livestream/live/{liveStreamId} fetches one stream, while livestream/event/{eventId}/live lists
 * those for an event. Ending a stream is a PUT, not a DELETE. Error statuses come back inside
 * Response rather than being thrown.
 */
@Suppress("AutoBoxing", "PropertyName", "UnusedVariable") // Auto generated
interface LiveStreamService {
    /**
     * Creates a clip from the parent livestream
     *
     * @param liveStreamId Id of the livestream to clip from
     * @param clipLiveStreamRequest
     * @return [ClipLiveStreamResponseDto]
     */
    @POST("livestream/{liveStreamId}/clip")
    suspend fun clipLiveStreamAsync(@Path("liveStreamId") liveStreamId: String, @Body clipLiveStreamRequest: ClipLiveStreamRequest): Response<ClipLiveStreamResponseDto>

    /**
     * Creates a live stream for the event
     *
     * @param eventId Id of event to create the livestream for
     * @param createLiveStreamRequest
     * @return [CreateLiveStreamResponseDto]
     */
    @POST("livestream/event/{eventId}")
    suspend fun createLiveStreamAsync(@Path("eventId") eventId: Long, @Body createLiveStreamRequest: CreateLiveStreamRequest): Response<CreateLiveStreamResponseDto>

    /**
     * Stops the current live stream
     *
     * @param liveStreamId Id of the livestream to end
     * @return [EndLiveStreamResponseDto]
     */
    @PUT("livestream/{liveStreamId}/end")
    suspend fun endLiveStreamAsync(@Path("liveStreamId") liveStreamId: String): Response<EndLiveStreamResponseDto>

    /**
     * Returns the requested livestream if it is currently live
     *
     * @param liveStreamId Id of the livestream to return
     * @return [GetInProgressLiveStreamResponseDto]
     */
    @GET("livestream/live/{liveStreamId}")
    suspend fun getInProgressLiveStreamAsync(@Path("liveStreamId") liveStreamId: String): Response<GetInProgressLiveStreamResponseDto>

    /**
     * Returns any active live stream for the specified event.
     *
     * @param eventId Id of event to check for a livestream
     * @return [GetInProgressLiveStreamsResponseDto]
     */
    @GET("livestream/event/{eventId}/live")
    suspend fun getInProgressLiveStreamsAsync(@Path("eventId") eventId: Long): Response<GetInProgressLiveStreamsResponseDto>

    /**
     * Returns the live stream config for the event
     *
     * @param eventId
     * @return [GetLiveStreamConfigResponseDto]
     */
    @GET("livestream/event/{eventId}/config")
    suspend fun getLiveStreamConfigAsync(@Path("eventId") eventId: Long): Response<GetLiveStreamConfigResponseDto>

}
