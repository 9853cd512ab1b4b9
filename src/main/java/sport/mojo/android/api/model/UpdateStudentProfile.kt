/*
 * Holds an optional position and jersey number, both null by default, for JSON under the same key
 * names and for passing as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UpdateStudentProfile(
    @Json(name = "position")
    val position: String? = null,
    @Json(name = "jerseyNumber")
    val jerseyNumber: Int? = null
) : Parcelable
