package sport.mojo.android.di

import javax.inject.Qualifier

/**
 * Qualifier for the globally scoped [CoroutineScope], backed by a supervisor job.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApplicationCoroutineScope
