/*
 * Fetches the Today tab content for an optional course as a cold Flow that emits InProgress and
 * then a single Success or Error, built from either the HTTP response or a thrown exception.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import sport.mojo.android.api.model.TodayTabResponseDto
import sport.mojo.android.api.service.TodayService
import sport.mojo.android.data.DataResult
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber

internal class TodayRepositoryImpl(
    signOutManager: SignOutManager,
    private val errorUtils: ErrorUtils,
    private val todayService: TodayService
) : BaseRepository(signOutManager), TodayRepository {
    override suspend fun clear() {
        // no op - nothing to clear.
    }

    override fun getTodayTabContent(courseId: Long?): Flow<DataResult<TodayTabResponseDto>> = flow {
        // Emitted before the request so collectors can show loading; every new collection sends a
        // fresh request.
        emit(DataResult.InProgress)

        val response = todayService.getTodayTabContentAsync(courseId)
        if (response.isSuccessful) {
            Timber.d("Successfully fetched today tab content.")
            // A null body makes the !! throw, and the catch below turns that into an Error.
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching today tab content: $error")
            emit(DataResult.Error(error))
        }

    }.catch { e ->
        val error = errorUtils.createMojoError(e)
        Timber.e(e, "Error fetching today tab content:")
        // The catch only sees exceptions thrown upstream in the flow block, such as network
        // failures.
        emit(DataResult.Error(error))
    }
}
