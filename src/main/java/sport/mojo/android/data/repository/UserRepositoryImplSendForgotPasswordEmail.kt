/*
 * Requests a forgot-password email for the given address as a cold flow: InProgress first, then
 * Success with Unit on a successful response or an Error created from the response otherwise.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import sport.mojo.android.api.model.ForgotPasswordRequest
import sport.mojo.android.data.DataResult
import timber.log.Timber

internal fun UserRepositoryImpl.sendForgotPasswordEmailFlow(email: String): Flow<DataResult<Unit>> =
    flow {
        emit(DataResult.InProgress)

        val forgotPasswordResponse = userService.forgotPasswordAsync(ForgotPasswordRequest(email = email))

        // Only the status is checked; the body is never read, so Unit is all a collector receives.
        if (forgotPasswordResponse.isSuccessful) {
            Timber.d("Successfully sent forgot password email.")
            emit(DataResult.Success(Unit))
        } else {
            val responseError = errorUtils.createMojoError(response = forgotPasswordResponse)
            Timber.e("Error sending forgot password email: $responseError")
            emit(DataResult.Error(error = responseError))
        }
    }
