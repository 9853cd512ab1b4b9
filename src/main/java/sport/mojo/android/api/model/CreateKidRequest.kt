/*
 * A request body with required givenName and familyName strings, mapped by Moshi to the same JSON
 * keys and parcelable on Android.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CreateKidRequest(
    @Json(name = "givenName") val givenName: String,
    @Json(name = "familyName") val familyName: String
) : Parcelable
