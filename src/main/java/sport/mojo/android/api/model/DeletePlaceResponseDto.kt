/*
 * Response to a place deletion that reports how many places were removed; a Moshi-generated
 * adapter deserializes it, and it is parceled as one int through writeToParcel and CREATOR.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DeletePlaceResponseDto(
    @Json(name = "placesDeleted") public val placesDeleted: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count is written unchanged, including zero, and CREATOR reads it back as the only
        // value.
        parcel.writeInt(placesDeleted)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<DeletePlaceResponseDto> =
            object : Parcelable.Creator<DeletePlaceResponseDto> {
                override fun createFromParcel(that: Parcel): DeletePlaceResponseDto =
                    DeletePlaceResponseDto(that.readInt())

                override fun newArray(size: Int): Array<DeletePlaceResponseDto?> =
                    arrayOfNulls(size)
            }
    }
}
