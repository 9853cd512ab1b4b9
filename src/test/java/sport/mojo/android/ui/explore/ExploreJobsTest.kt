/*
 * Covers Explore for a soccer coach: the post list, opening a post, a post's full-screen video,
 * content search, a page the backend cannot find, and sharing a post into chat. openExplore signs
 * in while creating a course, then navigates to Explore for layout subject-1 with that course's
 * id. It offers two hooks: seed runs while the account is created and can add backend data, and
 * first runs on the activity before navigating. search opens the search screen from the toolbar
 * menu, types the query and sends the keyboard's search action.
 */
package sport.mojo.android.ui.explore

import android.content.pm.ActivityInfo
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.ui.home.HomeFragmentDirections
import sport.mojo.backend.User

/** Explore (the content home), a post, content search and sharing a post to a team member's chat. */
@RunWith(RobolectricTestRunner::class)
class ExploreJobsTest : WithBackend() {

    /**
     * Rewritten by every openExplore seed, so a seed that runs after it (as in the share test)
     * sees the course just created.
     */
    private var courseId = -1L

    /** Signs in as a coach of a soccer team (subject 1) and opens Explore as Home's learn card does. */
    private fun openExplore(seed: (User) -> Unit = {}, first: (MainActivity) -> Unit = {}): MainActivity {
        val (activity, _) = AppStart.signIn(server, email = "sam${++accounts}@example.com", seed = { user ->
            courseId = server.state.newCourse(user, 1, 3, 12, 3600, "America/New_York").id
            seed(user)
        })
        first(activity)
        AppStart.navigate(activity, HomeFragmentDirections.actionHomeFragmentToExploreFragment(layoutId = "subject-1", courseId = courseId))
        return activity
    }

    private fun search(activity: MainActivity, query: String) {
        // performIdentifierAction runs the search menu item the same way a tap on it would.
        activity.findViewById<Toolbar>(R.id.explore_toolbar).menu.performIdentifierAction(R.id.menu_item_explore_search, 0)
        AppStart.settle()
        assertEquals("exploreSearchFragment", AppStart.destination(activity))
        AppStart.type(activity, R.id.content_search_text_field, query)
        // Sends the keyboard's search action to the field's EditText, as pressing search would.
        editText(activity).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppStart.settle()
    }

    private fun editText(activity: MainActivity): EditText {
        val field = AppStart.view<android.view.View>(activity, R.id.content_search_text_field)
        // The field may be a plain EditText or the app's TextField. For TextField its inner
        // editText is used, which must not be null.
        return field as? EditText ?: (field as sport.mojo.android.view.TextField).editText!!
    }

    @Test
    fun exploreListsTheTeamsPostsAndOpensOne() {
        val activity = openExplore()
        assertEquals("exploreFragment", AppStart.destination(activity))
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).any { it.contains("Teaching the inside-foot pass") })
        AppStart.clickText(activity, "Teaching the inside-foot pass")
        assertEquals("postFragment", AppStart.destination(activity))
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).any { it.contains("Plant foot beside the ball") })
    }

    @Test
    fun aPostsVideoGoesFullScreenAndBackLeavesFullScreen() {
        val activity = openExplore()
        AppStart.clickText(activity, "Teaching the inside-foot pass")
        // The player's controls show the fullscreen button.
        activity.findViewById<android.view.View>(R.id.media_header_enter_fullscreen_button).performClick()
        AppStart.settle()
        // Entering full screen unlocks rotation to follow the sensor.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, activity.requestedOrientation)
        // The player container grows to fill its parent's height.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.findViewById<android.view.View>(R.id.media_header_player_container).layoutParams.height)
        AppStart.back(activity)
        // Back first leaves full screen, locking the screen to portrait again, and stays on the
        // post instead of popping it.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertEquals("postFragment", AppStart.destination(activity))
    }

    @Test
    fun contentSearchFindsAPostByItsWords() {
        val activity = openExplore()
        search(activity, "shooting")
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).any { it.contains("Finishing under pressure") })
        AppStart.clickText(activity, "Finishing under pressure")
        assertEquals("postFragment", AppStart.destination(activity))
    }

    @Test
    fun contentSearchWithNoMatchSaysSo() {
        val activity = openExplore()
        search(activity, "zzzz")
        // The message quotes the query in curly quotes.
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).contains("No results for “zzzz”"))
    }

    @Test
    fun exploreShowsTheBackendsErrorForAPageWithNoPosts() {
        // No seed here, so this user has no course to pass to Explore.
        val (activity, _) = AppStart.signIn(server, email = "sam${++accounts}@example.com")
        // Basketball (subject 2) has no posts: the backend answers 404.
        AppStart.navigate(activity, HomeFragmentDirections.actionHomeFragmentToExploreFragment(layoutId = "subject-2"))
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).contains("This page could not be found."))
    }

    @Test
    fun postIsSharedToATeamMembersChat() {
        // The seed adds a verified parent and puts them in the new course's members with the value
        // 100, so the share list has a person to pick.
        val activity = openExplore(seed = { user ->
            val parent = User("parent-$accounts", "pat$accounts@example.com", "Secret123!", "Pat", "Lee").apply { verified = true }
            server.state.users[parent.id] = parent
            server.state.courses[courseId]!!.members[parent.id] = 100
        }, first = { activity ->
            // The chat tab connects to chat (signing in connects only once a push token arrives,
            // which needs Play services).
            val tabs = activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view)
            tabs.selectedItemId = R.id.chatTabFragment
            AppStart.settle()
            tabs.selectedItemId = R.id.homeFragment
            AppStart.settle()
        })
        AppStart.clickText(activity, "Teaching the inside-foot pass")
        AppStart.click(activity, R.id.post_share_action_button)
        assertEquals("shareFragment", AppStart.destination(activity))
        // The team chat comes first, then the members: the list is scrolled to them.
        activity.findViewById<RecyclerView>(R.id.share_recycler_view).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        AppStart.settle()
        // Nothing to send to until a destination is checked.
        assertFalse(AppStart.view<android.view.View>(activity, R.id.share_send_button).isEnabled)
        AppStart.clickText(activity, "Pat Lee")
        AppStart.type(activity, R.id.share_edit_text, "Worth a look")
        AppStart.click(activity, R.id.share_send_button)
        // A successful send shows the Shared toast and returns to the post.
        assertEquals("Shared", ShadowToast.getTextOfLatestToast())
        assertEquals("postFragment", AppStart.destination(activity))
    }

    companion object {
        /**
         * Counter for unique sign-in emails, kept in the companion so it lasts across tests.
         */
        private var accounts = 0
    }
}
