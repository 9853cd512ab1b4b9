package sport.mojo.android.api.service

import java.time.OffsetDateTime

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every call returns Response<Unit>, so Retrofit discards any response body and callers see only
 * the status code and headers. Check isSuccessful, because error statuses do not throw. The path
 * course/{courseId}/lesson/{lessonId} is shared by four calls, and only the verb tells them apart:
 * POST completes, GET fetches, PUT updates and DELETE deletes. Deletion is also reachable through
 * PUT course/{courseId}/lesson/delete/{lessonId}, which is a separate route. The Kotlin defaults
 * page = 0 and regenerate = false are sent as page=0 and regenerate=false. Passing null explicitly
 * drops the parameter from the URL instead, leaving the server to apply its own default. A null
 * templateId, startTime or endTime is likewise omitted. OffsetDateTime query values are turned
 * into text by a registered string converter if one exists, otherwise by toString, which gives
 * ISO-8601 text with its offset.
 */
@Suppress("AutoBoxing", "PropertyName", "UnusedVariable") // Auto generated
interface LessonService {
    /**
     * Marks complete the lesson identified by lessonId.
     *
     * @param courseId
     * @param lessonId
     * @return [Unit]
     */
    @POST("course/{courseId}/lesson/{lessonId}")
    suspend fun completeLessonAsync(@Path("courseId") courseId: Long, @Path("lessonId") lessonId: Long): Response<Unit>

    /**
     * Explicitly creates a new lesson for the course
     *
     * @param courseId
     * @return [Unit]
     */
    @POST("course/{courseId}/lesson/create")
    suspend fun createLessonAsync(@Path("courseId") courseId: Long): Response<Unit>

    /**
     * Deletes the lesson.
     *
     * @param courseId
     * @param lessonId
     * @return [Unit]
     */
    @DELETE("course/{courseId}/lesson/{lessonId}")
    suspend fun deleteLessonAsync(@Path("courseId") courseId: Long, @Path("lessonId") lessonId: Long): Response<Unit>

    /**
     * Requests the latest lesson for the course
     *
     * @param courseId
     * @return [Unit]
     */
    @GET("course/{courseId}/lesson/latest")
    suspend fun getLatestLessonAsync(@Path("courseId") courseId: Long): Response<Unit>

    /**
     * Requests the given course lesson
     *
     * @param courseId
     * @param lessonId
     * @return [Unit]
     */
    @GET("course/{courseId}/lesson/{lessonId}")
    suspend fun getLessonAsync(@Path("courseId") courseId: Long, @Path("lessonId") lessonId: Long): Response<Unit>

    /**
     * Requests the lessons for the course.
     *
     * @param courseId
     * @param startTime Optional start time
     * @param endTime Optional end time to limit the query
     * @param page Optional page number. (optional, default to 0)
     * @return [Unit]
     */
    @GET("course/{courseId}/lessons")
    suspend fun getLessonsAsync(@Path("courseId") courseId: Long, @Query("startTime") startTime: OffsetDateTime? = null, @Query("endTime") endTime: OffsetDateTime? = null, @Query("page") page: Int? = 0): Response<Unit>

    /**
     * Requests the unfinished lesson for a course
     *
     * @param courseId
     * @param page Optional page number. (optional, default to 0)
     * @return [Unit]
     */
    @GET("course/{courseId}/lesson/unfinished")
    suspend fun getUnfinishedLessonAsync(@Path("courseId") courseId: Long, @Query("page") page: Int? = 0): Response<Unit>

    /**
     * Lists the lessons ids for the course
     *
     * @param courseId Numeric ID of the course to get the lesson IDs.
     * @return [Unit]
     */
    @GET("course/{courseId}/lessons/list")
    suspend fun listLessonsAsync(@Path("courseId") courseId: Long): Response<Unit>

    /**
     * Pre-generates the upcoming lesson
     *
     * @param courseId
     * @return [Unit]
     */
    @POST("course/{courseId}/lesson/pre_generate")
    suspend fun pregenerateLessonAsync(@Path("courseId") courseId: Long): Response<Unit>

    /**
     * Deletes the lesson.
     *
     * @param courseId
     * @param lessonId
     * @return [Unit]
     */
    @PUT("course/{courseId}/lesson/delete/{lessonId}")
    suspend fun putDeleteLessonAsync(@Path("courseId") courseId: Long, @Path("lessonId") lessonId: Long): Response<Unit>

    /**
     * Rebuilds the lesson.
     *
     * @param courseId
     * @param lessonId
     * @return [Unit]
     */
    @PUT("course/{courseId}/lesson/{lessonId}/rebuild")
    suspend fun rebuildLessonsAsync(@Path("courseId") courseId: Long, @Path("lessonId") lessonId: Long): Response<Unit>

    /**
     * Saves the lesson as a template
     *
     * @param courseId
     * @param lessonId The lesson ID
     * @return [Unit]
     */
    @POST("course/{courseId}/lesson/{lessonId}/create_template")
    suspend fun saveLessonAsTemplateAsync(@Path("courseId") courseId: Long, @Path("lessonId") lessonId: Long): Response<Unit>

    /**
     * Generates the active lesson for the course
     *
     * @param courseId
     * @param templateId A template to 'generate' on the current lesson. (optional)
     * @param regenerate Regenerate the lesson with its previous template (optional, default to false)
     * @return [Unit]
     */
    @POST("course/{courseId}/lesson")
    suspend fun setGenerateOnActiveLessonAsync(@Path("courseId") courseId: Long, @Query("templateId") templateId: Long? = null, @Query("regenerate") regenerate: Boolean? = false): Response<Unit>

    /**
     * Generates the given lesson for the course
     *
     * @param courseId
     * @param lessonId Lesson being generated on
     * @param templateId A template to 'generate' on the lesson. (optional)
     * @param regenerate Regenerate the lesson with its previous template (optional, default to false)
     * @return [Unit]
     */
    @POST("course/{courseId}/lesson/{lessonId}/generate")
    suspend fun setGenerateOnLessonAsync(@Path("courseId") courseId: Long, @Path("lessonId") lessonId: Long, @Query("templateId") templateId: Long? = null, @Query("regenerate") regenerate: Boolean? = false): Response<Unit>

    /**
     * Updates the lesson activities
     *
     * @param courseId
     * @param lessonId
     * @return [Unit]
     */
    @PUT("course/{courseId}/lesson/{lessonId}/activities")
    suspend fun updateLessonActivitiesAsync(@Path("courseId") courseId: Long, @Path("lessonId") lessonId: Long): Response<Unit>

    /**
     * Updates the lesson
     *
     * @param courseId
     * @param lessonId
     * @return [Unit]
     */
    @PUT("course/{courseId}/lesson/{lessonId}")
    suspend fun updateLessonAsync(@Path("courseId") courseId: Long, @Path("lessonId") lessonId: Long): Response<Unit>

}
