/*
 * Wraps a list of FanZoneMediaUploadRequest items as the JSON field uploadRequests and makes it
 * Parcelable. writeToParcel writes the list size and then each item in order; createFromParcel
 * reads that size and builds a list of that length, reading one item per index, so both sides must
 * agree on each item's layout.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BulkCreateFanZoneMediaUploadsRequest(
    @Json(name = "uploadRequests")
    public val uploadRequests: List<FanZoneMediaUploadRequest>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.run {
            // The leading count tells the reader how many items follow; an empty list writes only
            // 0 and reads back as an empty list.
            writeInt(uploadRequests.size)
      uploadRequests.forEach{
            it.writeToParcel(this, flags)
      }
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BulkCreateFanZoneMediaUploadsRequest> = Creator()
    }

    public class Creator : Parcelable.Creator<BulkCreateFanZoneMediaUploadsRequest> {
        public override fun createFromParcel(parcel: Parcel): BulkCreateFanZoneMediaUploadsRequest =
        BulkCreateFanZoneMediaUploadsRequest(MutableList(parcel.readInt()) {
              FanZoneMediaUploadRequest.CREATOR.createFromParcel(parcel)
            })

        public override fun newArray(size: Int): Array<BulkCreateFanZoneMediaUploadsRequest?> =
      arrayOfNulls(size)
    }
}
