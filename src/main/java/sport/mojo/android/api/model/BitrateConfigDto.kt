/*
 * Holds three Long bitrate values that BitrateConfigDtoJsonAdapter parses from JSON, and passes
 * them between Android components as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BitrateConfigDto(
    @Json(name = "minimumBps")
    val minimumBps: Long,
    @Json(name = "maximumBps")
    val maximumBps: Long,
    @Json(name = "initialBps")
    val initialBps: Long
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(minimumBps)
        out.writeLong(maximumBps)
        out.writeLong(initialBps)
    }

    class Creator : Parcelable.Creator<BitrateConfigDto> {
        override fun createFromParcel(parcel: Parcel): BitrateConfigDto =
            BitrateConfigDto(parcel.readLong(), parcel.readLong(), parcel.readLong())
        override fun newArray(size: Int): Array<BitrateConfigDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BitrateConfigDto> = Creator()
    }
}
