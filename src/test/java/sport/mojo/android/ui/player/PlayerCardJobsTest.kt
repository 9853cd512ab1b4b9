/*
 * Robolectric tests of a kid's player card on a tall 411×1600dp configuration, driven through
 * MainActivity against WithBackend. playerHome signs in with a random email and seeds a course
 * with the kid Mia on it, optionally with a photo part already on her card. It then navigates
 * straight to her player home. From there the tests go through the intro and photo confirmation to
 * the reveal screen, feed a bad upload token as a fragment result, open the fullscreen viewer, or
 * replace the background through the editor's items drawer. clickLast searches inside shown
 * dialogs, where the drawer's items are.
 */
package sport.mojo.android.ui.player

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.ui.home.HomeFragmentDirections
import sport.mojo.backend.CardPart
import sport.mojo.backend.Course
import sport.mojo.backend.Kid
import sport.mojo.backend.User
import java.util.UUID

/** The kid's player card: intro and photo processing into a card, edit hub, viewer, editor and its items drawer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class PlayerCardJobsTest : WithBackend() {

    /**
     * These three are filled by playerHome's seed step and read after sign-in. The assertions read
     * kid.card directly from the backend's Kid.
     */
    private lateinit var course: Course
    private lateinit var kid: Kid
    private lateinit var user: User

    /** A parent-coach with their kid Mia on the team (with a card photo when [photo]), at Mia's player home. */
    private fun playerHome(photo: Boolean): MainActivity {
        // The seed inserts a photo part at index 1 of Mia's card with imageType 999, the type the
        // tests later look up as the photo. It also adds her id to the course so she is on the
        // team. A random UUID email means no two sign-ins share an account.
        val (activity, signedIn) = AppStart.signIn(server, email = "${UUID.randomUUID()}@example.com", seed = { u ->
            course = server.state.newCourse(u, 1, 3, 12, 3600, "America/New_York")
            kid = server.state.newKid("Mia", "Reyes", u)
            if (photo) kid.card.add(1, CardPart("photo", 999, null, server.state.abs("media/mia.png"), null, "#FFFFFF",
                listOf(0.0, 0.05, 0.0, 0.0, 0.0, 0.0, 1.0, 1.0, 1.0)))
            course.kids += kid.id
        })
        user = signedIn
        // Uses Home's own navigation action with the course and kid ids, skipping the taps on
        // Home.
        AppStart.navigate(activity, HomeFragmentDirections.actionHomeFragmentToPlayerHomeFragment(course.id, kid.id))
        return activity
    }

    @Test
    fun aConfirmedPhotoIsProcessedIntoTheCardAndRevealed() {
        val activity = playerHome(photo = false)
        AppStart.click(activity, R.id.timeline_player_card_create_button)
        assertEquals("playerCardIntroFragment", AppStart.destination(activity))
        assertTrue(AppStart.screen(activity).contains("Make a player card for Mia"))
        AppStart.click(activity, R.id.player_card_intro_button)
        AppStart.pickPhoto(activity)
        // The photo confirmation screen uploads the cropped photo and hands its upload token back.
        AppStart.click(activity, R.id.photo_confirm_confirm_button)
        // The upload is found by kid rather than by owner; single() fails if the confirm step
        // uploaded none or more than one.
        val upload = server.state.uploads.values.single { it.kidId == kid.id }
        // The card's photo part now points at that upload's absolute media URL.
        assertEquals(server.state.abs("media/${upload.token}"), kid.card.single { it.imageType == 999 }.url)
        assertEquals("playerCardRevealFragment", AppStart.destination(activity))
    }

    @Test
    fun aPhotoTakenWithTheCameraIsProcessedIntoTheCard() {
        val activity = playerHome(photo = false)
        AppStart.click(activity, R.id.timeline_player_card_create_button)
        AppStart.click(activity, R.id.player_card_intro_button)
        AppStart.takePhoto(activity)
        AppStart.click(activity, R.id.photo_confirm_confirm_button)
        val upload = server.state.uploads.values.single { it.kidId == kid.id }
        assertEquals(server.state.abs("media/${upload.token}"), kid.card.single { it.imageType == 999 }.url)
    }

    @Test
    fun aPhotoTheBackendNeverGotShowsTheErrorAndKeepsTheCard() {
        val activity = playerHome(photo = false)
        AppStart.click(activity, R.id.timeline_player_card_create_button)
        // Delivers a photo-confirm result carrying a token the backend never issued. It goes to
        // the current fragment's parent manager under the confirmation's request key, without
        // picking a photo.
        AppStart.fragment(activity).parentFragmentManager.setFragmentResult("request_key_photo_confirm", bundleOf("bundle_key_result" to "unknown-token"))
        AppStart.settle()
        assertTrue(AppStart.screen(activity).contains("This upload could not be found."))
        // No photo part was added, so the card keeps the parts it had.
        assertTrue(kid.card.none { it.imageType == 999 })
    }

    @Test
    fun fullscreenShowsTheKidsCards() {
        val activity = playerHome(photo = true)
        AppStart.click(activity, R.id.timeline_player_card_fullscreen_button)
        assertEquals("playerCardViewerFragment", AppStart.destination(activity))
        // The viewer text must contain the short name "Mia R." and "Season" in the same entry.
        assertTrue(AppStart.screen(activity).any { "Mia R." in it && "Season" in it })
    }

    @Test
    fun tappingTheCardBeforeItHasLoadedKeepsTheViewer() {
        val activity = playerHome(photo = true)
        // A plain performClick followed by idling only the main looper, instead of AppStart.click,
        // so the protector is tapped while the viewer may still be loading.
        AppStart.view<View>(activity, R.id.timeline_player_card_fullscreen_button).performClick()
        ShadowLooper.idleMainLooper()
        AppStart.click(activity, R.id.player_card_viewer_player_card_protector)
        assertEquals("playerCardViewerFragment", AppStart.destination(activity))
        assertTrue(AppStart.screen(activity).any { "Mia R." in it && "Season" in it })
    }

    @Test
    fun aNewBackgroundFromTheDrawerIsSavedToTheCard() {
        val activity = playerHome(photo = true)
        // Gives Mia asset 11 once the player home is open. The drawer lists it after the applied
        // default, and the save must store 11 on the background part (imageType 1).
        kid.assets[11L] = 1
        AppStart.click(activity, R.id.timeline_player_card_edit_button)
        assertEquals("playerCardEditHomeFragment", AppStart.destination(activity))
        AppStart.click(activity, R.id.player_card_edit_home_edit_button)
        assertEquals("playerCardEditorFragment", AppStart.destination(activity))
        AppStart.click(activity, R.id.player_card_editor_menu_button_background)
        AppStart.click(activity, R.id.player_card_editor_button_replace_background)
        assertEquals("itemsDrawerFragment", AppStart.destination(activity))
        // The drawer lists the applied default background first, then the one Mia owns.
        clickLast(R.id.drawer_item_full_card_root_view)
        AppStart.click(activity, R.id.player_card_editor_top_level_save_button)
        assertEquals(11L, kid.card.single { it.imageType == 1 }.assetId)
    }


    /** Clicks the last shown view [id] of the open bottom sheet (a later item of its list). */
    private fun clickLast(id: Int) {
        // Walks each shown dialog's decor view depth first. A hidden view is skipped along with
        // its whole subtree, so only visible matches count, in layout order.
        val found = mutableListOf<View>()
        fun collect(view: View) {
            if (!view.isShown) return
            if (view.id == id) found += view
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { dialog -> dialog.window?.decorView?.let(::collect) }
        // last() throws NoSuchElementException when no shown view has the id, which fails the
        // test.
        found.last().performClick()
        AppStart.settle()
    }
}
