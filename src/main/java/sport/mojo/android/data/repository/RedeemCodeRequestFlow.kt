/*
 * Redeems a code for a course through the user service. It emits InProgress, then either Success
 * with the redeem response or Error built from the failed response.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.RedeemCodeRequest
import sport.mojo.android.api.model.RedeemCodeResponseDto
import sport.mojo.android.data.DataResult
import timber.log.Timber

private class RedeemCodeRequestFlow(
  private val code: String,
  private val courseId: Long,
  private val repository: UserRepositoryImpl
) {
  suspend operator fun invoke(collector: FlowCollector<DataResult<RedeemCodeResponseDto>>) {
    collector.emit(DataResult.InProgress)

    // The code and the course ID are passed to the request positionally, in that order.
    val request = RedeemCodeRequest(code, courseId)
    val response = repository.userService.redeemSubscriptionCode(request)
    if (response.isSuccessful) {
      Timber.d("Successfully redeemed club code.")
      // On success the body is asserted non-null and emitted whole as the result.
      val responseBody = response.body()!!
      collector.emit(DataResult.Success(responseBody))
    } else {
      val mojoError = repository.errorUtils.createMojoError(response)
      Timber.e("Error redeeming club code: $mojoError")
      collector.emit(DataResult.Error(mojoError))
    }
  }
}
