/*
 * Pairs a required label with an optional value, decoded from JSON and passed through a Parcel as
 * two strings in label, value order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationDetailsDto(
    @Json(name = "label")
    val label: String,
    @Json(name = "value")
    val value: String? = null
) : Parcelable {
    /**
     * Only the label is forced non-null with !!; a null value reads back as null, which matches
     * its nullable default.
     */
    constructor(source: Parcel) : this(source.readString()!!, source.readString())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationDetailsDto> =
            object : Parcelable.Creator<LocationDetailsDto> {
                override fun createFromParcel(source: Parcel): LocationDetailsDto = 
                    LocationDetailsDto(source)

                override fun newArray(size: Int): Array<LocationDetailsDto?> = arrayOfNulls(size)
            }
    }
}
