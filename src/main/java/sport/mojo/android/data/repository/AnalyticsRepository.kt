/*
 * Contract for reporting that a user opened a push notification.
 */
package sport.mojo.android.data.repository

interface AnalyticsRepository {
    suspend fun notifyPushNotificationOpened(deliveryId: String, deliveryToken:
        String, timestamp: Long)
}
