package sport.mojo.android.start

import android.net.Uri
import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sport.mojo.android.R

/** The app's start: MojoApplication, the startup initializers and MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest : WithBackend() {

    @Test
    fun signedOutUserLandsOnLanding() {
        // With no deep link and no signed-in user, the start goes to the landing screen.
        val activity = AppStart.launch().get()
        assertEquals("landingFragment", AppStart.destination(activity))
    }

    @Test
    fun signUpThenVerifyingTheEmailSignsInToOnboarding() {
        val activity = AppStart.launch().get()
        AppStart.click(activity, R.id.landing_sign_up_button)
        AppStart.type(activity, R.id.sign_up_first_name_text_field, "Sam")
        AppStart.type(activity, R.id.sign_up_last_name_text_field, "Reyes")
        AppStart.type(activity, R.id.sign_up_email_text_field, "new@example.com")
        AppStart.type(activity, R.id.sign_up_password_text_field, "Secret123!")
        // Submitting sign-up leaves the account unverified, so the app waits on the verify screen
        // instead of signing in.
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        assertEquals("verifyAccountFragment", AppStart.destination(activity))

        // The link in the e-mail verifies the account; the screen's next sign-in attempt succeeds.
        val link = server.state.outbox.last { it.to == "new@example.com" }.link!!
        OkHttpClient().newCall(Request.Builder().url(link).build()).execute().close()
        // Moves the main looper's clock six seconds ahead so that main-thread work posted with a
        // delay up to then runs. AppStart.settle then lets the navigation that work starts finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        AppStart.settle()
        // A new user, with no team and no kids, is taken from Home to onboarding.
        assertEquals("onboardValuePropsFragment", AppStart.destination(activity))
    }

    @Test
    fun coachSignsInToHomeFeedAndSwitchesTabs() {
        // signIn returns a pair, and only the activity is needed here.
        val (activity, _) = AppStart.signIn(server)
        assertEquals("homeFragment", AppStart.destination(activity))
        // The feed from the backend: its schedule component.
        assertTrue(AppStart.screen(activity).contains("Up next"))
        // Setting selectedItemId acts like a tap on the Schedule tab, and the navigation it starts
        // completes only after settle.
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId = R.id.scheduleFragment
        AppStart.settle()
        assertEquals("scheduleFragment", AppStart.destination(activity))
    }

    @Test
    fun resetPasswordLinkOpensResetPassword() {
        // The e-mail's @ is percent-encoded so the query parses. The link alone, with no sign-in,
        // must reach the reset screen.
        val activity = AppStart.launch(Uri.parse("yougotmojo://reset-password?email=sam%40example.com&userId=u1&code=c1")).get()
        assertEquals("resetPasswordFragment", AppStart.destination(activity))
    }
}
