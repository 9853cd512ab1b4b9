/*
 * Holds one event's assignment summary and moves it between Android components through a Parcel,
 * writing and reading the fields by hand in matching order. The Parcelable framework looks up the
 * companion's CREATOR to rebuild instances.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class EventAssignmentSummaryDto(
    @Json(name = "eventId") val eventId: Long,
    @Json(name = "counts") val counts: AssignmentCountsDto,
    @Json(name = "enabledAssignmentIds") val enabledAssignmentIds: List<Long>,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(eventId)
        // counts is written inline with no type header, so createFromParcel must read it with
        // AssignmentCountsDto's own creator. Changing either side means changing the other.
        counts.writeToParcel(parcel, flags)
        // The size prefix lets createFromParcel rebuild the list, and an empty list writes only 0.
        parcel.writeInt(enabledAssignmentIds.size)
        for (id in enabledAssignmentIds) parcel.writeLong(id)
    }

    class Creator : Parcelable.Creator<EventAssignmentSummaryDto> {
        override fun createFromParcel(parcel: Parcel) = EventAssignmentSummaryDto(
            eventId = parcel.readLong(),
            counts = parcelableCreator<AssignmentCountsDto>().createFromParcel(parcel),
            enabledAssignmentIds = List(parcel.readInt()) { parcel.readLong() },
        )
        override fun newArray(size: Int) = arrayOfNulls<EventAssignmentSummaryDto>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventAssignmentSummaryDto> = Creator()
    }
}
