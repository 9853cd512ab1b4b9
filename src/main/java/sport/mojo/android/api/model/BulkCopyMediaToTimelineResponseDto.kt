/*
 * Holds the number of media items a bulk copy reports as copied, read from JSON through a
 * generated Moshi adapter and passed between Android components through a Parcel as a single int.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BulkCopyMediaToTimelineResponseDto(
    @Json(name = "copiedMediaCount")
    public val copiedMediaCount: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.run {
            // This int is the whole parcel layout, and createFromParcel reads it back as the sole
            // constructor argument, so both sides must change together.
            writeInt(copiedMediaCount)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BulkCopyMediaToTimelineResponseDto> = Creator()
    }

    public class Creator : Parcelable.Creator<BulkCopyMediaToTimelineResponseDto> {
        public override fun createFromParcel(parcel: Parcel): BulkCopyMediaToTimelineResponseDto =
                BulkCopyMediaToTimelineResponseDto(parcel.readInt())

        public override fun newArray(size: Int): Array<BulkCopyMediaToTimelineResponseDto?> = arrayOfNulls(size)
    }
}
