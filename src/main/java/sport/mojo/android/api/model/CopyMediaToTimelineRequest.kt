/*
 * Holds a single kidId long, mapped to the JSON key kidId, and parcels it as one long.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CopyMediaToTimelineRequest(
    @Json(name = "kidId") val kidId: Long
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CopyMediaToTimelineRequest> {
            override fun createFromParcel(parcel: Parcel): CopyMediaToTimelineRequest {
                // The parcel holds nothing but this long, so reading it back needs no count or
                // marker.
                return CopyMediaToTimelineRequest(parcel.readLong())
            }
            override fun newArray(size: Int) = arrayOfNulls<CopyMediaToTimelineRequest>(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(kidId)
    }
}
