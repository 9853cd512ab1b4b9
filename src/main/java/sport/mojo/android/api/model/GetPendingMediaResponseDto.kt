/*
 * Wraps one PendingMediaDto read from the JSON key "mediaItem". The item's fields go straight into
 * the Parcel, with no marker or length before them. createFromParcel passes the same Parcel to
 * PendingMediaDto's creator, so both classes must keep their reads in the order of their writes.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPendingMediaResponseDto(@Json(name = "mediaItem") val mediaItem: PendingMediaDto) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        mediaItem.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<GetPendingMediaResponseDto>
    {
        override fun createFromParcel(parcel: Parcel): GetPendingMediaResponseDto
        {
            return GetPendingMediaResponseDto(PendingMediaDto.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<GetPendingMediaResponseDto?>
        {
            return arrayOfNulls(size)
        }
    }
}
