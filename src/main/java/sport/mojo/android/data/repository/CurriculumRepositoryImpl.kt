/*
 * Wraps single curriculum HTTP calls as cold Kotlin flows of DataResult, covering materials,
 * lesson templates, bookmarks, user-created materials and at-home content. Each method emits
 * InProgress, makes one call on the V2 or V3 service, then emits Success with the response body or
 * an Error built by errorUtils. A trailing catch turns any exception thrown inside the flow block
 * into an Error as well. Nothing runs until a collector subscribes, and each new collection
 * repeats the request; the class keeps no state of its own beyond the injected services.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import sport.mojo.android.api.model.AtHomeCurriculumGetResponse
import sport.mojo.android.api.model.AtHomeMaterialDto
import sport.mojo.android.api.model.CreateUgcMaterialRequest
import sport.mojo.android.api.model.CurriculumGetResponse
import sport.mojo.android.api.model.LessonTemplateDto
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.api.model.UpdateMaterialSavedStateRequest
import sport.mojo.android.api.model.UpdateMaterialSavedStateResponse
import sport.mojo.android.api.model.UpdateTemplateSavedStateRequest
import sport.mojo.android.api.model.UpdateTemplateSavedStateResponse
import sport.mojo.android.api.model.UpdateUgcMaterialRequest
import sport.mojo.android.api.service.CurriculumV2Service
import sport.mojo.android.api.service.CurriculumV3Service
import sport.mojo.android.data.DataResult
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.util.error.ErrorUtils

import timber.log.Timber

/**
 * The signOutManager is only handed to BaseRepository and is not kept as a field here. Every
 * public method follows the same emit sequence, so callers can treat all of them alike: one
 * InProgress, then exactly one Success or Error.
 */
