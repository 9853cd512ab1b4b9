/*
 * Wraps the place returned after an update so it can be read from JSON by Moshi and passed between
 * Android components in a Parcel.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePlaceResponseDto(
    @Json(name = "place") val place: PlaceDto
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No null flag is written because place is non-null, so the parcel carries only PlaceDto's
        // own data, which PlaceDto.CREATOR reads back.
        place.writeToParcel(parcel, flags)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdatePlaceResponseDto> = object : Parcelable.Creator<UpdatePlaceResponseDto> {
            override fun createFromParcel(parcel: Parcel): UpdatePlaceResponseDto =
                UpdatePlaceResponseDto(PlaceDto.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<UpdatePlaceResponseDto?> = arrayOfNulls(size)
        }
    }
}
