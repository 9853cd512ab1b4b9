/*
 * Checks the three live-stream screens MainActivity launches on request: broadcasting, watching
 * and clipping. Each test asks MainActivity to launch one, captures the intent it started, and
 * builds that activity from the intent with Robolectric. coachWithGame seeds a coach with a course
 * and a game that began ten minutes earlier. stream() puts an in-progress LiveStream for that game
 * straight into server.state.streams. Results are read back from server.state: streams for going
 * live, media for recordings and clips, and the LiveStream object itself for ending. The broadcast
 * tests grant camera and microphone before launching.
 */
package sport.mojo.android.ui.event

import android.Manifest
import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.ui.event.livestream.broadcast.LiveStreamBroadcastActivity
import sport.mojo.android.ui.event.livestream.clip.LiveStreamClipActivity
import sport.mojo.android.ui.event.livestream.player.LiveStreamPlayerActivity
import sport.mojo.backend.Event
import sport.mojo.backend.LiveStream

/** The live-stream activities MainActivity starts (as the fan zone's React Native screens ask it to): going live, watching and clipping. */
@RunWith(RobolectricTestRunner::class)
class LiveStreamJobsTest : WithBackend() {

    /** A coach with a team and a game going on now. */
    private fun coachWithGame(): Pair<MainActivity, Event> {
        // Assigned in the seed lambda, which signIn runs before returning.
        lateinit var game: Event
        val (activity, _) = AppStart.signIn(server, email = "coach${server.state.users.size}@example.com") { user ->
            val course = server.state.newCourse(user, 1, 3, 12, 3600, "America/New_York")
            val s = server.state
            // Starts ten minutes before the backend's clock, so the game is already under way when
            // the screens load.
            game = Event(s.nextId(), course.id, 2, s.now().minusMinutes(10), 3600, s.now()).also { s.events[it.id] = it }
        }
        return activity to game
    }

    /** Opens the activity MainActivity asked to start, with the intent it built. */
    private fun <A : Activity> started(main: MainActivity, type: Class<A>): A {
        // Takes the next started intent. Checking the component's class name first turns a launch
        // of the wrong activity into a clear failure.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Building with the same intent hands the new activity the extras MainActivity put in it.
        // setup takes it through create, start and resume, and settle lets its pending work finish
        // before the caller acts.
        return Robolectric.buildActivity(type, intent).setup().get().also { AppStart.settle() }
    }

