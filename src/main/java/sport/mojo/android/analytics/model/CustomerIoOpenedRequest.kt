/*
 * Holds the body of an opened event, sent with snake_case keys and a default event name of
 * "opened".
 */
package sport.mojo.android.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerIoOpenedRequest(
    @Json(name = "delivery_id") val deliveryId: String,
    @Json(name = "device_id") val deliveryToken: String,
    val timestamp: Long,
    val event: String = "opened"
)
