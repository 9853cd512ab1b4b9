/*
 * Checks that RevenueCatInitializer sets up RevenueCat for the signed-in user. The initializer
 * reads its dependencies from the application rather than from a Hilt component, so
 * EntryPointApplication serves an object built from an AppNetwork. The test first creates and
 * verifies an account on a BackendServer and signs in, routing RevenueCat's calls to that server.
 * It then hands the network to the application and runs the initializer.
 */
package sport.mojo.android.initializer

import android.app.Application
import com.instacart.truetime.time.TrueTimeImpl
import com.revenuecat.purchases.Purchases
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.local.datastore.CrashDataStore
import sport.mojo.android.di.InitializerEntryPoint
import sport.mojo.android.http.AppNetwork
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.backend.BackendServer

/**
 * The application the initializers read their entry point from while MojoApplication's Hilt
 * component is not built: it hands out the objects of [network], wired as the app's modules wire them.
 */
class EntryPointApplication : Application(), GeneratedComponentManager<Any> {
    /**
     * Must be set before the first call to generatedComponent, because the lazy entry point reads
     * it when first built.
     */
    lateinit var network: AppNetwork

    /**
     * The object is built once, on first use, so every later request gets the same instance.
     */
    private val entryPoint by lazy {
        object : InitializerEntryPoint, GeneratedComponent {
            override val crashDataStore = CrashDataStore(this@EntryPointApplication)
            override val trueTime = TrueTimeImpl()
            override val userRepository = network.userRepository
            override val applicationCoroutineScope = CoroutineScope(SupervisorJob())
            /**
             * This sign-out manager is separate from the one inside network, with its own scope.
             */
            override val signOutManager = SignOutManager(applicationCoroutineScope)
            override val mojoAnalytics = network.mojoAnalytics
            override val errorUtils = network.errorUtils
        }
    }

    /**
     * Whatever asks this application for its generated component gets the entry point above.
     */
    override fun generatedComponent(): Any = entryPoint
}

@RunWith(RobolectricTestRunner::class)
@Config(application = EntryPointApplication::class)
class RevenueCatInitializerTest {

    private val backend = BackendServer()

    @After
    fun tearDown() {
        // Resets the process-wide RevenueCat host, so later tests do not send calls to this
        // shut-down server.
        Purchases.proxyURL = null
        backend.shutdown()
    }

    @Test
    fun `RevenueCat is set up for the stored user`() = runBlocking {
        val baseUrl = backend.start()
        // RevenueCat's own API is not reachable from here: its calls go to this machine instead.
        Purchases.proxyURL = URL(baseUrl)
        val app = AppNetwork(baseUrl)
        app.userRepository.signUp(EMAIL, PASSWORD, "Sam", "Reyes").last()
        // single() throws unless the backend recorded exactly one message; opening its link
        // completes sign-up before signing in.
        OkHttpClient().newCall(Request.Builder().url(backend.state.outbox.single().link!!).build()).execute().close()
        // The cast throws if sign-in did not succeed, which fails the test at this line.
        val userId = (app.userRepository.signIn(EMAIL, PASSWORD).last() as DataResult.Success).value.id
        (app.context as EntryPointApplication).network = app

        RevenueCatInitializer().create(app.context)

        assertEquals(userId, Purchases.sharedInstance.appUserID)
    }

    private companion object {
        const val EMAIL = "sam.reyes@example.com"
        const val PASSWORD = "kickoff-2024"
    }
}
