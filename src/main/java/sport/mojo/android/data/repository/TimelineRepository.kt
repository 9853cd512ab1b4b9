/*
 * Contract for two timeline calls. Each returns a Flow of DataResult, so callers observe progress
 * and outcome instead of receiving a value directly.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow

import sport.mojo.android.api.model.ReviewPendingMediaRequest
import sport.mojo.android.api.model.ReviewPendingMediaResponseDto
import sport.mojo.android.api.model.UpdateTimelineEventV1Request
import sport.mojo.android.api.model.UpdateTimelineEventV1ResponseDto
import sport.mojo.android.data.DataResult

interface TimelineRepository {

    fun updateTimelineEventV1(
        kidId: Long,
        eventId: Long,
        updateTimelineEventV1Request: UpdateTimelineEventV1Request,
    ): Flow<DataResult<UpdateTimelineEventV1ResponseDto>>

    /**
     * Identifies the media by a String id, while the kid and course ids are Long.
     */
    fun reviewPendingMediaAsync(
        kidId: Long,
        courseId: Long,
        eventMediaId: String,
        reviewPendingMediaRequest: ReviewPendingMediaRequest,
    ): Flow<DataResult<ReviewPendingMediaResponseDto>>
}
