package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import sport.mojo.android.api.model.ContentLayoutDto
import sport.mojo.android.api.model.GetContentLayoutResponseDto
import sport.mojo.android.api.model.LitePostDto
import sport.mojo.android.api.model.PostDto
import sport.mojo.android.api.model.UpdateSavedStateRequest

interface ContentService {
    
    /**
     * 
     * Return content for a course.
     * @param courseId 
     * @return [ContentLayoutDto]
     */
    @GET("content/{courseId}")
    suspend fun getContentByCourseAsync(@Path("courseId") courseId: Long): Response<ContentLayoutDto>

    /**
     * 
     * This fetches content to populate a single layout.
     * @param layoutId 
     * @param courseId  (optional)
     * @return [GetContentLayoutResponseDto]
     */
    @GET("content/layout")
    suspend fun getContentLayoutAsync(@Query("layoutId") layoutId: String, @Query("courseId") courseId: Long? = null): Response<GetContentLayoutResponseDto>

    /**
     * 
     * Return the general content.
     * @return [ContentLayoutDto]
     */
    @GET("content/general")
    suspend fun getGeneralContentAsync(): Response<ContentLayoutDto>

    /**
     * 
     * Gets list of general topics
     * @return [List] of [String]
     */
    @GET("content/topics/general")
    suspend fun getGeneralTopicsAsync(): Response<List<String>>

    /**
     * 
     * Return content for a single post id.
     * @param postId 
     * @return [PostDto]
     */
    @GET("content/post/{postId}")
    suspend fun getPostAsync(@Path("postId") postId: String): Response<PostDto>

    /**
     * 
     * Fetches all the saved content for the current user.
     * @return [List] of [LitePostDto]
     */
    @GET("content/saved")
    suspend fun getSavedContentAsync(): Response<List<LitePostDto>>

    /**
     * 
     * Perform a search.
     * @param topics  (optional)
     * @param query  (optional)
     * @param personId  (optional)
     * @return [List] of [LitePostDto]
     */
    @GET("content/search")
    suspend fun getSearchAsync(@Query("topics") topics: List<String>? = null, @Query("query") query: String? = null, @Query("personId") personId: String? = null): Response<List<LitePostDto>>

    /**
     * 
     * Gets list of topics for a subject
     * @param subjectName 
     * @return [List] of [String]
     */
    @GET("content/topics/{subjectName}")
    suspend fun getTopicsAsync(@Path("subjectName") subjectName: String): Response<List<String>>

    /**
     * 
     * Gets list of topics for a subject
     * @param subjectId 
     * @return [List] of [String]
     */
    @GET("content/topics/v2/{subjectId}")
    suspend fun getTopicsV2Async(@Path("subjectId") subjectId: Int): Response<List<String>>

    /**
     * 
     * Change if the post is saved for the authenticated user.
     * @param postId 
     * @param updateSavedStateRequest 
     * @return [Unit]
     */
    @POST("content/post/{postId}/save")
    suspend fun updateSavedStateAsync(@Path("postId") postId: String, @Body updateSavedStateRequest: UpdateSavedStateRequest): Response<Unit>

}
