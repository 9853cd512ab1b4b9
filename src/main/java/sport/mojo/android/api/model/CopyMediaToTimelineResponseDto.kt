/*
 * Holds the count of media items reported as copied to a timeline, read from the
 * "copiedMediaCount" JSON field and passed between Android components as a Parcelable holding one
 * int.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CopyMediaToTimelineResponseDto(
    @Json(name = "copiedMediaCount") val copiedMediaCount: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(copiedMediaCount)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CopyMediaToTimelineResponseDto> {
        /**
         * Rebuilds the DTO from the single int that writeToParcel writes, so both sides must keep
         * the one-int layout.
         */
        override fun createFromParcel(parcel: Parcel) = CopyMediaToTimelineResponseDto(parcel.readInt())
        override fun newArray(size: Int): Array<CopyMediaToTimelineResponseDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CopyMediaToTimelineResponseDto> = CopyMediaToTimelineResponseDto.Creator()
    }
}
