/*
 * Declares Retrofit suspend calls for a course's curriculum: reading materials, blocking and
 * unblocking them, and managing notes attached to a material. Every route is nested under the
 * course id, and material and note ids add further path segments. Each call returns a Retrofit
 * Response, so HTTP error codes reach the caller inside that Response rather than being thrown.
 */
package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.api.model.MaterialNoteAddRequest
import sport.mojo.android.api.model.MaterialNoteDto
import sport.mojo.android.api.model.MaterialNoteUpdateRequest

interface CurriculumService {
    
    /**
     * This POST and the DELETE in unblockedIdAsync share one path, so only the HTTP method decides
     * between blocking and unblocking.
     */
    @POST("course/{courseId}/curriculum/{materialId}/block")
    suspend fun blockedIdAsync(@Path("courseId") courseId: Long, @Path("materialId") materialId: Long): Response<Unit>

    @POST("course/{courseId}/curriculum/{materialId}/note")
    suspend fun createNoteAsync(@Path("courseId") courseId: Long, @Path("materialId") materialId: Long, @Body materialNoteAddRequest: MaterialNoteAddRequest): Response<MaterialNoteDto>

    @DELETE("course/{courseId}/curriculum/{materialId}/note/{materialNoteId}")
    suspend fun deleteNoteAsync(@Path("courseId") courseId: Long, @Path("materialId") materialId: Long, @Path("materialNoteId") materialNoteId: Long): Response<Unit>

    /**
     * Returns just the blocked material ids as a set, while getBlockedMaterialsAsync returns the
     * full material objects.
     */
    @GET("course/{courseId}/curriculum/blocked")
    suspend fun getBlockedIdsAsync(@Path("courseId") courseId: Long): Response<Set<Long>>

    @GET("course/{courseId}/curriculum/blocked/materials")
    suspend fun getBlockedMaterialsAsync(@Path("courseId") courseId: Long): Response<List<MaterialDto>>

    /**
     * Response<Unit> discards any body, so callers only learn the HTTP status from this call.
     */
    @GET("course/{courseId}/curriculum")
    suspend fun getCurriculumAsync(@Path("courseId") courseId: Long): Response<Unit>

    @GET("course/{courseId}/curriculum/{materialId}")
    suspend fun getMaterialAsync(@Path("courseId") courseId: Long, @Path("materialId") materialId: Long): Response<MaterialDto>

    /**
     * Covers notes for the whole course; getNotesAsync narrows them to one material.
     */
    @GET("course/{courseId}/curriculum/notes")
    suspend fun getMaterialNotesAsync(@Path("courseId") courseId: Long): Response<List<MaterialNoteDto>>

    @GET("course/{courseId}/curriculum/{materialId}/notes")
    suspend fun getNotesAsync(@Path("courseId") courseId: Long, @Path("materialId") materialId: Long): Response<List<MaterialNoteDto>>

    @DELETE("course/{courseId}/curriculum/{materialId}/block")
    suspend fun unblockedIdAsync(@Path("courseId") courseId: Long, @Path("materialId") materialId: Long): Response<Unit>

    /**
     * Update and delete both need all three ids, which is the createNoteAsync route plus the note
     * id.
     */
    @PUT("course/{courseId}/curriculum/{materialId}/note/{materialNoteId}")
    suspend fun updateNoteAsync(@Path("courseId") courseId: Long, @Path("materialId") materialId: Long, @Path("materialNoteId") materialNoteId: Long, @Body materialNoteUpdateRequest: MaterialNoteUpdateRequest): Response<MaterialNoteDto>

}
