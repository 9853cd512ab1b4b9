/*
 * Holds one media item that Moshi reads from JSON and that can also be written to and read from an
 * Android Parcel by hand. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so both must change together.
 * Nested DTOs write themselves and are read back through parcelableCreator. The tag list is
 * preceded by its count, and each nullable nested object by a 0/1 presence flag.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class LiteFanZoneMediaItemDto(
    @Json(name = "id") val id: String,
    @Json(name = "type")
    val type: MediaItemType,
    @Json(name = "thumbnailUrl") val thumbnailUrl: String,
    @Json(name = "isSubscriberOnly") val isSubscriberOnly: Boolean,
    @Json(name = "timestamp") val timestamp: OffsetDateTime,
    @Json(name = "creator") val creator: MediaItemCreatorDto,
    @Json(name = "tags") val tags: List<MediaTagDto>,
    @Json(name = "videoMetadata") val videoMetadata: VideoMetadataDto? = null,
    @Json(name = "interval") val interval: IntervalDto? = null,
    @Json(name = "displayTitle") val displayTitle: String? = null,
    @Json(name = "displaySubtitle") val displaySubtitle: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The enum goes by name and comes back through valueOf, which throws if the parcel holds a
        // name that no constant has.
        parcel.writeString(type.name)
        parcel.writeString(thumbnailUrl)
        parcel.writeInt(if (isSubscriberOnly) 1 else 0)
        // OffsetDateTime is Serializable, so the reader gets it back by casting readSerializable.
        parcel.writeSerializable(timestamp)
        creator.writeToParcel(parcel, flags)
        // The reader maps over 1..count: a count of 3 reads three tags, and a count of 0 gives the
        // empty range 1..0, so it reads none.
        parcel.writeInt(tags.size)
        tags.forEach { it.writeToParcel(parcel, flags) }
        // The reader treats any nonzero flag as present, so only 0 stands for null.
        if (videoMetadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            videoMetadata.writeToParcel(parcel, flags)
        }
        if (interval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            interval.writeToParcel(parcel, flags)
        }
        // writeString and readString carry null themselves, so these nullable strings need no
        // flag.
        parcel.writeString(displayTitle)
        parcel.writeString(displaySubtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LiteFanZoneMediaItemDto> {
        override fun createFromParcel(parcel: Parcel): LiteFanZoneMediaItemDto {
            return LiteFanZoneMediaItemDto(
                parcel.readString()!!,
                MediaItemType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as OffsetDateTime,
                parcelableCreator<MediaItemCreatorDto>().createFromParcel(parcel),
                (1..parcel.readInt()).map { parcelableCreator<MediaTagDto>().createFromParcel(parcel) },
                // Nullable entries are prefixed with a presence flag
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcelableCreator<VideoMetadataDto>().createFromParcel(parcel)
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcelableCreator<IntervalDto>().createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<LiteFanZoneMediaItemDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiteFanZoneMediaItemDto> = Creator()
    }
}
