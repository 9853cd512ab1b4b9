/*
 * Wraps each fan-zone service call in a cold flow of DataResult values. Collectors first get
 * InProgress, then either Success holding the response body or Error built by errorUtils. An error
 * comes from one of two places: an unsuccessful response, or an exception raised by the request or
 * by unwrapping the body, which the trailing catch turns into Error. All four fetch and update
 * methods follow this same shape, and clear does nothing.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import sport.mojo.android.api.model.BulkGetFanZoneMetadataResponseDto
import sport.mojo.android.api.model.GetCourseMediaGalleryV2ResponseDto
import sport.mojo.android.api.model.GetLiteFanZoneMetadataResponseDto
import sport.mojo.android.api.model.UpdateFanZoneRequest
import sport.mojo.android.api.model.UpdateFanZoneResponseDto
import sport.mojo.android.api.service.FanZoneService
import sport.mojo.android.data.DataResult
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber

/**
 * signOutManager is only handed on to BaseRepository; errorUtils maps both failed responses and
 * thrown exceptions to the single error type used in DataResult.Error.
 */
class FanZoneRepositoryImpl(
    signOutManager: SignOutManager,
    private val errorUtils: ErrorUtils,
    private val fanZoneService: FanZoneService,
): BaseRepository(signOutManager), FanZoneRepository {
    /**
     * Nothing is requested until the flow is collected, and each new collection sends a fresh
     * request.
     */
    override fun getLiteFanZoneMetadata(eventId: Long): Flow<DataResult<GetLiteFanZoneMetadataResponseDto>> {
        return flow {
            // Emitted before the suspend call so a collector can show loading while the request
            // runs.
            emit(DataResult.InProgress)
            val response = fanZoneService.getLiteFanZoneMetadataAsync(
                eventId,
            )
            when (response.isSuccessful) {
                true -> {
                    Timber.d("Successfully fetched FanZone metadata.")
                    // If a successful response has a null body, the `!!` throws here, and the
                    // catch below emits Error instead of Success.
                    emit(DataResult.Success(response.body()!!))
                }
                false -> {
                    // Here the error is built from the response itself; the catch block below
                    // builds it from a Throwable instead.
                    val mojoError = errorUtils.createMojoError(response)
                    Timber.e("Error fetching FanZone metadata: $mojoError")
                    emit(DataResult.Error(mojoError))
                }
            }
        }.catch {
            // catch only sees exceptions from upstream, meaning the service call and the body
            // unwrapping. A failing request therefore reaches collectors as InProgress followed by
            // Error, not as a thrown exception.
            val mojoError = errorUtils.createMojoError(it)
            Timber.e(it, "Error fetching FanZone metadata:")
            emit(DataResult.Error(mojoError))
        }
    }
    /**
     * Same InProgress-then-result sequence as getLiteFanZoneMetadata, but all eventIds go to the
     * service in one request; the list is passed through unchanged, even when it is empty.
     */
    override fun bulkGetFanZoneMetadata(
        eventIds: List<Long>,
    ): Flow<DataResult<BulkGetFanZoneMetadataResponseDto>> {
        return flow {
            emit(DataResult.InProgress)
            val response = fanZoneService.bulkGetFanZoneMetadataAsync(
                eventIds,
            )
            when (response.isSuccessful) {
                true -> {
                    // This message is identical to the single-event fetch, so the logs alone do
                    // not show which of the two calls succeeded.
                    Timber.d("Successfully fetched FanZone metadata.")
                    emit(DataResult.Success(response.body()!!))
                }
                false -> {
                    val mojoError = errorUtils.createMojoError(response)
                    Timber.e("Error fetching FanZone metadata: $mojoError")
                    emit(DataResult.Error(mojoError))
                }
            }
        }.catch {
            val mojoError = errorUtils.createMojoError(it)
            Timber.e(it, "Error fetching FanZone metadata:")
            emit(DataResult.Error(mojoError))
        }
    }

    /**
     * Sends updateFanZoneRequest for eventId and emits the service's response body as Success;
     * error handling matches the fetch methods.
     */
    override fun updateFanZone(
        eventId: Long,
        updateFanZoneRequest: UpdateFanZoneRequest,
    ): Flow<DataResult<UpdateFanZoneResponseDto>> {
        return flow {
            emit(DataResult.InProgress)
            val response = fanZoneService.updateFanZoneAsync(
                eventId,
                updateFanZoneRequest,
            )
            when (response.isSuccessful) {
                true -> {
                    Timber.d("Successfully updated FanZone.")
                    emit(DataResult.Success(response.body()!!))
                }
                false -> {
                    val mojoError = errorUtils.createMojoError(response)
                    Timber.e("Error updating FanZone: $mojoError")
                    emit(DataResult.Error(mojoError))
                }
            }
        }.catch {
            val mojoError = errorUtils.createMojoError(it)
            Timber.e(it, "Error updating FanZone:")
            emit(DataResult.Error(mojoError))
        }
    }

    /**
     * Keyed by courseId rather than an event id, but it follows the same InProgress, Success or
     * Error sequence.
     */
    override fun getCourseMediaGalleryV2(courseId: Long): Flow<DataResult<GetCourseMediaGalleryV2ResponseDto>> {
        return flow {
            emit(DataResult.InProgress)
            val response = fanZoneService.getCourseMediaGalleryV2Async(courseId)
            when(response.isSuccessful){
                true ->{
                    Timber.d("Successfully fetched course media gallery.")
                    emit(DataResult.Success(response.body()!!))
                }
                false -> {
                    val mojoError = errorUtils.createMojoError(response)
                    Timber.e("Error fetching course media gallery: $mojoError")
                    emit(DataResult.Error(mojoError))
                }
            }
        }.catch {
            val mojoError = errorUtils.createMojoError(it)
            Timber.e(it, "Error fetching course media gallery:")
            emit(DataResult.Error(mojoError))
        }
    }

    /**
     * The repository keeps no cached state of its own, so clearing has nothing to release and the
     * body is empty.
     */
    override suspend fun clear() {

    }
}
