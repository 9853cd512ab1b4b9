/*
 * Sends a push-notification-opened event to Customer.io through CustomerIoService and logs the
 * outcome with Timber. An unsuccessful response and any caught Exception are both logged and
 * handed to errorParser, and neither is rethrown. Callers therefore see no error.
 */
package sport.mojo.android.data.repository

import sport.mojo.android.analytics.model.CustomerIoOpenedRequest
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.http.error.ErrorParser
import sport.mojo.android.http.service.CustomerIoService
import timber.log.Timber

class AnalyticsRepositoryImpl(
    signOutInterceptor: SignOutManager,
    private val errorParser:ErrorParser,
    private val customerIoService: CustomerIoService
): BaseRepository(signOutInterceptor), AnalyticsRepository {
    /**
     * Nothing to reset, because this class keeps no cached state.
     */
    override suspend fun clear() {
        // no-op
    }

    override suspend fun notifyPushNotificationOpened(
        deliveryId: String,
        deliveryToken: String,
        timestamp: Long
    ) {
        // Catches failures from building the request or from the network call itself.
        try {
            val data = CustomerIoOpenedRequest(deliveryId, deliveryToken, timestamp)
            val response = customerIoService.notifyPushNotificationOpened(data)
            if (response.isSuccessful) {
                Timber.d("Successfully notified Customer.io of push notification opened event.")
            } else {
                // For a non-successful response, the parsed error body is used only in the log
                // message.
                Timber.e("Error notifying Customer.io of push notification opened event: "
                    + "${errorParser.parseError(response.errorBody())}")
            }
        } catch (e: Exception) {
            Timber.e(e, "Error notifying Customer.io of push notification opened event:")
            errorParser.parseError(e)
        }
    }
}
