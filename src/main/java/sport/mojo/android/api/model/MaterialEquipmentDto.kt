/*
 * Models an equipment entry linked to a material, for Moshi JSON and for Android Parcels.
 * writeToParcel and CREATOR share one fixed field order. Booleans travel as ints, and the optional
 * ratio is preceded by a presence flag, so any added or reordered field must change both.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaterialEquipmentDto(
    @Json(name = "equipmentId") val equipmentId: Long,
    @Json(name = "equipment") val equipment: EquipmentDto,
    @Json(name = "isRequired") val isRequired: Boolean,
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "perStudent") val perStudent: Boolean,
    @Json(name = "version") val version: Int,
    @Json(name = "perStudentRatio") val perStudentRatio: Int? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(equipmentId)
        equipment.writeToParcel(this, flags)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        writeInt((if (isRequired) 1 else 0))
        writeInt(quantity)
        writeInt((if (perStudent) 1 else 0))
        writeInt(version)
        // A plain int cannot signal absence. A ratio of 5 writes 1 then 5, while null writes only
        // 0.
        when (perStudentRatio) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(perStudentRatio)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MaterialEquipmentDto> {
            // Constructor arguments are evaluated left to right, so these reads consume the parcel
            // in exactly the order writeToParcel wrote it.
            override fun createFromParcel(source: Parcel) = MaterialEquipmentDto(
                source.readLong(),
                EquipmentDto.CREATOR.createFromParcel(source),
                0 != source.readInt(),
                source.readInt(),
                0 != source.readInt(),
                source.readInt(),
                source.readInt().let {
                    when (it) {
                        0 -> null
                        else -> source.readInt()
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<MaterialEquipmentDto>(size)
        }
    }
}
