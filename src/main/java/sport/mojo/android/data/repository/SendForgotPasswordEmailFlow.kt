/*
 * Requests a forgot-password email for an address, emitting InProgress before the call and then
 * either Success(Unit) on a successful status or an Error parsed from the error body.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.ForgotPasswordRequest
import sport.mojo.android.data.DataResult
import timber.log.Timber

internal suspend fun FlowCollector<DataResult<Unit>>.sendForgotPasswordEmailFlow(
    email: String,
    repository: UserRepositoryImpl
) {
    emit(DataResult.InProgress)

    val request = ForgotPasswordRequest(email)
    val response = repository.userService.forgotPasswordAsync(request)

    if (response.isSuccessful) {
        Timber.d("Successfully sent forgot password email.")
        emit(DataResult.Success(Unit))
    } else {
        // The error is both logged and emitted, so collectors receive it as well.
        val error = repository.errorParser.parseError(response.errorBody())
        Timber.e("Error sending forgot password email: $error")
        emit(DataResult.Error(error))
    }
}
