/*
 * Turns each lesson endpoint of LessonService into a cold Flow of DataResult, so that nothing goes
 * over the network until a collector starts the flow, and every fresh collection sends the request
 * again. Nearly every method first emits InProgress, then makes one service call. A successful
 * response becomes Success, and a failed one becomes Error with the value that ErrorParser builds
 * from the error body. A catch operator on each flow turns any exception thrown upstream,
 * including network failures, into an Error emission too. The methods keep no shared state, and
 * none of them depends on another being called first.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import sport.mojo.android.api.model.InclusionMode
import sport.mojo.android.api.model.LessonActivityUpdateRequest
import sport.mojo.android.api.model.LessonCompleteRequest
import sport.mojo.android.api.model.LessonCreateRequest
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.api.model.LessonPregenerateResponseDto
import sport.mojo.android.api.model.LessonRebuildRequest
import sport.mojo.android.api.model.LessonUpdateRequest
import sport.mojo.android.api.model.LiteLessonDto
import sport.mojo.android.api.service.LessonService
import sport.mojo.android.data.DataResult
import sport.mojo.android.di.ApplicationCoroutineScope
import sport.mojo.android.http.authentication.SignOutInterceptor
import sport.mojo.android.http.error.ErrorParser
import timber.log.Timber

/**
 * Implements LessonRepository by passing calls through to the network with no local store. The
 * sign-out interceptor is only handed on to BaseRepository. ErrorParser supplies the value carried
 * by every DataResult.Error that this class emits.
 */
