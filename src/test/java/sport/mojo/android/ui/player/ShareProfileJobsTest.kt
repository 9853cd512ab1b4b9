/*
 * Robolectric tests of sharing a kid's profile. A player-home tap makes MainActivity start
 * ShareProfileActivity for a result, and shareProfile builds that activity from the queued intent,
 * as the system would. The activity routes by state: an explainer the first time, an intro on
 * later visits, and the system chooser once the kid has a share link. Results are read from the
 * backend Kid (shareSlug, access), the activity's own nav host, and its finishing state and result
 * code.
 */
package sport.mojo.android.ui.player

import android.app.Activity
import android.content.Intent
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.ui.home.HomeFragmentDirections
import sport.mojo.android.ui.player.sharedprofile.activity.ShareProfileActivity
import sport.mojo.backend.Course
import sport.mojo.backend.Kid
import java.util.UUID

/** Sharing a kid's profile: ShareProfileActivity's routing, first-time explainer, intro and link creation. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ShareProfileJobsTest : WithBackend() {

    private lateinit var course: Course
    private lateinit var kid: Kid

    /** A parent-coach (subscribed when [premium]) at their kid Mia's player home. */
    private fun playerHome(premium: Boolean): MainActivity {
        val (activity, _) = AppStart.signIn(server, email = "${UUID.randomUUID()}@example.com", seed = { u ->
            if (premium) u.subscription = 2
            course = server.state.newCourse(u, 1, 3, 12, 3600, "America/New_York")
            kid = server.state.newKid("Mia", "Reyes", u)
            course.kids += kid.id
        })
        AppStart.navigate(activity, HomeFragmentDirections.actionHomeFragmentToPlayerHomeFragment(course.id, kid.id))
        return activity
    }

    /** Taps Share profile and starts the activity the app asked for, as the system would. */
    private fun shareProfile(activity: MainActivity): ShareProfileActivity {
        AppStart.click(activity, R.id.player_home_share_profile_button)
        // Reads the intent MainActivity passed when starting for a result. It is removed from the
        // queue, so each call takes the next share request.
        val intent: Intent = shadowOf(activity).nextStartedActivityForResult.intent
        // setup() takes the activity through create, start and resume, and settle runs before it
        // is returned.
        return Robolectric.buildActivity(ShareProfileActivity::class.java, intent).setup().get().also { AppStart.settle() }
    }

    /**
     * Maps the current destination id to its resource entry name, e.g.
     * "shareProfileCreateFragment"; the result is null when there is no current destination.
     */
    private fun destination(activity: ShareProfileActivity): String? =
        activity.findNavController(R.id.share_profile_nav_host_fragment_container_view).currentDestination?.id
            ?.let(activity.resources::getResourceEntryName)

    @Test
    fun firstShareExplainsThenCreatesThePrivateLink() {
        val share = shareProfile(playerHome(premium = true))
        assertEquals("shareProfileFtueFragment", destination(share))
        assertTrue(AppStart.screen(share).contains("Share Mia’s profile"))
        AppStart.click(share, R.id.share_profile_ftue_button)
        assertEquals("shareProfileCreateFragment", destination(share))
        AppStart.clickText(share, "Private link")
        AppStart.click(share, R.id.share_profile_create_button)
        assertNotNull(kid.shareSlug)
        // The private choice stores access 200, and the activity finishes with RESULT_OK.
        assertEquals(200, kid.access)
        assertTrue(share.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(share).resultCode)
    }

    @Test
    fun laterSharesGoThroughTheIntro() {
        val main = playerHome(premium = true)
        // The first share is closed without creating a link, yet the second one opens on the intro
        // rather than the explainer.
        shareProfile(main).finish()
        val share = shareProfile(main)
        assertEquals("shareProfileCreateIntroFragment", destination(share))
        AppStart.click(share, R.id.share_profile_create_intro_button)
        assertEquals("shareProfileCreateFragment", destination(share))
    }

    @Test
    fun sharingAgainOnceALinkExistsOpensTheShareSheet() {
        // Seeded inline with welcomeClaimed set, so Home shows the "Finish Mia’s player card"
        // entry used to reach the player home.
        val (main, _) = AppStart.signIn(server, email = "${UUID.randomUUID()}@example.com", seed = { u ->
            u.subscription = 2
            course = server.state.newCourse(u, 1, 3, 12, 3600, "America/New_York")
            kid = server.state.newKid("Mia", "Reyes", u).apply { welcomeClaimed = true }
            course.kids += kid.id
        })
        AppStart.clickText(main, "Finish Mia’s player card")
        val first = shareProfile(main)
        AppStart.click(first, R.id.share_profile_ftue_button)
        AppStart.click(first, R.id.share_profile_create_button)
        assertNotNull(kid.shareSlug)

        val share = shareProfile(main)
        // With a link already stored, the activity starts a chooser intent and is finishing.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(share).nextStartedActivity?.action)
        assertTrue(share.isFinishing)
    }

    @Test
    fun anAccessCodeLinkNeedsTheCode() {
        val share = shareProfile(playerHome(premium = true))
        AppStart.click(share, R.id.share_profile_ftue_button)
        AppStart.clickText(share, "Access code")
        AppStart.click(share, R.id.share_profile_create_button)
        // Creating with "Access code" and no code entered stores no link and stays on the create
        // screen.
        assertNull(kid.shareSlug)
        assertEquals("shareProfileCreateFragment", destination(share))
    }
}
