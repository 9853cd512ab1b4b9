/*
 * Signs a user in with email and password as a cold flow, emitting InProgress, then Error or
 * Success with the user account. It also sets the repository's shared cachedCredentials: cleared
 * on failure or for a verified account, and kept as the email and password pair while the account
 * is unverified.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.UserAccountDto
import sport.mojo.android.api.model.UserSignInRequest
import sport.mojo.android.data.DataResult
import timber.log.Timber

internal fun UserRepositoryImpl.signInFlow(
    email: String,
    password: String,
): Flow<DataResult<UserAccountDto>> = flow {
    emit(DataResult.InProgress)
    val getTokenRequest = UserSignInRequest(
        email = email,
        password = password,
    )

    val userTokenResponse = userService.signInAsync(getTokenRequest)

    if (!userTokenResponse.isSuccessful) {
        val responseError = errorUtils.createMojoError(response = userTokenResponse)
        Timber.e("Error signing in: $responseError")
        // A failed sign-in clears any credentials kept from an earlier attempt.
        cachedCredentials = null
        emit(DataResult.Error(error = responseError))
        return@flow
    }

    Timber.d("Successfully signed in.")

    val userToken = userTokenResponse.body()!!
    handleUserToken(signInResponse = userToken)
    // The analytics event is recorded after the token is handled and carries the account's
    // verified flag.
    mojoAnalytics.recordEvent(MojoAnalytics.Event.SignedIn(isVerified = userToken.user.isVerified))

    // Credentials are kept only while the account is still unverified.
    if (userToken.user.isVerified) {
        cachedCredentials = null
    } else {
        cachedCredentials = Pair(email, password)
    }

    emit(DataResult.Success(userToken.user))
}
