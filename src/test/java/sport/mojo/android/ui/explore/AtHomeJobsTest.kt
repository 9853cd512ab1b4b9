/*
 * Exercises at-home training by signing a coach in with a new course and navigating straight to
 * the at-home filter with that course's id. Tests check what a skill lists and that opening an
 * activity records a view on the user. They also check that a free account with recent views is
 * sent to the paywall, and that the filter still opens without crashes when no subject is active
 * at home. openAtHome's optional seed lets a test change the user before the app loads.
 */
package sport.mojo.android.ui.explore

import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.ui.home.HomeFragmentDirections
import sport.mojo.backend.User

/** At-home training: browse by skill, the activity list and an activity's details (behind the weekly free limit). */
@RunWith(RobolectricTestRunner::class)
class AtHomeJobsTest : WithBackend() {

    /** Signs in as a soccer coach and opens home training as Home's "browse home training" card does. */
    private fun openAtHome(seed: (User) -> Unit = {}): Pair<MainActivity, User> {
        // Stays -1 until the seed writes the new course's id into it.
        var courseId = -1L
        // ++accounts works on the companion's counter, so every sign-in during a run uses a new
        // email.
        val (activity, user) = AppStart.signIn(server, email = "sam${++accounts}@example.com", seed = { user ->
            courseId = server.state.newCourse(user, 1, 3, 12, 3600, "America/New_York").id
            seed(user)
        })
        AppStart.navigate(activity, HomeFragmentDirections.actionHomeFragmentToAtHomeMaterialFilterFragment(courseId = courseId))
        return activity to user
    }

    @Test
    fun browseBySkillThenOpenAnActivity() {
        val (activity, user) = openAtHome()
        assertEquals("atHomeMaterialFilterFragment", AppStart.destination(activity))
        AppStart.clickText(activity, "Dribbling")
        assertEquals("atHomeMaterialListFragment", AppStart.destination(activity))
        val list = AppStart.screen(activity)
        assertTrue(list.toString(), list.any { it.contains("Toe Taps") } && list.any { it.contains("Cone Weave") })
        assertTrue(list.toString(), list.none { it.contains("Wall Passes") })
        AppStart.clickText(activity, "Toe Taps")
        assertEquals("atHomeMaterialDetailsFragment", AppStart.destination(activity))
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).any { it.contains("Quick feet on the ball.") })
        // Opening the activity recorded a view in atHomeViews under that activity's id.
        assertTrue(user.atHomeViews.containsKey(502L))
    }

    @Test
    fun aFreeAccountPastTheWeeklyLimitIsSentToThePaywall() {
        val (activity, _) = openAtHome { user ->
            listOf(501L, 503L, 504L).forEach { user.atHomeViews[it] = OffsetDateTime.now().minusHours(1) }
        }
        AppStart.clickText(activity, "Dribbling")
        AppStart.clickText(activity, "Toe Taps")
        assertEquals("paywallFragment", AppStart.destination(activity))
    }

    @Test
    fun withNoSubjectActiveAtHomeTheFilterScreenStillOpens() {
        @Suppress("UNCHECKED_CAST")
        val subjects = server.state.cat.subjects.values.map { it.m as MutableMap<String, Any?> }
        // Saved in subject order, so zip below can pair each subject with its old value.
        val active = subjects.map { it["isAtHomeActive"] }
        subjects.forEach { it["isAtHomeActive"] = false }
        try {
            lateinit var activity: MainActivity
            // crashesDuring returns whatever throwables were caught while the block ran.
            val crashes = AppStart.crashesDuring { activity = openAtHome().first }
            assertEquals("atHomeMaterialFilterFragment", AppStart.destination(activity))
            // Comparing against an empty list prints any crashes in the failure message.
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            subjects.zip(active).forEach { (subject, was) -> subject["isAtHomeActive"] = was }
        }
    }

    companion object {
        /**
         * Shared by every test in the class, so emails keep counting up across tests.
         */
        private var accounts = 0
    }
}
