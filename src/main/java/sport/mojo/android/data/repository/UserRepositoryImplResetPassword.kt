/*
 * Confirms a forgotten-password reset with the server as a cold flow, so nothing is sent until it
 * is collected. It emits InProgress first, then either an Error built from the failed response or
 * Success carrying the returned user account.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import sport.mojo.android.api.model.ConfirmForgotPasswordRequest
import sport.mojo.android.api.model.UserAccountDto
import sport.mojo.android.data.DataResult
import timber.log.Timber

internal fun UserRepositoryImpl.resetPasswordFlow(
    userId: String,
    email: String,
    newPassword: String,
    confirmationCode: String,
): Flow<DataResult<UserAccountDto>> = flow {
    emit(DataResult.InProgress)
    val confirmForgotPasswordRequest = ConfirmForgotPasswordRequest(
        userId = userId,
        email = email,
        newPassword = newPassword,
        confirmationCode = confirmationCode,
    )

    val confirmForgotPasswordResponse =
        userService.confirmForgotPasswordAsync(confirmForgotPasswordRequest)

    if (!confirmForgotPasswordResponse.isSuccessful) {
        val responseError = errorUtils.createMojoError(
            response = confirmForgotPasswordResponse
        )
        Timber.e("Error resetting password: $responseError")
        emit(DataResult.Error(error = responseError))
        // Ends the flow after the error, so the token handling below runs only for a successful
        // response.
        return@flow
    }

    Timber.d("Successfully reset password.")

    val userToken = confirmForgotPasswordResponse.body()!!

    // Runs before Success is emitted, so collectors see success only after the token has been
    // handled.
    handleUserToken(signInResponse = userToken)

    emit(DataResult.Success(userToken.user))
}
