/*
 * Exposes the signed-in user's data and fixed configuration values to React Native JavaScript
 * under the module name RNUserModule. getUserInfo reads the id and tokens from the user repository
 * and resolves a promise with them nested under a user key. getConstants supplies the API base URL
 * and a Sendbird application id.
 */
package sport.mojo.android.react.module

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.di.NetworkModule

/**
 * UserModule provides information about the currently logged in user.
 *
 * @property userRepository the user repository.
 */
class UserModule(
    reactContext: ReactApplicationContext,
    mojoAnalytics: MojoAnalytics,
    private val userRepository: UserRepository,
) : MojoReactContextBaseModule(reactContext, mojoAnalytics) {
    /**
     * Keys of the maps handed to JavaScript; the JS side must read exactly these names.
     */
    companion object {
        private const val MODULE_NAME = "RNUserModule"
        private const val RN_CONSTANT_BASE_URL = "baseUrl"
        private const val RN_CONSTANT_SENDBIRD_APP_ID = "sendbirdApplicationId"
        private const val RN_CONSTANT_USER = "user"
        private const val RN_CONSTANT_USER_ID = "userId"
        private const val RN_CONSTANT_USER_ACCESS_TOKEN = "accessToken"
        private const val RN_CONSTANT_USER_REFRESH_TOKEN = "refreshToken"
    }

    /**
     * runBlocking holds the calling bridge thread until each flow emits its first value. If a flow
     * completes without emitting, first() throws NoSuchElementException and the promise is never
     * resolved.
     */
    @ReactMethod
    fun getUserInfo(promise: Promise) = runBlocking {
        promise.resolve(
            Arguments.createMap().apply {
                putMap(
                    RN_CONSTANT_USER,
                    Arguments.createMap().apply {
                        // toString turns a null value into the text "null" rather than leaving the
                        // key out.
                        putString(RN_CONSTANT_USER_ID, userRepository.getId().first().toString())
                        putString(RN_CONSTANT_USER_ACCESS_TOKEN, userRepository.getAccessToken().first().toString())
                        putString(RN_CONSTANT_USER_REFRESH_TOKEN, userRepository.getRefreshToken().first().toString())
                    },
                )
            },
        )
    }

    override fun getConstants(): Map<String, Any>? =
        runBlocking {
            mapOf(
                RN_CONSTANT_BASE_URL to NetworkModule.BASE_URL_MOJO_API,
                RN_CONSTANT_SENDBIRD_APP_ID to "YOUR_SENDBIRD_APPLICATION_ID",
            )
        }

    override fun getName(): String = MODULE_NAME
}
