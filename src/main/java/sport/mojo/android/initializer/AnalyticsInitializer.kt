/*
 * Configures the Segment analytics singleton with the Amplitude integration at app startup, then
 * takes the user repository and analytics wrapper from the Hilt entry point. It matches the
 * analytics identity to the stored user id, logs when each integration is ready, and registers a
 * sign-out listener that clears the identity again. setSingletonInstance runs first so the later
 * Analytics.with calls receive this configured instance.
 */
package sport.mojo.android.initializer

import android.content.Context
import androidx.startup.Initializer
import com.segment.analytics.Analytics
import com.segment.analytics.android.integrations.amplitude.AmplitudeIntegration
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import sport.mojo.android.di.InitializerEntryPoint
import sport.mojo.android.http.authentication.SignOutManager
import timber.log.Timber

/**
 * Class which handles the initialization of your app's analytics clients (Segment,
 * etc).
 */
internal class AnalyticsInitializer : Initializer<Unit> {

    /**
     * These keys name the integrations for onIntegrationReady and are reused in the log text.
     */
    companion object {
        private const val INTEGRATION_KEY_SEGMENT = "Segment.io"
        private const val INTEGRATION_KEY_AMPLITUDE = "Amplitude"
    }

    override fun create(context: Context) {
        Analytics.setSingletonInstance(
            Analytics.Builder(context, "YOUR_SEGMENT_WRITE_KEY")
                .trackApplicationLifecycleEvents()
                .use(AmplitudeIntegration.FACTORY)
                .build()
        )

        // App Startup creates initializers outside Hilt injection, so dependencies are fetched
        // from the application component through the entry point.
        val initializerEntryPoint = EntryPoints.get(context.applicationContext, InitializerEntryPoint::class.java)

        val userRepository = initializerEntryPoint.userRepository
        val mojoAnalytics = initializerEntryPoint.mojoAnalytics

        // Identify the stored user, or clear any previous identity when no user is stored
        runBlocking {
            // first() reads only the current stored id and stops collecting, while runBlocking
            // holds startup until that read finishes, so identity is settled before create
            // returns.
            val userId = userRepository.getId().first()
            if (userId == null) {
                mojoAnalytics.clearUserIdentity()
            } else {
                mojoAnalytics.identifyUser(userId)
            }
        }

        Analytics.with(context)
            .onIntegrationReady<Any>(INTEGRATION_KEY_SEGMENT) {
                Timber.d("$INTEGRATION_KEY_SEGMENT analytics integration ready.")
            }

        Analytics.with(context)
            .onIntegrationReady<Any>(INTEGRATION_KEY_AMPLITUDE) {
                Timber.d("$INTEGRATION_KEY_AMPLITUDE analytics integration ready.")
            }

        initializerEntryPoint.signOutManager
            .addListener(
                object : SignOutManager.SignOutListener {
                    // This runs inside the sign-out flow as a suspend call; onSignOutComplete
                    // needs nothing here and is left empty.
                    override suspend fun clearUserData() {
                        mojoAnalytics.clearUserIdentity()
                    }

                    override fun onSignOutComplete() {}
                }
            )
    }

    /**
     * Whole graph of Initializers that initialization of your AnalyticsInitializer depends on
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
