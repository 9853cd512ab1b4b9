/*
 * Carries the server's upload instructions for one media item: the upload kind, an upload id, an
 * optional single upload URL, an optional list of multipart URLs and an optional thumbnail URL.
 * Moshi maps it from JSON, and it is parcelled by hand. writeToParcel and Creator.createFromParcel
 * must use the same field order: enum name, id, upload URL, then a 0/1 presence flag followed by
 * the size and items of the multipart list, then the thumbnail URL.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class FanZoneMediaUploadConfigDto(
    @param:Json(name = "uploadType")
    val uploadType: UploadLinkType,
    @param:Json(name = "mediaUploadId")
    val mediaUploadId: String,
    @param:Json(name = "uploadUrl")
    val uploadUrl: String? = null,
    @param:Json(name = "multipartUploadUrls")
    val multipartUploadUrls: List<MultipartUploadUrlDto>? = null,
    @param:Json(name = "thumbnailUploadUrl")
    val thumbnailUploadUrl: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel, flags: Int,
    ) {
        // The enum is stored by its name, so the read side uses valueOf; a name that
        // UploadLinkType no longer has throws IllegalArgumentException on read.
        dest.writeString(uploadType.name)
        dest.writeString(mediaUploadId)
        dest.writeString(uploadUrl)
        // A 0 flag marks a null list and a 1 marks a present one, so an empty list (written as 1
        // then 0) comes back empty rather than null.
        if (multipartUploadUrls == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(multipartUploadUrls.size)
            for (url in multipartUploadUrls) {
                // Each item writes its fields inline with no per-item flag, so the items must be
                // read back one by one with MultipartUploadUrlDto's creator.
                url.writeToParcel(dest, flags)
            }
        }
        dest.writeString(thumbnailUploadUrl)
    }

    class Creator : Parcelable.Creator<FanZoneMediaUploadConfigDto> {
        override fun createFromParcel(parcel: Parcel): FanZoneMediaUploadConfigDto {
            // The !! holds because uploadType and mediaUploadId are non-null properties, so
            // writeToParcel never writes null in these two slots.
            val uploadType = UploadLinkType.valueOf(parcel.readString()!!)
            val mediaUploadId = parcel.readString()!!
            val uploadUrl = parcel.readString()
            val multipartUploadUrls = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The size read from the parcel is used both as the list capacity and as the
                // number of items read.
                ArrayList<MultipartUploadUrlDto>(size).apply {
                    repeat(size) {
                        add(parcelableCreator<MultipartUploadUrlDto>().createFromParcel(parcel))
                    }
                }
            }
            val thumbnailUploadUrl = parcel.readString()
            return FanZoneMediaUploadConfigDto(
                uploadType, mediaUploadId, uploadUrl, multipartUploadUrls, thumbnailUploadUrl,
            )
        }

        override fun newArray(size: Int): Array<FanZoneMediaUploadConfigDto?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FanZoneMediaUploadConfigDto> = Creator()
    }
}
