/*
 * Fetches a course's lesson template gallery or one lesson template through LessonTemplateService.
 * Each call is wrapped in a flow that emits InProgress and then one Success or Error. Both
 * non-successful HTTP responses and thrown exceptions end as DataResult.Error built by ErrorUtils,
 * so collectors receive an Error value instead of the exception.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import sport.mojo.android.api.model.LessonTemplateDto
import sport.mojo.android.api.model.LessonTemplateGalleryDto
import sport.mojo.android.api.service.LessonTemplateService
import sport.mojo.android.data.DataResult
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.util.error.ErrorUtils

import timber.log.Timber

class LessonTemplateRepositoryImpl(
    signOutManager: SignOutManager,
    private val errorUtils: ErrorUtils,
    private val lessonTemplateService: LessonTemplateService
) : LessonTemplateRepository,
    BaseRepository(signOutManager) {

    override suspend fun clear() {
        // no cache to clear.
    }

    /**
     * A non-successful status becomes an Error built from the response. The catch below handles
     * exceptions thrown while the service is called, for example a network failure, and emits its
     * Error after the InProgress that was already sent.
     */
    override fun getLessonTemplates(
        courseId: Long
    ): Flow<DataResult<LessonTemplateGalleryDto>> = flow {
        emit(DataResult.InProgress)

        val response = lessonTemplateService.getLessonTemplateGalleryAsync(
            courseId = courseId
        )
        if (response.isSuccessful) {
            Timber.d("Successfully fetched lesson templates.")

            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)

            Timber.e("Error fetching lesson templates: $error")

            emit(DataResult.Error(error))
        }
    }.catch { e ->
        val error = errorUtils.createMojoError(e)

        // This branch uses the throwable overload of createMojoError, unlike the response overload
        // used above.
        Timber.e(e, "Error fetching lesson templates:")

        emit(DataResult.Error(error))
    }

    /**
     * Follows the same pattern as getLessonTemplates, but the template is addressed by both the
     * course id and the template id.
     */
    override fun getLessonTemplate(
        courseId: Long,
        lessonTemplateId: Long
    ): Flow<DataResult<LessonTemplateDto>> = flow {
        emit(DataResult.InProgress)

        val response = lessonTemplateService.getLessonTemplateAsync(
            courseId = courseId,
            lessonTemplateId = lessonTemplateId
        )
        if (response.isSuccessful) {
            Timber.d("Successfully fetched lesson template.")

            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)

            Timber.e("Error fetching lesson template: $error")

            emit(DataResult.Error(error))
        }
    }.catch { e ->
        val error = errorUtils.createMojoError(e)

        Timber.e(e, "Error fetching lesson template:")

        emit(DataResult.Error(error))
    }
}
