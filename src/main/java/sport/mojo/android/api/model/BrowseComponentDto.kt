/*
 * Describes a browse component by its list of capabilities and an optional title and subtitle.
 * writeToParcel writes the list size, then each capability's constant name, then the two nullable
 * strings. The Creator reads them back in exactly that order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrowseComponentDto(
    @Json(name = "capabilities")
    val capabilities: List<BrowseComponentCapability>,
    @Json(name = "displayTitle")
    val displayTitle: String? = null,
    @Json(name = "displaySubtitle")
    val displaySubtitle: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(capabilities.size)
        for (i in capabilities) {
            // Writes the constant name rather than toString, because toString gives the numeric
            // code, which valueOf on the reading side cannot resolve.
            out.writeString(i.name)
        }
        out.writeString(displayTitle)
        out.writeString(displaySubtitle)
    }

    class Creator : Parcelable.Creator<BrowseComponentDto> {
        override fun createFromParcel(parcel: Parcel): BrowseComponentDto {
            val capabilitiesSize = parcel.readInt()
            val capabilities = ArrayList<BrowseComponentCapability>(capabilitiesSize)
            repeat(capabilitiesSize) {
                val readString = parcel.readString()
                // valueOf throws IllegalArgumentException if the name matches no constant, and the
                // !! throws if a null string was read.
                capabilities.add(BrowseComponentCapability.valueOf(readString!!))
            }
            return BrowseComponentDto(capabilities, parcel.readString(), parcel.readString())
        }
        override fun newArray(size: Int): Array<BrowseComponentDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrowseComponentDto> = Creator()
    }
}
