/*
 * Checks the app's sign-in and token handling against a MockWebServer. Each test starts a fresh
 * server and wires an AppNetwork to its root URL. It queues canned responses in the order the app
 * will ask for them, runs repository flows to their last emission, and reads the recorded requests
 * back in the order they arrived. The assertions cover both what the app sent and what the
 * repository kept afterwards.
 */
package sport.mojo.android.http

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sport.mojo.android.data.DataResult

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticationTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server and request
     * queue.
     */
    private val server = MockWebServer()
    private lateinit var app: AppNetwork

    @Before
    fun setUp() {
        server.start()
        app = AppNetwork(server.url("/").toString())
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Queues the token response, then collects the sign-in flow to its last emission.
     */
    private fun signIn() = runBlocking {
        server.enqueue(MockResponse().setBody(USER_TOKEN_JSON))
        app.userRepository.signIn("coach@example.com", "kickoff-2024").last()
    }

    @Test
    fun `signing in stores the access token and sends it with later requests`() = runBlocking {
        val signInResult = signIn()
        server.enqueue(MockResponse().setBody(USER_JSON))

        app.userRepository.getUser().last()

        assertTrue(signInResult is DataResult.Success)
        assertEquals("access-1", app.userRepository.getAccessToken().first())
        // takeRequest yields requests in arrival order, so this is the sign-in call and the next
        // one is the profile call.
        assertEquals("/user/sign_in", server.takeRequest().path)
        assertEquals("BEARER access-1", server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun `a 401 refreshes the token, and a refused refresh signs the user out`() = runBlocking {
        signIn()
        // Two 401s: the first answers the profile request, the second refuses the refresh it
        // triggers.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(401))

        val result = app.userRepository.getUser().last()

        assertTrue(result is DataResult.Error)
        // Drops the sign-in request so the next ones read are the profile call and then the
        // refresh.
        server.takeRequest()
        assertEquals("/user/profile", server.takeRequest().path)
        val refresh = server.takeRequest()
        assertEquals("/user/refresh_token", refresh.path)
        // refresh-1 is the refresh token that USER_TOKEN_JSON handed out at sign-in.
        assertTrue(refresh.body.readUtf8().contains("\"refreshToken\":\"refresh-1\""))
        assertNull(app.userRepository.getAccessToken().first())
        assertNull(app.userRepository.getId().first())
    }

    companion object {
        const val USER_JSON = """{"id":"u-1","givenName":"Sam","familyName":"Reyes","isVerified":true,
            "requireAccountClaim":false,"email":"coach@example.com"}"""
        /**
         * Embeds USER_JSON through a string template, which const allows because USER_JSON is
         * itself const.
         */
        const val USER_TOKEN_JSON = """{"user":$USER_JSON,
            "accessToken":{"token":"access-1","expiration":"2030-01-01T00:00:00Z"},
            "refreshToken":{"token":"refresh-1","expiration":"2030-02-01T00:00:00Z"}}"""
    }
}
