/*
 * Declares the lesson operations available within one course, each returning a Flow of DataResult
 * that the caller collects to get the outcome. Reads return either a list of lightweight
 * LiteLessonDto items or one full LessonDto. Rebuild, create and delete return a lesson list,
 * while other single-lesson edits return one LessonDto, and completion carries only Unit. Every
 * call is scoped by courseId.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import sport.mojo.android.api.model.InclusionMode
import sport.mojo.android.api.model.LessonActivityUpdateRequest
import sport.mojo.android.api.model.LessonCompleteRequest
import sport.mojo.android.api.model.LessonCreateRequest
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.api.model.LessonPregenerateResponseDto
import sport.mojo.android.api.model.LessonRebuildRequest
import sport.mojo.android.api.model.LessonUpdateRequest
import sport.mojo.android.api.model.LiteLessonDto
import sport.mojo.android.data.DataResult

interface LessonRepository {
  fun getLiteLessons(
    courseId: Long
  ): Flow<DataResult<List<LiteLessonDto>>>

  fun getLesson(
    courseId: Long,
    lessonId: Long
  ): Flow<DataResult<LessonDto>>

  fun getActiveLesson(
    courseId: Long
  ): Flow<DataResult<LessonDto>>

  fun getUnfinishedLessons(
    courseId: Long
  ): Flow<DataResult<List<LiteLessonDto>>>

  fun pregenerateLesson(
    courseId: Long
  ): Flow<DataResult<LessonPregenerateResponseDto>>

  fun rebuildLessons(
    courseId: Long,
    lessonId: Long,
    lessonRebuildRequest: LessonRebuildRequest,
  ): Flow<DataResult<List<LiteLessonDto>>>

  fun updateLessonActivities(
    courseId: Long,
    lessonId: Long,
    lessonActivityUpdateRequest: LessonActivityUpdateRequest,
  ): Flow<DataResult<LessonDto>>

  /**
   * lessonTemplateId and regenerate default to null, so callers may leave them out.
   */
  fun setGenerateOnLesson(
    courseId: Long,
    lessonId: Long,
    lessonTemplateId: Long? = null,
    regenerate: Boolean? = null
  ): Flow<DataResult<LessonDto>>

  /**
   * Takes no lessonId, so the lesson acted on is chosen by the implementation from the course
   * alone.
   */
  fun setGenerateOnActiveLesson(
    courseId: Long,
    lessonTemplateId: Long? = null,
  ): Flow<DataResult<LessonDto>>

  fun createLesson(
    courseId: Long,
    lessonCreateRequest: LessonCreateRequest,
  ): Flow<DataResult<List<LiteLessonDto>>>

  fun updateLesson(
    courseId: Long,
    lessonId: Long,
    lessonUpdateRequest: LessonUpdateRequest,
  ): Flow<DataResult<LessonDto>>

  /**
   * Takes the whole LiteLessonDto instead of an id, so an implementation can read more of the
   * lesson than its id.
   */
  fun deleteLesson(
    courseId: Long,
    liteLessonDto: LiteLessonDto,
    inclusionMode: InclusionMode,
  ): Flow<DataResult<List<LiteLessonDto>>>

  /**
   * Success emits Unit and carries no lesson data, so a caller that needs fresh lessons has to
   * fetch them again.
   */
  fun completeLesson(
    courseId: Long,
    lessonId: Long,
    lessonCompleteRequest: LessonCompleteRequest,
  ): Flow<DataResult<Unit>>
}
