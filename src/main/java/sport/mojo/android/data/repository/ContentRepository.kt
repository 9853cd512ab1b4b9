/*
 * Declares content reads, as DataResult flows: layouts for a course or general content, post
 * search, single posts, and layouts by id.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import sport.mojo.android.api.model.ContentLayoutDto
import sport.mojo.android.api.model.GetContentLayoutResponseDto
import sport.mojo.android.api.model.LitePostDto
import sport.mojo.android.api.model.PostDto
import sport.mojo.android.data.DataResult

interface ContentRepository {
    fun getContentByCourse(
        courseId: Long,
    ): Flow<DataResult<ContentLayoutDto>>

    fun getGeneralContent(
    ): Flow<DataResult<ContentLayoutDto>>

    /**
     * Every filter defaults to null, so callers pass only the ones they need.
     */
    fun getSearch(
        topics: List<String>? = null,
        query: String? = null,
        personId: String? = null,
    ): Flow<DataResult<List<LitePostDto>>>

    fun getPost(
        postId: String,
    ): Flow<DataResult<PostDto>>

    /**
     * courseId defaults to null, so a layout can be requested without a course.
     */
    fun getContentLayout(
        layoutId: String,
        courseId: Long? = null
    ): Flow<DataResult<GetContentLayoutResponseDto>>
}
