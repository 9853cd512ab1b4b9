/*
 * Holds a thumbnail URL and three display texts (title, subtitle and call-to-action text), read
 * from JSON by a Moshi adapter and sent through Android parcels as four strings in a fixed order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamMediaComponentDto(
    @Json(name = "thumbnailUrl") val thumbnailUrl: String,
    @Json(name = "displayTitle") val displayTitle: String,
    @Json(name = "displaySubtitle") val displaySubtitle: String,
    @Json(name = "ctaText") val ctaText: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match createFromParcel. Because all four values are strings, swapping
        // two writes would silently swap the values rather than fail.
        parcel.writeString(thumbnailUrl)
        parcel.writeString(displayTitle)
        parcel.writeString(displaySubtitle)
        parcel.writeString(ctaText)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "TeamMediaComponentDto(" +
            "thumbnailUrl=$thumbnailUrl, " +
            "displayTitle=$displayTitle, " +
            "displaySubtitle=$displaySubtitle, " +
            "ctaText=$ctaText" +
        ")"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TeamMediaComponentDto> {
            // A null string in any slot fails its non-null assertion with a NullPointerException.
            override fun createFromParcel(parcel: Parcel) = TeamMediaComponentDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<TeamMediaComponentDto>(size)
        }
    }
}
