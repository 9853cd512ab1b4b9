/*
 * Carries a kidId and a list of media item ids, serialized to JSON by Moshi and written to a
 * Parcel as the long followed by the string list.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BulkCopyMediaToTimelineRequest(
    @Json(name = "kidId")
    val kidId: Long,
    @Json(name = "mediaItemIds")
    val mediaItemIds: List<String>
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(kidId)
        out.writeStringList(mediaItemIds)
    }

    class Creator : Parcelable.Creator<BulkCopyMediaToTimelineRequest> {
        override fun createFromParcel(parcel: Parcel): BulkCopyMediaToTimelineRequest =
            BulkCopyMediaToTimelineRequest(parcel.readLong(), parcel.createStringArrayList()!!)
        override fun newArray(size: Int): Array<BulkCopyMediaToTimelineRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BulkCopyMediaToTimelineRequest> = Creator()
    }
}
