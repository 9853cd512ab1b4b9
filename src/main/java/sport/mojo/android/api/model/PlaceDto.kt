/*
 * Holds one place as read from JSON by Moshi and lets it be passed between Android components as a
 * Parcelable. The JSON side goes through PlaceDtoJsonAdapter, while the parcel side writes and
 * reads the fields in one fixed order that writeToParcel and createFromParcel must share.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceDto(
    @Json(name="id") val id: Long,
    @Json(name="googlePlaceId") val googlePlaceId: String,
    @Json(name="coordinates") val coordinates: CoordinatesDto,
    @Json(name="displayFullAddress") val displayFullAddress: String,
    @Json(name="version") val version: Int,
    @Json(name="capabilities") val capabilities: List<PlaceCapability>,
    @Json(name="displayTitle") val displayTitle: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(googlePlaceId)
        // Coordinates are written into the same parcel, so CoordinatesDto.CREATOR must read back
        // exactly what this call writes.
        coordinates.writeToParcel(parcel, flags)
        parcel.writeString(displayFullAddress)
        parcel.writeInt(version)
        parcel.writeInt(capabilities.size)
        // Capabilities go as a count followed by each enum name, so createFromParcel knows how
        // many strings to read back.
        capabilities.forEach { e -> parcel.writeString(e.name) }
        parcel.writeString(displayTitle)
    }

    companion object CREATOR : Parcelable.Creator<PlaceDto> {
        override fun createFromParcel(parcel: Parcel): PlaceDto {
            return PlaceDto(
                parcel.readLong(),
                parcel.readString()!!,
                CoordinatesDto.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                mutableListOf<PlaceCapability>().apply {
                    repeat(parcel.readInt()) {
                        // valueOf throws IllegalArgumentException for a name with no matching
                        // constant, so the writer and the reader need the same enum.
                        add(PlaceCapability.valueOf(parcel.readString()!!))
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlaceDto?> {
            return Array(size) { null }
        }
    }
}
