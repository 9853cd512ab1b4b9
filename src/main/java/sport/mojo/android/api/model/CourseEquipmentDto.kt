/*
 * Parcelable data holder for an equipment id, quantity, per-student flag and optional ratio, with
 * explicit JSON names and a generated Moshi adapter; the ratio defaults to null.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CourseEquipmentDto(
    @Json(name = "equipmentId") val equipmentId: Long,
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "perStudent") val perStudent: Boolean,
    @Json(name = "perStudentRatio") val perStudentRatio: Int? = null,
) : Parcelable
