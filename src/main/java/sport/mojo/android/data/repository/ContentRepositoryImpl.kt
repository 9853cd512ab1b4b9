/*
 * Wraps each content-service request in a cold Flow that reports progress, then either the
 * response body or an error built by ErrorUtils. Every method except clear follows the same path:
 * it emits InProgress, awaits the service call, then emits Success for a successful response or
 * Error for any other. Exceptions thrown along that path become an Error through the catch
 * operator. No state is shared between calls, and no request is made until a collector starts the
 * flow.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import sport.mojo.android.api.model.ContentLayoutDto
import sport.mojo.android.api.model.GetContentLayoutResponseDto
import sport.mojo.android.api.model.LitePostDto
import sport.mojo.android.api.model.PostDto
import sport.mojo.android.api.service.ContentService
import sport.mojo.android.data.DataResult
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.util.error.ErrorUtils

import timber.log.Timber

class ContentRepositoryImpl(
    signOutManager: SignOutManager,
    private val errorUtils: ErrorUtils,
    private val contentService: ContentService
) : BaseRepository(signOutManager), ContentRepository {
    override suspend fun clear() {
        // No content to clear
    }

    override fun getContentByCourse(courseId: Long): Flow<DataResult<ContentLayoutDto>> = flow {
        emit(DataResult.InProgress)
        // The call suspends in the collector's coroutine, so the request starts only when
        // collection begins and is repeated for every new collector.
        val response = contentService.getContentByCourseAsync(courseId)
        if (response.isSuccessful) {
            Timber.d("Successfully fetched content.")
            // If a successful response has a null body, the !! throws. The catch below turns that
            // into an Error, so the collector sees InProgress and then Error instead of a crash.
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching content: $error")
            emit(DataResult.Error(error))
        }
    }.catch { error ->
        val mojoError = errorUtils.createMojoError(error)
        // The catch operator handles only exceptions raised upstream, such as the service call or
        // body access, and not those thrown by the collector. Its emit goes to the same collector,
        // so a network failure yields InProgress followed by Error.
        Timber.e(error, "Error fetching content:")
        emit(DataResult.Error(mojoError))
    }

    override fun getGeneralContent(): Flow<DataResult<ContentLayoutDto>> = flow {
        emit(DataResult.InProgress)
        val response = contentService.getGeneralContentAsync()
        if (response.isSuccessful) {
            Timber.d("Successfully fetched general content.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching general content: $error")
            emit(DataResult.Error(error))
        }
    }.catch { error ->
        val mojoError = errorUtils.createMojoError(error)
        Timber.e(error, "Error fetching general content:")
        emit(DataResult.Error(mojoError))
    }

    override fun getContentLayout(layoutId: String, courseId: Long?): Flow<DataResult<GetContentLayoutResponseDto>>  = flow {
        emit(DataResult.InProgress)
        // The nullable courseId is forwarded exactly as received. This lets a layout be requested
        // with or without a course.
        val response = contentService.getContentLayoutAsync(layoutId, courseId)
        if (response.isSuccessful) {
            Timber.d("Successfully fetched content layout.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching content layout: $error")
            emit(DataResult.Error(error))
        }
    }.catch { error ->
        val mojoError = errorUtils.createMojoError(error)
        Timber.e(error, "Error fetching content layout:")
        emit(DataResult.Error(mojoError))
    }

    override fun getPost(postId: String): Flow<DataResult<PostDto>> = flow {
        emit(DataResult.InProgress)
        val response = contentService.getPostAsync(postId)
        if (response.isSuccessful) {
            Timber.d("Successfully fetched post.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching post: $error")
            emit(DataResult.Error(error))
        }
    }.catch { error ->
        val mojoError = errorUtils.createMojoError(error)
        Timber.e(error, "Error fetching post:")
        emit(DataResult.Error(mojoError))
    }

    override fun getSearch(topics: List<String>?, query: String?, personId: String?): Flow<DataResult<List<LitePostDto>>> = flow {
        emit(DataResult.InProgress)
        // All three filters are nullable and passed through unchanged; no filter is checked or
        // defaulted here.
        val response = contentService.getSearchAsync(topics, query, personId)
        if (response.isSuccessful) {
            Timber.d("Successfully searched content.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error searching content: $error")
            emit(DataResult.Error(error))
        }
    }.catch { error ->
        val mojoError = errorUtils.createMojoError(error)
        Timber.e(error, "Error searching content:")
        emit(DataResult.Error(mojoError))
    }
}
