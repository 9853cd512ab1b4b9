/*
 * Drives a coach's practice screens end to end with Robolectric against the backend held by
 * WithBackend, checking both the navigation destination reached and the data the app wrote. Every
 * test starts with coachAtPractice, which signs a coach in while seeding a course and a practice
 * two days out, then opens that practice from the Schedule tab. browseActivities continues from
 * there into the activity library. Results are read back either from server.state or from the
 * Event the seed stored in server.state.events, so that object must be the one the backend
 * changes. The h2000dp qualifier gives a tall screen, so more rows of each list are on screen at
 * once.
 */
package sport.mojo.android.ui.event

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity
import sport.mojo.backend.Course
import sport.mojo.backend.Event
import sport.mojo.backend.generate
import java.io.File

/** An event's practice: browsing activities and plans, an activity's details and duration, custom activities, printing. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class LessonJobsTest : WithBackend() {

    /**
     * Set inside coachAtPractice's seed and read later by
     * aNewPracticeIsBuiltAutomaticallyWhenChosen to list the course's events. Because it is
     * lateinit, reading it before a sign-in has run the seed throws.
     */
    private lateinit var course: Course

    /** A coach with a team and a planned practice in two days, at that practice's details. */
    private fun coachAtPractice(): Pair<MainActivity, Event> {
        // Assigned inside the seed lambda, so signIn has to run that lambda before it returns, or
        // returning the pair below throws.
        lateinit var event: Event
        // The email includes the current user count, so repeated sign-ins against one backend each
        // create a new address.
        val (activity, _) = AppStart.signIn(server, email = "coach${server.state.users.size}@example.com") { user ->
            course = server.state.newCourse(user, 1, 3, 12, 3600, "America/New_York")
            val s = server.state
            // Stores the event in s.events under its own id so the backend can serve it. The Event
            // object kept here is the same instance that later assertions read activities from.
            event = Event(s.nextId(), course.id, 1, s.now().plusDays(2), 3600, s.now()).also { s.events[it.id] = it }
            // Runs the backend's generate for this event before the app first loads it, so the
            // practice details already list activities. The duration test picks one of them by
            // title.
            s.generate(course, event, null, user)
        }
        // Sets the bottom tab directly instead of tapping it. settle then lets navigation finish
        // before the schedule's event row is clicked.
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId = R.id.scheduleFragment
        AppStart.settle()
        AppStart.click(activity, R.id.schedule_event_content)
        return activity to event
    }

    /** From the practice's details, the activity library's skill list. */
    private fun browseActivities(activity: MainActivity) {
        AppStart.click(activity, R.id.event_details_action_browse_button)
        // The browse button offers a choice, and this picks the activity library entry.
        AppStart.pickItem("Practice activities")
    }

    @Test
    fun browsingBySkillListsThatSkillsActivities() {
        val (activity, _) = coachAtPractice()
        browseActivities(activity)
        assertEquals("materialFilterFragment", AppStart.destination(activity))
        AppStart.clickText(activity, "Passing")
        assertEquals("materialListFragment", AppStart.destination(activity))
        val shown = AppStart.screen(activity)
        // screen returns a list of strings, so contains needs an exact row text. One activity of
        // the chosen skill must be listed, and an activity from elsewhere must not be.
        assertTrue(shown.contains("Gate Passing") && !shown.contains("Dynamic Warm-Up"))
    }

    @Test
    fun activityDetailsShowTheActivityAndSetItsDuration() {
        val (activity, event) = coachAtPractice()
        AppStart.clickText(activity, "Gate Passing")
        assertEquals("activityDetailsFragment", AppStart.destination(activity))
        // any with contains matches part of a longer description line rather than a whole row.
        assertTrue(AppStart.screen(activity).any { it.contains("Pairs pass through") })
        AppStart.click(activity, R.id.activity_details_duration_action_button)
        assertEquals("activityDurationFragment", AppStart.destination(activity))
        // One step up on the stepper, then save. The activity whose materialId is 103 must end at
        // 25 minutes, stored as 25 × 60 = 1500 seconds. single fails unless exactly one activity
        // has that id.
        AppStart.click(activity, R.id.value_stepper_increment_button)
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        assertEquals(25 * 60L, event.activities.single { it.materialId == 103L }.sec)
    }

    @Test
    fun creatingACustomActivitySavesIt() {
        val (activity, _) = coachAtPractice()
        browseActivities(activity)
        AppStart.clickText(activity, "My activities")
        AppStart.click(activity, R.id.material_list_create_fab)
        assertEquals("activityCreateFragment", AppStart.destination(activity))
        AppStart.type(activity, R.id.activity_create_activity_name_text_field, "Sock Tag")
        AppStart.type(activity, R.id.activity_create_description_text_field, "Tag with socks tucked in.")
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        // Saved custom activities end up in server.state.ugc. The check reads each entry's name
        // field.
        assertTrue(server.state.ugc.values.any { it.str("name") == "Sock Tag" })
    }

    @Test
    fun aCustomActivityNeedsAName() {
        val (activity, _) = coachAtPractice()
        // Counted before any navigation, so the last assertion can show that the rejected form
        // added nothing.
        val before = server.state.ugc.size
        browseActivities(activity)
        AppStart.clickText(activity, "My activities")
        AppStart.click(activity, R.id.material_list_create_fab)
        AppStart.type(activity, R.id.activity_create_description_text_field, "Tag with socks tucked in.")
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        // The required-name error must be shown, and the save must not reach the backend.
        assertTrue(AppStart.screen(activity).contains("!Please fill in this field."))
        assertEquals(before, server.state.ugc.size)
    }

    @Test
    fun applyingAPracticePlanReplacesThePracticesActivities() {
        val (activity, event) = coachAtPractice()
        AppStart.click(activity, R.id.event_details_action_browse_button)
        AppStart.pickItem("Practice plans")
        assertEquals("lessonTemplateFilterFragment", AppStart.destination(activity))
        AppStart.clickText(activity, "Passing")
        assertEquals("lessonTemplateListFragment", AppStart.destination(activity))
        AppStart.clickText(activity, "Passing Focus")
        assertEquals("lessonTemplateDetailsFragment", AppStart.destination(activity))
        // The plan's activities show as activity rows, without another row layout's empty views.
        AppStart.view<View>(activity, R.id.activity_shared_title_text_view)
        // The template row's own root view must be absent, showing that the plan's rows were not
        // built from that layout.
        assertNull(activity.findViewById<View>(R.id.lesson_template_material_root))
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        // Applying a plan replaces rather than appends. The practice's activities must equal
        // exactly these four ids in this order, so any generated activity left behind fails the
        // equality.
        assertEquals(listOf(101L, 103L, 107L, 108L), event.activities.map { it.materialId })
    }

    @Test
    fun applyingAPlanToAPracticeDeletedMeanwhileShowsTheError() {
        val (activity, event) = coachAtPractice()
        AppStart.click(activity, R.id.event_details_action_browse_button)
        AppStart.pickItem("Practice plans")
        AppStart.clickText(activity, "Passing")
        AppStart.clickText(activity, "Passing Focus")
        // Removing the event after the plan's details have loaded, but before applying, makes the
        // backend answer that the event is missing.
        server.state.events.remove(event.id)
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        // The first argument is the failure message, so a failure prints everything on screen.
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).contains("This event could not be found."))
    }

    @Test
    fun aNewPracticeIsBuiltAutomaticallyWhenChosen() {
        val (activity, planned) = coachAtPractice()
        // Back returns to Schedule, and the fab opens the editor for a new event.
        AppStart.back(activity)
        AppStart.click(activity, R.id.schedule_fab)
        AppStart.click(activity, R.id.edit_event_event_type_text_field)
        AppStart.pickItem("Practice")
        AppStart.click(activity, R.id.edit_event_toolbar_action_save_button)
        // The notify prompt has to be answered before the app moves on to the generate screen.
        AppStart.click(activity, R.id.notify_team_action_and_do_not_notify_button)
        assertEquals("generateLessonFragment", AppStart.destination(activity))
        AppStart.click(activity, R.id.lesson_generate_options_create_automatically_button)
        // single with id != planned.id requires exactly one course event besides the seeded
        // practice. With no new event or two new ones it throws.
        val added = server.state.courseEvents(course).single { it.id != planned.id }
        assertTrue(added.activities.isNotEmpty())
    }

    @Test
    fun printingThePlanWritesAndSharesAPdf() {
        val (activity, _) = coachAtPractice()
        AppStart.click(activity, R.id.event_details_action_print_button)
        assertEquals("eventPrintFragment", AppStart.destination(activity))
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        // nextStartedActivity is the intent the app fired. If none was fired it is null, and the
        // next line fails.
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("application/pdf", sent.type)
        // The shared link is the plan's file in the app's cache, and the screen shows each of its pages
        // (the host's PDF engine stand-in keeps pages, blank, not what is drawn on them).
        val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Resolves the URI's last segment inside cacheDir. ISO_8859_1 maps each byte to one char,
        // so the binary PDF can be searched as text.
        val pdf = File(activity.cacheDir, uri.lastPathSegment!!).readText(Charsets.ISO_8859_1)
        // Counts page objects by their type marker. The trailing space after Page keeps /Type
        // /Pages from matching.
        val pages = Regex("/Type /Page /").findAll(pdf).count()
        assertTrue(pdf.startsWith("%PDF-") && pages > 1)
        // The print preview must have one row for each page written to the file.
        assertEquals(pages, activity.findViewById<RecyclerView>(R.id.event_print_recycler_view).adapter!!.itemCount)
    }
}
