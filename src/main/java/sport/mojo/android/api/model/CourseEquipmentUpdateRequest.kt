/*
 * Request body holding an equipment quantity, whether it is per student, and an optional
 * per-student ratio; it can be serialized as JSON and passed between Android components as a
 * Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CourseEquipmentUpdateRequest(
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "perStudent") val perStudent: Boolean,
    @Json(name = "perStudentRatio") val perStudentRatio: Int? = null,
) : Parcelable
