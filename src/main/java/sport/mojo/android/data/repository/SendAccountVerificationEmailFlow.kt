/*
 * Asks the user service to resend the account verification code to an email. It emits InProgress,
 * then either Success(Unit), because no reply data is used, or an Error parsed from the error
 * body.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.ResendCodeRequest
import sport.mojo.android.data.DataResult
import timber.log.Timber

internal suspend fun FlowCollector<DataResult<Unit>>.sendAccountVerificationEmailFlow(
    email: String,
    repository: UserRepositoryImpl
) {
    emit(DataResult.InProgress)

    val request = ResendCodeRequest(email)
    val response = repository.userService.resendCodeAsync(request)

    if (response.isSuccessful) {
        Timber.d("Successfully sent account verification email.")
        emit(DataResult.Success(Unit))
    } else {
        val error = repository.errorParser.parseError(response.errorBody())
        Timber.e("Error sending account verification email: $error")
        emit(DataResult.Error(error))
    }
}
