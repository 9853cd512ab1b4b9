/*
 * Declares place operations as Flows of DataResult: listing the places of a course by its id,
 * creating, updating and deleting. Update and delete take the place id separately from their
 * request objects, while create carries all of its input in the request.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow

import sport.mojo.android.api.model.CreatePlaceRequest
import sport.mojo.android.api.model.CreatePlaceResponseDto
import sport.mojo.android.api.model.DeletePlaceRequest
import sport.mojo.android.api.model.DeletePlaceResponseDto
import sport.mojo.android.api.model.GetPlacesResponseDto
import sport.mojo.android.api.model.UpdatePlaceRequest
import sport.mojo.android.api.model.UpdatePlaceResponseDto
import sport.mojo.android.data.DataResult

interface PlaceRepository {

    fun getPlaces(courseId: Long): Flow<DataResult<GetPlacesResponseDto>>

    fun createPlace(createPlaceRequest: CreatePlaceRequest): Flow<DataResult<CreatePlaceResponseDto>>

    fun updatePlace(placeId: Long, updatePlaceRequest: UpdatePlaceRequest): Flow<DataResult<UpdatePlaceResponseDto>>

    fun deletePlace(placeId: Long, deletePlaceRequest: DeletePlaceRequest): Flow<DataResult<DeletePlaceResponseDto>>
}
