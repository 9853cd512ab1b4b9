/*
 * Runtime-retained Dagger qualifier that separates MojoRetrofit-tagged bindings from others of the
 * same type.
 */
package sport.mojo.android.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class MojoRetrofit
