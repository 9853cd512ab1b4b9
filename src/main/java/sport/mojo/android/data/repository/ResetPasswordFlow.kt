/*
 * Confirms a forgotten-password reset with the emailed code, emitting InProgress first and then
 * one Success or one Error. On success the returned token object is handed to the repository
 * before its user is emitted.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.ConfirmForgotPasswordRequest
import sport.mojo.android.api.model.UserDto
import sport.mojo.android.data.DataResult
import timber.log.Timber

internal suspend fun FlowCollector<DataResult<UserDto>>.resetPasswordFlow(
    userId: String,
    email: String,
    newPassword: String,
    confirmationCode: String,
    repository: UserRepositoryImpl
) {
    emit(DataResult.InProgress)

    val request = ConfirmForgotPasswordRequest(userId, email, newPassword, confirmationCode)
    val response = repository.userService.confirmForgotPasswordAsync(request)

    if (response.isSuccessful) {
        Timber.d("Successfully reset password.")
        val userTokenDto = response.body()!!
        // This runs before the Success emit, so collectors receive the user only after the token
        // has been handled.
        repository.handleUserToken(userTokenDto)
        emit(DataResult.Success(userTokenDto.user))
    } else {
        val error = repository.errorParser.parseError(response.errorBody())
        Timber.e("Error resetting password: $error")
        emit(DataResult.Error(error))
    }
}
