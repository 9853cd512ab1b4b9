/*
 * Holds the reply to a checkout session request. Both fields default to null, so a reply missing
 * either key still deserializes.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CreateCheckoutSessionResponseDto(
    @Json(name = "url") val url: String? = null,
    @Json(name = "successUrl") val successUrl: String? = null,
) : Parcelable
