/*
 * Holds a thread-safe set of sign-out listeners and notifies them in two passes, so every
 * listener's clearUserData finishes before any onSignOutComplete runs.
 */
package sport.mojo.android.http.authentication

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sport.mojo.android.di.ApplicationCoroutineScope

@Singleton
class SignOutManager @Inject constructor(@ApplicationCoroutineScope private val applicationCoroutineScope: CoroutineScope) {
    private val listeners: MutableSet<SignOutListener> = ConcurrentHashMap.newKeySet()

    suspend fun triggerListeners() {
        // The work runs in the application scope, so cancelling the caller stops only the join and
        // not the notifications already started.
        applicationCoroutineScope.launch {
            listeners.forEach { it.clearUserData() }
            listeners.forEach { it.onSignOutComplete() }
        }.join()
    }

    fun addListener(signOutListener: SignOutListener) {
        listeners.add(signOutListener)
    }

    fun removeListener(signOutListener: SignOutListener) {
        listeners.remove(signOutListener)
    }

    interface SignOutListener {
        suspend fun clearUserData()
        fun onSignOutComplete()
    }
}
