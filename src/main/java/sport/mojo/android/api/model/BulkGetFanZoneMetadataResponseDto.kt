/*
 * Carries a list of fan zone event metadata and a poll interval in seconds, read from JSON and
 * passed through a Parcel. The parcel holds the list size, each metadata item, then the interval
 * int.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
public data class BulkGetFanZoneMetadataResponseDto(
    @Json(name = "eventMetadata")
    public val eventMetadata: List<FanZoneEventMetadataDto>,
    @Json(name = "pollIntervalSec")
    public val pollIntervalSec: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.run {
            writeInt(eventMetadata.size)
      eventMetadata.forEach{
            it.writeToParcel(this, flags)
      }
      // The interval comes after the list, so its position in the parcel depends on how many items
      // precede it.
      writeInt(pollIntervalSec)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BulkGetFanZoneMetadataResponseDto> = Creator()
    }

    public class Creator : Parcelable.Creator<BulkGetFanZoneMetadataResponseDto> {
        public override fun createFromParcel(parcel: Parcel): BulkGetFanZoneMetadataResponseDto =
        BulkGetFanZoneMetadataResponseDto(MutableList(parcel.readInt()) {
              // For a leading count of 3, three metadata items are read here before the final
              // readInt takes the interval.
              parcelableCreator<FanZoneEventMetadataDto>().createFromParcel(parcel)
            }, parcel.readInt())

        public override fun newArray(size: Int): Array<BulkGetFanZoneMetadataResponseDto?> =
      arrayOfNulls(size)
    }
}
