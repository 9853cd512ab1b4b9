/*
 * Covers joining another user's team by invite code. otherTeam puts a team owned by a second user
 * into server state, joinWithCode carries the signed-in user from the my-teams list to the confirm
 * screen, and each test answers the coach and kid prompts that follow. Outcomes are read back from
 * the course's members and kids maps. The same bottom button id submits on every step, so the
 * screen showing decides what a click does.
 */
package sport.mojo.android.ui.team

import android.content.DialogInterface
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity
import sport.mojo.backend.User

/** Joining a team with its invite code, and the prompts and kid picking that follow. */
@RunWith(RobolectricTestRunner::class)
class TeamJoinTest : WithBackend() {

    /**
     * The e-mail number comes from the user count at call time; in the tests that call otherTeam
     * first, its extra user raises that number by one.
     */
    private fun signIn(seed: (User) -> Unit = { server.state.newCourse(it, 1, 3, 12, 3600, "America/New_York") }) =
        AppStart.signIn(server, email = "user${server.state.users.size}@example.com", seed = seed)

    private fun myTeams(activity: MainActivity) {
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId = R.id.rosterFragment
        AppStart.settle()
        // Opens the my-teams list from the roster toolbar's team name.
        AppStart.click(activity, R.id.top_level_tab_toolbar_team_name_button)
    }

    private fun joinWithCode(activity: MainActivity, courseId: Long) {
        myTeams(activity)
        AppStart.click(activity, R.id.my_teams_join_team_button)
        // The code is read from the course in server state; getValue throws if no course has that
        // id.
        AppStart.type(activity, R.id.team_join_code_text_field, server.state.courses.getValue(courseId).inviteCode)
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        // Callers can rely on starting from the confirm screen, since this fails otherwise.
        assertEquals("teamJoinConfirmFragment", AppStart.destination(activity))
    }

    private fun otherTeam(): Long {
        // The owner has a fixed id and address of its own, so the signed-in user joins this team
        // as a newcomer.
        val owner = User("coach-2", "lee@example.com", "Secret123!", "Lee", "Park").apply { verified = true }
        server.state.users[owner.id] = owner
        // Only the id is returned; tests fetch the course again from server state when they check
        // it.
        return server.state.newCourse(owner, 1, 2, 8, 3600, "America/New_York").apply { name = "Lee's Lions" }.id
    }

    @Test
    fun coachJoinsWithAnInviteCodeAndSaysTheyAreAlsoAParent() {
        val courseId = otherTeam()
        val (activity, user) = signIn()
        joinWithCode(activity, courseId)
        // The confirm screen names the team the code belongs to.
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).contains("Lee's Lions"))
        AppStart.click(activity, R.id.team_join_confirm_button)
        assertEquals("teamJoinCoachPromptFragment", AppStart.destination(activity))
        AppStart.click(activity, R.id.team_join_coach_prompt_yes_button)
        // Yes to coaching stores 300 as the user's member value, the same value a promotion gives
        // in the roster tests.
        assertEquals(300, server.state.courses.getValue(courseId).members[user.id])
        // The parent prompt: yes leads to picking kids for the team.
        assertEquals("teamOnboardKidPromptFragment", AppStart.destination(activity))
        AppStart.click(activity, R.id.team_onboard_kid_prompt_yes_button)
        assertEquals("teamOnboardKidSelectFragment", AppStart.destination(activity))
    }

    @Test
    fun parentJoinsByAddingANewKidToTheTeam() {
        val courseId = otherTeam()
        val (activity, user) = signIn()
        joinWithCode(activity, courseId)
        AppStart.click(activity, R.id.team_join_confirm_button)
        // No to coaching skips the kid prompt and goes straight to kid selection, unlike the yes
        // path.
        AppStart.click(activity, R.id.team_join_coach_prompt_no_button)
        assertEquals("teamOnboardKidSelectFragment", AppStart.destination(activity))
        AppStart.click(activity, R.id.team_onboard_add_kid_root)
        assertEquals("onboardKidDetailsFragment", AppStart.destination(activity))
        AppStart.type(activity, R.id.onboard_kid_details_first_name_text_field, "Mia")
        AppStart.type(activity, R.id.onboard_kid_details_last_name_text_field, "Reyes")
        // Saving the kid's details returns to the selection list, where the new kid is listed.
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        assertEquals("teamOnboardKidSelectFragment", AppStart.destination(activity))
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).contains("Mia Reyes"))
        // The same button now submits the selection, which puts the kid on the team and the user
        // in members with 200.
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        val course = server.state.courses.getValue(courseId)
        assertTrue(server.state.kids.values.single { it.givenName == "Mia" }.id in course.kids)
        assertEquals(200, course.members[user.id])
    }

    @Test
    fun joinCodeIsRequiredAndAnUnknownCodeShowsTheError() {
        val (activity, _) = signIn()
        myTeams(activity)
        AppStart.click(activity, R.id.my_teams_join_team_button)
        // An empty code is rejected on the code step itself, with a field error.
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        assertEquals("teamJoinCodeFragment", AppStart.destination(activity))
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).contains("(Team code) !That team code is not valid."))
        AppStart.type(activity, R.id.team_join_code_text_field, "NOPE42")
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        // An unknown code gives its own message, separate from the empty-field error.
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).contains("This invite code isn't valid."))
    }

    @Test
    fun kidDetailsNeedBothNames() {
        val courseId = otherTeam()
        val (activity, _) = signIn()
        joinWithCode(activity, courseId)
        AppStart.click(activity, R.id.team_join_confirm_button)
        AppStart.click(activity, R.id.team_join_coach_prompt_no_button)
        AppStart.click(activity, R.id.team_onboard_add_kid_root)
        AppStart.type(activity, R.id.onboard_kid_details_first_name_text_field, "Mia")
        // Only the first name is filled, so submitting must keep the details screen open.
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        assertEquals("onboardKidDetailsFragment", AppStart.destination(activity))
        // any with contains accepts the error inside a longer entry, whichever field it belongs
        // to.
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).any { it.contains("!Please enter a name.") })
    }

    @Test
    fun clubCodeJoinsTheTeamToItsOrganization() {
        val (activity, _) = signIn()
        // Nothing in the app leads to the code screen: it is reached by its destination.
        activity.findNavController(R.id.main_nav_host_fragment_container_view).navigate(R.id.orgCodeRedemptionFragment)
        AppStart.settle()
        AppStart.type(activity, R.id.org_code_redemption_team_code_text_field, "NOT-A-CODE")
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        // The error comes in a dialog, dismissed with its positive button before the next try.
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).contains("This code isn't valid."))
        AppStart.dialogButton(DialogInterface.BUTTON_POSITIVE)

        AppStart.type(activity, R.id.org_code_redemption_team_code_text_field, "lakeside-2024")
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        // A known club code ends with a toast and a return to home.
        assertEquals("You joined the organization", ShadowToast.getTextOfLatestToast())
        assertEquals("homeFragment", AppStart.destination(activity))
        // The team's settings show its organization.
        AppStart.click(activity, R.id.top_level_tab_toolbar_settings_button)
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).contains("Lakeside Soccer Club"))
    }
}
