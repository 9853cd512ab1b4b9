package sport.mojo.android.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
class ApplicationModule {

    @Provides
    @Singleton
    @ApplicationCoroutineScope
    fun provideApplicationCoroutineScope(): CoroutineScope {
        // SupervisorJob means a failing child coroutine doesn't cancel its siblings or this scope.
        return CoroutineScope(SupervisorJob())
    }
}
