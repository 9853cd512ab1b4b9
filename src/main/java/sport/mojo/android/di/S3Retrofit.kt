/*
 * Runtime-retained qualifier that marks a binding so it stays separate from unqualified bindings
 * of its type.
 */
package sport.mojo.android.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class S3Retrofit
