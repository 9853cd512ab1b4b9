/*
 * Combines a kid update and a student profile update in one request body. Both are non-null and
 * have no default, so every instance carries both parts.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UpdateStudentProfileRequest(
    @Json(name = "kidProfile")

val
    kidProfile: UpdateKidRequest,
    @Json(name = "studentProfile")

val
    studentProfile: UpdateStudentProfile
) : Parcelable
