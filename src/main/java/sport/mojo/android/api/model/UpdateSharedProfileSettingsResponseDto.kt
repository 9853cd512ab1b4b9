/*
 * Wraps an optional shared profile link returned by the settings update. It is read from JSON by
 * Moshi and passed through a Parcel with a presence flag ahead of the link.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateSharedProfileSettingsResponseDto(
    @Json(name = "sharedProfileLink") val sharedProfileLink: SharedProfileLinkDto? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for a missing link, or 1 followed by the link's own data.
        if (sharedProfileLink == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sharedProfileLink.writeToParcel(parcel, flags)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateSharedProfileSettingsResponseDto> = object : Parcelable.Creator<UpdateSharedProfileSettingsResponseDto> {
            override fun createFromParcel(parcel: Parcel): UpdateSharedProfileSettingsResponseDto {
                // The flag must be read first. A nonzero value means SharedProfileLinkDto.CREATOR
                // consumes the data that follows; otherwise nothing more is read.
                val hasLink = parcel.readInt() != 0
                return UpdateSharedProfileSettingsResponseDto(
                    sharedProfileLink = if (hasLink) SharedProfileLinkDto.CREATOR.createFromParcel(parcel) else null
                )
            }
            override fun newArray(size: Int): Array<UpdateSharedProfileSettingsResponseDto?> = arrayOfNulls(size)
        }
    }
}
