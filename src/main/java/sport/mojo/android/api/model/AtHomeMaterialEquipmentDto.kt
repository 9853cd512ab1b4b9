/*
 * Holds one equipment entry, with its count and version, as an immutable value that Moshi reads
 * from JSON and that Android can pass between components as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only perStudentRatio has a default, so it alone may be left out of the JSON.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AtHomeMaterialEquipmentDto(
    @param:Json(name = "equipmentId") val equipmentId: Long,
    @param:Json(name = "equipment") val equipment: EquipmentDto,
    @param:Json(name = "isRequired") val isRequired: Boolean,
    @param:Json(name = "quantity") val quantity: Int,
    @param:Json(name = "perStudent") val perStudent: Boolean,
    @param:Json(name = "version") val version: Int,
    @param:Json(name = "perStudentRatio") val perStudentRatio: Int? = null,
) : Parcelable
