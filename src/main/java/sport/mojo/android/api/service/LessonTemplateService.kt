package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

import sport.mojo.android.api.model.LessonTemplateBookmarksDto
import sport.mojo.android.api.model.LessonTemplateDto
import sport.mojo.android.api.model.LessonTemplateGalleryDto

/**
 * All three calls share the prefix course/{courseId}/curriculum/lessontemplate. The literal
 * segment saved sits where a lessonTemplateId would go, but a Long id can never render as that
 * word. Error statuses come back inside Response rather than being thrown.
 */
@Suppress("AutoBoxing", "PropertyName", "UnusedVariable") // Auto generated
interface LessonTemplateService {
    /**
     * Returns the bookmarked lesson templates
     *
     * @param courseId
     * @return [LessonTemplateBookmarksDto]
     */
    @GET("course/{courseId}/curriculum/lessontemplate/saved")
    suspend fun getBookmarkedLessonTemplatesAsync(@Path("courseId") courseId: Long): Response<LessonTemplateBookmarksDto>

    /**
     * Returns a lesson template
     *
     * @param courseId
     * @param lessonTemplateId
     * @return [LessonTemplateDto]
     */
    @GET("course/{courseId}/curriculum/lessontemplate/{lessonTemplateId}")
    suspend fun getLessonTemplateAsync(@Path("courseId") courseId: Long, @Path("lessonTemplateId") lessonTemplateId: Long): Response<LessonTemplateDto>

    /**
     * Returns the lesson template gallery
     *
     * @param courseId
     * @return [LessonTemplateGalleryDto]
     */
    @GET("course/{courseId}/curriculum/lessontemplate")
    suspend fun getLessonTemplateGalleryAsync(@Path("courseId") courseId: Long): Response<LessonTemplateGalleryDto>

}
