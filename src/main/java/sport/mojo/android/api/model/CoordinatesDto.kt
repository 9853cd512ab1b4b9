/*
 * Holds a latitude and longitude pair as doubles, mapped from JSON keys of the same names and made
 * Parcelable by hand, writing latitude before longitude.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoordinatesDto(
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoordinatesDto> {
            override fun createFromParcel(parcel: Parcel): CoordinatesDto {
                // Kotlin evaluates arguments left to right, so the first double read becomes
                // latitude and the second becomes longitude, matching the write order.
                return CoordinatesDto(parcel.readDouble(), parcel.readDouble())
            }
            override fun newArray(size: Int) = arrayOfNulls<CoordinatesDto>(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }
}
