/*
 * Declares the curriculum data contract: reads of the curriculum, at-home curriculum, single
 * materials, at-home activities and public lesson templates, plus bookmark updates and creating or
 * editing user-generated materials. Every method returns a Flow of DataResult, so callers collect
 * it to get the outcome rather than receiving a value directly. When the underlying request runs
 * is left to the implementation.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow

import sport.mojo.android.api.model.AtHomeCurriculumGetResponse
import sport.mojo.android.api.model.AtHomeMaterialDto
import sport.mojo.android.api.model.CurriculumGetResponse
import sport.mojo.android.api.model.LessonTemplateDto
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.api.model.UpdateMaterialSavedStateRequest
import sport.mojo.android.api.model.UpdateMaterialSavedStateResponse
import sport.mojo.android.api.model.UpdateTemplateSavedStateRequest
import sport.mojo.android.api.model.UpdateTemplateSavedStateResponse
import sport.mojo.android.data.DataResult

interface CurriculumRepository {

    /**
     * Lesson templates and materials use Long ids while subjects use Int, so a subject id cannot
     * be passed where a template or material id is expected without a conversion.
     */
    fun updateLessonTemplateBookmark(
        lessonTemplateId: Long,
        updateTemplateSavedStateRequest: UpdateTemplateSavedStateRequest
    ): Flow<DataResult<UpdateTemplateSavedStateResponse>>

    fun updateMaterialBookmark(
        materialId: Long,
        updateMaterialSavedStateRequest: UpdateMaterialSavedStateRequest
    ): Flow<DataResult<UpdateMaterialSavedStateResponse>>

    fun getCurriculum(subjectId: Int): Flow<DataResult<CurriculumGetResponse>>

    fun getAtHomeCurriculum(subjectId: Int): Flow<DataResult<AtHomeCurriculumGetResponse>>

    fun createUgcMaterial(
        subjectId: Int,
        name: String,
        description: String
    ): Flow<DataResult<MaterialDto>>

    /**
     * Unlike createUgcMaterial, this also takes the material id, and both return the full
     * MaterialDto.
     */
    fun updateUgcMaterial(
        materialId: Long,
        subjectId: Int,
        name: String,
        description: String
    ): Flow<DataResult<MaterialDto>>

    fun getMaterial(materialId: Long): Flow<DataResult<MaterialDto>>

    fun getAtHomeActivity(
        subjectId: Int,
        materialId: Long
    ): Flow<DataResult<AtHomeMaterialDto>>

    fun getPublicLessonTemplate(lessonTemplateId: Long): Flow<DataResult<LessonTemplateDto>>
}
