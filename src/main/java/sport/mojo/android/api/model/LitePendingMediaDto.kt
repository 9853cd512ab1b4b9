/*
 * Describes one pending media item that a Moshi-generated adapter reads from JSON, and flattens it
 * into an Android Parcel by hand. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so a field that is added or moved
 * must change in both places. CREATOR is the static field Android looks up to rebuild instances.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class LitePendingMediaDto(
    @Json(name = "mediaItemId")
    val mediaItemId: String,

    @Json(name = "type")
    val type: MediaItemType,

    @Json(name = "thumbnailUrl")
    val thumbnailUrl: String,

    @Json(name = "videoMetadata")
    val videoMetadata: VideoMetadataDto? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(mediaItemId)
            writeString(type.name)
            writeString(thumbnailUrl)
            // A 1 or 0 marker tells the reader whether VideoMetadataDto's fields follow. Without
            // it, a missing object could not be told apart from whatever comes next in the Parcel.
            if (videoMetadata != null) {
                writeInt(1)
                videoMetadata.writeToParcel(parcel, flags)
            } else {
                writeInt(0)
            }
        }
    }

    class Creator : Parcelable.Creator<LitePendingMediaDto> {

        override fun createFromParcel(parcel: Parcel): LitePendingMediaDto = LitePendingMediaDto(
            mediaItemId = parcel.readString()!!,
            type = MediaItemType.valueOf(parcel.readString()!!),
            thumbnailUrl = parcel.readString()!!,
            videoMetadata = if (parcel.readInt() != 0) {
                parcelableCreator<VideoMetadataDto>().createFromParcel(parcel)
            } else {
                null
            }
        )

        override fun newArray(size: Int): Array<LitePendingMediaDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LitePendingMediaDto> = Creator()
    }
}
