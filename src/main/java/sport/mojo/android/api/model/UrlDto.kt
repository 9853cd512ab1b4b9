/*
 * Pairs a LinkType with separate iOS and Android URLs, mapped to JSON by a Moshi-generated adapter
 * and parcelled for passing between Android components.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UrlDto(
    @Json(name = "linkType") val linkType: LinkType,
    @Json(name = "iosUrl") val iosUrl: String,
    @Json(name = "androidUrl") val androidUrl: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name and restored with LinkType.valueOf, which throws
        // IllegalArgumentException for a name it lacks, and !! throws on a null.
        parcel.writeString(linkType.name)
        parcel.writeString(iosUrl)
        parcel.writeString(androidUrl)
    }

    companion object CREATOR : Parcelable.Creator<UrlDto> {
        override fun createFromParcel(parcel: Parcel): UrlDto {
            return UrlDto(LinkType.valueOf(parcel.readString()!!), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UrlDto?> {
            return arrayOfNulls(size)
        }
    }
}
