/*
 * Builds the app's networking and repository objects for Robolectric tests, as the app's DI
 * modules would, aimed at a given server. The init block first sets up the third-party SDKs once
 * per process. It then builds one OkHttp client and Retrofit under a temporarily set base-URL
 * system property, and makes the user, course and event repositories from that Retrofit. The
 * authentication interceptor needs the user repository, which is built after the interceptor. A
 * lambda over a lateinit local breaks that cycle, so nothing may send a request before `users` is
 * assigned.
 */
package sport.mojo.android.http

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.segment.analytics.Analytics
import io.customer.sdk.CustomerIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.data.local.datastore.AccessTokenDataStore
import sport.mojo.android.data.local.datastore.ActiveCourseDataStore
import sport.mojo.android.data.local.datastore.AnnouncementDataStore
import sport.mojo.android.data.local.datastore.InvitePromptDataStore
import sport.mojo.android.data.local.datastore.InviteSentDataStore
import sport.mojo.android.data.local.datastore.LiveStreamSurveyDataStore
import sport.mojo.android.data.local.datastore.RefreshTokenDataStore
import sport.mojo.android.data.local.datastore.SharedProfileDataStore
import sport.mojo.android.data.local.datastore.UserDataStore
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.EventRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.di.NetworkModule
import sport.mojo.android.di.RepositoryModule
import sport.mojo.android.http.authentication.AuthenticationInterceptor
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.util.error.ErrorUtils

/**
 * The app's network stack and repositories, wired as its DI modules wire them, against [baseUrl].
 * The SDKs the repositories call (Segment, customer.io, RevenueCat, Firebase) are set up as the
 * app's initializers set them up.
 */
class AppNetwork(baseUrl: String) {

    /**
     * The Robolectric application of the running test; every data store and SDK below is bound to
     * it.
     */
    val context: Application = RuntimeEnvironment.getApplication()
    val mojoAnalytics: MojoAnalytics
    val errorUtils: ErrorUtils
    val userRepository: UserRepository
    val courseRepository: CourseRepository
    val eventRepository: EventRepository

    /**
     * Order matters: the SDKs are configured before any app object that might call them is
     * constructed.
     */
    init {
        setUpSdks(context)
        mojoAnalytics = MojoAnalytics(context)
        val signOutManager = SignOutManager(CoroutineScope(SupervisorJob()))
        // Assigned only after the Retrofit that carries the interceptor exists; reading it sooner
        // throws UninitializedPropertyAccessException.
        lateinit var users: UserRepository
        // The lambda defers the lookup of the user repository to request time, so the interceptor
        // can be built before the repository it reads.
        val authenticationInterceptor = AuthenticationInterceptor(mojoAnalytics) { users }
        val networkModule = NetworkModule()
        // setProperty returns the earlier value, which is kept so the process-wide setting is held
        // at baseUrl only while the client and Retrofit are built.
        val previousBaseUrl = System.setProperty(BASE_URL_PROPERTY, baseUrl)
        val retrofit = networkModule.provideMojoRetrofit(
            networkModule.provideMojoOkHttpClient(authenticationInterceptor, signOutManager),
            networkModule.provideMoshi()
        )
        // A null earlier value means the property was unset, and setProperty rejects a null value,
        // so it is cleared instead.
        if (previousBaseUrl == null) System.clearProperty(BASE_URL_PROPERTY) else System.setProperty(BASE_URL_PROPERTY, previousBaseUrl)
        errorUtils = ErrorUtils(context, retrofit, mojoAnalytics)
        val repositoryModule = RepositoryModule()
        // Once this assignment runs, the interceptor's lambda resolves to the repository.
        users = repositoryModule.provideUserRepository(
            signOutManager, errorUtils, networkModule.provideUserService(retrofit), mojoAnalytics,
            UserDataStore(context), AccessTokenDataStore(context), RefreshTokenDataStore(context),
            AnnouncementDataStore(context), InvitePromptDataStore(context), InviteSentDataStore(context),
            LiveStreamSurveyDataStore(context), SharedProfileDataStore(context)
        )
        userRepository = users
        courseRepository = repositoryModule.provideCourseRepository(
            signOutManager, mojoAnalytics, errorUtils, networkModule.provideCourseService(retrofit),
            ActiveCourseDataStore(context)
        )
        eventRepository = repositoryModule.provideEventRepository(
            signOutManager, networkModule.provideMoshi(), errorUtils, networkModule.provideEventService(retrofit)
        )
    }

    /**
     * Each step is guarded or tolerant so that building a second AppNetwork in the same process
     * does not fail on SDKs that are already set up.
     */
    private fun setUpSdks(context: Application) {
        shadowOf(context).grantPermissions(Manifest.permission.INTERNET)
        // runCatching lets construction go on if setting the process-wide Segment instance throws,
        // for example when an earlier instance already set it.
        runCatching { Analytics.setSingletonInstance(Analytics.Builder(context, "test-write-key").build()) }
        CustomerIO.Builder("test-site", "test-key", appContext = context).build()
        if (!Purchases.isConfigured) {
            Purchases.configure(PurchasesConfiguration.Builder(context, "test-api-key").build())
        }
        if (FirebaseApp.getApps(context).isEmpty()) {
            // The registrars a merged manifest would list for firebase-messaging.
            val discovery = ComponentName(context, "com.google.firebase.components.ComponentDiscoveryService")
            val packageManager = shadowOf(context.packageManager)
            val service = packageManager.addServiceIfNotPresent(discovery)
            service.metaData = Bundle().apply {
                for (registrar in listOf("messaging.FirebaseMessagingRegistrar", "installations.FirebaseInstallationsRegistrar")) {
                    // Each key joins the registrar's package-relative name to the Firebase
                    // package, for example
                    // "com.google.firebase.messaging.FirebaseMessagingRegistrar", and the value
                    // marks it as a ComponentRegistrar.
                    putString("com.google.firebase.components:com.google.firebase.$registrar", "com.google.firebase.components.ComponentRegistrar")
                }
            }
            // The metadata is set on the returned ServiceInfo, so it is written back for later
            // lookups to see.
            packageManager.addOrUpdateService(service)
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test-key").build()
            )
        }
    }

    private companion object {
        /**
         * The system property that is set only while the Retrofit is built in the init block.
         */
        const val BASE_URL_PROPERTY = "mojo.api.base.url"
    }
}
