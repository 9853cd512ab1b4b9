/*
 * Sends a purchase of the given type to the user service for processing. It emits InProgress, then
 * either Success carrying Unit or Error parsed from the failed response.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.ProcessPurchaseRequest
import sport.mojo.android.api.model.PurchaseType
import sport.mojo.android.data.DataResult
import timber.log.Timber

private class ProcessPurchaseFlow(
  private val purchaseType: PurchaseType,
  private val repository: UserRepositoryImpl
) {
  suspend operator fun invoke(collector: FlowCollector<DataResult<Unit>>) {
    // Emit in progress
    collector.emit(DataResult.InProgress)

    // Format request
    val request = ProcessPurchaseRequest(
        purchaseType
    )

    // Attempt to process purchase
    val response = repository.userService.processPurchaseAsync(request)
    // The response body is never read; only the success status decides which result is emitted, so
    // collectors learn nothing beyond success or failure.
    if (response.isSuccessful) {
      Timber.d("Successfully processed purchase.")

      // Emit success
      collector.emit(DataResult.Success(Unit))
    } else {
      // Parse error
      val mojoError = repository.errorUtils.createMojoError(response)

      Timber.e("Error processing purchase: $mojoError")

      // Emit error
      collector.emit(DataResult.Error(mojoError))
    }
  }
}
