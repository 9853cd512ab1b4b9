/*
 * Parcelable DTO holding a list of live events and a polling interval in seconds, flattened into a
 * parcel as a count, then each event, then the interval.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedProfileLiveEventMetadataDto(

    @Json(name = "liveEvents")
    val liveEvents: List<LiveEventDto>,

    @Json(name = "pollIntervalSec")
    val pollIntervalSec: Int

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SharedProfileLiveEventMetadataDto> {
        override fun createFromParcel(parcel: Parcel): SharedProfileLiveEventMetadataDto =
            SharedProfileLiveEventMetadataDto(
                parcel.readInt().let { listSize ->
                    ArrayList<LiveEventDto>(listSize).also {
                        // Reads exactly the count written first; an empty list writes 0 and no
                        // elements, so the loop is skipped and the next int is the interval.
                        for (offset in 0 until listSize) {
                            it.add(LiveEventDto.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt())

        override fun newArray(size: Int): Array<SharedProfileLiveEventMetadataDto?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val liveEvents = liveEvents

        // The size prefix tells createFromParcel how many LiveEventDto records come before
        // pollIntervalSec.
        parcel.writeInt(liveEvents.size)

        for (liveEventsElement in liveEvents) {
            liveEventsElement.writeToParcel(parcel, flags)
        }

        parcel.writeInt(pollIntervalSec)
    }
}
