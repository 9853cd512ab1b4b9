/*
 * Exercises the team settings screen opened from the roster toolbar. Edits are made through text
 * fields and single-choice dialogs, and after the toolbar save the test reads the course back from
 * server state. The organization row leads to a search screen driven by the search helper. It
 * either returns a picked club to settings or, with no result, opens a form that files a
 * suggestion as a Zendesk support request.
 */
package sport.mojo.android.ui.team

import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.support.Request
import zendesk.support.Support
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity
import sport.mojo.backend.User

/** Team settings, with the organization search and a missing organization's suggestion. */
@RunWith(RobolectricTestRunner::class)
class TeamSettingsTest : WithBackend() {

    /**
     * Same sign-in as the other team tests: an address from the user count and, by default, one
     * seeded team.
     */
    private fun signIn(seed: (User) -> Unit = { server.state.newCourse(it, 1, 3, 12, 3600, "America/New_York") }) =
        AppStart.signIn(server, email = "user${server.state.users.size}@example.com", seed = seed)

    private fun rosterTab(activity: MainActivity) {
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId = R.id.rosterFragment
        AppStart.settle()
    }

    private fun search(activity: MainActivity, query: String) {
        AppStart.type(activity, R.id.organization_search_text_field, query)
        // After typing, the keyboard's search action is sent to the EditText inside the layout;
        // editText!! fails if the layout has none.
        AppStart.view<TextInputLayout>(activity, R.id.organization_search_text_field).editText!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppStart.settle()
    }

    @Test
    fun coachEditsTeamSettingsAndPicksAnOrganization() {
        val (activity, user) = signIn()
        rosterTab(activity)
        AppStart.click(activity, R.id.top_level_tab_toolbar_settings_button)
        assertEquals("teamSettingsFragment", AppStart.destination(activity))
        AppStart.type(activity, R.id.team_settings_team_name_text_field, "Comets")
        AppStart.click(activity, R.id.team_settings_item_age_range)
        // pickItem selects the dialog entry by its text, and the positive button accepts it.
        AppStart.pickItem("Ages 6–7")
        AppStart.dialogButton(AlertDialog.BUTTON_POSITIVE)
        AppStart.click(activity, R.id.team_settings_item_space_available)
        AppStart.pickItem("Half field")
        AppStart.dialogButton(AlertDialog.BUTTON_POSITIVE)
        // The organization: searched and picked.
        AppStart.click(activity, R.id.team_settings_item_organization)
        assertEquals("organizationSearchFragment", AppStart.destination(activity))
        search(activity, "lakeside")
        // Picking a result returns to settings, where the save below also stores the organization.
        AppStart.clickText(activity, "Lakeside Soccer Club")
        assertEquals("teamSettingsFragment", AppStart.destination(activity))
        AppStart.click(activity, R.id.team_settings_toolbar_action_save_button)
        // The user owns only the seeded team, so single finds it. The test expects Ages 6–7 to
        // save as grade 1, Half field as space 2 and the Lakeside club as orgId 2.
        val course = server.state.userCourses(user).single()
        assertEquals("Comets", course.name)
        assertEquals(1, course.grade)
        assertEquals(2, course.space)
        assertEquals(2L, course.orgId)
    }

    @Test
    fun okOnTheNumberOfPlayersWithNoSizePickedKeepsTheSettings() {
        // The seed passes 0 where the default passes 12; OK with nothing picked must leave the
        // settings screen open.
        val (activity, _) = signIn { server.state.newCourse(it, 1, 3, 0, 3600, "America/New_York") }
        rosterTab(activity)
        AppStart.click(activity, R.id.top_level_tab_toolbar_settings_button)
        AppStart.click(activity, R.id.team_settings_item_number_of_players)
        AppStart.dialogButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals("teamSettingsFragment", AppStart.destination(activity))
    }

    @Test
    fun coachArchivesTheTeam() {
        val (activity, user) = signIn()
        rosterTab(activity)
        AppStart.click(activity, R.id.top_level_tab_toolbar_settings_button)
        AppStart.click(activity, R.id.team_settings_remove_team_button)
        AppStart.dialogButton(AlertDialog.BUTTON_POSITIVE)
        // The owner's team is found by ownerId, and archiving it returns the user to the team
        // list.
        assertTrue(server.state.courses.values.single { it.ownerId == user.id }.archived)
        assertEquals("myTeamsFragment", AppStart.destination(activity))
    }

    @Test
    fun settingsNeedATeamNameChangeBeforeSaving() {
        val (activity, _) = signIn()
        rosterTab(activity)
        AppStart.click(activity, R.id.top_level_tab_toolbar_settings_button)
        // With no edits the save button starts disabled.
        assertFalse(AppStart.view<android.view.View>(activity, R.id.team_settings_toolbar_action_save_button).isEnabled)
    }

    @Test
    fun suggestingAMissingOrganizationNeedsItsLocation() {
        val (activity, _) = signIn()
        rosterTab(activity)
        AppStart.click(activity, R.id.top_level_tab_toolbar_settings_button)
        AppStart.click(activity, R.id.team_settings_item_organization)
        search(activity, "Northside FC")
        AppStart.click(activity, R.id.organization_search_no_results_button)
        assertEquals("addOrganizationFragment", AppStart.destination(activity))
        // The search query carries over as the new organization's name.
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).contains("<Organization name: Northside FC>"))
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        // With the location left empty, submitting keeps the form open with an error on the
        // Location field.
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).contains("(Location) !Please enter the organization name."))
    }

    @Test
    fun suggestingAMissingOrganizationSendsItToSupport() {
        val (activity, _) = signIn()
        rosterTab(activity)
        AppStart.click(activity, R.id.top_level_tab_toolbar_settings_button)
        AppStart.click(activity, R.id.team_settings_item_organization)
        search(activity, "Northside FC")
        AppStart.click(activity, R.id.organization_search_no_results_button)
        AppStart.type(activity, R.id.add_organization_location_text_field, "Springfield, IL")
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        // Filled by the callback, and stays empty if onSuccess never runs.
        var requests: List<Request> = emptyList()
        // Reads the filed requests back through the Zendesk Support request provider; provider()!!
        // fails if it returns null.
        Support.INSTANCE.provider()!!.requestProvider().getAllRequests(object : ZendeskCallback<List<Request>>() {
            override fun onSuccess(result: List<Request>) { requests = result }
            // Any provider error fails the test with its reason.
            override fun onError(errorResponse: ErrorResponse) = throw AssertionError(errorResponse.reason)
        })
        AppStart.settle()
        // Exactly one request must exist, its description ending with the name line and then the
        // location line.
        assertTrue(requests.single().description!!.endsWith("Org Name: Northside FC\nLocation: Springfield, IL"))
        assertEquals("organizationSearchFragment", AppStart.destination(activity))
    }
}