class CurriculumRepositoryImpl (
    signOutManager: SignOutManager,
    internal val errorUtils: ErrorUtils,
    internal val curriculumV2Service: CurriculumV2Service,
    private val curriculumV3Service: CurriculumV3Service
) : BaseRepository(signOutManager), CurriculumRepository {

    override fun updateMaterialBookmark(
        materialId: Long,
        updateMaterialSavedStateRequest: UpdateMaterialSavedStateRequest
    ): Flow<DataResult<UpdateMaterialSavedStateResponse>> = flow {
        // Emitted before the request starts, so a collector sees a loading state first. Because
        // the flow is cold, this happens again on every collection.
        emit(DataResult.InProgress)

        val response = curriculumV3Service.updateMaterialBookmarkAsync(materialId, updateMaterialSavedStateRequest)
        // A non-success status goes to the else branch. Exceptions thrown by the call itself, such
        // as a failed connection, skip both branches and reach the catch below.
        if (response.isSuccessful) {
            Timber
                .d("Successfully updated material bookmark.")

            // If a successful response has no body, the !! throws NullPointerException inside the
            // flow block. The catch operator then reports it as an Error, not as a crash in the
            // collector.
            emit(DataResult.Success(response.body()!!))
        } else{
            // This overload builds the error from the HTTP response, while the catch block uses
            // the overload that takes the thrown exception.
            val mojoError = errorUtils.createMojoError(response)
            Timber
                .e("Error updating material bookmark: $mojoError")

            emit(DataResult.Error(mojoError))
        }
    }
        .catch { e ->
            val mojoError = errorUtils.createMojoError(e)
            // catch only intercepts exceptions raised upstream, in the flow block above. An
            // exception thrown by the collector's own code is not turned into an Error here.
            Timber
                .e(e, "Error updating material bookmark:")

            // After this emission the flow completes normally. A failed call is therefore seen as
            // InProgress followed by Error, never as an exception.
            emit(DataResult.Error(mojoError))
        }

    override fun updateLessonTemplateBookmark(
        lessonTemplateId: Long,
        updateTemplateSavedStateRequest: UpdateTemplateSavedStateRequest
    ): Flow<DataResult<UpdateTemplateSavedStateResponse>> = flow {
        // Same three-stage sequence as the material bookmark call, but it targets a lesson
        // template id on the V3 service.
        emit(DataResult.InProgress)

        val response = curriculumV3Service.updateLessonTemplateBookmarkAsync(lessonTemplateId, updateTemplateSavedStateRequest)
        if (response.isSuccessful) {
            Timber
                .d("Successfully updated lesson template bookmark.")

            // An empty success body throws here and is reported by the catch below, just like the
            // other methods.
            emit(DataResult.Success(response.body()!!))
        } else{
            val mojoError = errorUtils.createMojoError(response)
            Timber
                .e("Error updating lesson template bookmark: $mojoError")

            emit(DataResult.Error(mojoError))
        }
    }
        .catch { e ->
            val mojoError = errorUtils.createMojoError(e)
            Timber
                .e(e, "Error updating lesson template bookmark:")

            emit(DataResult.Error(mojoError))
        }

    /**
     * Read-only fetch of one material by id from the V3 service. Repeated collection issues a
     * fresh request each time, because there is no caching.
     */
    override fun getMaterial(
        materialId: Long
    ): Flow<DataResult<MaterialDto>> = flow {

        emit(DataResult.InProgress)

        val response = curriculumV3Service.getMaterialDtoAsync(materialId)
        if (response.isSuccessful) {
            Timber
                .d("Successfully fetched material.")

            emit(DataResult.Success(response.body()!!))
        } else{
            val mojoError = errorUtils.createMojoError(response)
            Timber
                .e("Error fetching material: $mojoError")

            emit(DataResult.Error(mojoError))
        }
    }
    .catch { e ->
        val mojoError = errorUtils.createMojoError(e)
        Timber
            .e(e, "Error fetching material:")

        emit(DataResult.Error(mojoError))
    }

    /**
     * This is the only curriculum fetch that uses the V2 service, keyed by an Int subject id
     * rather than a Long.
     */
    override fun getCurriculum(
        subjectId: Int
    ): Flow<DataResult<CurriculumGetResponse>> = flow {
        emit(DataResult.InProgress)

        val response = curriculumV2Service.getCurriculumAsyncV2(subjectId)
        if (response.isSuccessful) {
            Timber
                .d("Successfully fetched curriculum.")

            emit(DataResult.Success(response.body()!!))
        } else{
            val mojoError = errorUtils.createMojoError(response)
            Timber
                .e("Error fetching curriculum: $mojoError")

            emit(DataResult.Error(mojoError))
        }
    }
        .catch { e ->
            val mojoError = errorUtils.createMojoError(e)
            Timber
                .e(e, "Error fetching curriculum:")

            emit(DataResult.Error(mojoError))
        }


    /**
     * A no-op, because this repository holds no cached data to reset.
     */
    override suspend fun clear() {}

    /**
     * The name and description travel in the request body, while the subject id is passed to the
     * service as a separate argument.
     */
    override fun createUgcMaterial(subjectId: Int, name: String, description: String): Flow<DataResult<MaterialDto>>  = flow {
        emit(DataResult.InProgress)

        // The request object is built inside the flow block, so it is created anew on each
        // collection rather than once when the method is called.
        val request = CreateUgcMaterialRequest(name, description)
        val response = curriculumV2Service.createUgcMaterialAsync(subjectId, request)
        if (response.isSuccessful) {
            Timber.d("Successfully created UGC material.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val mojoError = errorUtils.createMojoError(response)
            Timber.e("Error creating UGC material: $mojoError")
            emit(DataResult.Error(mojoError))
        }
    }
        .catch { e ->
            val mojoError = errorUtils.createMojoError(e)
            Timber.e(e, "Error creating UGC material:")
            emit(DataResult.Error(mojoError))
        }

    /**
     * The material id and subject id are passed separately, and only the name and description go
     * into the request body. On success the updated MaterialDto comes back.
     */
    override fun updateUgcMaterial(materialId: Long, subjectId: Int, name: String, description: String): Flow<DataResult<MaterialDto>>  = flow {
        emit(DataResult.InProgress)

        val request = UpdateUgcMaterialRequest(name, description)
        val response = curriculumV2Service.updateUgcMaterialAsync(materialId, subjectId, request)
        if (response.isSuccessful) {
            Timber.d("Successfully updated UGC material.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val mojoError = errorUtils.createMojoError(response)
            Timber.e("Error updating UGC material: $mojoError")
            emit(DataResult.Error(mojoError))
        }
    }
        .catch { e ->
            val mojoError = errorUtils.createMojoError(e)
            Timber.e(e, "Error updating UGC material:")
            emit(DataResult.Error(mojoError))
        }

    /**
     * Fetches the at-home curriculum for a subject through the V2 service. Its error handling
     * matches the other fetches.
     */
    override fun getAtHomeCurriculum(subjectId: Int): Flow<DataResult<AtHomeCurriculumGetResponse>> = flow {
        emit(DataResult.InProgress)

        val response = curriculumV2Service.getAtHomeCurriculumAsync(subjectId)
        if (response.isSuccessful) {
            Timber.d("Successfully fetched at-home curriculum.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val mojoError = errorUtils.createMojoError(response)
            Timber.e("Error fetching at-home curriculum: $mojoError")
            emit(DataResult.Error(mojoError))
        }
    }
        .catch { e ->
            val mojoError = errorUtils.createMojoError(e)
            Timber.e(e, "Error fetching at-home curriculum:")
            emit(DataResult.Error(mojoError))
        }

    /**
     * The subject id and material id are both passed to the service to find one at-home activity.
     * The response type is AtHomeMaterialDto rather than MaterialDto.
     */
    override fun getAtHomeActivity(subjectId: Int, materialId: Long): Flow<DataResult<AtHomeMaterialDto>> = flow {
        emit(DataResult.InProgress)

        val response = curriculumV2Service.getAtHomeActivityAsync(subjectId, materialId)
        if (response.isSuccessful) {
            Timber.d("Successfully fetched at-home activity.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val mojoError = errorUtils.createMojoError(response)
            Timber.e("Error fetching at-home activity: $mojoError")
            emit(DataResult.Error(mojoError))
        }
    }
        .catch { e ->
            val mojoError = errorUtils.createMojoError(e)
            Timber.e(e, "Error fetching at-home activity:")
            emit(DataResult.Error(mojoError))
        }

    /**
     * Fetches a lesson template by id through the V3 service. The three-stage sequence is the same
     * as in the other methods.
     */
    override fun getPublicLessonTemplate(lessonTemplateId: Long): Flow<DataResult<LessonTemplateDto>> = flow {
        emit(DataResult.InProgress)

        val response = curriculumV3Service.getPublicLessonTemplateAsync(lessonTemplateId)
        if (response.isSuccessful) {
            Timber.d("Successfully fetched public lesson template.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val mojoError = errorUtils.createMojoError(response)
            Timber.e("Error fetching public lesson template: $mojoError")
            emit(DataResult.Error(mojoError))
        }
    }
        .catch { e ->
            val mojoError = errorUtils.createMojoError(e)
            Timber.e(e, "Error fetching public lesson template:")
            emit(DataResult.Error(mojoError))
        }
}
