/*
 * Sends a kid's upload token to the player card service for processing and reports the outcome to
 * a flow collector. InProgress is emitted before the call, so it reaches the collector even if the
 * call then throws; otherwise the response becomes Success with its body or Error from the
 * repository's error utilities.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.ProcessUploadRequest
import sport.mojo.android.api.model.ProcessUploadResponseDto
import sport.mojo.android.data.DataResult
import timber.log.Timber

private class ProcessUploadRequestFlow(
    private val repository: PlayerCardRepositoryImpl,
    private val kidId: Long,
    private val uploadToken: String,
    private val courseId: Long?
) {
    suspend fun collect(collector: FlowCollector<DataResult<ProcessUploadResponseDto>>) {
        collector.emit(DataResult.InProgress)
        // uploadToken is passed as given, with no check before the call.
        val response = repository.playerCardService.processImageUploadAsync(ProcessUploadRequest(kidId, uploadToken, courseId))
        if (response.isSuccessful) {
            Timber.d("Successfully processed upload request.")
            val responseBody = response.body()!!
            collector.emit(DataResult.Success(responseBody))
        } else {
            val mojoError = repository.errorUtils.createMojoError(response)
            Timber.e("Error processing upload request: $mojoError")
            collector.emit(DataResult.Error(mojoError))
        }
    }
}
