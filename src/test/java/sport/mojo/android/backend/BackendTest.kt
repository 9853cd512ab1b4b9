/*
 * Runs the app's repositories over real HTTP against a BackendServer that is started before each
 * test and shut down after. Each test signs up, follows the verification link found in the
 * server's outbox, and signs in. It then works with teams, events or token revocation, checking
 * what the repositories return and what they store. Repository calls return flows; the tests take
 * the last emission, which value() requires to be a success.
 */
package sport.mojo.android.backend

import android.app.Application
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.CreateEventRequest
import sport.mojo.android.api.model.EventNotificationMetadata
import sport.mojo.android.api.model.EventRepeatBehavior
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.Grade
import sport.mojo.android.api.model.Skill
import sport.mojo.android.api.model.TimeSpan
import sport.mojo.android.data.DataResult
import sport.mojo.android.http.AppNetwork
import sport.mojo.android.http.error.MojoErrorCodes
import sport.mojo.backend.BackendServer

/** The app's repositories against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendTest {

    private val server = BackendServer()
    private lateinit var app: AppNetwork

    @Before
    fun setUp() {
        // AppNetwork is built from whatever start() returns, so each test talks to its own freshly
        // started server.
        app = AppNetwork(server.start())
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Unwraps a Success, or fails the test with the whole result in the message, so an Error or
     * InProgress shows why it failed.
     */
    private fun <T : Any> DataResult<T>.value(): T = (this as? DataResult.Success ?: throw AssertionError("expected a success: $this")).value

    private fun followVerificationLink() {
        // single fails if the server sent no mail, or more than one, to this address. The link is
        // then fetched outside the app, the way a mail client would open it.
        val link = server.state.outbox.single { it.to == EMAIL }.link!!
        OkHttpClient().newCall(Request.Builder().url(link).build()).execute().use { assertTrue(it.isSuccessful) }
    }

    /** Signs up, follows the link in the verification e-mail and signs in. */
    private suspend fun signUpAndIn(): String {
        app.userRepository.signUp(EMAIL, PASSWORD, "Sam", "Reyes").last().value()
        followVerificationLink()
        return app.userRepository.signIn(EMAIL, PASSWORD).last().value().id
    }

    private suspend fun createTeam(): CourseDto = app.courseRepository.createCourse(
        SOCCER, Grade.eightToNine, 12, TimeSpan(totalMilliseconds = 60 * 60_000.0), "America/Chicago", Skill.beginner
    ).last().value()

    @Test
    fun `a new account signs in once its e-mail is verified`() = runBlocking {
        val signedUp = app.userRepository.signUp(EMAIL, PASSWORD, "Sam", "Reyes").last().value()
        assertFalse(signedUp.isVerified)
        // No token is stored before verification, even though sign-up succeeded.
        assertNull(app.userRepository.getAccessToken().first())
        followVerificationLink()

        val signedIn = app.userRepository.signIn(EMAIL, PASSWORD).last().value()

        assertEquals(signedUp.id, signedIn.id)
        assertTrue(signedIn.isVerified)
        assertNotNull(app.userRepository.getAccessToken().first())
        assertEquals(signedIn.id, app.userRepository.getId().first())
    }

    @Test
    fun `a created team is listed`() = runBlocking {
        signUpAndIn()

        val team = createTeam()
        val teams = app.courseRepository.getCourses().last().value()

        assertEquals(listOf(team.id), teams.map { it.id })
        assertEquals(Grade.eightToNine, teams.single().grade)
        assertEquals(60.0, teams.single().lessonDuration.totalMinutes!!, 0.0)
    }

    @Test
    fun `a created practice is on the schedule`() = runBlocking {
        signUpAndIn()
        val team = createTeam()
        // Set two days ahead so the event falls in upcomingEvents rather than pastEvents, with
        // nanos zeroed before sending.
        val start = OffsetDateTime.now().plusDays(2).withNano(0)

        val created = app.eventRepository.createEvent(team.id, CreateEventRequest(
            EventType.lesson, EventNotificationMetadata(sendNotification = false), EventRepeatBehavior.none, start,
            TimeSpan(totalMilliseconds = 90 * 60_000.0)
        )).last().value()
        val schedule = app.eventRepository.getSchedule(team.id).last().value()

        val event = schedule.upcomingEvents.flatMap { it.events }.single()
        assertEquals(created.event.id, event.id)
        assertEquals(EventType.lesson, event.eventType)
        // isEqual compares the instant, so the check still passes if the returned time carries a
        // different offset.
        assertTrue(start.isEqual(event.startTime))
        assertEquals(90.0, event.duration.totalMinutes!!, 0.0)
        assertTrue(schedule.pastEvents.isEmpty())
    }

    @Test
    fun `a revoked token ends the request in the invalid-token error and signs the user out`() = runBlocking {
        val userId = signUpAndIn()
        // Revoking on the server leaves the app holding a token it still uses, so the next call
        // meets the server's rejection.
        server.state.revoke(userId)

        val result = app.courseRepository.getCourses().last()

        // The code compared here is the app's invalid-access-token code, not the HTTP status. The
        // repository also clears the stored token, as the next check shows.
        assertEquals(MojoErrorCodes.Users.INVALID_ACCESS_TOKEN, (result as DataResult.Error).error.code)
        assertNotNull(result.error.displayMessage)
        assertNull(app.userRepository.getAccessToken().first())
    }

    private companion object {
        const val EMAIL = "sam.reyes@example.com"
        const val PASSWORD = "kickoff-2024"
        const val SOCCER = 1
    }
}
