/*
 * Declares Retrofit calls for curriculum items addressed by their own Long ids rather than by
 * subject. They fetch a material or a public lesson template and set the saved state of either.
 * Both save calls are POSTs to a /save sub-path, each with its own request and response types. As
 * in the other services, each call returns the raw Response, so HTTP errors reach the caller as
 * values rather than exceptions.
 */
package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import sport.mojo.android.api.model.LessonTemplateDto
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.api.model.UpdateMaterialSavedStateRequest
import sport.mojo.android.api.model.UpdateMaterialSavedStateResponse
import sport.mojo.android.api.model.UpdateTemplateSavedStateRequest
import sport.mojo.android.api.model.UpdateTemplateSavedStateResponse

interface CurriculumV3Service {
    @GET("curriculum/material/{materialId}")
    suspend fun getMaterialDtoAsync(@Path("materialId") materialId: Long): Response<MaterialDto>

    @GET("curriculum/lessontemplate/{lessonTemplateId}")
    suspend fun getPublicLessonTemplateAsync(@Path("lessonTemplateId") lessonTemplateId: Long): Response<LessonTemplateDto>

    @POST("curriculum/lessontemplate/{lessonTemplateId}/save")
    suspend fun updateLessonTemplateBookmarkAsync(
        @Path("lessonTemplateId") lessonTemplateId: Long,
        @Body updateTemplateSavedStateRequest: UpdateTemplateSavedStateRequest
    ): Response<UpdateTemplateSavedStateResponse>

    @POST("curriculum/material/{materialId}/save")
    suspend fun updateMaterialBookmarkAsync(
        @Path("materialId") materialId: Long,
        @Body updateMaterialSavedStateRequest: UpdateMaterialSavedStateRequest
    ): Response<UpdateMaterialSavedStateResponse>
}
