/*
 * Wraps each place call to the service (create, delete, list by course, update) in a cold Flow
 * that emits InProgress and then one Success carrying the response body or one Error built by
 * errorUtils. Exceptions raised inside a flow are caught by its catch operator and turned into the
 * same Error result, so collectors get a final DataResult rather than a thrown exception. No
 * request is sent until the flow is collected, and each collection sends a new request.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import sport.mojo.android.api.model.CreatePlaceRequest
import sport.mojo.android.api.model.CreatePlaceResponseDto
import sport.mojo.android.api.model.DeletePlaceRequest
import sport.mojo.android.api.model.DeletePlaceResponseDto
import sport.mojo.android.api.model.GetPlacesResponseDto
import sport.mojo.android.api.model.UpdatePlaceRequest
import sport.mojo.android.api.model.UpdatePlaceResponseDto
import sport.mojo.android.api.service.PlaceService
import sport.mojo.android.data.DataResult
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber

/**
 * The sign-out manager goes only to BaseRepository; this class keeps just the error helper and the
 * service.
 */
class PlaceRepositoryImpl(
    signOutManager: SignOutManager,
    private val errorUtils: ErrorUtils,
    private val placeService: PlaceService,
) :
    BaseRepository(signOutManager), PlaceRepository {

    /**
     * Empty because this repository keeps no cached places or other state between calls.
     */
    override suspend fun clear() {}

    override fun createPlace(
        createPlaceRequest: CreatePlaceRequest,
    ): Flow<DataResult<CreatePlaceResponseDto>> = flow {
        // Emitted before the request so a collector can show progress even when the call then
        // fails.
        emit(DataResult.InProgress)
        val response = placeService.createPlaceAsync(createPlaceRequest)
        if (response.isSuccessful) {
            Timber.d("Successfully created place.")
            // A successful response with a null body makes !! throw a NullPointerException, which
            // the catch below converts into an Error result.
            emit(DataResult.Success(response.body()!!))
        } else {
            // Non-success statuses do not throw, so the error is built from the response here
            // rather than from a throwable in catch.
            val error = errorUtils.createMojoError(response)
            Timber.e("Error creating place: $error")
            emit(DataResult.Error(error))
        }
    }.catch { throwable ->
        val error = errorUtils.createMojoError(throwable)
        // The catch handles exceptions from the flow block above, not from the collector; after it
        // emits Error the flow completes normally.
        Timber.e(throwable, "Error creating place:")
        emit(DataResult.Error(error))
    }

    override fun deletePlace(
        placeId: Long,
        deletePlaceRequest: DeletePlaceRequest,
    ): Flow<DataResult<DeletePlaceResponseDto>> = flow {
        emit(DataResult.InProgress)
        // The request body is sent along with the id of the place it applies to.
        val response = placeService.deletePlaceAsync(placeId, deletePlaceRequest)
        if (response.isSuccessful) {
            Timber.d("Successfully deleted place.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error deleting place: $error")
            emit(DataResult.Error(error))
        }
    }.catch { throwable ->
        val error = errorUtils.createMojoError(throwable)
        Timber.e(throwable, "Error deleting place:")
        emit(DataResult.Error(error))
    }

    override fun getPlaces(courseId: Long): Flow<DataResult<GetPlacesResponseDto>> = flow {
        emit(DataResult.InProgress)
        // Places are listed per course, so courseId is passed to the service unchanged.
        val response = placeService.getPlacesAsync(courseId)
        if (response.isSuccessful) {
            Timber.d("Successfully fetched places.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching places: $error")
            emit(DataResult.Error(error))
        }
    }.catch { throwable ->
        val error = errorUtils.createMojoError(throwable)
        Timber.e(throwable, "Error fetching places:")
        emit(DataResult.Error(error))
    }

    override fun updatePlace(
        placeId: Long,
        updatePlaceRequest: UpdatePlaceRequest,
    ): Flow<DataResult<UpdatePlaceResponseDto>> = flow {
        emit(DataResult.InProgress)
        val response = placeService.updatePlaceAsync(placeId, updatePlaceRequest)
        if (response.isSuccessful) {
            Timber.d("Successfully updated place.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error updating place: $error")
            emit(DataResult.Error(error))
        }
    }.catch { throwable ->
        val error = errorUtils.createMojoError(throwable)
        // Same handling as the other methods: the error is logged with its stack trace and
        // delivered as a value instead of being rethrown.
        Timber.e(throwable, "Error updating place:")
        emit(DataResult.Error(error))
    }
}
