/*
 * Carries a location's details plus an optional place, read from JSON by a generated Moshi adapter
 * and passed between Android components as a Parcelable. writeToParcel and CREATOR must agree step
 * by step: the details come first, then an int flag and, only when that flag is nonzero, the
 * place.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationDto(
    @Json(name = "locationDetails") val locationDetails: LocationDetailsDto,
    @Json(name = "place") val place: PlaceDto? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        locationDetails.writeToParcel(this, flags)
        // The marker int lets the reader tell an absent place from the start of the place's own
        // data; 0 means null, 1 means a place follows.
        when (place) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                place.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationDto> {
            override fun createFromParcel(source: Parcel) = LocationDto(
                LocationDetailsDto.CREATOR.createFromParcel(source),
                source.readInt().let {
                    when (it) {
                        0 -> null
                        else -> PlaceDto.CREATOR.createFromParcel(source)
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<LocationDto>(size)
        }
    }
}
