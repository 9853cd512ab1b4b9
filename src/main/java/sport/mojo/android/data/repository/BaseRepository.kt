/*
 * On construction, registers a sign-out listener whose clearUserData step calls the subclass's
 * clear(), wiping repository data when the user signs out.
 */
package sport.mojo.android.data.repository

import sport.mojo.android.http.authentication.SignOutManager

abstract class BaseRepository(
    signOutManager: SignOutManager
) {

    init {
        // clear repository data on sign out
        signOutManager.addListener(
            object : SignOutManager.SignOutListener {

                override suspend fun clearUserData() {
                    clear()
                }

                override fun onSignOutComplete() {
                    // do nothing
                }
            }
        )
    }

    /**
     * Suspending, so implementations may do I/O while clearing.
     */
    abstract suspend fun clear()

}
