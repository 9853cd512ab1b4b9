/*
 * Opens a pack for a kid through the player card service and reports the result to a flow
 * collector as InProgress followed by Success or Error. packId is passed separately from the
 * OpenPackRequest, which carries kidId and the optional courseId.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.OpenPackRequest
import sport.mojo.android.api.model.OpenPackResponseDto
import sport.mojo.android.data.DataResult
import timber.log.Timber

private class OpenPackFlow(
    private val repository: PlayerCardRepositoryImpl,
    private val kidId: Long,
    private val courseId: Long?,
    private val packId: Long,
) {
    suspend fun collect(collector: FlowCollector<DataResult<OpenPackResponseDto>>) {
        collector.emit(DataResult.InProgress)
        val response = repository.playerCardService.openPackAsync(packId, OpenPackRequest(kidId, courseId))
        if (response.isSuccessful) {
            Timber.d("Successfully opened pack.")
            val responseBody = response.body()!!
            collector.emit(DataResult.Success(responseBody))
        } else {
            // Any non-success status lands here; the repository's error utilities turn the
            // response into the error that is logged and emitted.
            val mojoError = repository.errorUtils.createMojoError(response)
            Timber.e("Error opening pack: $mojoError")
            collector.emit(DataResult.Error(mojoError))
        }
    }
}
