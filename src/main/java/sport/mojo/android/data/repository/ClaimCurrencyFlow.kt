/*
 * Claims currency for a kid through the repository's player card service and reports the outcome
 * to a flow collector. collect emits InProgress, makes one call, then emits either Success
 * carrying the response body or Error built by the repository's error utilities.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.ClaimCurrencyRequest
import sport.mojo.android.api.model.ClaimCurrencyResponseDto
import sport.mojo.android.data.DataResult
import timber.log.Timber

private class ClaimCurrencyFlow(
    private val repository: PlayerCardRepositoryImpl,
    private val kidId: Long,
    private val courseId: Long?
) {
    suspend fun collect(collector: FlowCollector<DataResult<ClaimCurrencyResponseDto>>) {
        collector.emit(DataResult.InProgress)
        val response = repository.playerCardService.claimCurrencyAsync(ClaimCurrencyRequest(kidId, courseId))
        if (response.isSuccessful) {
            Timber.d("Successfully claimed currency.")
            // A successful response must carry a body; a null body throws here, so no result is
            // emitted after InProgress.
            val responseBody = response.body()!!
            collector.emit(DataResult.Success(responseBody))
        } else {
            val mojoError = repository.errorUtils.createMojoError(response)
            Timber.e("Error claiming currency: $mojoError")
            collector.emit(DataResult.Error(mojoError))
        }
    }
}