    @Test
    fun goingLiveStartsAStreamForTheGame() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val (main, game) = coachWithGame()
        // The empty callback ignores whatever result comes back.
        main.launchLiveStreamBroadcastActivity(game.id) { }
        val broadcast = started(main, LiveStreamBroadcastActivity::class.java)
        AppStart.click(broadcast, R.id.live_stream_broadcast_go_live_button)
        // An End button on screen shows that the broadcast went live.
        assertTrue(AppStart.screen(broadcast).contains("[End]"))
        // The most recent stream entry must belong to this game.
        assertEquals(game.id, server.state.streams.values.last().eventId)
    }

    @Test
    fun goingLiveAfterTheFanZoneClosedShowsTheBackendError() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val (main, game) = coachWithGame()
        // Marking the fan zone as ended before launch makes the backend reject the stream. The
        // screen then shows the backend's validation message.
        game.fanEnded = true
        main.launchLiveStreamBroadcastActivity(game.id) { }
        val broadcast = started(main, LiveStreamBroadcastActivity::class.java)
        AppStart.click(broadcast, R.id.live_stream_broadcast_go_live_button)
        assertTrue(AppStart.screen(broadcast).contains("Some of the information entered isn't valid."))
        assertTrue(server.state.streams.values.none { it.eventId == game.id })
    }

    /** The coach's stream of [game], started [minutes] ago, in progress. */
    private fun stream(game: Event, minutes: Long): LiveStream =
        LiveStream("ls-${game.id}", game.id, server.state.users.values.last().id, server.state.cat.streamQualities.first().long("id")!!,
            server.state.now().minusMinutes(minutes)).also { server.state.streams[it.id] = it }

    @Test
    fun clipBackInThePlayerSavesTheLastSeconds() {
        val (main, game) = coachWithGame()
        // Five minutes in, so the stream is longer than the 30-second clip expected below.
        val stream = stream(game, minutes = 5)
        main.launchLiveStreamPlayerActivity(stream.id) { }
        val player = started(main, LiveStreamPlayerActivity::class.java)
        AppStart.settle()
        AppStart.click(player, R.id.live_stream_player_clip_back_button)
        assertTrue(AppStart.screen(player).toString(), AppStart.screen(player).contains("Your clip was saved to the fan zone."))
        // Exactly one type 4 media item for the game may exist, and it must be 30 seconds long.
        assertEquals(30L, server.state.media.values.single { it.type == 4 && it.eventId == game.id }.lengthSec)
    }

    @Test
    fun aClipCutFromTheRecordingKeepsTheChosenWindow() {
        val (main, game) = coachWithGame()
        // Started ten minutes ago, which is the 10:00 length the clip screen must later show for
        // the recording.
        val stream = stream(game, minutes = 10)
        // The coach ends the stream from the player; its recording is the stream's media item.
        main.launchLiveStreamPlayerActivity(stream.id) { }
        // Ending asks for confirmation, and the positive dialog button confirms it.
        AppStart.click(started(main, LiveStreamPlayerActivity::class.java), R.id.live_stream_player_end_button)
        AppStart.dialogButton(android.content.DialogInterface.BUTTON_POSITIVE)
        // The recording is stored in media under the stream's own id. getValue throws if ending
        // did not create it.
        val recording = server.state.media.getValue(stream.id)
        // The fan zone's screen hands MainActivity the recording's item, as it holds it, at 2:00.
        main.launchLiveStreamClipActivity("""{"id":"${recording.id}","type":3,"thumbnailUrl":"${recording.thumb}","isSubscriberOnly":false,
            "timestamp":"${recording.at}","creator":{"displayName":"Sam Reyes","userId":"${recording.creatorId}"},"tags":[],
            "mediaPreviewUrl":"${recording.url}","mimeType":"application/x-mpegURL","eventId":${game.id},"capabilities":[],
            "capabilityDenyReasons":[],"capabilityMetadata":{},"mediaVersion":1,
            "clipConfiguration":{"minimumClipLengthSec":5,"maximumClipLengthSec":60}}""", 120_000)
        val clipping = started(main, LiveStreamClipActivity::class.java)
        AppStart.settle()
        // The player read the recording's length; the slider's window (a third of the time bar) is the clip.
        assertTrue(AppStart.screen(clipping).contains("10:00"))
        // The length text after the label, in mm:ss. single fails unless exactly one row starts
        // with the label.
        val length = AppStart.screen(clipping).single { it.startsWith("Clip length ") }.substringAfter("Clip length ")
        AppStart.click(clipping, R.id.live_stream_clip_toolbar_action_save_button)
        assertTrue(AppStart.screen(clipping).contains("Your clip was saved."))
        val saved = server.state.media.values.single { it.type == 4 && it.eventId == game.id }.lengthSec!!
        // Formats the saved seconds the same way as the screen: 40 seconds gives 00:40. The stored
        // clip must match the length that was shown.
        assertEquals(length, "%02d:%02d".format(saved / 60, saved % 60))
        // length is the failure message. A clip saved with zero seconds fails here.
        assertTrue(length, saved > 0)
    }

    @Test
    fun coachWatchingAStreamCanEndIt() {
        val (main, game) = coachWithGame()
        // The coach's stream of the game, in progress.
        val stream = LiveStream("ls-${game.id}", game.id, server.state.users.values.last().id, server.state.cat.streamQualities.first().long("id")!!, server.state.now())
        server.state.streams[stream.id] = stream
        main.launchLiveStreamPlayerActivity(stream.id) { }
        val player = started(main, LiveStreamPlayerActivity::class.java)
        AppStart.click(player, R.id.live_stream_player_end_button)
        AppStart.dialogButton(android.content.DialogInterface.BUTTON_POSITIVE)
        // ended must be set on this same LiveStream instance, so the backend has to update the
        // stored object in place.
        assertNotNull(stream.ended)
    }
}
