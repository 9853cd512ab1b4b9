/*
 * Runtime-retained Dagger qualifier that separates MojoOkHttp-tagged bindings from others of the
 * same type.
 */
package sport.mojo.android.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class MojoOkHttp
