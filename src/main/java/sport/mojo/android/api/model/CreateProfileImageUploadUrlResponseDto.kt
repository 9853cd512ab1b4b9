/*
 * A response carrying an upload URL, a link type and a result URL, which a Moshi-generated adapter
 * reads from JSON. Writing to and reading from a Parcel use the same order of three strings.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateProfileImageUploadUrlResponseDto(
    @param:Json(name = "uploadUrl")
    val uploadUrl: String,
    @param:Json(name = "linkType")
    val linkType: UploadLinkType,
    @param:Json(name = "resultUrl")
    val resultUrl: String,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uploadUrl)
        // The enum is stored as its constant name. On reading, valueOf throws
        // IllegalArgumentException if the name does not match any UploadLinkType constant.
        dest.writeString(linkType.name)
        dest.writeString(resultUrl)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CreateProfileImageUploadUrlResponseDto> {
            // Reads in write order: uploadUrl, then linkType, then resultUrl. The !! relies on
            // writeToParcel storing only non-null strings.
            override fun createFromParcel(parcel: Parcel) = CreateProfileImageUploadUrlResponseDto(
                uploadUrl = parcel.readString()!!,
                linkType = UploadLinkType.valueOf(parcel.readString()!!),
                resultUrl = parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<CreateProfileImageUploadUrlResponseDto>(size)
        }
    }
}
