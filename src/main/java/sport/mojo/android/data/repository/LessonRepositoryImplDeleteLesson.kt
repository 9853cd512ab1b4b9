/*
 * Implements lesson deletion as an extension on LessonRepositoryImpl that emits into a
 * FlowCollector supplied by the caller. The caller's flow builder therefore owns the flow, and
 * this function only pushes results into it.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.InclusionMode
import sport.mojo.android.api.model.LessonDeleteRequest
import sport.mojo.android.api.model.LiteLessonDto
import sport.mojo.android.data.DataResult
import timber.log.Timber

/**
 * Deletes a lesson by putting up a new [LessonDeleteRequest] to the lesson service.
 * Emits [DataResult.InProgress], followed by [DataResult.Success] or [DataResult.Error].
 */
internal suspend fun LessonRepositoryImpl.deleteLesson(
  collector: FlowCollector<DataResult<List<LiteLessonDto>>>,
  inclusionMode: InclusionMode,
  liteLessonDto: LiteLessonDto,
  courseId: Long,
) {
  collector.emit(DataResult.InProgress)

  // Pairs the inclusion mode with the version taken from liteLessonDto, while the lesson id goes
  // to the service as its own argument.
  val request = LessonDeleteRequest(inclusionMode, liteLessonDto.version)
  val response = lessonService
    .putDeleteLessonAsync(
      courseId, liteLessonDto.id, request,
    )
  if (response.isSuccessful) {
    Timber.d("Successfully deleted lesson(s).")
    collector.emit(DataResult.Success(response.body()!!))
  } else {
    // Failures are not thrown; the parsed error body is emitted as DataResult.Error, so collectors
    // handle them as data.
    val error = errorParser
      .parseError(response.errorBody())
    Timber.e("Error deleting lesson(s): $error")
    collector.emit(DataResult.Error(error))
  }
}
