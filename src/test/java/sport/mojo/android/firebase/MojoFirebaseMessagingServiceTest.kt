/*
 * Feeds a Sendbird chat push through MojoFirebaseMessagingService.onMessageReceived and checks the
 * notification it posts: its channel, importance, title, text and the deep link it opens. Setup
 * runs in a fixed order. The notification channels are created, two chat users are registered, and
 * Sendbird is initialised and connected. A group channel is then created so its URL can go in the
 * payload. Finally, the service's moshi, errorUtils and mojoAnalytics fields are set by hand.
 */
package sport.mojo.android.firebase

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.startup.AppInitializer
import com.google.firebase.messaging.RemoteMessage
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.params.GroupChannelCreateParams
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sport.mojo.android.di.NetworkModule
import sport.mojo.android.http.AppNetwork
import sport.mojo.android.initializer.NotificationChannelInitializer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MojoFirebaseMessagingServiceTest {

    /**
     * Clears the channel manager after each test so its users and channels do not carry over into
     * the next test.
     */
    @After
    fun tearDown() = ChannelManager.instance.clear()

    @Test
    fun `a Sendbird chat push becomes a notification on the chat channel that opens the chat`() {
        val app = AppNetwork("http://127.0.0.1/")
        // Creates the notification channels before the push arrives, since the importance check
        // later reads the channel that the notification names.
        AppInitializer.getInstance(app.context).initializeComponent(NotificationChannelInitializer::class.java)
        ChannelManager.instance.registerUser("coach")
        ChannelManager.instance.registerUser("parent")
        SendbirdChat.init("mojo-chat", app.context, object : InitResultHandler {
            override fun onMigrationStarted() {}
            override fun onInitFailed(e: SendbirdException) {}
            override fun onInitSucceed() {}
        })
        SendbirdChat.connect("parent", null, null)
        lateinit var channel: GroupChannel
        // The callback assigns channel, and the test reads channel.url straight after, so the test
        // relies on the callback having run by then.
        GroupChannel.createChannel(GroupChannelCreateParams().apply { userIds = listOf("coach") }) { created, _ -> channel = created!! }
        val service = Robolectric.buildService(MojoFirebaseMessagingService::class.java).get().apply {
            moshi = NetworkModule().provideMoshi()
            errorUtils = app.errorUtils
            mojoAnalytics = app.mojoAnalytics
        }
        val sendbird = JSONObject()
            .put("push_title", "Coach Kim")
            .put("message", "Practice moved to 5pm")
            .put("channel", JSONObject().put("channel_url", channel.url))

        // The push data has a single key, sendbird, whose value is the JSON object written as a
        // string, with the channel URL nested under channel.
        service.onMessageReceived(RemoteMessage.Builder("mojo@fcm.googleapis.com").setData(mapOf("sendbird" to sendbird.toString())).build())

        val notificationManager = app.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notificationManager.getNotificationChannel(notification.channelId).importance)
        assertEquals("chat", notification.channelId)
        assertEquals("Coach Kim", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Practice moved to 5pm", notification.extras.getString(Notification.EXTRA_TEXT))
        // The content intent must carry the channel's URL as the channelUrl query parameter of the
        // chat deep link.
        assertEquals(
            "yougotmojo://chat/channel?channelUrl=${channel.url}",
            shadowOf(notification.contentIntent).savedIntent.dataString
        )
    }
}
