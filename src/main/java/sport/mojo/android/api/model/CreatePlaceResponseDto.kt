/*
 * Holds the place returned by a create call, which a Moshi-generated adapter reads from the JSON
 * key "place", and parcels it by handing everything to the nested PlaceDto.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePlaceResponseDto(
    @param:Json(name = "place") val place: PlaceDto,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes no header or flag of its own, so the parcel holds only PlaceDto's data, and
        // CREATOR must read it back through PlaceDto.CREATOR.
        place.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CreatePlaceResponseDto> {
            override fun createFromParcel(parcel: Parcel) = CreatePlaceResponseDto(
                place = PlaceDto.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<CreatePlaceResponseDto>(size)
        }
    }
}
