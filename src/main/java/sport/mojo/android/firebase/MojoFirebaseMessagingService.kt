/*
 * Receives Firebase Cloud Messaging callbacks: new tokens are passed to chat push registration and
 * analytics, and incoming messages are sent to one of three branches. Customer.io is offered each
 * message first. Otherwise a message carrying a "sendbird" data entry becomes a local notification
 * that deep-links into a fan zone or a chat channel. Anything else is only recorded in analytics.
 * On the Sendbird branch the message is marked delivered and its JSON is parsed, then the channel
 * is fetched asynchronously, and the notification is built in that callback. The analytics event
 * is recorded without waiting for the callback.
 */
package sport.mojo.android.firebase

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import io.customer.messagingpush.CustomerIOFirebaseMessagingService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.analytics.MojoAnalytics.Event.PushNotificationReceived
import sport.mojo.android.analytics.MojoAnalytics.Event.PushNotificationReceived.Type
import sport.mojo.android.data.json.getStringOrNull
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber

@AndroidEntryPoint(FirebaseMessagingService::class)
class MojoFirebaseMessagingService : Hilt_MojoFirebaseMessagingService() {

  @Inject
  lateinit var moshi: Moshi

  @Inject
  lateinit var errorUtils: ErrorUtils

  @Inject
  lateinit var mojoAnalytics: MojoAnalytics

