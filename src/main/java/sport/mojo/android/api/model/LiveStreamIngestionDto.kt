/*
 * Holds an rtmpAddress and a key decoded from JSON and passes them through a Parcel as two
 * strings, address first and then key. The read order in the parcel constructor must match the
 * write order in writeToParcel.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveStreamIngestionDto(
    @Json(name = "rtmpAddress")
    val rtmpAddress: String,
    @Json(name = "key")
    val key: String
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rtmpAddress)
        dest.writeString(key)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveStreamIngestionDto> =
            object : Parcelable.Creator<LiveStreamIngestionDto> {
                override fun createFromParcel(source: Parcel): LiveStreamIngestionDto =
                    LiveStreamIngestionDto(source)

                override fun newArray(size: Int): Array<LiveStreamIngestionDto?> =
                    arrayOfNulls(size)
            }
    }
}
