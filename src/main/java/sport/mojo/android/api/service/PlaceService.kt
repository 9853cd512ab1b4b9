package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import sport.mojo.android.api.model.CreatePlaceRequest
import sport.mojo.android.api.model.CreatePlaceResponseDto
import sport.mojo.android.api.model.DeletePlaceRequest
import sport.mojo.android.api.model.DeletePlaceResponseDto
import sport.mojo.android.api.model.GetPlacesResponseDto
import sport.mojo.android.api.model.UpdatePlaceRequest
import sport.mojo.android.api.model.UpdatePlaceResponseDto

/**
 * Deleting a place is a PUT to place/{placeId}/delete that carries a DeletePlaceRequest body, not
 * an HTTP DELETE, so it can send data. Create and list share the place path and differ only by
 * verb. courseId is a required query parameter, so it is always sent. Error statuses come back
 * inside Response.
 */
@Suppress("AutoBoxing", "PropertyName", "UnusedVariable") // Auto generated
interface PlaceService {
    /**
     * Create a place
     *
     * @param createPlaceRequest
     * @return [CreatePlaceResponseDto]
     */
    @POST("place")
    suspend fun createPlaceAsync(@Body createPlaceRequest: CreatePlaceRequest): Response<CreatePlaceResponseDto>

    /**
     * Delete a place
     *
     * @param placeId
     * @param deletePlaceRequest
     * @return [DeletePlaceResponseDto]
     */
    @PUT("place/{placeId}/delete")
    suspend fun deletePlaceAsync(@Path("placeId") placeId: Long, @Body deletePlaceRequest: DeletePlaceRequest): Response<DeletePlaceResponseDto>

    /**
     * Get places for a course
     *
     * @param courseId
     * @return [GetPlacesResponseDto]
     */
    @GET("place")
    suspend fun getPlacesAsync(@Query("courseId") courseId: Long): Response<GetPlacesResponseDto>

    /**
     * Update a place
     *
     * @param placeId
     * @param updatePlaceRequest
     * @return [UpdatePlaceResponseDto]
     */
    @PUT("place/{placeId}")
    suspend fun updatePlaceAsync(@Path("placeId") placeId: Long, @Body updatePlaceRequest: UpdatePlaceRequest): Response<UpdatePlaceResponseDto>

}
