/*
 * Fetches the subject list from SubjectService as a cold Flow of DataResult. Each collection emits
 * InProgress first, then either Success carrying the response body or Error built by ErrorUtils
 * from the failed response. Exceptions thrown while fetching are caught and also emitted as Error,
 * so collectors get a final result instead of an exception.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import sport.mojo.android.api.model.SubjectDto
import sport.mojo.android.api.service.SubjectService
import sport.mojo.android.data.DataResult
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.util.error.ErrorUtils

import timber.log.Timber

class SubjectRepositoryImpl(
    signOutManager: SignOutManager,
    private val errorUtils: ErrorUtils,
    private val subjectService: SubjectService,
) : BaseRepository(signOutManager), SubjectRepository {

    override fun getSubjects(): Flow<DataResult<List<SubjectDto>>> =
        flow {
            emit(DataResult.InProgress)

            val subjectResponse = subjectService.listSubjectsAsync()
            if (subjectResponse.isSuccessful) {
                Timber.d("Successfully fetched subject list.")
                // A successful response with a null body throws here, and the catch below reports
                // that as Error too.
                emit(DataResult.Success(subjectResponse.body()!!))
            } else {
                val mojoError = errorUtils.createMojoError(subjectResponse)
                Timber.e("Error fetching subject list: $mojoError")
                emit(DataResult.Error(mojoError))
            }
        }.catch { t ->
            val mojoError = errorUtils.createMojoError(t)
            Timber.e(t, "Error fetching subject list:")
            emit(DataResult.Error(mojoError))
        }

    override suspend fun clear() {
    }
}
