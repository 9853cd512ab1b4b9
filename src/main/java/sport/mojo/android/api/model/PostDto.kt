/*
 * Carries a post resource from JSON into Android parcels. Moshi builds PostDto from JSON through a
 * generated adapter keyed by the @Json names. writeToParcel and Creator.createFromParcel move it
 * through a Parcel by hand. A Parcel stores no field names, so both methods must walk the fields
 * in the same order, and a change to one needs the same change in the other. Nested image,
 * contributor, media, attachment, citation and organization objects are written inline by their
 * own writeToParcel and read back through their creators.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * The complete post resource.
 *
 * Fields from [duration] onward are optional and default to `null` when absent from the JSON.
 * Parcelled by hand: optional objects and lists are preceded by a presence flag.
 */
@Suppress("ParcelClassLoader")
@JsonClass(generateAdapter = true)
data class PostDto(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "thumbnail") val thumbnail: ImageDto,
    @Json(name = "shortDescription") val shortDescription: String,
    @Json(name = "mediaType") val mediaType: MediaType,
    @Json(name = "topics") val topics: List<String>,
    @Json(name = "isSaved") val isSaved: Boolean,
    @Json(name = "isPremium") val isPremium: Boolean,
    @Json(name = "userCanViewPost") val userCanViewPost: Boolean,
    @Json(name = "description") val description: String,
    @Json(name = "image") val image: ImageDto,
    @Json(name = "contributors") val contributors: List<PostContributorDto>,
    @Json(name = "duration") val duration: String? = null,
    @Json(name = "media") val media: MediaDto? = null,
    @Json(name = "attachments") val attachments: List<AttachmentDto>? = null,
    @Json(name = "citations") val citations: List<CitationDto>? = null,
    @Json(name = "organization") val organization: OrganizationDto? = null,
    @Json(name = "shareUrl") val shareUrl: String? = null,
) : Parcelable {
    /**
     * Returns 0 because no field writes a file descriptor into the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(id)
        dest.writeString(title)
        // Writes the image inline rather than with writeParcelable, so no class name goes into the
        // parcel. The reader must call the ImageDto creator directly at the same position.
        thumbnail.writeToParcel(dest, flags)
        dest.writeString(shortDescription)
        // Stores the enum by its name, so the value survives a change in constant order.
        // createFromParcel fails in MediaType.valueOf if the name no longer exists.
        dest.writeString(mediaType.name)
        dest.writeStringList(topics)
        // Booleans go in as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isSaved) 1 else 0)
        dest.writeInt(if (isPremium) 1 else 0)
        dest.writeInt(if (userCanViewPost) 1 else 0)
        dest.writeString(description)
        image.writeToParcel(dest, flags)
        // The count comes first, so the reader knows how many contributor payloads follow.
        dest.writeInt(contributors.size)
        contributors.forEach { it.writeToParcel(dest, flags) }
        // Optional fields: a null-presence flag, then the payload when present.
        dest.writeString(duration)
        if (media == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            media.writeToParcel(dest, flags)
        }
        if (attachments == null) {
            dest.writeInt(0)
        } else {
            // For two attachments this writes 1, then 2, then both payloads. When the list is null
            // only 0 is written and no count follows.
            dest.writeInt(1)
            dest.writeInt(attachments.size)
            attachments.forEach { it.writeToParcel(dest, flags) }
        }
        if (citations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(citations.size)
            citations.forEach { it.writeToParcel(dest, flags) }
        }
        if (organization == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            organization.writeToParcel(dest, flags)
        }
        dest.writeString(shareUrl)
    }

    class Creator : Parcelable.Creator<PostDto> {
        override fun createFromParcel(parcel: Parcel): PostDto {
            // The !! throws if the parcel holds null where this class requires a string. Each
            // required string write above passes a non-null value.
            val id = parcel.readString()!!
            val title = parcel.readString()!!
            // parcelableCreator looks up the CREATOR of the nested type, matching the inline
            // writeToParcel call on the write side.
            val thumbnail = parcelableCreator<ImageDto>().createFromParcel(parcel)
            val shortDescription = parcel.readString()!!
            val mediaType = MediaType.valueOf(parcel.readString()!!)
            val topics = parcel.createStringArrayList()!!
            val isSaved = parcel.readInt() != 0
            val isPremium = parcel.readInt() != 0
            val userCanViewPost = parcel.readInt() != 0
            val description = parcel.readString()!!
            val image = parcelableCreator<ImageDto>().createFromParcel(parcel)
            // List(n) calls the creator n times in index order, so contributors come back in the
            // order they were written.
            val contributors =
                List(parcel.readInt()) { parcelableCreator<PostContributorDto>().createFromParcel(parcel) }
            val duration = parcel.readString()
            // A flag of 0 means the payload was skipped on write. Nothing more is read for this
            // field, and the next int is the attachments flag.
            val media = if (parcel.readInt() == 0) null else parcelableCreator<MediaDto>().createFromParcel(parcel)
            val attachments =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count is read only after a nonzero flag, matching the write side, which
                    // writes a size only for a non-null list.
                    List(parcel.readInt()) { AttachmentDto.CREATOR.createFromParcel(parcel) }
                }
            val citations =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    List(parcel.readInt()) { CitationDto.CREATOR.createFromParcel(parcel) }
                }
            val organization =
                if (parcel.readInt() == 0) null else parcelableCreator<OrganizationDto>().createFromParcel(parcel)
            val shareUrl = parcel.readString()
            return PostDto(
                id = id,
                title = title,
                thumbnail = thumbnail,
                shortDescription = shortDescription,
                mediaType = mediaType,
                topics = topics,
                isSaved = isSaved,
                isPremium = isPremium,
                userCanViewPost = userCanViewPost,
                description = description,
                image = image,
                contributors = contributors,
                duration = duration,
                media = media,
                attachments = attachments,
                citations = citations,
                organization = organization,
                shareUrl = shareUrl,
            )
        }

        /**
         * Parcel uses this to size arrays of posts. The slots start as null and are filled by
         * createFromParcel.
         */
        override fun newArray(size: Int): Array<PostDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostDto> = Creator()
    }
}
