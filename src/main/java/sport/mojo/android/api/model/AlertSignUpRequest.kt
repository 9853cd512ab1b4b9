/*
 * Request body that signs a person up for alerts by given name, with phone number and email
 * defaulting to null.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AlertSignUpRequest(
    @Json(name = "givenName") val givenName: String,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "email") val email: String? = null
) : Parcelable
