/*
 * Declares the Retrofit calls for a subject's version-two curriculum. They read the full
 * curriculum, the at-home curriculum and one at-home item, and create or update Ugc materials.
 * Each method suspends and returns the raw Response, so a non-2xx status arrives as a value the
 * caller must check with isSuccessful. Transport failures are thrown instead. Paths are relative
 * and resolve against the Retrofit base URL.
 */
package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import sport.mojo.android.api.model.AtHomeCurriculumGetResponse
import sport.mojo.android.api.model.AtHomeMaterialDto
import sport.mojo.android.api.model.CreateUgcMaterialRequest
import sport.mojo.android.api.model.CurriculumGetResponse
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.api.model.UpdateUgcMaterialRequest

interface CurriculumV2Service {
    @POST("subject/{subjectId}/curriculumv2/material")
    suspend fun createUgcMaterialAsync(
        @Path("subjectId") subjectId: Int,
        @Body createUgcMaterialRequest: CreateUgcMaterialRequest? = null
    ): Response<MaterialDto>

    @GET("subject/{subjectId}/curriculumv2/athome/{materialId}")
    suspend fun getAtHomeActivityAsync(
        @Path("subjectId") subjectId: Int,
        @Path("materialId") materialId: Long
    ): Response<AtHomeMaterialDto>

    @GET("subject/{subjectId}/curriculumv2/athome")
    suspend fun getAtHomeCurriculumAsync(
        @Path("subjectId") subjectId: Int
    ): Response<AtHomeCurriculumGetResponse>

    @GET("subject/{subjectId}/curriculumv2")
    suspend fun getCurriculumAsyncV2(@Path("subjectId") subjectId: Int): Response<CurriculumGetResponse>

    /**
     * Retrofit binds path values by name, so materialId coming first here does not change the URL.
     * Positional callers must still pass the material id (a Long) before the subject id (an Int).
     */
    @PUT("subject/{subjectId}/curriculumv2/material/{materialId}")
    suspend fun updateUgcMaterialAsync(
        @Path("materialId") materialId: Long,
        @Path("subjectId") subjectId: Int,
        @Body updateUgcMaterialRequest: UpdateUgcMaterialRequest? = null
    ): Response<MaterialDto>
}
