/*
 * Wraps the tag media metadata from a JSON response and makes it Parcelable by delegating both
 * writing and reading to TagMediaMetadataDto and its CREATOR.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
        generateAdapter = true
)
data class GetTagMediaMetadataResponseDto(
        @Json(name = "tagMediaMetadata") val tagMediaMetadata: TagMediaMetadataDto
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetTagMediaMetadataResponseDto> =
                object : Parcelable.Creator<GetTagMediaMetadataResponseDto> {
                    override fun createFromParcel(parcel: Parcel): GetTagMediaMetadataResponseDto =
                            GetTagMediaMetadataResponseDto(
        tagMediaMetadata = TagMediaMetadataDto.CREATOR.createFromParcel(parcel)
    )

                    override fun newArray(size: Int):
                            Array<GetTagMediaMetadataResponseDto?> = arrayOfNulls(size)
                }
    }

    override fun describeContents(): Int = 0

    /**
     * Nothing of its own is written, so the parcel layout matches TagMediaMetadataDto exactly and
     * createFromParcel can pass the parcel straight to that type's creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        tagMediaMetadata.writeToParcel(parcel, flags)

    }
}
