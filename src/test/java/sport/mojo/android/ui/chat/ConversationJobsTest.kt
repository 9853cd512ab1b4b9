/*
 * Opens a conversation through openChat with a new account number, keeps its channel URL and coach
 * id, and works UIKit's input views and the app's message cards. Sent messages are checked on
 * screen and as the channel's last message in the ChannelManager store. Card tests post their card
 * through the alsoPost callback, which gets the course id and channel URL, and then check where a
 * click on the card navigates.
 */
package sport.mojo.android.ui.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.UserMessage
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.util.ChatUtils
import sport.mojo.backend.Event
import sport.mojo.backend.span

/** A conversation: sending text and photos, and the app's cards (an event's, a link's). */
@RunWith(RobolectricTestRunner::class)
class ConversationJobsTest : WithBackend() {

    private val chat = ChannelManager.instance
    private var channelUrl = ""
    private var coachId = ""

    /**
     * Stores the opened chat's URL and coach id in the fields the assertions read, and returns
     * only the activity.
     */
    private fun openChannel(alsoPost: (courseId: Long, channelUrl: String) -> Unit = { _, _ -> }) =
        openChat(server, ++accounts, alsoPost = alsoPost).also { channelUrl = it.channelUrl; coachId = it.coachId }.activity

    /** UIKit's views, found by the names they carry as tags. */
    private fun <V : View> named(activity: MainActivity, name: String): V = activity.window.decorView.findViewWithTag(name)

    @Test
    fun conversationSendsATextMessage() {
        val activity = openChannel()
        assertEquals("customChannelFragment", AppStart.destination(activity))
        named<EditText>(activity, "etInputText").setText("Bring water")
        // Sends the typed text; settle lets the send reach the store and the message list redraw.
        named<View>(activity, "ibtnSend").performClick()
        AppStart.settle()

        assertTrue(AppStart.screen(activity).contains("Bring water"))
        // The cast fails the test unless the channel's last message is a text message; its text
        // and sender must match what the coach typed.
        val sent = chat.channel(channelUrl).lastMessage as UserMessage
        assertEquals("Bring water" to coachId, sent.message to sent.sender!!.userId)
    }

    @Test
    fun photoPickedFromTheGalleryIsSent() {
        val activity = openChannel()
        named<View>(activity, "ibtnAdd").performClick()
        AppStart.settle()
        // Chooses Gallery in the attachment menu that ibtnAdd opened.
        AppStart.pickItem("Gallery")
        // The system photo picker returns the picked photo.
        val photo = File(activity.cacheDir, "goal.jpg").apply { writeBytes(ByteArray(16)) }
        // Robolectric does not run the picker, so the intent the app started for a result is
        // answered here with the photo file's URI.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        AppStart.settle()

        val sent = chat.channel(channelUrl).lastMessage as FileMessage
        // The file message is expected to carry the picked file's URI as its url and the coach as
        // its sender.
        assertEquals(Uri.fromFile(photo).toString() to coachId, sent.url to sent.sender!!.userId)
    }


    @Test
    fun eventCardOpensTheEvent() {
        var eventId = 0L
        // Puts a game three days ahead into the backend and posts a card for it with a null
        // sender, before the conversation is shown.
        val activity = openChannel { courseId, channelUrl ->
            val s = server.state
            val game = Event(s.nextId(), courseId, 2, s.now().plusDays(3), 3600, s.now()).apply { opponent = "Hawks" }
            s.events[game.id] = game
            // Kept so the test can check which event the card's button opens.
            eventId = game.id
            // The team's new game, as the backend announces it in the team's chats.
            chat.postMessage(channelUrl, null, "New game", ChatUtils.MessageCustomType.EventCreated.value, """{"content":{
                "id":${game.id},"eventTypeActionHeader":"New game","eventType":2,"title":"Game vs Hawks","startTime":"${game.start}",
                "duration":"${span(game.sec)}","placeUpdated":false,"notesUpdated":false,"startTimeUpdated":false,
                "durationUpdated":false}}""")
        }
        assertTrue(AppStart.screen(activity).contains("New game"))
        // The card's button must open event details with the card's event id as the "eventId"
        // argument.
        AppStart.click(activity, R.id.schedule_event_cta_button)
        assertEquals("eventDetailsFragment", AppStart.destination(activity))
        assertEquals(eventId, AppStart.fragment(activity).requireArguments().getLong("eventId"))
    }

    @Test
    fun cardLinkingToATabOpensThatTab() {
        // A generic card whose call to action carries a deep link to the media tab.
        val activity = openChannel { _, channelUrl ->
            chat.postMessage(channelUrl, null, "New photos", ChatUtils.MessageCustomType.GenericCard.value, """{"content":{
                "displayTitle":"Game day photos are up","displayBody":"See the team's new photos.",
                "cta":{"text":"See photos","deeplink":"yougotmojo://tab/media"}}}""")
        }
        // Tapping the card's title is expected to follow its deep link to the team's media
        // gallery.
        AppStart.clickText(activity, "Game day photos are up")
        assertEquals("courseMediaGalleryFragment", AppStart.destination(activity))
    }

    companion object {
        /**
         * Pre-incremented for each openChannel call, so each test's chat belongs to a new account
         * on the shared backend.
         */
        private var accounts = 0
    }
}
