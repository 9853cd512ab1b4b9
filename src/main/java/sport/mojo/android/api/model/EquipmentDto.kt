/*
 * Holds one equipment record with required id, name and version and an optional description,
 * parsed by Moshi and passed as a Parcelable. Fields go into the parcel as long, string, int,
 * string, and createFromParcel must read them back in exactly that order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** This entity describes information about a single object of equipment */
@JsonClass(generateAdapter = true)
data class EquipmentDto(
        @Json(name = "id") val id: kotlin.Long,
        @Json(name = "name") val name: kotlin.String,
        @Json(name = "version") val version: kotlin.Int,
        @Json(name = "description") val description: kotlin.String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeInt(version)
        out.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<EquipmentDto> {
        /**
         * Only name is asserted non-null, since it is required; description may come back as null.
         */
        override fun createFromParcel(source: Parcel): EquipmentDto = EquipmentDto(source.readLong(),
                source.readString()!!, source.readInt(), source.readString())

        override fun newArray(size: Int): Array<EquipmentDto?> = arrayOfNulls(size)
    }
}
