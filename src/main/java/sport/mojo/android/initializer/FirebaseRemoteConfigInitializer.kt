/*
 * Sets up Firebase Remote Config at startup: it applies fetch settings, loads in-app defaults from
 * FirebaseRemoteConfigKey.map, and starts a fetch that activates the new values. The three calls
 * are asynchronous Tasks started one after another without waiting, so create returns before any
 * of them completes. Results are only logged, and a failed fetch is also handed to errorUtils.
 */
package sport.mojo.android.initializer

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import dagger.hilt.EntryPoints
import timber.log.Timber
import sport.mojo.android.di.InitializerEntryPoint
import sport.mojo.android.firebase.FirebaseRemoteConfigKey

class FirebaseRemoteConfigInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val initEntryPoint = EntryPoints.get(
            context.applicationContext,
            InitializerEntryPoint::class.java
        )
        val errorUtils = initEntryPoint.errorUtils

        val remoteConfig = Firebase.remoteConfig
        // Within this interval after a successful fetch, Remote Config serves cached values
        // instead of going to the network.
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings { minimumFetchIntervalInSeconds = MINIMUM_FETCH_INTERVAL_SECONDS }
        ).addOnCompleteListener { task ->
            Timber.d("Successfully set Firebase Remote Config settings.")
        }
        remoteConfig.setDefaultsAsync(FirebaseRemoteConfigKey.map).addOnCompleteListener { task ->
            Timber.d("Successfully set Firebase Remote Config defaults.")
        }
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Timber.d("Successfully fetched and activated Firebase Remote Config values.")
            } else {
                Timber.e(task.exception, "Error fetching and activating Firebase Remote Config values.")
                // A failed fetch with a null exception is logged but not passed to errorUtils.
                task.exception?.let(errorUtils::createMojoError)
            }
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(TimberInitializer::class.java)

    companion object {
        // 3600 seconds, so at most one network fetch per hour.
        private const val MINIMUM_FETCH_INTERVAL_SECONDS = 3600L
    }
}
