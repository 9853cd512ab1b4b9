// Stand-in for the customer.io FCM push module (io.customer.messagingpush): recognizes pushes sent
// by customer.io (their data carries a delivery id and token) and shows them as notifications.
// Delivery metrics would go to customer.io, which can't be reached here, so none are reported.
package io.customer.messagingpush

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage

class CustomerIOFirebaseMessagingService {
    companion object {
        private const val DELIVERY_ID = "CIO-Delivery-ID"
        private const val DELIVERY_TOKEN = "CIO-Delivery-Token"
        private const val TITLE = "title"
        private const val BODY = "body"
        private const val LINK = "link"

        /** True when the message came from customer.io; it is then shown if notifications are allowed. */
        @JvmStatic
        @JvmOverloads
        fun onMessageReceived(
            context: Context,
            remoteMessage: RemoteMessage,
            handleNotificationTrigger: Boolean = true,
        ): Boolean {
            val data = remoteMessage.data
            val deliveryId = data[DELIVERY_ID]
            if (deliveryId.isNullOrEmpty() || data[DELIVERY_TOKEN].isNullOrEmpty()) {
                return false
            }
            if (handleNotificationTrigger) {
                showNotification(context, deliveryId, remoteMessage)
            }
            return true
        }

        private fun showNotification(context: Context, deliveryId: String, remoteMessage: RemoteMessage) {
            if (Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            val notificationManager = NotificationManagerCompat.from(context)
            val channelId = context.packageName
            notificationManager.createNotificationChannel(
                NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName(context.applicationInfo.loadLabel(context.packageManager))
                    .build()
            )
            val link = remoteMessage.data[LINK]
            val intent = if (link.isNullOrEmpty()) {
                context.packageManager.getLaunchIntentForPackage(context.packageName)
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
            }
            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info)
                .setContentTitle(remoteMessage.data[TITLE] ?: remoteMessage.notification?.title)
                .setContentText(remoteMessage.data[BODY] ?: remoteMessage.notification?.body)
                .setAutoCancel(true)
            if (intent != null) {
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        deliveryId.hashCode(),
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                    )
                )
            }
            notificationManager.notify(deliveryId.hashCode(), builder.build())
        }
    }
}
