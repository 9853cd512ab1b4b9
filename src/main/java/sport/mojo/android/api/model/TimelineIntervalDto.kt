/*
 * Holds a timeline interval's media items and an optional interval option, read from JSON by Moshi
 * and parcelled by hand. The parcel holds the item count, the items, and then a 0 or 1 flag that
 * tells the reader whether an option follows.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class TimelineIntervalDto(

    @Json(name = "timelineMediaItems")
    val timelineMediaItems: List<LiteFanZoneMediaItemDto>,

    @Json(name = "intervalOption")
    val intervalOption: IntervalOptionDto? = null
):Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TimelineIntervalDto> {
            override fun createFromParcel(parcel: Parcel) =
                TimelineIntervalDto(
                    List(parcel.readInt()) { LiteFanZoneMediaItemDto.CREATOR.createFromParcel(parcel) }
                    ,
                    if(parcel.readInt() == 0) null else parcelableCreator<IntervalOptionDto>().createFromParcel(parcel)
                )

            override fun newArray(size: Int) = arrayOfNulls<TimelineIntervalDto>(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        timelineMediaItems.let {
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        // Writes 1 before the option, or a lone 0 when it is null; this must match the flag check
        // in createFromParcel.
        intervalOption?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }
}
