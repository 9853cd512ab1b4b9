/*
 * Describes a request to clip a live stream, which Moshi maps to and from JSON and which Android
 * can pass through a Parcel. writeToParcel and CREATOR must keep the same field order: the time
 * type by enum name, then the end time, then an optional start time guarded by a presence flag.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClipLiveStreamRequest(
        @Json(name = "timeType")
        val timeType: ClipTimeType,
        @Json(name = "endTimeMs")
        val endTimeMs: Long,
        @Json(name = "startTimeMs")
        val startTimeMs: Long? = null
) : Parcelable {

        override fun describeContents(): Int  = 0

        override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.run {
                // Written by enum name rather than by toString, so the reader's valueOf can
                // restore it; toString gives the numeric code, which valueOf would reject.
                writeString(timeType.name)
                writeLong(endTimeMs)
                // Presence flag followed by the value when set
                if (startTimeMs == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeLong(startTimeMs)
                }
        }


        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<ClipLiveStreamRequest> = object : Parcelable.Creator<ClipLiveStreamRequest> {
                        override fun createFromParcel(parcel: Parcel):  ClipLiveStreamRequest = parcel.run {
                                // Reads in write order; a flag of 0 means startTimeMs was null and
                                // no long follows.
                                ClipLiveStreamRequest(
                                        ClipTimeType.valueOf(readString()!!),
                                        readLong(),
                                        if (readInt() == 0) null else readLong()
                                )
                        }

                        override fun newArray(size: Int): Array< ClipLiveStreamRequest?> = arrayOfNulls(size)
                }
        }
}
