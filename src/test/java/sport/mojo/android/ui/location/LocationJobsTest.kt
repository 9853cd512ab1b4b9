/*
 * Robolectric tests that drive the team-location screens through MainActivity against the
 * WithBackend server and check the results in server.state. openSelectLocation signs in a fresh
 * account, seeds a course through the sign-in callback, and walks from Home's button through the
 * event editor to the location picker. Each test therefore starts on selectLocationFragment. One
 * test registers a Places result, then searches for it, names it and saves it. The other seeds a
 * saved place into the backend, then renames and deletes it through the edit screen.
 */
package sport.mojo.android.ui.location

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity

/** Picking, adding (Places search), renaming and removing a team's saved places, from an event's location field. */
@RunWith(RobolectricTestRunner::class)
class LocationJobsTest : WithBackend() {

    /**
     * The seed callback receives the new course's id and runs inside signIn's seed step, so
     * anything it puts in server.state exists before the picker loads. The destination checks stop
     * the test early if navigation halts on an earlier screen.
     */
    private fun openSelectLocation(seed: (Long) -> Unit = {}): MainActivity {
        val (activity, _) = AppStart.signIn(server, email = "sam${++accounts}@example.com", seed = { user ->
            seed(server.state.newCourse(user, 1, 3, 12, 3600, "America/New_York").id)
        })
        AppStart.click(activity, R.id.home_fab)
        assertEquals("editEventFragment", AppStart.destination(activity))
        AppStart.click(activity, R.id.edit_event_location_text_field)
        assertEquals("selectLocationFragment", AppStart.destination(activity))
        return activity
    }

    @Test
    fun searchAPlaceNameItAndSaveIt() {
        // Registers the place the search should find. The test later types "river", clicks the
        // name "Riverside Park", and expects the id "gp-riverside" on the saved backend record.
        Places.addPlace(Place.builder().setId("gp-riverside").setName("Riverside Park").setAddress("1 River Rd, Springfield").build())
        val activity = openSelectLocation()
        AppStart.click(activity, R.id.select_location_add_location_fab)
        assertEquals("locationSearchFragment", AppStart.destination(activity))
        AppStart.type(activity, R.id.location_search_text_field, "river")
        // Called between typing and clicking so the results for the query are on screen before
        // clickText looks for the name.
        AppStart.settle()
        AppStart.clickText(activity, "Riverside Park")
        assertEquals("editLocationFragment", AppStart.destination(activity))
        AppStart.type(activity, R.id.edit_location_name_text_field, "Home field")
        AppStart.click(activity, R.id.edit_location_toolbar_action_save_button)
        // single() fails unless exactly one place was saved, so a duplicate save also fails here.
        val place = server.state.places.values.single()
        assertEquals("gp-riverside", place.googlePlaceId)
        assertEquals("Home field", place.title)
        assertEquals("editEventFragment", AppStart.destination(activity))
    }

    @Test
    fun renameThenRemoveASavedPlace() {
        val activity = openSelectLocation { courseId ->
            val place = sport.mojo.backend.Place(server.state.nextId(), courseId, "gp-oak", "Old field", "2 Oak St", 0.0, 0.0)
            // The place is stored in the backend map under its own id during sign-in, so the
            // picker lists "Old field" when it opens.
            server.state.places[place.id] = place
        }
        // The screen dump is the failure message, so a missing row shows what was on screen
        // instead.
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).any { it.contains("Old field") })
        AppStart.click(activity, R.id.location_edit_button)
        assertEquals("editLocationFragment", AppStart.destination(activity))
        AppStart.type(activity, R.id.edit_location_name_text_field, "New field")
        AppStart.click(activity, R.id.edit_location_toolbar_action_save_button)
        // The rename changes the same record rather than adding one, so single() still finds
        // exactly one.
        assertEquals("New field", server.state.places.values.single().title)
        assertEquals("selectLocationFragment", AppStart.destination(activity))
        // The picker is shown again, so its edit button reopens the same place for deletion.
        AppStart.click(activity, R.id.location_edit_button)
        AppStart.click(activity, R.id.edit_location_delete_button)
        assertTrue(server.state.places.isEmpty())
    }

    companion object {
        /**
         * Shared by every test in the class; it is only incremented and never reset.
         */
        private var accounts = 0
    }
}
