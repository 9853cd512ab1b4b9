/*
 * Asks the server to resend the account verification code to the given email as a cold flow that
 * emits InProgress, then Success with Unit or an Error built from the failed response.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import sport.mojo.android.api.model.ResendCodeRequest
import sport.mojo.android.data.DataResult
import timber.log.Timber

internal fun UserRepositoryImpl.sendAccountVerificationEmailFlow(email: String): Flow<DataResult<Unit>> =
    flow {
        emit(DataResult.InProgress)

        val resendCodeResponse = userService.resendCodeAsync(ResendCodeRequest(email = email))

        // No response body is read; only the response's success status decides the result.
        if (resendCodeResponse.isSuccessful) {
            Timber.d("Successfully sent account verification email.")
            emit(DataResult.Success(Unit))
        } else {
            val responseError = errorUtils.createMojoError(response = resendCodeResponse)
            Timber.e("Error sending account verification email: $responseError")
            emit(DataResult.Error(error = responseError))
        }
    }
