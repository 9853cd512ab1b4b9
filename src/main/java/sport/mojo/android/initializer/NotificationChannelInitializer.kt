/*
 * Creates a high-importance chat notification channel with vibration at startup. Its id and
 * user-visible name come from string resources. On Android 8.0 and later, notifications posted to
 * that channel id show only once the channel exists.
 */
package sport.mojo.android.initializer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.startup.Initializer
import sport.mojo.android.R

class NotificationChannelInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val chatNotificationChannel = NotificationChannel(
            context.getString(R.string.notification_channel_id_chat),
            context.getString(R.string.notification_channel_name_chat),
            NotificationManager.IMPORTANCE_HIGH
        )
        with(chatNotificationChannel) {
            enableVibration(true)
        }
        // Creating a channel that already exists does not override importance or vibration
        // settings the user has changed.
        notificationManager.createNotificationChannel(chatNotificationChannel)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(TimberInitializer::class.java)
}
