/*
 * Watches outgoing requests for a sign-out path and, before forwarding such a request, notifies
 * two listener sets in order. Suspending sign-out listeners go first and finish on the calling
 * thread, then plain signed-out listeners run. Listeners register through the add and remove
 * methods, and each set ignores duplicates.
 */
package sport.mojo.android.http.authentication

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class SignOutInterceptor @Inject constructor() : Interceptor {

    private val onSignOutListeners = mutableSetOf<OnSignOutListener>()

    private val onSignedOutListeners = mutableSetOf<OnSignedOutListener>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // This is a substring match on the encoded path, so "/api/sign_out/all" also matches.
        // Callbacks fire before the request is sent, whatever its outcome.
        if (PATH_SIGN_OUT in request.url.encodedPath) {
            triggerSignOutCallbacks()
        }

        return chain.proceed(request)
    }

    fun triggerSignOutCallbacks() {
        // runBlocking holds the caller's thread until each suspending listener has returned, one
        // after another. This guarantees signed-out listeners run only after all of them.
        runBlocking {
            onSignOutListeners.forEach { it.onSignOut() }
        }

        onSignedOutListeners.forEach { it.onSignedOut() }
    }

    fun addOnSignOutListener(onSignOutListener: OnSignOutListener) {
        onSignOutListeners.add(onSignOutListener)
    }

    fun removeOnSignOutListener(onSignOutListener: OnSignOutListener) {
        onSignOutListeners.remove(onSignOutListener)
    }

    fun addOnSignedOutListener(onSignedOutListener: OnSignedOutListener) {
        onSignedOutListeners.add(onSignedOutListener)
    }

    fun removeOnSignedOutListener(onSignedOutListener: OnSignedOutListener) {
        onSignedOutListeners.remove(onSignedOutListener)
    }

    interface OnSignOutListener {

        suspend fun onSignOut()
    }

    interface OnSignedOutListener {

        fun onSignedOut()
    }

    companion object {

        private const val PATH_SIGN_OUT = "/sign_out"
    }
}
