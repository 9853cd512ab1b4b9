/*
 * Drives sign-up as a flow of DataResult values: InProgress first, then either Error with the
 * parsed server error, or Success with the new user after its token is handled.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.UserDto
import sport.mojo.android.api.model.UserSignUpRequest
import sport.mojo.android.data.DataResult
import timber.log.Timber

internal suspend fun FlowCollector<DataResult<UserDto>>.signUpFlow(
	email: String,
	password: String,
	firstName: String,
	lastName: String,
	repository: UserRepositoryImpl
) {
	emit(DataResult.InProgress)
	val request = UserSignUpRequest(email, password, firstName, lastName)
	// This call is not wrapped in try/catch, so an exception here reaches the flow's collector.
	val response = repository.userService.signUpAsync(request)

	if (!response.isSuccessful) {
		val error = repository.errorParser.parseError(response.errorBody())
		Timber.e("Error signing up: $error")
		emit(DataResult.Error(error))
		return
	}

	Timber.d("Successfully signed up.")
	// A successful response is expected to carry a body; a null body throws here.
	val userToken = response.body()!!
	with(repository) { userToken.handleUserToken() }

	// Credentials are cached while the new user is not verified.
	if (!userToken.user.isVerified) {
		repository.cachedCredentials = Pair(email, password)
	}
	emit(DataResult.Success(userToken.user))
}
