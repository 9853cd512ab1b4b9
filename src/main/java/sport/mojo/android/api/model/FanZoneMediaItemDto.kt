/*
 * Holds one fan zone media item that Moshi decodes from JSON and that Android can pass between
 * components as a Parcelable. The private Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, since a Parcel carries no field names. Enums are stored by name, the
 * timestamp as a Serializable, and lists as a count followed by their items. Nested objects are
 * written inline without their class name, and nullable nested objects get a preceding 0/1 flag.
 * Any field added, removed or reordered must change both methods in the same position.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

/**
 * Moshi's generated adapter treats properties with a default as optional, so those keys may be
 * missing from the JSON and stay null; a missing key for any other property makes decoding fail.
 */
@JsonClass(generateAdapter = true)
data class FanZoneMediaItemDto(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: MediaItemType,
    @Json(name = "thumbnailUrl") val thumbnailUrl: String,
    @Json(name = "isSubscriberOnly") val isSubscriberOnly: Boolean,
    @Json(name = "timestamp") val timestamp: OffsetDateTime,
    @Json(name = "creator") val creator: MediaItemCreatorDto,
    @Json(name = "tags") val tags: List<MediaTagDto>,
    @Json(name = "mediaPreviewUrl") val mediaPreviewUrl: String,
    @Json(name = "mimeType") val mimeType: String,
    @Json(name = "eventId") val eventId: Long,
    @Json(name = "capabilities") val capabilities: List<MediaItemCapability>,
    @Json(name = "capabilityDenyReasons") val capabilityDenyReasons: List<MediaItemCapabilityDenyReasonDto>,
    @Json(name = "capabilityMetadata") val capabilityMetadata: MediaItemCapabilityMetadataDto,
    @Json(name = "mediaVersion") val mediaVersion: Int,
    @Json(name = "videoMetadata") val videoMetadata: VideoMetadataDto? = null,
    @Json(name = "interval") val interval: IntervalDto? = null,
    @Json(name = "displayTitle") val displayTitle: String? = null,
    @Json(name = "displaySubtitle") val displaySubtitle: String? = null,
    @Json(name = "mediaDownloadUrl") val mediaDownloadUrl: String? = null,
    @Json(name = "mediaDownloadMimeType") val mediaDownloadMimeType: String? = null,
    @Json(name = "clipConfiguration") val clipConfiguration: ClipConfigurationDto? = null,
) : Parcelable {
    // Every read must line up with the matching write, because one skipped or extra read shifts
    // all later fields. The !! reads throw if a required string was stored as null.
    private constructor(source: Parcel) : this(
        id = source.readString()!!,
        type = MediaItemType.valueOf(source.readString()!!),
        thumbnailUrl = source.readString()!!,
        isSubscriberOnly = (source.readInt() != 0),
        timestamp = source.readSerializable()!! as OffsetDateTime,
        creator = parcelableCreator<MediaItemCreatorDto>().createFromParcel(source),
        // Lists are written as a size followed by that many items
        tags = List(source.readInt()) {
            // Nested items are read straight through their CREATOR because writeToParcel writes
            // them inline without a class name.
            parcelableCreator<MediaTagDto>().createFromParcel(source)
        },
        mediaPreviewUrl = source.readString()!!,
        mimeType = source.readString()!!,
        eventId = source.readLong(),
        capabilities = List(source.readInt()) {
            // Capabilities go through the same name-based round trip as type, so renaming a
            // constant breaks reading, but reordering constants does not.
            MediaItemCapability.valueOf(source.readString()!!)
        },
        capabilityDenyReasons = List(source.readInt()) {
            parcelableCreator<MediaItemCapabilityDenyReasonDto>().createFromParcel(source)
        },
        capabilityMetadata = parcelableCreator<MediaItemCapabilityMetadataDto>().createFromParcel(source),
        mediaVersion = source.readInt(),
        videoMetadata = if (source.readInt() == 0) {
            null
        } else {
            parcelableCreator<VideoMetadataDto>().createFromParcel(source)
        },
        interval = if (source.readInt() == 0) {
            null
        } else {
            parcelableCreator<IntervalDto>().createFromParcel(source)
        },
        displayTitle = source.readString(),
        displaySubtitle = source.readString(),
        mediaDownloadUrl = source.readString(),
        mediaDownloadMimeType = source.readString(),
        clipConfiguration = if (source.readInt() == 0) {
            null
        } else {
            parcelableCreator<ClipConfigurationDto>().createFromParcel(source)
        },
    )

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents() = 0

    // with(dest) makes each bare write call go to dest, so passing this or dest to nested writers
    // targets the same Parcel.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(type.name)
        writeString(thumbnailUrl)
        writeInt((if (isSubscriberOnly) 1 else 0))
        writeSerializable(timestamp)
        // The creator is written inline without a null flag because the property is non-null.
        creator.writeToParcel(dest, flags)
        writeInt(tags.size)
        for (dto in tags) {
            dto.writeToParcel(dest, flags)
        }
        writeString(mediaPreviewUrl)
        writeString(mimeType)
        writeLong(eventId)
        writeInt(capabilities.size)
        for (capability in capabilities) {
            writeString(capability.name)
        }
        writeInt(capabilityDenyReasons.size)
        for (dto in capabilityDenyReasons) {
            dto.writeToParcel(dest, flags)
        }
        capabilityMetadata.writeToParcel(dest, flags)
        writeInt(mediaVersion)
        // The null check smart-casts videoMetadata for the call below because it is a val.
        if (videoMetadata == null) {
            writeInt(0)
        } else {
            writeInt(1)
            videoMetadata.writeToParcel(this, flags)
        }
        if (interval == null) {
            writeInt(0)
        } else {
            writeInt(1)
            interval.writeToParcel(this, flags)
        }
        writeString(displayTitle)
        writeString(displaySubtitle)
        writeString(mediaDownloadUrl)
        writeString(mediaDownloadMimeType)
        if (clipConfiguration == null) {
            writeInt(0)
        } else {
            writeInt(1)
            clipConfiguration.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField

        val CREATOR: Parcelable.Creator<FanZoneMediaItemDto> = object : Parcelable.Creator<FanZoneMediaItemDto> {
            override fun createFromParcel(source: Parcel): FanZoneMediaItemDto {
                return FanZoneMediaItemDto(source)
            }

            // Returns an array of nulls for the framework to fill when it unparcels arrays of this
            // type.
            override fun newArray(size: Int): Array<FanZoneMediaItemDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
