/*
 * Holds one pack asset with six required fields, read from JSON through Moshi, and lets it travel
 * in an Android Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order. The enum crosses the Parcel as its constant name and is rebuilt with valueOf.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LitePackAssetDto(
    @Json(name = "id") val id: Long,
    @Json(name = "displayTitle") val displayTitle: String,
    @Json(name = "displaySubtitle") val displaySubtitle: String,
    @Json(name = "assetUrl") val assetUrl: String,
    @Json(name = "itemCount") val itemCount: Int,
    @Json(name = "packClassType") val packClassType: PackClassType
) : Parcelable {
    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * A Parcel has no field tags, so this order must match createFromParcel exactly, or the three
     * strings would silently swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeString(displayTitle)
        writeString(displaySubtitle)
        writeString(assetUrl)
        writeInt(itemCount)
        // Written as the constant name; valueOf on the reading side throws
        // IllegalArgumentException if the name matches no PackClassType constant.
        writeString(packClassType.name)
    }

    class Creator : Parcelable.Creator<LitePackAssetDto> {
        /**
         * Each !! throws if a string slot reads back null.
         */
        override fun createFromParcel(parcel: Parcel) = LitePackAssetDto(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            PackClassType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<LitePackAssetDto>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LitePackAssetDto> = Creator()
    }
}
