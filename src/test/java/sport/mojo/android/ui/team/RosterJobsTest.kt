/*
 * Drives the roster screens end to end against the test backend. Each test signs in a fresh user
 * whose seed builds a team in server state, then moves the app through taps and typing. It then
 * checks where navigation ended and what changed in that same state. signIn hands back only the
 * activity and the user, so tests that need the team later keep it in a local var set inside the
 * seed lambda.
 */
package sport.mojo.android.ui.team

import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity
import sport.mojo.backend.Course
import sport.mojo.backend.User

/** The roster tab and the profiles it opens: adding a kid, a kid's team profile and its edit, an adult member's profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class RosterJobsTest : WithBackend() {

    /** Signs in a new user of its own (each test's user has its own e-mail). */
    private fun signIn(seed: (User) -> Unit = { server.state.newCourse(it, 1, 3, 12, 3600, "America/New_York") }) =
        AppStart.signIn(server, email = "user${server.state.users.size}@example.com", seed = seed)

    /**
     * Switches tabs by setting the bottom navigation's selected item, as a tap would, then settles
     * so the roster is showing before callers look for its rows.
     */
    private fun rosterTab(activity: MainActivity) {
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId = R.id.rosterFragment
        AppStart.settle()
    }

    /** Picks [item] in the kid profile's toolbar menu, once the profile has shown it. */
    private fun profileMenu(activity: MainActivity, item: Int) {
        // The menu is read from the kid profile's toolbar view, so this only works while that
        // profile is the current screen.
        val menu = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.student_profile_toolbar).menu
        // Fails here when the item is hidden, instead of invoking an action the user could not
        // reach.
        assertTrue(menu.findItem(item).isVisible)
        // Runs the item's action by its id without opening the overflow menu.
        menu.performIdentifierAction(item, 0)
        AppStart.settle()
    }

    /** The signed-in coach's team with a family (Lee Park) and their kid Ava Park on it. */
    private fun teamWithFamily(coach: User): Course {
        val c = server.state.newCourse(coach, 1, 3, 12, 3600, "America/New_York").apply { name = "Reds" }
        // The parent's id and e-mail both carry the course id, so tests can rebuild the member key
        // as "parent-" + course id.
        val parent = User("parent-" + c.id, "lee${c.id}@example.com", "Secret123!", "Lee", "Park").apply { verified = true }
        server.state.users[parent.id] = parent
        // 200 is the starting member value; the promotion test expects it to become 300 and then
        // return to 200.
        c.members[parent.id] = 200
        // newKid ties Ava to the parent, and adding her id to kids puts her on this team.
        c.kids += server.state.newKid("Ava", "Park", parent).id
        return c
    }

    @Test
    fun rosterShowsTheTeamsMembers() {
        val (activity, _) = signIn(seed = { teamWithFamily(it) })
        rosterTab(activity)
        val screen = AppStart.screen(activity)
        // Checks the kid's row, the parent shown as contact with the last name cut to an initial,
        // and the user's own row marked (you); the screen dump is the failure message.
        assertTrue(screen.toString(), screen.contains("Ava Park") && screen.contains("Contact: Lee P.") && screen.contains("Sam Reyes (you)"))
    }

    @Test
    fun coachAddsAKidToTheRoster() {
        // Set by the seed lambda while signIn runs, so it is filled by the time the assertions
        // read it.
        var course: Course? = null
        val (activity, _) = signIn(seed = { course = teamWithFamily(it) })
        rosterTab(activity)
        AppStart.click(activity, R.id.roster_add_kid_root)
        assertEquals("rosterCreateKidFragment", AppStart.destination(activity))
        AppStart.type(activity, R.id.roster_create_kid_first_name_text_field, "Noah")
        AppStart.type(activity, R.id.roster_create_kid_last_name_text_field, "Diaz")
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        // single fails unless exactly one kid named Noah exists, so one submission created one
        // kid.
        val noah = server.state.kids.values.single { it.givenName == "Noah" }
        assertTrue(noah.id in course!!.kids)
        assertEquals("rosterFragment", AppStart.destination(activity))
    }

    @Test
    fun coachOpensAKidsProfileAndRemovesThemFromTheTeam() {
        var course: Course? = null
        val (activity, _) = signIn(seed = { course = teamWithFamily(it) })
        rosterTab(activity)
        AppStart.clickText(activity, "Ava Park")
        assertEquals("studentProfileFragment", AppStart.destination(activity))
        profileMenu(activity, R.id.menu_item_student_profile_remove_kid)
        AppStart.dialogButton(AlertDialog.BUTTON_POSITIVE)
        // Ava was the seed's only kid, so an empty list means she was the one removed.
        assertTrue(course!!.kids.isEmpty())
    }

    @Test
    fun parentEditsTheirKidsProfile() {
        var course: Course? = null
        val (activity, user) = signIn(seed = { course = teamWithFamily(it) })
        // Mia is added after sign-in with the signed-in user as her parent; the roster tab is
        // opened only afterwards and finds her row.
        val mia = server.state.newKid("Mia", "Reyes", user).also { course!!.kids += it.id }
        rosterTab(activity)
        AppStart.clickText(activity, "Mia Reyes")
        profileMenu(activity, R.id.menu_item_student_profile_player_settings)
        assertEquals("playerSettingsFragment", AppStart.destination(activity))
        AppStart.click(activity, R.id.player_header_card_view)
        assertEquals("editStudentProfileFragment", AppStart.destination(activity))
        AppStart.type(activity, R.id.edit_student_profile_first_name_text_field, "Maya")
        AppStart.type(activity, R.id.edit_student_profile_jersey_number_text_field, "9")
        AppStart.click(activity, R.id.edit_student_profile_toolbar_action_save_button)
        // mia is the object held in server state, so the saved name is read without a new lookup.
        assertEquals("Maya", mia.givenName)
        // The jersey is kept on the course's player entry, not on the kid; a missing entry gives
        // null and fails the comparison.
        assertEquals(9, course!!.players[mia.id]?.jersey)
    }

    @Test
    fun coachPromotesAParentToCoachFromTheirProfile() {
        var course: Course? = null
        val (activity, _) = signIn(seed = { course = teamWithFamily(it) })
        rosterTab(activity)
        AppStart.clickText(activity, "Ava Park")
        // Ava's profile lists Lee Park, and tapping the name opens his member profile on this
        // team.
        AppStart.clickText(activity, "Lee Park")
        assertEquals("userCourseMemberProfileFragment", AppStart.destination(activity))
        AppStart.clickText(activity, "Make a coach")
        // The parent's member value, under the key teamWithFamily built, goes from 200 to 300.
        assertEquals(300, course!!.members["parent-" + course!!.id])
        AppStart.clickText(activity, "Remove as coach")
        AppStart.dialogButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals(200, course!!.members["parent-" + course!!.id])
    }

    // Rules

    @Test
    fun newRosterKidNeedsANameAndAFailedCallShowsTheError() {
        var course: Course? = null
        val (activity, _) = signIn(seed = { course = teamWithFamily(it) })
        rosterTab(activity)
        AppStart.click(activity, R.id.roster_add_kid_root)
        // Submitting with both name fields empty must show the first-name error and stay on the
        // screen.
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).contains("(First name) !Please enter a name."))
        // The team is archived meanwhile: the backend refuses the new kid.
        course!!.archived = true
        AppStart.type(activity, R.id.roster_create_kid_first_name_text_field, "Noah")
        AppStart.type(activity, R.id.roster_create_kid_last_name_text_field, "Diaz")
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        // A refused call keeps the user on the create screen with the backend's message shown
        // there.
        assertEquals("rosterCreateKidFragment", AppStart.destination(activity))
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).contains("This team could not be found."))
    }
}