class LessonRepositoryImpl(
    signOutInterceptor: SignOutInterceptor,
    @ApplicationCoroutineScope private val applicationCoroutineScope: CoroutineScope,
    private val errorParser: ErrorParser,
    private val lessonService: LessonService
) : BaseRepository(signOutInterceptor), LessonRepository {

    /**
     * Returns at once without touching lessonService. A caller that clears all repositories can
     * include this one with no effect.
     */
    override suspend fun clear() {
        // no caching here, so no need to clear
    }

    /**
     * A collector sees either InProgress then Success, or InProgress then Error. For example, a
     * 404 from the list call yields InProgress followed by an Error parsed from the 404 body.
     */
    override fun getLiteLessons(courseId: Long): Flow<DataResult<List<LiteLessonDto>>> {
        return flow<DataResult<List<LiteLessonDto>>> {
            // This is emitted before the request, so a loading state appears even when the call
            // fails at once. A collector that takes only the first value would see just this.
            emit(DataResult.InProgress)

            val response = lessonService.listLessonsAsync(courseId)

            if (response.isSuccessful) {
                Timber.d("Successfully fetched lite lessons.")
                // If a successful response has no body, the !! throws a NullPointerException. The
                // catch below then emits Error in place of Success.
                emit(DataResult.Success(response.body()!!))
            } else {
                // Only the error body is parsed here. Response.isSuccessful is true just for HTTP
                // codes 200 to 299, so any other code leads here.
                val error = errorParser.parseError(response.errorBody())
                Timber.e("Error fetching lite lessons: $error")
                emit(DataResult.Error(error))
            }
        }
            .catch {
                // This is the Throwable overload of parseError, used for failures where no HTTP
                // response exists, such as an IOException.
                val error = errorParser.parseError(it)
                Timber.e(it, "Error fetching lite lessons:")
                emit(DataResult.Error(error))
            }
    }

    /**
     * Both ids are passed to the service as they are, so the lesson is looked up within the given
     * course.
     */
    override fun getLesson(
        courseId: Long,
        lessonId: Long
    ): Flow<DataResult<LessonDto>> {
        return flow<DataResult<LessonDto>> {
            emit(DataResult.InProgress)

            val response = lessonService.getLessonAsync(courseId, lessonId)

            if (response.isSuccessful) {
                Timber.d("Successfully fetched lesson.")
                emit(DataResult.Success(response.body()!!))
            } else {
                val error = errorParser.parseError(response.errorBody())
                Timber.e("Error fetching lesson: $error")
                emit(DataResult.Error(error))
            }
        }
            .catch {
                val error = errorParser.parseError(it)
                Timber.e(it, "Error fetching lesson:")
                emit(DataResult.Error(error))
            }
    }

    /**
     * The active lesson is whatever getLatestLessonAsync returns for the course. No filtering
     * happens on this side.
     */
    override fun getActiveLesson(courseId: Long): Flow<DataResult<LessonDto>> {
        return flow<DataResult<LessonDto>> {
            emit(DataResult.InProgress)

            val response = lessonService.getLatestLessonAsync(courseId)

            if (response.isSuccessful) {
                Timber.d("Successfully fetched active lesson.")
                emit(DataResult.Success(response.body()!!))
            } else {
                val error = errorParser.parseError(response.errorBody())
                Timber.e("Error fetching active lesson: $error")
                emit(DataResult.Error(error))
            }
        }
            .catch {
                val error = errorParser.parseError(it)
                Timber.e(it, "Error fetching active lesson:")
                emit(DataResult.Error(error))
            }

    }

    /**
     * A null lessonTemplateId is passed straight to the service, so what null means is decided by
     * the service call.
     */
    override fun setGenerateOnActiveLesson(
        courseId: Long,
        lessonTemplateId: Long?
    ): Flow<DataResult<LessonDto>> {
        return flow<DataResult<LessonDto>> {
            emit(DataResult.InProgress)

            // The result is emitted as the updated LessonDto from the response body, not as a Unit
            // acknowledgement.
            val response = lessonService.setGenerateOnActiveLessonAsync(courseId, lessonTemplateId)

            if (response.isSuccessful) {
                Timber.d("Successfully set generate on active lesson.")
                emit(DataResult.Success(response.body()!!))
            } else {
                val error = errorParser.parseError(response.errorBody())
                Timber.e("Error setting generate on active lesson: $error")
                emit(DataResult.Error(error))
            }
        }
            .catch {
                val error = errorParser.parseError(it)
                Timber.e(it, "Error setting generate on active lesson:")
                emit(DataResult.Error(error))
            }
    }

    /**
     * Both lessonTemplateId and regenerate may be null, and both are passed on unchanged.
     */
    override fun setGenerateOnLesson(
        courseId: Long,
        lessonId: Long,
        lessonTemplateId: Long?,
        regenerate: Boolean?
    ): Flow<DataResult<LessonDto>> {
        return flow<DataResult<LessonDto>> {
            emit(DataResult.InProgress)

            val response = lessonService.setGenerateOnLessonAsync(courseId, lessonId, lessonTemplateId, regenerate)

            if (response.isSuccessful) {
                Timber.d("Successfully set generate on lesson.")
                emit(DataResult.Success(response.body()!!))
            } else {
                val error = errorParser.parseError(response.errorBody())
                Timber.e("Error setting generate on lesson: $error")
                emit(DataResult.Error(error))
            }
        }
            .catch {
                val error = errorParser.parseError(it)
                Timber.e(it, "Error setting generate on lesson:")
                emit(DataResult.Error(error))
            }
    }

    /**
     * Of liteLessonDto only the id is sent. InclusionMode is forwarded to the service together
     * with it. The response is a list of lite lessons, which lets callers replace their list with
     * it directly.
     */
    override fun deleteLesson(
        courseId: Long,
        liteLessonDto: LiteLessonDto,
        inclusionMode: InclusionMode
    ): Flow<DataResult<List<LiteLessonDto>>> {
        // Unlike the other methods, this flow emits no InProgress, so its first and only value is
        // Success or Error. It also logs nothing when the call succeeds.
        return flow<DataResult<List<LiteLessonDto>>> {

            val response = lessonService.deleteLessonAsync(courseId, liteLessonDto.id, inclusionMode)

            if (response.isSuccessful) {
                emit(DataResult.Success(response.body()!!))
            } else {
                val error = errorParser.parseError(response.errorBody())
                Timber.e("Error deleting lesson: $error")
                emit(DataResult.Error(error))
            }
        }
            .catch {
                val error = errorParser.parseError(it)
                Timber.e(it, "Error deleting lesson(s):")
                emit(DataResult.Error(error))
            }
    }

    /**
     * One request may produce several lessons, so the result is the list of LiteLessonDto from the
     * response body.
     */
    override fun createLesson(
        courseId: Long,
        lessonCreateRequest: LessonCreateRequest
    ): Flow<DataResult<List<LiteLessonDto>>> {
        return flow<DataResult<List<LiteLessonDto>>> {

            emit(DataResult.InProgress)

            // The request object is sent unchanged, and any validation of its fields is left to
            // the server.
            val response = lessonService.createLessonAsync(courseId, lessonCreateRequest)

            if (response.isSuccessful) {
                Timber.d("Successfully created lesson(s).")
                emit(DataResult.Success(response.body()!!))
            } else {
                val error = errorParser.parseError(response.errorBody())
                Timber.e("Error creating lesson(s): $error")
                emit(DataResult.Error(error))
            }
        }
            .catch {
                val error = errorParser.parseError(it)
                Timber.e(it, "Error creating lesson(s):")
                emit(DataResult.Error(error))
            }
    }

    /**
     * The lessonId and request go to the rebuild endpoint, and the emitted list is what the server
     * sends back, not one built on this side.
     */
    override fun rebuildLessons(
        courseId: Long,
        lessonId: Long,
        lessonRebuildRequest: LessonRebuildRequest
    ): Flow<DataResult<List<LiteLessonDto>>> {
        return flow<DataResult<List<LiteLessonDto>>> {

            emit(DataResult.InProgress)

            val response = lessonService.rebuildLessonsAsync(courseId, lessonId, lessonRebuildRequest)

            if (response.isSuccessful) {
                Timber.d("Successfully rebuilt lesson(s).")
                emit(DataResult.Success(response.body()!!))
            } else {
                val error = errorParser.parseError(response.errorBody())
                Timber.e("Error rebuilding lesson(s): $error")
                emit(DataResult.Error(error))
            }
        }
            .catch {
                val error = errorParser.parseError(it)
                Timber.e(it, "Error rebuilding lesson(s):")
                emit(DataResult.Error(error))
            }
    }

    /**
     * The emitted LessonDto is the server's copy after the update, so callers should use it rather
     * than their own edited copy.
     */
    override fun updateLesson(
        courseId: Long,
        lessonId: Long,
        lessonUpdateRequest: LessonUpdateRequest
    ): Flow<DataResult<LessonDto>> {
        return flow<DataResult<LessonDto>> {

            emit(DataResult.InProgress)

            val response = lessonService.updateLessonAsync(courseId, lessonId, lessonUpdateRequest)

            if (response.isSuccessful) {
                Timber.d("Successfully updated lesson.")
                emit(DataResult.Success(response.body()!!))
            } else {
                val error = errorParser.parseError(response.errorBody())
                Timber.e("Error updating lesson: $error")
                emit(DataResult.Error(error))
            }
        }
            .catch {
                val error = errorParser.parseError(it)
                Timber.e(it, "Error updating lesson:")
                emit(DataResult.Error(error))
            }
    }

    /**
     * The result type is Unit, so success only says that the call returned a 2xx code.
     */
    override fun completeLesson(
        courseId: Long,
        lessonId: Long,
        lessonCompleteRequest: LessonCompleteRequest
    ): Flow<DataResult<Unit>> {
        return flow<DataResult<Unit>> {

            emit(DataResult.InProgress)

            val response = lessonService.completeLessonAsync(courseId, lessonId, lessonCompleteRequest)

            if (response.isSuccessful) {
                Timber.d("Successfully completed lesson.")
                // The response body is never read. An empty body on success therefore cannot throw
                // here, unlike the body()!! calls in the other methods.
                emit(DataResult.Success(Unit))
            } else {
                val errorResponse = errorParser.parseError(response.errorBody())
                Timber.e("Error completing lesson: $errorResponse")
                emit(DataResult.Error(errorResponse))
            }
        }
            .catch {
                val error = errorParser.parseError(it)
                Timber.e(it, "Error completing lesson:")
                emit(DataResult.Error(error))
            }
    }

    /**
     * The activity changes go through their own endpoint, separate from updateLesson. The emitted
     * LessonDto is the lesson as the server returns it after the change.
     */
    override fun updateLessonActivities(
        courseId: Long,
        lessonId: Long,
        lessonActivityUpdateRequest: LessonActivityUpdateRequest
    ): Flow<DataResult<LessonDto>> {
        return flow<DataResult<LessonDto>> {

            emit(DataResult.InProgress)

            // The arguments are passed in the same order as the service parameters: course,
            // lesson, then request.
            val response = lessonService.updateLessonActivitiesAsync(
                courseId, lessonId, lessonActivityUpdateRequest
            )

            if (response.isSuccessful) {
                Timber.d("Successfully updated lesson activities.")
                emit(DataResult.Success(response.body()!!))
            } else {
                val errorResponse = errorParser.parseError(response.errorBody())
                Timber.e("Error updating lesson activities: $errorResponse")
                emit(DataResult.Error(errorResponse))
            }
        }
            .catch {
                val error = errorParser.parseError(it)
                Timber.e(it, "Error updating lesson activities:")
                emit(DataResult.Error(error))
            }
    }

    /**
     * The emitted list is exactly what getUnfinishedLessonAsync returns for the course. No
     * filtering or sorting happens here.
     */
    override fun getUnfinishedLessons(courseId: Long): Flow<DataResult<List<LiteLessonDto>>> {
        return flow<DataResult<List<LiteLessonDto>>> {

            emit(DataResult.InProgress)

            val response = lessonService.getUnfinishedLessonAsync(courseId)

            if (response.isSuccessful) {
                Timber.d("Successfully fetched unfinished lessons.")
                emit(DataResult.Success(response.body()!!))
            } else {
                val errorResponse = errorParser.parseError(response.errorBody())
                Timber.e("Error fetching unfinished lessons: $errorResponse")
                emit(DataResult.Error(errorResponse))
            }
        }
            .catch {
                val error = errorParser.parseError(it)
                Timber.e(it, "Error fetching unfinished lessons:")
                emit(DataResult.Error(error))
            }
    }

    /**
     * Takes only the course id. The result is a LessonPregenerateResponseDto rather than a
     * LessonDto, and it is passed through unchanged.
     */
    override fun pregenerateLesson(courseId: Long): Flow<DataResult<LessonPregenerateResponseDto>> {
        return flow<DataResult<LessonPregenerateResponseDto>> {

            emit(DataResult.InProgress)

            val response = lessonService.pregenerateLessonAsync(courseId)

            if (response.isSuccessful) {
                Timber.d("Successfully pregenerated lesson.")
                emit(DataResult.Success(response.body()!!))
            } else {
                val errorResponse = errorParser.parseError(response.errorBody())
                Timber.e("Error pregenerating lesson: $errorResponse")
                emit(DataResult.Error(errorResponse))
            }
        }
            .catch {
                // As in the other methods, any exception thrown above ends this flow after one
                // Error emission, with no retry.
                val error = errorParser.parseError(it)
                Timber.e(it, "Error pregenerating lesson:")
                emit(DataResult.Error(error))
            }
    }
}
