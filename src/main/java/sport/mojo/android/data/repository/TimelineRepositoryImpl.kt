/*
 * Wraps TimelineService calls in cold Flows of DataResult, one per operation, and both follow the
 * same sequence: emit InProgress, make the service call, then emit Success with the body or Error
 * built by ErrorUtils from the response. Nothing runs until a collector subscribes, and each new
 * collection repeats the request. Exceptions from the call or from unwrapping the body become
 * Error through catch, so the flow completes normally.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import sport.mojo.android.api.model.ReviewPendingMediaRequest
import sport.mojo.android.api.model.ReviewPendingMediaResponseDto
import sport.mojo.android.api.model.UpdateTimelineEventV1Request
import sport.mojo.android.api.model.UpdateTimelineEventV1ResponseDto
import sport.mojo.android.api.service.TimelineService
import sport.mojo.android.data.DataResult
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.util.error.ErrorUtils

import timber.log.Timber

class TimelineRepositoryImpl(
    signOutManager: SignOutManager,
    private val errorUtils: ErrorUtils,
    private val timelineService: TimelineService,
) : BaseRepository(signOutManager), TimelineRepository {

    override suspend fun clear() {
    }

    override fun updateTimelineEventV1(
        kidId: Long,
        eventId: Long,
        updateTimelineEventV1Request: UpdateTimelineEventV1Request,
    ): Flow<DataResult<UpdateTimelineEventV1ResponseDto>> =
        flow {
            // Emitted before the request so collectors can show loading; on a thrown failure they
            // see InProgress followed by Error.
            emit(DataResult.InProgress)

            val response = timelineService.updateTimelineEventV1Async(
                kidId,
                eventId,
                updateTimelineEventV1Request,
            )
            if (response.isSuccessful) {
                Timber.d("Successfully updated timeline event.")
                // The body is unwrapped with !!, so a success with no body throws and ends up
                // reported as Error by the catch below.
                emit(DataResult.Success(response.body()!!))
            } else {
                val mojoError = errorUtils.createMojoError(response)
                Timber.e("Error updating timeline event: $mojoError")
                emit(DataResult.Error(mojoError))
            }
        }.catch { t ->
            val mojoError = errorUtils.createMojoError(t)
            // This catch only sees exceptions from the flow block above, not ones thrown by the
            // collector's own code.
            Timber.e(t, "Error updating timeline event:")
            emit(DataResult.Error(mojoError))
        }

    override fun reviewPendingMediaAsync(
        kidId: Long,
        courseId: Long,
        eventMediaId: String,
        reviewPendingMediaRequest: ReviewPendingMediaRequest,
    ): Flow<DataResult<ReviewPendingMediaResponseDto>> =
        flow {
            // Same sequence as the update flow; the arguments pass to the service unchanged and in
            // order.
            emit(DataResult.InProgress)

            val response = timelineService.reviewPendingMediaAsync(
                kidId,
                courseId,
                eventMediaId,
                reviewPendingMediaRequest,
            )
            if (response.isSuccessful) {
                Timber.d("Successfully reviewed pending media.")
                emit(DataResult.Success(response.body()!!))
            } else {
                val mojoError = errorUtils.createMojoError(response)
                Timber.e("Error reviewing pending media: $mojoError")
                emit(DataResult.Error(mojoError))
            }
        }.catch { t ->
            val mojoError = errorUtils.createMojoError(t)
            Timber.e(t, "Error reviewing pending media:")
            emit(DataResult.Error(mojoError))
        }
}
