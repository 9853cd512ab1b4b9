/*
 * Sets up the Android application as a Hilt-injected React Native host. Injected fields hold the
 * analytics, JSON, user, coroutine-scope and error dependencies, and the React Native host hands
 * them to a MojoReactPackage when React Native asks for its packages. Because these fields are
 * lateinit, getPackages must run only after injection, or reading them throws
 * UninitializedPropertyAccessException.
 */
package sport.mojo.android

import android.app.Application
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.soloader.SoLoader
import com.squareup.moshi.Moshi
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.di.ApplicationCoroutineScope
import sport.mojo.android.react.MojoReactPackage
import sport.mojo.android.util.error.ErrorUtils

@HiltAndroidApp(Application::class)
class MojoApplication : Hilt_MojoApplication(), ReactApplication {
    @Inject
    lateinit var mojoAnalytics: MojoAnalytics
    @Inject
    lateinit var moshi: Moshi
    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    @ApplicationCoroutineScope
    lateinit var applicationCoroutineScope: CoroutineScope

    @Inject
    lateinit var errorUtils: ErrorUtils

    private val reactNativeHost: ReactNativeHost = object : ReactNativeHost(this) {
        // Developer support is always off for this host.
        override fun getUseDeveloperSupport(): Boolean = false

        // The autolinked package list is copied into a mutable list so the app's own package can
        // be appended after it.
        override fun getPackages(): List<ReactPackage> = PackageList(this)
            .packages
            .toMutableList()
            .apply {
                // The app package is built on each call from the current injected values.
                add(
                    MojoReactPackage(
                        applicationCoroutineScope,
                        errorUtils,
                        mojoAnalytics,
                        moshi,
                        userRepository
                    )
                )
            }
    }

    override fun onCreate() {
        super.onCreate()
        // SoLoader is initialized after super.onCreate, before any React Native native library is
        // needed.
        SoLoader.init(this, false)
    }

    override fun getReactNativeHost(): ReactNativeHost = reactNativeHost
}
