/*
 * Adds the stored access token as a bearer Authorization header to outgoing requests, and, acting
 * as the OkHttp Authenticator, decides what to do after an authentication challenge. The token
 * comes from the lazily resolved UserRepository, read through blocking calls because OkHttp calls
 * these methods synchronously on its own threads. In authenticate, a failing refresh-token request
 * is abandoned, too many retries lead to sign-out, and otherwise the request is either replayed
 * with a newer stored token or sent again after a server refresh. If the refresh returns null, the
 * user is signed out and no retry follows.
 */
package sport.mojo.android.http.authentication

import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.data.repository.UserRepository

@Singleton
class AuthenticationInterceptor @Inject constructor(
    private val mojoAnalytics: MojoAnalytics,
    internal var userRepository: Lazy<UserRepository>,
) : Interceptor, Authenticator {
    /**
     * Counts this response plus every earlier response in the retry chain, so a first 401 with no
     * prior response gives 1 and a third retry gives 4.
     */
    private fun Response.getTryCount(): Int {
        var count = 1
        var priorResponse: Response? = priorResponse
        while (priorResponse != null) {
            count++
            priorResponse = priorResponse.priorResponse
        }

        return count
    }

    private fun newRequestWithAccessToken(request: Request, accessToken: String): Request =
        request.newBuilder().header(HEADER_NAME_AUTHORIZATION, "$HEADER_VALUE_PREFIX_BEARER_SPACE$accessToken").build()

    /**
     * Takes only the first value the token flow emits, so each call is a single blocking snapshot
     * of the stored token.
     */
    private fun getCurrentAccessToken(): String? = runBlocking { userRepository.get().getAccessToken().first() }

    private fun refreshAccessToken(causingUrl: String): String? =
        runBlocking { userRepository.get().refreshAccessToken(causingUrl) }

    private fun signOut() {
        runBlocking { userRepository.get().signOut(false).collect {} }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val accessToken = getCurrentAccessToken()
        return chain.proceed(
            when {
                accessToken != null -> newRequestWithAccessToken(request, accessToken)
                else -> request
            }
        )
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        val url = request.url
        return when {
            // Retrying here would ask for another refresh while the refresh call itself is
            // failing.
            url.toString().contains(REFRESH_TOKEN_PATH) -> null // refresh token request has expired so abort
            // With a limit of 3, sign-out happens once four responses are chained, meaning the
            // original one plus three retries.
            response.getTryCount() > MAX_TRIES_AFTER_UNAUTHORIZED -> { // too many tries to refresh token
                mojoAnalytics.recordEvent(MojoAnalytics.Event.RefreshTokenUnsuccessfulTooManyTries(url.toString()))
                signOut()
                null
            }
            else -> synchronized(this) {
                val currentBearerAuthorizationHeader = request.header(HEADER_NAME_AUTHORIZATION)
                if (currentBearerAuthorizationHeader != null) {
                    val currentAccessToken = getCurrentAccessToken()
                    if (currentAccessToken != null) {
                        // If the header lacks the prefix, substringAfter returns the whole header,
                        // which will not equal a bare token.
                        when (val requestAccessToken = currentBearerAuthorizationHeader.substringAfter(HEADER_VALUE_PREFIX_BEARER_SPACE)) {
                            // token not updated, so fetch latest access token from server
                            currentAccessToken -> refreshAccessToken(response.request.url.toString())
                                ?.let { newRequestWithAccessToken(request, it) } ?: run { signOut(); null }
                            // token already updated, so just replay request with new one
                            else -> newRequestWithAccessToken(request, currentAccessToken)
                        }
                    } else null
                } else null
            }
        }
    }

    companion object {
        private const val HEADER_NAME_AUTHORIZATION = "Authorization"
        /**
         * The match is case-sensitive, and this prefix is both written and stripped here, so the
         * two uses must stay the same.
         */
        private const val HEADER_VALUE_PREFIX_BEARER_SPACE = "BEARER "
        private const val MAX_TRIES_AFTER_UNAUTHORIZED = 3
        private const val REFRESH_TOKEN_PATH = "user/refresh_token"
    }
}
