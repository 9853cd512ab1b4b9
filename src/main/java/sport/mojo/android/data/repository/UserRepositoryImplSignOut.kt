/*
 * Signs the user out, either locally by firing the interceptor's sign-out callbacks or by calling
 * the server and only logging the outcome.
 */
package sport.mojo.android.data.repository

import timber.log.Timber

internal suspend fun UserRepositoryImpl.signOutFlow(notifyServer: Boolean) {
	if (!notifyServer) {
		signOutInterceptor.triggerSignOutCallbacks()
		return
	}

	try {
		val response = userService.signOutAsync()
		if (response.isSuccessful) {
			Timber.d("Successfully signed out on server.")
		} else {
			val error = errorParser.parseError(response.errorBody())
			Timber.e("Error signing out on server: $error")
		}
	} catch (e: Exception) {
		// Any exception is caught and logged, so a failed server call never reaches the caller.
		Timber.e("Error signing out on server: ${errorParser.parseError(e)}")
	}
}
