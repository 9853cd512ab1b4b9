package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.flow
import org.koin.core.component.inject
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.UpdateUserRequest
import sport.mojo.android.api.model.UserSignUpRequest
import sport.mojo.android.data.DataResult
import sport.mojo.android.http.authentication.SignOutManager
import timber.log.Timber

class UserRepositoryImpl : BaseRepository(), UserRepository {

    private val signOutManager: SignOutManager by inject()
    private val mojoAnalytics: MojoAnalytics by inject()

    override fun signOut(notifyServer: Boolean) = flow {
        // Collectors always receive InProgress first, before any network call.
        emit(DataResult.InProgress)

        // Local-only sign-out skips the network call but still notifies listeners.
        if (!notifyServer) {
            signOutManager.triggerListeners()
            emit(DataResult.Success(Unit))
            return@flow
        }

        val response = userService.signOutAsync()
        // Listeners fire after the server call whether or not it succeeded, so local sign-out
        // happens even when an error is emitted below.
        signOutManager.triggerListeners()

        if (response.isSuccessful) {
            Timber.d("Successfully signed out on server.")
            emit(DataResult.Success(Unit))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error signing out on server: $error")
            emit(DataResult.Error(error))
        }
    }

    override fun signUp(email: String, password: String, firstName: String, lastName: String) = flow {
        emit(DataResult.InProgress)
        val request = UserSignUpRequest(email, password, firstName, lastName)
        val result = userService.signUpAsync(request)

        if (!result.isSuccessful) {
            val error = errorUtils.createMojoError(result)
            Timber.e("Error signing up: $error")
            emit(DataResult.Error(error))
            return@flow
        }

        Timber.d("Successfully signed up.")
        mojoAnalytics.recordEvent(event = MojoAnalytics.Event.SignedUp())

        // A successful response must carry a body. The !! throws a NullPointerException inside the
        // flow otherwise.
        val userTokenDto = result.body()!!
        handleUserToken(tokenDto = userTokenDto)

        // Credentials are kept only for unverified users. Verified users get no cached
        // credentials.
        if (!userTokenDto.user.isVerified) {
            cachedCredentials = Pair(email, password)
        }

        emit(DataResult.Success(userTokenDto.user))
    }

    override fun updateUser(
        givenName: String,
        familyName: String,
        phoneNumber: String,
        profilePhotoUrl: String
    ) =
        flow {
            emit(DataResult.InProgress)

            val request = UpdateUserRequest(
                givenName, familyName, true,
                phoneNumber, profilePhotoUrl
            )
            val result = userService.updateUserAsync(request)

            if (!result.isSuccessful) {
                val error = errorUtils.createMojoError(result)
                Timber.e("Error updating user: $error")
                emit(DataResult.Error(error))
                return@flow
            }

            Timber.d("Successfully updated user.")
            val user = result.body()!!
            // The user is persisted before Success is emitted, so collectors reacting to it find
            // the stored user.
            persistUser(user)
            emit(DataResult.Success(user))
        }
}
