/*
 * Parcelable DTO pairing a shared profile link with a flag, also read from JSON through a
 * Moshi-generated adapter.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareSheetDataDto(

    @Json(name = "sharedProfileLink")
    val sharedProfileLink: SharedProfileLinkDto,

    @Json(name = "didEnableCourse")
    val didEnableCourse: Boolean

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ShareSheetDataDto> {
        /**
         * Reads in the order writeToParcel writes: the nested link's fields first, then the flag
         * as an int, where any nonzero value means true.
         */
        override fun createFromParcel(parcel: Parcel): ShareSheetDataDto = ShareSheetDataDto(
            SharedProfileLinkDto.createFromParcel(parcel),
            (parcel.readInt() != 0))

        override fun newArray(size: Int): Array<ShareSheetDataDto?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        sharedProfileLink.writeToParcel(parcel, flags)

        parcel.writeInt(if (didEnableCourse) 1 else 0)
    }
}
