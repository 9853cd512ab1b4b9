/*
 * Declares the live stream operations of the data layer: creating a stream for an event, fetching
 * an event's stream config, reading an in-progress stream, clipping a stream and ending it. Each
 * operation returns a Flow of DataResult wrapping its matching response DTO.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow

import sport.mojo.android.api.model.ClipLiveStreamRequest
import sport.mojo.android.api.model.ClipLiveStreamResponseDto
import sport.mojo.android.api.model.CreateLiveStreamRequest
import sport.mojo.android.api.model.CreateLiveStreamResponseDto
import sport.mojo.android.api.model.EndLiveStreamResponseDto
import sport.mojo.android.api.model.GetInProgressLiveStreamResponseDto
import sport.mojo.android.api.model.GetLiveStreamConfigResponseDto
import sport.mojo.android.data.DataResult

interface LiveStreamRepository {
    fun clipLiveStream(
        liveStreamId: String,
        clipLiveStreamRequest: ClipLiveStreamRequest
    ): Flow<DataResult<ClipLiveStreamResponseDto>>

    /**
     * Creation and config lookup take a Long event id. The other operations refer to the stream by
     * its String id.
     */
    fun createLiveStream(
        eventId: Long,
        createLiveStreamRequest: CreateLiveStreamRequest
    ): Flow<DataResult<CreateLiveStreamResponseDto>>

    fun endLiveStream(liveStreamId: String): Flow<DataResult<EndLiveStreamResponseDto>>

    fun getInProgressLiveStream(
        liveStreamId: String
    ): Flow<DataResult<GetInProgressLiveStreamResponseDto>>

    fun getLiveStreamConfig(
        eventId: Long
    ): Flow<DataResult<GetLiveStreamConfigResponseDto>>
}
