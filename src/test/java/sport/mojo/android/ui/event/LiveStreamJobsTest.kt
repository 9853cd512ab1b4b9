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
import sport.mojo.android.ui.event.livestream.player.LiveStreamPlayerActivity
import sport.mojo.backend.Event
import sport.mojo.backend.LiveStream

/** The live-stream activities MainActivity starts (as the fan zone's React Native screens ask it to): going live and watching. */
@RunWith(RobolectricTestRunner::class)
class LiveStreamJobsTest : WithBackend() {

    /** A coach with a team and a game going on now. */
    private fun coachWithGame(): Pair<MainActivity, Event> {
        lateinit var game: Event
        val (activity, _) = AppStart.signIn(server, email = "coach${server.state.users.size}@example.com") { user ->
            val course = server.state.newCourse(user, 1, 3, 12, 3600, "America/New_York")
            val s = server.state
            game = Event(s.nextId(), course.id, 2, s.now().minusMinutes(10), 3600, s.now()).also { s.events[it.id] = it }
        }
        return activity to game
    }

    /** Opens the activity MainActivity asked to start, with the intent it built. */
    private fun <A : Activity> started(main: MainActivity, type: Class<A>): A {
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { AppStart.settle() }
    }

    @Test
    fun goingLiveStartsAStreamForTheGame() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val (main, game) = coachWithGame()
        main.launchLiveStreamBroadcastActivity(game.id) { }
        val broadcast = started(main, LiveStreamBroadcastActivity::class.java)
        AppStart.click(broadcast, R.id.live_stream_broadcast_go_live_button)
        assertTrue(AppStart.screen(broadcast).contains("[End]"))
        assertEquals(game.id, server.state.streams.values.single().eventId)
    }

    @Test
    fun goingLiveAfterTheFanZoneClosedShowsTheBackendError() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val (main, game) = coachWithGame()
        game.fanEnded = true
        main.launchLiveStreamBroadcastActivity(game.id) { }
        val broadcast = started(main, LiveStreamBroadcastActivity::class.java)
        AppStart.click(broadcast, R.id.live_stream_broadcast_go_live_button)
        assertTrue(AppStart.screen(broadcast).contains("Some of the information entered isn't valid."))
        assertTrue(server.state.streams.values.none { it.eventId == game.id })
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
        assertNotNull(stream.ended)
    }
}
