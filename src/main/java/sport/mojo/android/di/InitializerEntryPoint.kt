/*
 * Hilt entry point into the application-wide SingletonComponent. It lets code that Hilt does not
 * construct pull these shared objects directly, and each property returns that component's binding
 * for its type.
 */
package sport.mojo.android.di

import com.instacart.truetime.time.TrueTime

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineScope

import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.data.local.datastore.CrashDataStore
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.util.error.ErrorUtils

@EntryPoint
@InstallIn(SingletonComponent::class)
interface InitializerEntryPoint {

    val crashDataStore: CrashDataStore
    val trueTime: TrueTime
    val userRepository: UserRepository
    val signOutManager: SignOutManager
    val mojoAnalytics: MojoAnalytics
    @get:ApplicationCoroutineScope val applicationCoroutineScope: CoroutineScope
    val errorUtils: ErrorUtils

}
