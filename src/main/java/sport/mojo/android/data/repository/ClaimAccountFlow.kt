/*
 * Claims an account with an email, a temporary password and a new password, and reports to a flow
 * collector: InProgress first, then Success carrying the returned user or Error built from the
 * failed response. On success, a ClaimedAccount analytics event is recorded and the returned token
 * is passed to the repository's handleUserToken before Success is emitted.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.ClaimAccountRequest
import sport.mojo.android.api.model.UserAccountDto
import sport.mojo.android.data.DataResult
import timber.log.Timber

private class ClaimAccountFlow(
  private val email: String,
  private val temporaryPassword: String,
  private val newPassword: String,
  private val repository: UserRepositoryImpl
) {
  /**
   * Takes the collector of the enclosing flow and suspends across the service call, which sits
   * between the InProgress emission and the final one.
   */
  suspend operator fun invoke(collector: FlowCollector<DataResult<UserAccountDto>>) {
    // Emit in progress
    collector.emit(DataResult.InProgress)

    // Format request
    val request = ClaimAccountRequest(
        email = email,
        temporaryPassword = temporaryPassword,
        newPassword = newPassword
    )

    // Attempt to claim account
    val response = repository.userService.claimAccountAsync(request)
    if (response.isSuccessful()) {
      Timber.d("Successfully claimed account.")
      // The analytics event is recorded only for a successful response, before the body is read,
      // so a failed claim records nothing.
      repository.mojoAnalytics.recordEvent(MojoAnalytics.Event.ClaimedAccount())

      // Parse response
      val userTokenDto = response.body()!!

      // Handle user token
      repository.handleUserToken(userTokenDto)

      // Emit success
      collector.emit(DataResult.Success(userTokenDto.user))
    } else {
      // Parse error
      val mojoError = repository.errorUtils.createMojoError(response)

      Timber.e("Error claiming account: $mojoError")

      // Emit error
      collector.emit(DataResult.Error(mojoError))
    }
  }
}
