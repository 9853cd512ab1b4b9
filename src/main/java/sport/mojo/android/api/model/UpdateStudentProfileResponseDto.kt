/*
 * Wraps a single required StudentProfileDto under the JSON key "profile", and can be parcelled.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UpdateStudentProfileResponseDto(
    @Json(name = "profile")

val
    profile: StudentProfileDto
) : Parcelable
