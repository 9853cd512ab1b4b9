/*
 * Walks the team creation wizard and the sport request form, starting from the my-teams list
 * reached through the roster toolbar. Results are checked in server state, in the navigation
 * destination and in the latest toast.
 */
package sport.mojo.android.ui.team

import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity
import sport.mojo.backend.User

/** Creating a team through the wizard, and asking for a sport it lacks. */
@RunWith(RobolectricTestRunner::class)
class TeamCreateTest : WithBackend() {

    /**
     * Builds the address from the current user count, and by default gives the new user a team of
     * their own.
     */
    private fun signIn(seed: (User) -> Unit = { server.state.newCourse(it, 1, 3, 12, 3600, "America/New_York") }) =
        AppStart.signIn(server, email = "user${server.state.users.size}@example.com", seed = seed)

    private fun myTeams(activity: MainActivity) {
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId = R.id.rosterFragment
        AppStart.settle()
        // The toolbar's team name button opens the user's team list, where the create button is.
        AppStart.click(activity, R.id.top_level_tab_toolbar_team_name_button)
    }

    @Test
    fun coachCreatesATeamThroughTheWizard() {
        val (activity, user) = signIn()
        myTeams(activity)
        AppStart.click(activity, R.id.my_teams_create_team_button)
        AppStart.clickText(activity, "Basketball")
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        AppStart.clickText(activity, "Ages 6–7")
        AppStart.click(activity, R.id.mojo_bottom_button_button) // grade → roster size
        AppStart.click(activity, R.id.mojo_bottom_button_button) // roster size → duration
        AppStart.click(activity, R.id.mojo_bottom_button_button) // duration → skill
        // The skill step is skipped from the toolbar, which ends the wizard on the kid prompt.
        AppStart.click(activity, R.id.team_create_toolbar_action_skip)
        assertEquals("teamOnboardKidPromptFragment", AppStart.destination(activity))
        // The user already owns the seeded team, so the new one is picked by subjectId. The test
        // expects the sport and age choices to give subjectId 2 and grade 1, and the unchanged
        // roster size step to leave enrolled at 10.
        val created = server.state.userCourses(user).single { it.subjectId == 2 }
        assertEquals(1, created.grade)
        assertEquals(10, created.enrolled)
    }

    @Test
    fun coachAsksForAnUnsupportedSport() {
        val (activity, _) = signIn()
        myTeams(activity)
        AppStart.click(activity, R.id.my_teams_create_team_button)
        AppStart.clickText(activity, "Add my sport")
        AppStart.clickText(activity, "Hockey")
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        // ShadowToast reports the text of the most recent toast shown.
        assertEquals("Thanks! We got your request.", ShadowToast.getTextOfLatestToast())
        assertEquals("teamCreateFragment", AppStart.destination(activity))
    }
}
