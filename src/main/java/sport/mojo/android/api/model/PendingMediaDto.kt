/*
 * Carries a media item's id, type, URLs, timestamp, tags, capabilities, optional video metadata
 * and optional title, decoded by Moshi and parcelled by hand. A parcel holds no field names, so
 * writeToParcel and createFromParcel must visit the fields in the same order with the same
 * encodings. Any new field must go in at the same position in both methods.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class PendingMediaDto(
    @Json(name = "mediaItemId") val mediaItemId: String,
    @Json(name = "type") val type: MediaItemType,
    @Json(name = "thumbnailUrl") val thumbnailUrl: String,
    @Json(name = "mediaPreviewUrl") val mediaPreviewUrl: String,
    @Json(name = "timestamp") val timestamp: OffsetDateTime,
    @Json(name = "tags") val tags: List<MediaTagDto>,
    @Json(name = "capabilities") val capabilities: List<MediaItemCapability>,
    @Json(name = "videoMetadata") val videoMetadata: VideoMetadataDto? = null,
    @Json(name = "displayTitle") val displayTitle: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaItemId)
        // Enums are stored by name and read back with valueOf, which throws
        // IllegalArgumentException when no constant has that name.
        parcel.writeString(type.name)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(mediaPreviewUrl)
        // OffsetDateTime is Serializable, so the timestamp goes through Java serialization rather
        // than a text form.
        parcel.writeSerializable(timestamp)
        // Each list is written as its size followed by its elements. The reader maps over 0 until
        // size, so an empty list writes only 0 and reads back as an empty list.
        parcel.writeInt(tags.size)
        tags.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(capabilities.size)
        capabilities.forEach { parcel.writeString(it.name) }
        // A 0/1 flag comes before the optional metadata so the reader knows whether metadata bytes
        // follow.
        if (videoMetadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            videoMetadata.writeToParcel(parcel, flags)
        }
        // writeString accepts null, so the nullable title needs no flag.
        parcel.writeString(displayTitle)
    }

    companion object CREATOR : Parcelable.Creator<PendingMediaDto> {
        override fun createFromParcel(parcel: Parcel): PendingMediaDto {
            return PendingMediaDto(
                mediaItemId = parcel.readString()!!,
                type = MediaItemType.valueOf(parcel.readString()!!),
                thumbnailUrl = parcel.readString()!!,
                mediaPreviewUrl = parcel.readString()!!,
                timestamp = parcel.readSerializable() as OffsetDateTime,
                tags = (0 until parcel.readInt()).map { parcelableCreator<MediaTagDto>().createFromParcel(parcel) },
                capabilities = (0 until parcel.readInt()).map { MediaItemCapability.valueOf(parcel.readString()!!) },
                videoMetadata = if (parcel.readInt() == 0) null else parcelableCreator<VideoMetadataDto>().createFromParcel(parcel),
                displayTitle = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PendingMediaDto?> {
            return arrayOfNulls(size)
        }
    }
}
