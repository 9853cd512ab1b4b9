/*
 * Qualifier annotation, kept at runtime, that lets Dagger tell one binding apart from others of
 * the same type.
 */
package sport.mojo.android.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class S3OkHttp
