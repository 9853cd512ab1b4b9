/*
 * Tests the team screens: switching the active team in My teams, sharing the invite code, a link
 * that makes another team active, and organization codes. Each test signs in a user whose seed
 * creates one or two courses directly in the backend state. It then works through the roster tab's
 * team-name button or a link. The share is checked two ways: by the text handed to the share
 * sheet, and by the analytics message caught with a temporary Timber tree.
 */
package sport.mojo.android.ui.team

import android.content.Intent
import android.net.Uri
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity
import sport.mojo.backend.Course
import sport.mojo.backend.User
import timber.log.Timber

/** My teams, the invite code, linked teams and organization codes. */
@RunWith(RobolectricTestRunner::class)
class MyTeamsTest : WithBackend() {

    /**
     * Builds the email from the number of stored users. The default seed gives the user a single
     * course.
     */
    private fun signIn(seed: (User) -> Unit = { server.state.newCourse(it, 1, 3, 12, 3600, "America/New_York") }) =
        AppStart.signIn(server, email = "user${server.state.users.size}@example.com", seed = seed)

    private fun rosterTab(activity: MainActivity) {
        // Setting selectedItemId drives the bottom navigation the way a tap would.
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId = R.id.rosterFragment
        AppStart.settle()
    }

    /**
     * Reds is created before Blues, and the link test expects Reds to be the team shown after
     * sign-in.
     */
    private fun twoTeams(user: User): Pair<Course, Course> =
        server.state.newCourse(user, 1, 3, 12, 3600, "America/New_York").apply { name = "Reds" } to
            server.state.newCourse(user, 2, 2, 8, 3600, "America/New_York").apply { name = "Blues" }

    @Test
    fun coachSwitchesTheActiveTeamInMyTeams() {
        val (activity, _) = signIn(seed = { twoTeams(it) })
        rosterTab(activity)
        val before = AppStart.view<android.widget.TextView>(activity, R.id.top_level_tab_toolbar_team_name_button).text.toString()
        // The first active team is read from the screen, so the test switches to whichever team is
        // not shown.
        val other = if (before == "Reds") "Blues" else "Reds"
        AppStart.click(activity, R.id.top_level_tab_toolbar_team_name_button)
        AppStart.clickText(activity, other)
        assertEquals("rosterFragment", AppStart.destination(activity))
        assertEquals(other, AppStart.view<android.widget.TextView>(activity, R.id.top_level_tab_toolbar_team_name_button).text.toString())
    }

    @Test
    fun coachSharesTheInviteCode() {
        val (activity, user) = signIn()
        rosterTab(activity)
        AppStart.click(activity, R.id.top_level_tab_toolbar_team_name_button)
        AppStart.click(activity, R.id.my_teams_item_invite_button)
        assertEquals("teamInviteFragment", AppStart.destination(activity))
        AppStart.click(activity, R.id.team_invite_button)
        val recorded = mutableListOf<String>()
        // The tree records every logged message during the share. It is uprooted right after so it
        // does not keep catching logs in later code.
        val analytics = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { recorded += message }
        }
        Timber.plant(analytics)
        // The user picks a messaging app in the share sheet: the app's receiver records the share with it.
        val shared = AppStart.shareTo(activity).getStringExtra(Intent.EXTRA_TEXT)!!
        Timber.uproot(analytics)
        val code = server.state.userCourses(user).single().inviteCode
        assertTrue(shared, shared.contains(code))
        // The analytics message must name the event, the invite code and the package of the app
        // picked in the share sheet.
        assertTrue(recorded.toString(), recorded.any { it.startsWith("Tracking analytics event: Invite Sent") && "code=$code" in it && "method=com.example.messages" in it })
    }

    @Test
    fun linkMakesALinkedTeamActive() {
        // The seed runs during sign-in, which sets Blues's id before the link is built from it.
        var blues = 0L
        val (before, _) = signIn(seed = { blues = twoTeams(it).second.id })
        assertEquals("Reds", AppStart.view<android.widget.TextView>(before, R.id.top_level_tab_toolbar_team_name_button).text.toString())
        val activity = AppStart.open(Uri.parse("yougotmojo://active-course?courseId=$blues"))
        assertEquals("homeFragment", AppStart.destination(activity))
        assertEquals("Blues", AppStart.view<android.widget.TextView>(activity, R.id.top_level_tab_toolbar_team_name_button).text.toString())
    }

    @Test
    fun orgCodeIsRequired() {
        val (activity, _) = signIn()
        // Navigates by destination id, then presses submit with the code field left empty.
        activity.findNavController(R.id.main_nav_host_fragment_container_view).navigate(R.id.orgCodeRedemptionFragment)
        AppStart.settle()
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).contains("(Code) !That code is not valid."))
    }
}
