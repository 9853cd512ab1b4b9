/*
 * Request body asking the server to prepare a media upload: the size in bytes, the MIME type,
 * required metadata and an optional thumbnail request. Moshi maps it to JSON, and it is parcelled
 * by hand. The metadata is written inline with no presence flag because it is never null, while
 * the thumbnail gets a 0/1 flag. createFromParcel reads the fields back in the same order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class FanZoneMediaUploadRequest(
    @param:Json(name = "contentLengthBytes")
    val contentLengthBytes: Long,
    @param:Json(name = "mimeType")
    val mimeType: String,
    @param:Json(name = "metadata")
    val metadata: FanZoneMediaUploadMetadata,
    @param:Json(name = "thumbnail")
    val thumbnail: FanZoneMediaThumbnailUploadRequest? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(contentLengthBytes)
        dest.writeString(mimeType)
        // The nested metadata fields sit inline in this parcel, so the read side must call
        // FanZoneMediaUploadMetadata.CREATOR at exactly this position.
        metadata.writeToParcel(dest, flags)
        if (thumbnail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            thumbnail.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<FanZoneMediaUploadRequest> {
        override fun createFromParcel(parcel: Parcel): FanZoneMediaUploadRequest =
            FanZoneMediaUploadRequest(
                parcel.readLong(),
                parcel.readString()!!,
                FanZoneMediaUploadMetadata.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else parcelableCreator<FanZoneMediaThumbnailUploadRequest>().createFromParcel(parcel),
            )

        override fun newArray(size: Int): Array<FanZoneMediaUploadRequest?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FanZoneMediaUploadRequest> = Creator()
    }
}
