/*
 * Holds one Stripe price option as read from JSON through Moshi's generated adapter, and can be
 * passed through an Android Parcel. writeToParcel and Creator.createFromParcel handle the seven
 * fields in one fixed order, so a new field must go in at the same position in both.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StripePriceDto(
    @Json(name = "id") val id: String,
    @Json(name = "displayName") val displayName: String,
    @Json(name = "price") val price: Long,
    @Json(name = "recurringInterval") val recurringInterval: String,
    @Json(name = "recurringIntervalCount") val recurringIntervalCount: Long,
    @Json(name = "isBestValue") val isBestValue: Boolean,
    @Json(name = "savePercentageString") val savePercentageString: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(displayName)
        dest.writeLong(price)
        dest.writeString(recurringInterval)
        dest.writeLong(recurringIntervalCount)
        // The boolean is stored as an int, 1 for true and 0 for false, and is read back as true
        // for any non-zero value.
        dest.writeInt(if (isBestValue) 1 else 0)
        dest.writeString(savePercentageString)
    }
    class Creator : Parcelable.Creator<StripePriceDto> {
        /**
         * Arguments are read in constructor order, which matches the write order.
         * savePercentageString has no !! because it is the only field that may be null.
         */
        override fun createFromParcel(parcel: Parcel): StripePriceDto = StripePriceDto(parcel.readString()!!, parcel.readString()!!, parcel.readLong(), parcel.readString()!!, parcel.readLong(), parcel.readInt() != 0, parcel.readString())
        override fun newArray(size: Int): Array<StripePriceDto?> = arrayOfNulls(size)
    }
    companion object { @JvmField val CREATOR: Parcelable.Creator<StripePriceDto> = Creator() }
}
