/*
 * Holds the PlaceDto list from the JSON key "places". It parcels the list as a count followed by
 * each place in turn. createFromParcel reads the count first and then calls PlaceDto's creator
 * that many times on the same Parcel, so the reads must match the writes in order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPlacesResponseDto(@Json(name = "places") val places: List<PlaceDto>) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeInt(places.size)
        places.forEach { place ->
            place.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetPlacesResponseDto>
    {
        override fun createFromParcel(parcel: Parcel): GetPlacesResponseDto
        {
            val placesSize = parcel.readInt()
            // The count sizes the list up front. A count of 0 skips the loop and yields an empty
            // list.
            val places: MutableList<PlaceDto> = ArrayList(placesSize)
            for (x in 0 until placesSize)
            {
                places.add(PlaceDto.CREATOR.createFromParcel(parcel))
            }

            return GetPlacesResponseDto(places)
        }

        override fun newArray(size: Int): Array<GetPlacesResponseDto?>
        {
            return arrayOfNulls(size)
        }
    }
}
