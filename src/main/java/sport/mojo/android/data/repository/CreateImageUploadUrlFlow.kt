/*
 * Asks the player card service for an image upload URL for a kid, given a MIME type and an
 * optional course. The collector sees InProgress and then one Success or Error; if the service
 * call throws, the exception leaves collect after InProgress.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.CreateUploadUrlRequest
import sport.mojo.android.api.model.CreateUploadUrlResponseDto
import sport.mojo.android.data.DataResult
import timber.log.Timber

private class CreateImageUploadUrlFlow(
    private val repository: PlayerCardRepositoryImpl,
    private val kidId: Long,
    private val mimeType: String,
    private val courseId: Long?
) {
    suspend fun collect(collector: FlowCollector<DataResult<CreateUploadUrlResponseDto>>) {
        collector.emit(DataResult.InProgress)
        // courseId may be null and goes into the request unchanged.
        val response = repository.playerCardService.createImageUploadUrlAsync(CreateUploadUrlRequest(kidId, mimeType, courseId))
        if (response.isSuccessful) {
            Timber.d("Successfully created image upload URL.")
            val responseBody = response.body()!!
            collector.emit(DataResult.Success(responseBody))
        } else {
            val mojoError = repository.errorUtils.createMojoError(response)
            Timber.e("Error creating image upload URL: $mojoError")
            collector.emit(DataResult.Error(mojoError))
        }
    }
}
