/*
 * Retrofit interface that posts a push-opened request body to the push events endpoint.
 */
package sport.mojo.android.http.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import sport.mojo.android.analytics.model.CustomerIoOpenedRequest

interface CustomerIoService {

    /**
     * Returning Response<Any> leaves status checks to the caller.
     */
    @POST("/push/events")
    suspend fun notifyPushNotificationOpened(
        @Body customerIoOpenedRequest: CustomerIoOpenedRequest
    ): Response<Any>
}
