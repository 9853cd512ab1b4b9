/*
 * Describes a hero banner with a thumbnail, a title and a destination link, plus an optional
 * subtitle and call-to-action text. A generated Moshi adapter decodes it, and it travels as a
 * Parcelable. All five fields are written as strings in declaration order and read back in that
 * same order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeroComponentDto(
    @Json(name = "thumbnailUrl") val thumbnailUrl: String,
    @Json(name = "displayTitle") val displayTitle: String,
    @Json(name = "destinationLink") val destinationLink: String,
    @Json(name = "displaySubtitle") val displaySubtitle: String? = null,
    @Json(name = "ctaText") val ctaText: String? = null
) : Parcelable {
    /**
     * The first three fields are required, so !! throws if the parcel holds null there. The last
     * two keep whatever null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumbnailUrl)
        parcel.writeString(displayTitle)
        parcel.writeString(destinationLink)
        parcel.writeString(displaySubtitle)
        parcel.writeString(ctaText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeroComponentDto> {
        override fun createFromParcel(parcel: Parcel): HeroComponentDto {
            return HeroComponentDto(parcel)
        }

        override fun newArray(size: Int): Array<HeroComponentDto?> {
            return arrayOfNulls(size)
        }
    }
}
