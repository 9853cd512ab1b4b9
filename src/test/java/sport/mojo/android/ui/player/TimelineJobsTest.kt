/*
 * Tests editing a past event on Mia's timeline, under Robolectric against the in-process test
 * backend. Each test first calls playerHome, which seeds a course, Mia, a practice she attended
 * yesterday and one photo, and then opens her player home. The test drives the UI and then checks
 * the seeded objects directly. playerHome must run before anything else in a test because it fills
 * the lateinit fields, and the kept Media lets a test read the saved title or remove the photo
 * from the backend state while it is still on screen.
 */
package sport.mojo.android.ui.player

import android.view.View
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
import sport.mojo.android.ui.home.HomeFragmentDirections
import sport.mojo.backend.Course
import sport.mojo.backend.Event
import sport.mojo.backend.Kid
import sport.mojo.backend.Media
import java.util.UUID

/** Editing a past event on a kid's timeline: its media, and one media item's title; reviewing a pending photo. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class TimelineJobsTest : WithBackend() {

    private lateinit var course: Course
    private lateinit var kid: Kid
    /**
     * The same object placed in server.state.media, so the rename test expects a save to update
     * this object in place.
     */
    private lateinit var media: Media

    /** A parent-coach whose kid Mia went to yesterday's practice, with a photo of her; at Mia's player home. */
    private fun playerHome(premium: Boolean, pending: Boolean = false): MainActivity {
        // The seed records an attendance entry keyed by "k:" plus the kid id. A pending photo is
        // stored without Mia's tag.
        val (activity, _) = AppStart.signIn(server, email = "${UUID.randomUUID()}@example.com", seed = { u ->
            if (premium) u.subscription = 2
            val s = server.state
            course = s.newCourse(u, 1, 3, 12, 3600, "America/New_York")
            kid = s.newKid("Mia", "Reyes", u)
            course.kids += kid.id
            val start = s.now().minusDays(1)
            val event = Event(s.nextId(), course.id, 1, start, 3600, start.minusDays(7)).also { s.events[it.id] = it }
            event.attendance["k:${kid.id}"] = 1
            media = Media(UUID.randomUUID().toString(), event.id, 1, u.id, start, s.abs("media/p1.jpg"), s.abs("media/p1-thumb.jpg"), null)
                .apply { title = "Warm-up"; if (!pending) tags += kid.id }
            s.media[media.id] = media
        })
        // Navigates straight to the player home with the course and kid ids instead of tapping
        // through Home.
        AppStart.navigate(activity, HomeFragmentDirections.actionHomeFragmentToPlayerHomeFragment(course.id, kid.id))
        return activity
    }

    @Test
    fun renamingAnEventsPhotoIsSaved() {
        val activity = playerHome(premium = true)
        AppStart.click(activity, R.id.timeline_event_header_lesson_button)
        assertEquals("timelineEventEditFragment", AppStart.destination(activity))
        AppStart.click(activity, R.id.timeline_event_edit_media_item_edit_button)
        assertEquals("timelineMediaItemEditFragment", AppStart.destination(activity))
        AppStart.type(activity, R.id.timeline_media_item_edit_title_text_field, "First goal")
        AppStart.click(activity, R.id.timeline_media_item_edit_toolbar_action_apply_button)
        assertEquals("timelineEventEditFragment", AppStart.destination(activity))
        AppStart.click(activity, R.id.timeline_event_edit_toolbar_action_save_button)
        assertEquals("First goal", media.title)
    }

    @Test
    fun approvingAPendingPhotoTwiceAfterItWasDeletedShowsTheError() {
        val activity = playerHome(premium = true, pending = true)
        // The approve button is looked up before the media is removed, so the clicks reach a row
        // whose photo the backend no longer holds.
        val approve = AppStart.view<View>(activity, R.id.timeline_media_review_media_item_approve_button)
        server.state.media.remove(media.id)
        // Two clicks in a row check that a double tap on a missing photo raises no crash and only
        // shows the backend's message.
        val crashes = AppStart.crashesDuring {
            approve.performClick()
            approve.performClick()
            AppStart.settle()
        }
        assertEquals(emptyList<Throwable>(), crashes)
        assertTrue(AppStart.screen(activity).contains("This pending photo or video could not be found."))
    }

    @Test
    fun aFreeFamilysTimelineIsAnUpsellWithoutEditing() {
        // Without a premium subscription, the lesson button leaves the user on the player home
        // instead of opening the event editor.
        val activity = playerHome(premium = false)
        AppStart.click(activity, R.id.timeline_event_header_lesson_button)
        assertEquals("playerHomeFragment", AppStart.destination(activity))
    }
}
