/*
 * Carries a given name and a family name as required strings under identical JSON keys, for Moshi
 * and Android parceling.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CreateKidOnCourseRequest(
    @Json(name = "givenName") val givenName: String,
    @Json(name = "familyName") val familyName: String
) : Parcelable
