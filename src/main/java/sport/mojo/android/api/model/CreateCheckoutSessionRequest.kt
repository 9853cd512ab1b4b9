/*
 * Carries the user, price and redirect URLs needed to start a checkout session. Moshi can
 * serialize it to JSON, and Android components can pass it as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CreateCheckoutSessionRequest(
    @Json(name = "userId") val userId: String,
    @Json(name = "priceId") val priceId: String,
    @Json(name = "successUrl") val successUrl: String,
    @Json(name = "cancelUrl") val cancelUrl: String,
) : Parcelable
