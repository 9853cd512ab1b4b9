/*
 * Robolectric tests of Mia's player home, the welcome-currency claim from Home, the kid chooser
 * and the kid settings screens, on a tall 411×1600dp configuration against WithBackend. home seeds
 * a course with Mia on it, optionally subscribed or with the welcome already claimed, and stops at
 * Home. playerHome then navigates by Home's own action, and openSettings triggers the toolbar menu
 * item directly. The assertions read the backend Kid's fields after the screens save.
 */
package sport.mojo.android.ui.player

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.ui.home.HomeFragmentDirections
import sport.mojo.backend.Course
import sport.mojo.backend.Kid
import java.util.UUID

/** The kid's player home, the first currency claim on Home, and the settings reached from the player home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class PlayerHomeJobsTest : WithBackend() {

    /**
     * Filled by the seed step in home, or inline by the chooser test, and read after sign-in.
     */
    private lateinit var course: Course
    private lateinit var kid: Kid

    /** A coach with their kid Mia on the team, signed in, at Home. */
    private fun home(premium: Boolean = false, welcomeClaimed: Boolean = false): MainActivity {
        // Premium sets subscription to 2 before the course is made. welcomeClaimed is copied onto
        // the kid, so false leaves the first claim open.
        val (activity, _) = AppStart.signIn(server, email = "${UUID.randomUUID()}@example.com", seed = { u ->
            if (premium) u.subscription = 2
            course = server.state.newCourse(u, 1, 3, 12, 3600, "America/New_York")
            kid = server.state.newKid("Mia", "Reyes", u).apply { this.welcomeClaimed = welcomeClaimed }
            course.kids += kid.id
        })
        return activity
    }

    /** Mia's player home, opened as Home's player card opens it. */
    private fun playerHome(premium: Boolean = false): MainActivity = home(premium).also {
        // Runs after home has returned, so course and kid are already set by the seed.
        AppStart.navigate(it, HomeFragmentDirections.actionHomeFragmentToPlayerHomeFragment(course.id, kid.id))
    }

    private fun openSettings(activity: MainActivity) {
        // performIdentifierAction runs the settings item without opening the toolbar's overflow;
        // settle follows before the destination is read.
        AppStart.view<Toolbar>(activity, R.id.player_home_toolbar).menu.performIdentifierAction(R.id.menu_item_player_home_settings, 0)
        AppStart.settle()
    }

    @Test
    fun playerHomeShowsTheKidsCardAtHomeTrainingAndTimeline() {
        val activity = playerHome()
        assertEquals("playerHomeFragment", AppStart.destination(activity))
        val screen = AppStart.screen(activity)
        // The toString message lists the whole screen if any of these texts is missing.
        assertTrue(screen.toString(), screen.containsAll(listOf("Mia R.", "[Create]", "[Packs]", "Train at home", "Mia’s timeline")))
    }

    @Test
    fun firstClaimOnHomeCreditsTheWelcomeCurrencyThenOpensTheStore() {
        val activity = home()
        // Home lists its components side by side: bring the player card into view and tap it.
        val feed = AppStart.view<RecyclerView>(activity, R.id.home_recycler_view)
        // Scrolls one row at a time and stops once "Mia Reyes" shows. If it never shows, the click
        // below still runs.
        for (i in 0 until feed.adapter!!.itemCount) {
            feed.scrollToPosition(i)
            AppStart.settle(2)
            if ("Mia Reyes" in AppStart.screen(activity)) break
        }
        AppStart.clickText(activity, "Mia Reyes")
        // The tap itself credits 100 to kid.primary and marks the welcome claimed.
        assertEquals(100, kid.primary)
        assertTrue(kid.welcomeClaimed)
        assertEquals("firstTimeClaimFragment", AppStart.destination(activity))
        AppStart.click(activity, R.id.first_time_claim_button)
        assertEquals("storeFragment", AppStart.destination(activity))
    }

    @Test
    fun kidChooserListsTheUsersOtherKidAndSwitchesToThem() {
        // Two kids go on one course. kid ends up holding Leo, the last one created, while Home's
        // card is Mia's.
        val (activity, _) = AppStart.signIn(server, email = "${UUID.randomUUID()}@example.com", seed = { u ->
            course = server.state.newCourse(u, 1, 3, 12, 3600, "America/New_York")
            listOf("Mia", "Leo").forEach { name ->
                kid = server.state.newKid(name, "Reyes", u).apply { welcomeClaimed = true }
                course.kids += kid.id
            }
        })
        // Home's player card (the first kid's) opens the player home.
        AppStart.clickText(activity, "Finish Mia’s player card")
        assertEquals("playerHomeFragment", AppStart.destination(activity))

        AppStart.click(activity, R.id.player_home_toolbar_chooser_container)
        // The chooser's popup lists only Leo; Mia, the current kid, is not offered.
        assertEquals(listOf("-- popup --", "Leo R."), AppStart.screen(activity).takeLast(2))
        AppStart.pickItem("Leo R.")
        assertEquals("Leo R.", AppStart.view<TextView>(activity, R.id.player_home_toolbar_chooser_text_view).text.toString())
    }

    @Test
    fun aKidTakenOffTheTeamAfterHomeShowedTheirCardOpensThePlayerHomeWithoutACrash() {
        val activity = home(welcomeClaimed = true)
        // Mia leaves the team after Home has drawn her card, so the tap opens a player home for a
        // kid the course no longer has.
        course.kids -= kid.id
        // crashesDuring returns the throwables raised during the click; an empty list means there
        // were none.
        val crashes = AppStart.crashesDuring { AppStart.clickText(activity, "Finish Mia’s player card") }
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals("playerHomeFragment", AppStart.destination(activity))
    }

    @Test
    fun kidSettingsOpenFromThePlayerHomeMenu() {
        val activity = playerHome()
        openSettings(activity)
        assertEquals("playerSettingsFragment", AppStart.destination(activity))
        assertTrue(AppStart.screen(activity).containsAll(listOf("Mia Reyes", "Mia’s shared profile")))
    }

    @Test
    fun goingInvisibleOutsideTheTeamIsSaved() {
        val activity = playerHome()
        openSettings(activity)
        AppStart.click(activity, R.id.player_settings_external_shared_profile_settings_container)
        assertEquals("externalSharedProfileSettingsFragment", AppStart.destination(activity))
        AppStart.click(activity, R.id.external_shared_profile_settings_go_invisible_switch)
        AppStart.click(activity, R.id.external_shared_profile_settings_toolbar_action_save_button)
        assertTrue(kid.invisible)
    }

    @Test
    fun sharedProfileSettingsSaveTheAccessAndEventLocations() {
        val activity = playerHome(premium = true)
        // An existing share link is set before settings open.
        kid.shareSlug = "mia-link"
        openSettings(activity)
        AppStart.click(activity, R.id.player_settings_shared_profile_settings_container)
        assertEquals("sharedProfileSettingsFragment", AppStart.destination(activity))
        AppStart.clickText(activity, "Public link")
        AppStart.click(activity, R.id.shared_profile_settings_show_event_locations_switch)
        AppStart.click(activity, R.id.shared_profile_settings_toolbar_action_save_button)
        // Choosing "Public link" stores access 300, while the private link stores 200 in the share
        // tests. Toggling the switch leaves showLocations false.
        assertEquals(300, kid.access)
        assertFalse(kid.showLocations)
    }
}
