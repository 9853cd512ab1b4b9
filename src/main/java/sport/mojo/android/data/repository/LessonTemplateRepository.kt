/*
 * Declares read access to a course's lesson templates, either the whole gallery or one template by
 * id, each delivered as a Flow of DataResult.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import sport.mojo.android.api.model.LessonTemplateDto
import sport.mojo.android.api.model.LessonTemplateGalleryDto
import sport.mojo.android.data.DataResult

interface LessonTemplateRepository {
  fun getLessonTemplates(
    courseId: Long
  ): Flow<DataResult<LessonTemplateGalleryDto>>

  fun getLessonTemplate(
    courseId: Long,
    lessonTemplateId: Long
  ): Flow<DataResult<LessonTemplateDto>>
}
