/*
 * Checks the team media tab against one seeded past game with eleven media items on it. The tests
 * read the tab's rows and open the event's gallery. They also scroll the untagged carousel to its
 * last tile to open the full grid of untagged items. The tall screen in the config lets more rows
 * be laid out at once.
 */
package sport.mojo.android.ui.team

import com.airbnb.epoxy.Carousel
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.OffsetDateTime
import java.time.ZoneOffset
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
import sport.mojo.backend.Event
import sport.mojo.backend.Media
import sport.mojo.backend.User

/** The media tab: the team's media by event, and the media still missing player tags. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class TeamMediaTest : WithBackend() {

    /** Signs in a new user of its own (each test's user has its own e-mail). */
    private fun signIn(seed: (User) -> Unit = { server.state.newCourse(it, 1, 3, 12, 3600, "America/New_York") }) =
        AppStart.signIn(server, email = "user${server.state.users.size}@example.com", seed = seed)

    /** The coach's team with last week's game against the Hawks, with 11 untagged photos (more than the carousel's 10). */
    private fun teamWithMedia(coach: User) {
        val c = server.state.newCourse(coach, 1, 3, 12, 3600, "America/New_York")
        // Nanoseconds are dropped, and both dates below count back from this one instant.
        val now = OffsetDateTime.now(ZoneOffset.UTC).withNano(0)
        // The event takes the next id from server state and lies a week back; Hawks is what the
        // tab later shows as vs Hawks.
        val e = Event(server.state.nextId(), c.id, 2, now.minusDays(7), 3600, now.minusDays(8)).apply { opponent = "Hawks" }
        server.state.events[e.id] = e
        repeat(11) {
            // Ids join the loop index and the event id, so the eleven keys are distinct.
            val id = "m$it-${e.id}"
            // Both image arguments use the same path made absolute by server.state.abs.
            server.state.media[id] = Media(id, e.id, 1, coach.id, now.minusDays(7), server.state.abs("static/media/$id.png"),
                server.state.abs("static/media/$id.png"), null)
        }
    }

    private fun mediaTab(activity: MainActivity) {
        // Selecting the media item on the bottom navigation opens the course gallery.
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId = R.id.courseMediaGalleryFragment
        AppStart.settle()
    }

    @Test
    fun mediaTabShowsTheTeamsEventsWithMedia() {
        val (activity, _) = signIn(seed = ::teamWithMedia)
        mediaTab(activity)
        assertEquals("courseMediaGalleryFragment", AppStart.destination(activity))
        val screen = AppStart.screen(activity)
        assertTrue(screen.toString(), screen.contains("vs Hawks") && screen.contains("Needs tags"))
    }

    @Test
    fun eventRowOpensThatEventsMediaGallery() {
        val (activity, _) = signIn(seed = ::teamWithMedia)
        mediaTab(activity)
        AppStart.clickText(activity, "vs Hawks")
        assertEquals("eventMediaGalleryFragment", AppStart.destination(activity))
    }

    @Test
    fun untaggedMediaOpensInItsOwnGrid() {
        val (activity, _) = signIn(seed = ::teamWithMedia)
        mediaTab(activity)
        // The "All" tile ends the carousel of untagged media: swiped to.
        val gallery = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.course_media_gallery_recycler_view)
        // Only laid-out children are searched, and exactly one of them must be a Carousel.
        val carousel = (0 until gallery.childCount).map { gallery.getChildAt(it) }.filterIsInstance<Carousel>().single()
        // A RecyclerView only creates views for positions it lays out, so the last tile is
        // scrolled in before its card is looked up by id.
        carousel.scrollToPosition(carousel.adapter!!.itemCount - 1)
        AppStart.settle()
        AppStart.click(activity, R.id.course_media_gallery_carousel_item_all_card_view)
        assertEquals("untaggedMediaGalleryFragment", AppStart.destination(activity))
        val grid = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.untagged_media_gallery_recycler_view)
        // The grid holds all eleven items, more than the carousel shows.
        assertEquals(11, grid.adapter!!.itemCount)
        // The first cell is an untagged media view.
        assertEquals(R.id.untagged_media_root, grid.getChildAt(0).id)
    }
}
