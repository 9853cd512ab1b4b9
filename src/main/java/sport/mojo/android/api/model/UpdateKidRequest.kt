/*
 * Request body with a required given name and family name, plus a profile photo URL that defaults
 * to null when omitted.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateKidRequest(
    @Json(name = "givenName")
    val givenName: String,
    @Json(name = "familyName")
    val familyName: String,
    @Json(name = "profilePhotoUrl")
    val profilePhotoUrl: String? = null
) : Parcelable
