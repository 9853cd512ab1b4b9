/*
 * Configures the RevenueCat Purchases SDK at startup with warning-level logging, using the stored
 * user id as the app user id when there is one. It then registers a sign-out listener whose
 * clearUserData suspends until RevenueCat's logOut reports back, so sign-out waits for the
 * purchases user to be reset. Errors on that path are logged, recorded in analytics and handed to
 * errorUtils.
 */
package sport.mojo.android.initializer

import android.content.Context
import androidx.startup.Initializer
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.di.InitializerEntryPoint
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber

class RevenueCatInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val initEntryPoint = EntryPoints.get(
            context.applicationContext,
            InitializerEntryPoint::class.java
        )
        val userRepository: UserRepository = initEntryPoint.userRepository
        val errorUtils: ErrorUtils = initEntryPoint.errorUtils
        val mojoAnalytics: MojoAnalytics = initEntryPoint.mojoAnalytics

        Purchases.logLevel = LogLevel.WARN
        PurchasesConfiguration.Builder(
            context,
            "YOUR_REVENUECAT_API_KEY"
        ).apply {
            // Blocks the calling thread until the id flow emits. When the id is null, appUserID is
            // never set and RevenueCat creates its own anonymous user id.
            runBlocking { userRepository.getId().first() }?.let { id ->
                appUserID(id)
            }
        }.build().also { purchasesConfiguration ->
            Purchases.configure(purchasesConfiguration)
        }

        initEntryPoint.signOutManager.addListener(
            object : SignOutManager.SignOutListener {
                override fun onSignOutComplete() {
                }

                override suspend fun clearUserData() {
                    // suspendCoroutine wraps the callback API. Each callback resumes exactly once,
                    // so clearUserData returns after both success and error, and a failed logout
                    // never throws to the sign-out flow.
                    suspendCoroutine { continuation ->
                        Purchases.sharedInstance.logOut(
                            object : ReceiveCustomerInfoCallback {
                                override fun onReceived(customerInfo: CustomerInfo) {
                                    Timber.d("Successfully logged out RevenueCat user: $customerInfo")
                                    continuation.resume(Unit)
                                }

                                // A failed logout is logged and recorded as a RevenueCatError
                                // event with the LogOut action. It is then passed to errorUtils
                                // with its message, underlying message and numeric code, and only
                                // then resumed.
                                override fun onError(error: PurchasesError) {
                                    Timber.e("Error logging out RevenueCat user: $error")
                                    mojoAnalytics.recordEvent(
                                        MojoAnalytics.Event.RevenueCatError(
                                            MojoAnalytics.Event.RevenueCatError.Action.LogOut,
                                            error
                                        )
                                    )
                                    errorUtils.createMojoError(
                                        error.message,
                                        error.underlyingErrorMessage,
                                        error.code.code
                                    )
                                    continuation.resume(Unit)
                                }
                            }

                        )
                    }
                }
            }
        )
    }

    /**
     * App Startup runs the Timber and analytics initializers before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        TimberInitializer::class.java,
        AnalyticsInitializer::class.java
    )
}
