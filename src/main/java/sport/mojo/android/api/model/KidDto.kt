/*
 * Holds a kid's id, given and family names and an optional photo URL that defaults to null, read
 * from JSON by Moshi and passed as a Parcel.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class KidDto(
    @Json(name = "id")
    val id: Long,
    @Json(name = "givenName")
    val givenName: String,
    @Json(name = "familyName")
    val familyName: String,
    @Json(name = "profilePhotoUrl")
    val profilePhotoUrl: String? = null
) : Parcelable
