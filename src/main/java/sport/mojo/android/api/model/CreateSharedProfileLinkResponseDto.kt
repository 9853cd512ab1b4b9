/*
 * Holds the shared profile link from a create response, which a Moshi-generated adapter reads from
 * the JSON key "sharedProfileLink". It parcels the link by handing everything to
 * SharedProfileLinkDto.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSharedProfileLinkResponseDto(
    @param:Json(name = "sharedProfileLink") val sharedProfileLink: SharedProfileLinkDto,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Adds nothing before the nested data, so reading must go straight through
        // SharedProfileLinkDto.CREATOR from the same position in the parcel.
        sharedProfileLink.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CreateSharedProfileLinkResponseDto> {
            override fun createFromParcel(parcel: Parcel) = CreateSharedProfileLinkResponseDto(
                sharedProfileLink = SharedProfileLinkDto.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<CreateSharedProfileLinkResponseDto>(size)
        }
    }
}