  /**
   * Called when the messaging token changes; the same token goes to both chat push registration
   * and analytics.
   */
  override fun onNewToken(token: String) {
    Timber.d("New Firebase Cloud Messaging token generated: $token")

    ChatUtils.registerPushTokenForCurrentUser(token, errorUtils)

    mojoAnalytics.registerPushToken(token)
  }

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    // Customer.io's handler returns true when it handled the message itself, so the app shows no
    // notification of its own on this branch.
    if (CustomerIOFirebaseMessagingService.onMessageReceived(this, remoteMessage)) {
      Timber.d("Received and handled Firebase Cloud Messaging push message from Customer.io.")

      // Title and body are read from the data payload first, then from the notification block, and
      // fall back to an empty string.
      val title: String =
        remoteMessage.data[CUSTOMER_IO_DATA_KEY_TITLE] ?: remoteMessage.notification?.title ?: ""
      val body: String =
        remoteMessage.data[CUSTOMER_IO_DATA_KEY_BODY] ?: remoteMessage.notification?.body ?: ""

      mojoAnalytics.recordEvent(
        PushNotificationReceived(
          type = Type.CustomerIo,
          title = title,
          body = body,
        )
      )
    } else if (remoteMessage.data.containsKey(REMOTE_MESSAGE_DATA_KEY_SEND_BIRD)) {
      Timber.d("Received Firebase Cloud Messaging push message from SendBird.")
      handleSendbirdRemoteMessage(remoteMessage)
    } else {
      Timber.d("Received Firebase Cloud Messaging push message from unknown source.")

      mojoAnalytics.recordEvent(
        PushNotificationReceived(
          type = Type.Unknown,
        )
      )
    }
  }

  /**
   * Builds and shows a chat notification from a Sendbird payload, whose "sendbird" entry holds a
   * JSON string.
   */
  private fun handleSendbirdRemoteMessage(remoteMessage: RemoteMessage) {
    // A missing entry parses as an empty object, so the later getJSONObject for "channel" throws
    // JSONException.
    val sendBirdDataString = remoteMessage.data[REMOTE_MESSAGE_DATA_KEY_SEND_BIRD] ?: "{}"
    val sendBirdDataMap = remoteMessage.data

    // The whole data map is passed on, not only the parsed JSON.
    SendbirdChat.markAsDelivered(sendBirdDataMap)

    val sendBirdJSONObject = JSONObject(sendBirdDataString)

    val pushTitleString = sendBirdJSONObject.getStringOrNull(SENDBIRD_DATA_KEY_PUSH_TITLE)
    // The literal text "null" in any letter case counts as no title, so the notification shows no
    // title rather than the word.
    val pushTitle = if (pushTitleString?.lowercase() == NULL) null else pushTitleString
    val dataMessage = remoteMessage.data[SENDBIRD_DATA_KEY_MESSAGE]
    val pushMessageString = sendBirdJSONObject.getStringOrNull(SENDBIRD_DATA_KEY_MESSAGE)
    val customTypeString = sendBirdJSONObject.getStringOrNull(SENDBIRD_DATA_KEY_CUSTOM_TYPE)
    // Example: a blank message with custom_type "IMAGE" shows the display string ChatUtils gives
    // for that type; with no custom_type the blank or null message is used as is.
    val pushMessageDisplay =
      // If there's no actual body/message string in the push notification body
      if (pushMessageString.isNullOrBlank() &&
        // But we can still provide a representative string from the message type...
        customTypeString != null
      ) {
        // Provide that representative message type string on the notification.
        ChatUtils.getMessageCustomTypeDisplayString(this, customTypeString)
      } else {
        // Otherwise use the given push notification body message.
        pushMessageString
      }

    // The channel URL is pulled out of the SendBird payload so a notification click can open
    // the matching chat room.
    val channel = sendBirdJSONObject.getJSONObject(SENDBIRD_DATA_KEY_CHANNEL)
    val channelChannelUrl = channel.getString(SENDBIRD_DATA_KEY_CHANNEL_CHANNEL_URL)

    // The channel lookup is asynchronous, so the notification appears later from this callback. A
    // lookup error is logged and reported, and no notification is shown unless a channel also came
    // back.
    GroupChannel.getChannel(channelChannelUrl) { groupChannel, sendBirdException ->
      sendBirdException?.run {
        Timber.e(sendBirdException, "Error getting Sendbird channel:")
        errorUtils.createMojoError(sendBirdException)
      }
      groupChannel?.let { channelFromSendBird ->
        val pendingIntent =
          when {
            ChatUtils.isChannelCustomTypeFanZone(channelFromSendBird) -> {
              // A fan zone channel must yield a course id; a null here throws NullPointerException
              // inside the callback.
              val courseId = ChatUtils.getCourseIdFromChannel(channelFromSendBird)!!
              val eventId: Long? =
                ChatUtils.getChannelData(moshi, channelFromSendBird)?.eventId

              val fanZoneUri = Uri.Builder()
                .scheme("yougotmojo")
                .authority("event")
                .path("/fanzone")
                .appendQueryParameter("eventId", eventId.toString())
                .appendQueryParameter("courseId", courseId.toString())
                .build()
              getPendingIntent(fanZoneUri.toString())
            }
            else -> {
              val chatChannelUri = Uri.Builder()
                .scheme("yougotmojo")
                .authority("chat")
                .path("/channel")
                .appendQueryParameter("channelUrl", channelChannelUrl)
                .build()
              getPendingIntent(chatChannelUri.toString())
            }
          }

        // The channel URL as tag plus the fixed id means a newer message for the same channel
        // replaces the earlier notification, while other channels get their own.
        showNotification(
          title = pushTitle,
          text = pushMessageDisplay,
          pendingIntent = pendingIntent,
          notificationChannelId = getString(R.string.notification_channel_id_chat),
          notificationTag = channelChannelUrl,
          notificationId = SENDBIRD_NOTIFICATION_ID,
        )
      }
    }

    // Recorded straight away, before the channel callback runs, with placeholders in place of
    // message content.
    mojoAnalytics.recordEvent(
      PushNotificationReceived(
        type = Type.Sendbird,
        title = PRIVATE_USER_DATA_PLACEHOLDER,
        body = PRIVATE_USER_DATA_PLACEHOLDER,
      )
    )
  }

  /**
   * With no link, opens MainActivity; otherwise wraps an ACTION_VIEW intent for the deep link.
   */
  private fun getPendingIntent(linkUri: String? = null): PendingIntent {
    val intent = when (linkUri) {
      null -> {
        Intent(this, MainActivity::class.java)
      }
      else -> {
        Intent(Intent.ACTION_VIEW, linkUri.toUri())
      }
    }.apply {
      // NEW_TASK is needed to start an activity from a service; CLEAR_TASK replaces any existing
      // task stack.
      flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    // Every call uses request code 0, but intents with different data URIs are distinct
    // PendingIntents. A repeat of the same link updates the existing one because of
    // FLAG_UPDATE_CURRENT.
    return PendingIntent.getActivity(
      this,
      0,
      intent,
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
  }

  private fun showNotification(
    title: String?,
    text: String?,
    pendingIntent: PendingIntent,
    notificationChannelId: String,
    notificationTag: String? = null,
    notificationId: Int? = null,
  ) {
    // BigTextStyle lets long message text expand; auto-cancel dismisses the notification when it
    // is tapped.
    val builder = NotificationCompat.Builder(this, notificationChannelId)
      .setSmallIcon(R.drawable.ic_mojo_notification)
      .setColor(getColor(R.color.mojo_purple_secondary_2))
      .setContentTitle(title)
      .setContentText(text)
      .setStyle(NotificationCompat.BigTextStyle().bigText(text))
      .setContentIntent(pendingIntent)
      .setAutoCancel(true)
      .setDefaults(NotificationCompat.DEFAULT_ALL)
      .setPriority(NotificationCompat.PRIORITY_DEFAULT)

    with(NotificationManagerCompat.from(this)) {
      // With no id given, a time-based id from createId is used.
      notify(notificationTag, notificationId ?: createId(), builder.build())
    }
  }

  /**
   * Formats the current day and time as digits, for example the 5th at 14:03:27 gives "05140327",
   * which becomes 5140327. The largest value, 31235959, fits in an Int. Two notifications in the
   * same second get the same id.
   */
  private fun createId(): Int {
    val now = Date()
    val id =
      SimpleDateFormat(NOTIFICATION_ID_DATE_FORMAT, Locale.US).format(now)
    return id.toInt()
  }

  companion object {
    const val CUSTOMER_IO_DATA_KEY_TITLE = "title"
    const val CUSTOMER_IO_DATA_KEY_BODY = "body"

    const val REMOTE_MESSAGE_DATA_KEY_SEND_BIRD = "sendbird"
    const val REMOTE_MESSAGE_DATA_KEY_MESSAGE = "message"

    const val SENDBIRD_DATA_KEY_PUSH_TITLE = "push_title"
    const val SENDBIRD_DATA_KEY_MESSAGE = "message"
    const val SENDBIRD_DATA_KEY_CUSTOM_TYPE = "custom_type"
    const val SENDBIRD_DATA_KEY_CHANNEL = "channel"
    const val SENDBIRD_DATA_KEY_CHANNEL_CHANNEL_URL = "channel_url"

    const val SENDBIRD_NOTIFICATION_ID = 123
    private const val NOTIFICATION_ID_DATE_FORMAT = "ddHHmmss"
    /**
     * Sendbird can send a title as the text "null" instead of leaving it out.
     */
    private const val NULL = "null"
    /**
     * Stands in for Sendbird titles and bodies so chat content is never sent to analytics.
     */
    private const val PRIVATE_USER_DATA_PLACEHOLDER = "{private user data}"
  }
}
