/*
 * Points the app's network at a MockWebServer to check how getCourses reports two failures: a
 * queued 500 and a shut-down server. In both cases the flow completes with an Error as its last
 * item instead of throwing.
 */
package sport.mojo.android.data

import android.app.Application
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sport.mojo.android.http.AppNetwork

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryFailureTest {

    private val server = MockWebServer()
    private lateinit var app: AppNetwork

    @Before
    fun setUp() {
        server.start()
        app = AppNetwork(server.url("/").toString())
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a server error ends the flow in an error carrying the status`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))

        val results = app.courseRepository.getCourses().toList()

        assertEquals(DataResult.InProgress, results.first())
        assertEquals(500, (results.last() as DataResult.Error).error.code)
    }

    @Test
    fun `an unreachable server ends the flow in an error instead of throwing`() = runBlocking {
        // Shutting down right after start leaves a URL with nothing listening, so the call fails
        // at the connection.
        server.shutdown()

        val results = app.courseRepository.getCourses().toList()

        // The two items are the in-progress emission followed by the error.
        assertEquals(2, results.size)
        assertTrue(results.last() is DataResult.Error)
    }
}
