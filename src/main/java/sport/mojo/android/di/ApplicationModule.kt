/*
 * Supplies one app-wide CoroutineScope, marked with the ApplicationCoroutineScope qualifier, that
 * every injection in the Hilt singleton component shares.
 */
package sport.mojo.android.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {

    @Provides
    @Singleton
    @ApplicationCoroutineScope
    fun provideApplicationCoroutineScope(): CoroutineScope {
        // A SupervisorJob stops one failing child coroutine from cancelling the scope's other
        // children.
        return CoroutineScope(SupervisorJob())
    }
}
