/*
 * Robolectric tests on a screen 2000dp high, so more of each form lays out without scrolling. Each
 * test signs in a new coach whose team has a parent with a player and one event, then opens the
 * schedule tab. The tests go on to event editing, attendance reminders, a live-stream broadcast
 * with its survey, and media screens hosted in React Native. Results are checked in the backend's
 * state (events, outbox, streams), in a DataStore file for the survey, and in the initial props of
 * the ReactRootView inside the current fragment. course, parent and kid are lateinit and set by
 * coachAtSchedule's seed, so tests call it first.
 */
package sport.mojo.android.ui.event

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.facebook.react.ReactRootView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.ui.event.fanzone.FanZoneMediaPlayerFragment
import sport.mojo.android.ui.event.livestream.broadcast.LiveStreamBroadcastActivity
import sport.mojo.android.ui.event.media.EventMediaGalleryFragment
import sport.mojo.android.ui.event.schedule.ScheduleFragmentDirections
import sport.mojo.android.ui.home.HomeFragmentDirections
import sport.mojo.android.ui.player.home.PlayerHomeFragmentDirections
import sport.mojo.backend.Course
import sport.mojo.backend.Event
import sport.mojo.backend.Kid
import sport.mojo.backend.User

/** Adding and editing an event (repeat rule, score, notifying the team), attendance reminders, the broadcast survey and the fan zone's media screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class EventEditJobsTest : WithBackend() {

    /**
     * Set in coachAtSchedule's seed lambda, with parent and kid below; reading any of them before
     * it runs throws.
     */
    private lateinit var course: Course
    private lateinit var parent: User
    private lateinit var kid: Kid

    /** A coach whose team has a parent with a player, and one event of [type] [days] from now, at the schedule tab. */
    private fun coachAtSchedule(days: Long = 2, type: Int = 1): Pair<MainActivity, Event> {
        lateinit var event: Event
        // The number in the email is the backend's current user count. Users accumulate on the
        // shared backend, so each sign-in gets an address not used before.
        val (activity, _) = AppStart.signIn(server, email = "coach${server.state.users.size}@example.com") { user ->
            val s = server.state
            course = s.newCourse(user, 1, 3, 12, 3600, "America/New_York")
            // A random id and a count-based email keep this parent apart from the users of earlier
            // tests.
            parent = User(UUID.randomUUID().toString(), "parent${s.users.size}@example.com", "Secret123!", "Pat", "Lopez").also { s.users[it.id] = it }
            course.members[parent.id] = 100
            // The player belongs to the parent and joins the team's kids, so reminders about the
            // player's attendance go to parent.email.
            kid = s.newKid("Ana", "Lopez", parent).also { course.kids += it.id }
            // Stored in the backend's events, so the schedule lists it; tests also change or read
            // it directly after sign-in.
            event = Event(s.nextId(), course.id, type, s.now().plusDays(days), 3600, s.now()).also { s.events[it.id] = it }
        }
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId = R.id.scheduleFragment
        AppStart.settle()
        return activity to event
    }

    /**
     * Depth-first search that returns the first ReactRootView under v, or null when there is none.
     */
    private fun reactRoot(v: View): ReactRootView? = when (v) {
        is ReactRootView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { reactRoot(v.getChildAt(it)) }
        else -> null
    }

    /** The route and initial props the React Native screen nav_graph_main shows was started with. */
    private fun hosted(activity: MainActivity): Bundle = reactRoot(AppStart.fragment(activity).requireView())!!.appProperties!!

    @Test
    fun addingARepeatingPracticeCreatesEachOccurrence() {
        val (activity, _) = coachAtSchedule()
        // The add button opens an empty event form.
        AppStart.click(activity, R.id.schedule_fab)
        // The form starts as a practice, not as an unsupported type.
        assertFalse(AppStart.screen(activity).contains("This event type is not supported."))
        AppStart.click(activity, R.id.edit_event_recurrence_text_field)
        AppStart.click(activity, R.id.recurrence_radio_button_after_occurrences)
        // Sets the series to end after 3 occurrences.
        AppStart.type(activity, R.id.recurrence_after_occurrences_text_input_layout, "3")
        AppStart.click(activity, R.id.recurrence_toolbar_action_apply_button)
        AppStart.click(activity, R.id.edit_event_toolbar_action_save_button)
        // Saving asks whether to notify the team; this answer saves without notifying.
        AppStart.click(activity, R.id.notify_team_action_and_do_not_notify_button)
        // The seeded event belongs to no series, so filtering on seriesId keeps only the added
        // occurrences: 3, all practices (type 1).
        val added = server.state.courseEvents(course).filter { it.seriesId != null }
        assertEquals(3, added.size)
        assertTrue(added.all { it.type == 1 })
    }

    @Test
    fun savingAnEventWithoutATitleShowsTheErrorAndSavesNothing() {
        val (activity, _) = coachAtSchedule()
        AppStart.click(activity, R.id.schedule_fab)
        AppStart.click(activity, R.id.edit_event_event_type_text_field)
        // Switching the type to "Event" makes a title required, and the form has none yet.
        AppStart.pickItem("Event")
        AppStart.click(activity, R.id.edit_event_toolbar_action_save_button)
        // The screen dump shows the field error with a leading "!"; the whole dump is the failure
        // message, to show what was on screen instead.
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).any { it.contains("!Please enter a title.") })
        // The failed save adds nothing, so only the seeded event remains.
        assertEquals(1, server.state.courseEvents(course).size)
    }

    @Test
    fun editingAGameScoreSavesItAndNotifiesTheTeam() {
        // A game (type 2) starting today, so the score field is offered.
        val (activity, game) = coachAtSchedule(days = 0, type = 2)
        AppStart.click(activity, R.id.schedule_event_content)
        // Runs the toolbar's edit action directly through its menu. For this game it leads
        // straight to the edit form, with no choice in between.
        AppStart.view<androidx.appcompat.widget.Toolbar>(activity, R.id.event_details_toolbar).menu.performIdentifierAction(R.id.menu_item_event_details_edit, 0)
        AppStart.settle()
        assertEquals("editEventFragment", AppStart.destination(activity))
        AppStart.click(activity, R.id.edit_event_score_text_field)
        // 3 for the coach's team and 1 for the opponent, read back below as scoreMine to
        // scoreTheirs.
        AppStart.type(activity, R.id.edit_score_my_team_text_field, "3")
        AppStart.type(activity, R.id.edit_score_opponent_text_field, "1")
        AppStart.click(activity, R.id.edit_score_toolbar_action_apply_button)
        AppStart.click(activity, R.id.edit_event_toolbar_action_save_button)
        AppStart.type(activity, R.id.notify_team_text_field, "Great game!")
        AppStart.click(activity, R.id.notify_team_action_and_notify_button)
        assertEquals(3 to 1, game.scoreMine to game.scoreTheirs)
        // Notifying with a message must queue an email to the parent whose subject ends in "was
        // updated".
        assertTrue(server.state.outbox.any { it.to == parent.email && it.subject.endsWith("was updated") })
    }

    @Test
    fun remindingSendsTheUnansweredFamiliesAReminder() {
        val (activity, _) = coachAtSchedule()
        AppStart.click(activity, R.id.schedule_event_content)
        AppStart.click(activity, R.id.event_details_attendance_view_all_button)
        AppStart.clickText(activity, "Send reminder")
        AppStart.click(activity, R.id.notify_team_action_and_notify_button)
        assertEquals("Reminder sent", ShadowToast.getTextOfLatestToast())
        // The player has no answer yet, so the parent gets an "Are you going" email and a toast
        // confirms it.
        assertTrue(server.state.outbox.any { it.to == parent.email && it.subject.startsWith("Are you going") })
    }

    @Test
    fun remindingWhenEveryoneAnsweredSendsNothing() {
        val (activity, event) = coachAtSchedule()
        // Records the player as going under the attendance key "k:" plus the kid id. Every family
        // has now answered, so the parent must get no email.
        event.attendance["k:${kid.id}"] = 1
        AppStart.click(activity, R.id.schedule_event_content)
        AppStart.click(activity, R.id.event_details_attendance_view_all_button)
        AppStart.clickText(activity, "Send reminder")
        AppStart.click(activity, R.id.notify_team_action_and_notify_button)
        assertTrue(server.state.outbox.none { it.to == parent.email })
    }

    @Test
    fun broadcastSurveyRecordsThatItWasAnswered() {
        // Camera and microphone are granted first, so going live does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val (main, game) = coachAtSchedule(days = 0, type = 2)
        // This only starts an intent; Robolectric does not launch it, so the broadcast activity is
        // built from the next started intent.
        main.launchLiveStreamBroadcastActivity(game.id) { }
        val broadcast = Robolectric.buildActivity(LiveStreamBroadcastActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        AppStart.settle()
        AppStart.click(broadcast, R.id.live_stream_broadcast_go_live_button)
        AppStart.click(broadcast, R.id.live_stream_broadcast_end_button)
        // Confirms ending the stream, after which the backend's single stream for this game must
        // have an end time.
        AppStart.dialogButton(DialogInterface.BUTTON_POSITIVE)
        assertNotNull(server.state.streams.values.single { it.eventId == game.id }.ended)
        AppStart.click(broadcast, R.id.live_stream_broadcast_survey_question_one_radio_button_one)
        AppStart.click(broadcast, R.id.live_stream_broadcast_submit_button)
        // Reads the survey's DataStore file directly. ISO-8859-1 maps every byte to one char, so
        // the binary file can be searched for the key's name.
        val file = File(RuntimeEnvironment.getApplication().filesDir, "datastore/live_stream_survey_data_store.preferences_pb")
        assertTrue(file.readText(Charsets.ISO_8859_1).contains("has_completed_survey1"))
    }

    @Test
    fun eventMediaGalleryHostsTheGalleryRoute() {
        val (activity, game) = coachAtSchedule(days = 0, type = 2)
        // Any entry point will do here, since only the route, event id and media-selector flag are
        // checked.
        AppStart.navigate(activity, ScheduleFragmentDirections.actionScheduleFragmentToEventMediaGalleryFragment(game.id, EventMediaGalleryFragment.EntryPoint.values().first(), true))
        val props = hosted(activity)
        assertEquals("Event Media Gallery", props.getString("route"))
        assertEquals(game.id, props.getLong("eventId"))
        assertTrue(props.getBoolean("startWithMediaSelector"))
    }

    @Test
    fun mediaPlayerAndReviewHostTheirRoutesForThePlayersMedia() {
        val (activity, _) = coachAtSchedule()
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId = R.id.homeFragment
        AppStart.settle()
        AppStart.navigate(activity, HomeFragmentDirections.actionHomeFragmentToPlayerHomeFragment(course.id, kid.id))
        // Entry point Timeline, media id "m-1" and true, expected in the props as "Timeline",
        // "m-1" and the boolean true.
        AppStart.navigate(activity, PlayerHomeFragmentDirections.actionPlayerHomeFragmentToFanZoneMediaPlayerFragment(FanZoneMediaPlayerFragment.EntryPoint.Timeline, "m-1", true))
        assertEquals("fanZoneMediaPlayerFragment", AppStart.destination(activity))
        hosted(activity).let {
            assertEquals("FanZone Media", it.getString("route"))
            assertEquals(listOf("Timeline", "m-1", "true"), listOf(it.getString("mediaPlayerEntryPoint"), it.getString("mediaId"), it.getBoolean("startWithOpenTags").toString()))
        }
        // Returns to the player's home so the review screen is opened from there.
        AppStart.back(activity)
        // Media id "m-2", this team and player, and the given name "Ana", which the props must
        // carry unchanged.
        AppStart.navigate(activity, PlayerHomeFragmentDirections.actionPlayerHomeFragmentToReviewMediaPlayerFragment("m-2", course.id, kid.id, "Ana"))
        assertEquals("reviewMediaPlayerFragment", AppStart.destination(activity))
        hosted(activity).let {
            assertEquals("Review Media Player", it.getString("route"))
            assertEquals(listOf("m-2", "Ana"), listOf(it.getString("mediaId"), it.getString("kidGivenName")))
            assertEquals(kid.id, it.getLong("kidId"))
        }
    }
}
