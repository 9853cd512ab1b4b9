/*
 * Robolectric tests of the schedule tab and a single event's screens on a screen 2000dp high. Each
 * test signs in a new coach whose team has one event, by default a practice two days ahead with
 * activities generated for its hour. Tests tap through the app with AppStart and then check the
 * backend's state directly: attendance answers, events, the outbox, ratings, and the catalogue
 * entries behind the activities. The course field is lateinit and set in coachAtSchedule's seed,
 * so every test calls it first.
 */
package sport.mojo.android.ui.event

import android.view.View
import androidx.appcompat.widget.Toolbar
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
import sport.mojo.backend.Event
import sport.mojo.backend.generate

/** The schedule tab and one event: RSVP, calendar sync, details, adding, deleting, attendance, equipment, rating, lesson, fan zone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class EventJobsTest : WithBackend() {

    /**
     * Set inside coachAtSchedule's seed; reading it before that throws.
     */
    private lateinit var course: Course

    /** A coach with a team and one practice [days] from now (negative: past), at the schedule tab. */
    private fun coachAtSchedule(days: Long = 2, type: Int = 1): Pair<MainActivity, Event> {
        lateinit var event: Event
        // The email is numbered by the backend's user count, which grows with every sign-in on the
        // shared backend.
        val (activity, _) = AppStart.signIn(server, email = "coach${server.state.users.size}@example.com") { user ->
            course = server.state.newCourse(user, 1, 3, 12, 3600, "America/New_York")
            val s = server.state
            // At now plus days, so a negative value puts it among past events and 0 makes it start
            // today.
            event = Event(s.nextId(), course.id, type, s.now().plusDays(days), 3600, s.now()).also { s.events[it.id] = it }
            // A planned practice: activities for its hour, as the app's "create automatically" makes.
            if (type == 1) s.generate(course, event, null, user)
        }
        // Opens the schedule tab and waits for the event list to load.
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId = R.id.scheduleFragment
        AppStart.settle()
        return activity to event
    }

    @Test
    fun answeringGoingOnTheScheduleSavesTheAnswer() {
        val (activity, event) = coachAtSchedule()
        assertTrue(AppStart.screen(activity).contains("Are you going?"))
        AppStart.click(activity, R.id.attendance_individual_going_button)
        // A new event has no answers, so after one tap the single attendance value must be 1.
        assertEquals(listOf(1), event.attendance.values.toList())
    }

    @Test
    fun calendarSyncEmailsTheScheduleLink() {
        val (activity, _) = coachAtSchedule()
        AppStart.click(activity, R.id.schedule_header_title_calendar_sync_button)
        AppStart.pickItem("Google Calendar")
        assertTrue(AppStart.screen(activity).contains("Email sent"))
        // Choosing Google Calendar must queue an email whose link ends in the course's
        // calendar.ics path.
        assertTrue(server.state.outbox.last().link!!.endsWith("course/${course.id}/calendar.ics"))
    }

    @Test
    fun tappingAnEventOpensItsDetails() {
        val (activity, _) = coachAtSchedule()
        AppStart.click(activity, R.id.schedule_event_content)
        assertEquals("eventDetailsFragment", AppStart.destination(activity))
        assertTrue(AppStart.screen(activity).contains("Practice"))
    }

    @Test
    fun addEventSavesANewPractice() {
        val (activity, _) = coachAtSchedule()
        AppStart.click(activity, R.id.schedule_fab)
        assertEquals("editEventFragment", AppStart.destination(activity))
        AppStart.click(activity, R.id.edit_event_event_type_text_field)
        AppStart.pickItem("Practice")
        AppStart.click(activity, R.id.edit_event_toolbar_action_save_button)
        AppStart.click(activity, R.id.notify_team_action_and_do_not_notify_button)
        // The seeded event plus the new practice make 2.
        assertEquals(2, server.state.courseEvents(course).size)
    }

    @Test
    fun deletingAnEventFromItsEditScreenRemovesIt() {
        val (activity, event) = coachAtSchedule()
        AppStart.click(activity, R.id.schedule_event_content)
        AppStart.view<Toolbar>(activity, R.id.event_details_toolbar).menu.performIdentifierAction(R.id.menu_item_event_details_edit, 0)
        AppStart.settle()
        // For this practice the edit action offers a list of choices, while for the game in
        // EventEditJobsTest it goes straight to the form.
        AppStart.pickItem("Edit event")
        AppStart.click(activity, R.id.edit_event_delete_button)
        AppStart.click(activity, R.id.notify_team_action_and_do_not_notify_button)
        // The deleted event's id must be gone from the backend's events.
        assertTrue(event.id !in server.state.events)
    }

    @Test
    fun answeringForAnEventDeletedMeanwhileShowsTheError() {
        val (activity, event) = coachAtSchedule()
        // The event is removed only after the schedule has loaded, so the answer button is still
        // shown and tapping it must produce the not-found error.
        server.state.events.remove(event.id)
        AppStart.click(activity, R.id.attendance_individual_going_button)
        assertTrue(AppStart.screen(activity).contains("This event could not be found."))
    }

    @Test
    fun editingTheLessonListsThePracticeActivities() {
        val (activity, event) = coachAtSchedule()
        AppStart.click(activity, R.id.schedule_event_content)
        AppStart.view<Toolbar>(activity, R.id.event_details_toolbar).menu.performIdentifierAction(R.id.menu_item_event_details_edit, 0)
        AppStart.settle()
        AppStart.pickItem("Edit activities")
        assertEquals("lessonEditFragment", AppStart.destination(activity))
        // Name of the material behind the first generated activity. Activities exist only because
        // the default type 1 triggers generation in the seed.
        val first = server.state.anyMaterial(event.activities.first().materialId).str("name")!!
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).contains(first))
    }

    @Test
    fun fanZoneOpensFromAGameInProgress() {
        // A game starting today, so the details screen shows the fan zone header.
        val (activity, _) = coachAtSchedule(days = 0, type = 2)
        AppStart.click(activity, R.id.schedule_event_content)
        AppStart.click(activity, R.id.event_details_fan_zone_header)
        assertEquals("fanZoneFragment", AppStart.destination(activity))
    }

    @Test
    fun equipmentListsWhatThePracticeNeeds() {
        val (activity, event) = coachAtSchedule()
        AppStart.click(activity, R.id.schedule_event_content)
        AppStart.click(activity, R.id.event_details_action_equipment_button)
        assertEquals("equipmentFragment", AppStart.destination(activity))
        // Collects the equipment ids of every activity's material, drops duplicates, and maps them
        // to names, skipping ids the equipment catalogue lacks.
        val needed = event.activities.flatMap { server.state.anyMaterial(it.materialId).longs("equipment") }.distinct()
            .mapNotNull { server.state.cat.equipment[it]?.str("name") }
        // Only the text after the dump's "-- dialog --" marker counts, so each name must appear in
        // the dialog and not behind it.
        val shown = AppStart.screen(activity).dropWhile { it != "-- dialog --" }
        // The non-empty check keeps the test from passing with nothing to compare when no
        // equipment is found.
        assertTrue(needed.isNotEmpty() && needed.all { name -> shown.any { it.contains(name) } })
    }

    @Test
    fun attendanceMarksAPlayerGoing() {
        val (activity, event) = coachAtSchedule()
        // A player with no parent, added to the team after sign-in; the attendance screen is
        // opened afterwards and must list them.
        val kid = server.state.newKid("Ana", "Lopez", null).also { course.kids += it.id }
        AppStart.click(activity, R.id.schedule_event_content)
        AppStart.click(activity, R.id.event_details_attendance_view_all_button)
        assertEquals("attendanceFragment", AppStart.destination(activity))
        // The player's row: its first button answers "going" for a player with no answer yet.
        var row: View = AppStart.textView(activity, "Ana Lopez")
        // Climbs from the name text to the first ancestor that holds the answer button, which is
        // that player's row.
        while (row.findViewById<View>(R.id.attendance_member_button_one) == null) row = row.parent as View
        row.findViewById<View>(R.id.attendance_member_button_one).performClick()
        AppStart.settle()
        // The answer is stored under "k:" plus the kid id.
        assertEquals(1, event.attendance["k:${kid.id}"])
    }

    @Test
    fun ratingAPastPracticeSavesTheScore() {
        val (activity, event) = coachAtSchedule(days = -2)
        // The event is two days past, so the schedule must be switched to its past events first.
        AppStart.clickText(activity, "Past")
        AppStart.click(activity, R.id.schedule_event_content)
        AppStart.click(activity, R.id.event_details_action_rate_button)
        AppStart.click(activity, R.id.rate_event_toggle_button_really_fun)
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        // Exactly one rating must be saved, with the value 300.
        assertEquals(300, event.ratings.values.single())
    }
}
