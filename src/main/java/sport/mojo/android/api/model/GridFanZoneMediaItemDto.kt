/*
 * Holds one fan zone media item shown on a grid. A generated Moshi adapter reads it from JSON, and
 * it is passed through Android parcels. writeToParcel and the parcel constructor must stay in
 * step: three strings, with the enum stored by constant name, then the subscriber flag as an int,
 * then a presence marker before the optional video metadata.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Data transfer object for a fan zone media item shown on a grid
 */
@JsonClass(generateAdapter = true)
data class GridFanZoneMediaItemDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "type")
    val type: MediaItemType,
    @Json(name = "thumbnailUrl")
    val thumbnailUrl: String,
    @Json(name = "isSubscriberOnly")
    val isSubscriberOnly: Boolean,
    @Json(name = "videoMetadata")
    val videoMetadata: VideoMetadataDto? = null
) : Parcelable {

    /**
     * The first int decodes the flag as nonzero equals true. The second decides whether nested
     * video metadata follows, which the parcelize creator then reads.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        MediaItemType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcelableCreator<VideoMetadataDto>().createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Stored by name so valueOf can restore it, and valueOf throws if the name matches no
        // constant.
        parcel.writeString(type.name)
        parcel.writeString(thumbnailUrl)
        parcel.writeInt(if (isSubscriberOnly) 1 else 0)
        // Writing 1 before the nested data, or only 0 when it is absent, tells the constructor
        // whether to read a nested object.
        if (videoMetadata != null) {
            parcel.writeInt(1)
            videoMetadata.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GridFanZoneMediaItemDto> {
        override fun createFromParcel(parcel: Parcel): GridFanZoneMediaItemDto {
            return GridFanZoneMediaItemDto(parcel)
        }

        override fun newArray(size: Int): Array<GridFanZoneMediaItemDto?> {
            return arrayOfNulls(size)
        }
    }
}
