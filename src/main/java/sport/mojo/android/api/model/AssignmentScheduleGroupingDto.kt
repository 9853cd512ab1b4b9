/*
 * Holds a titled group of lite event assignments. Moshi reads it from JSON through a generated
 * adapter, and it moves between Android components as a Parcelable whose write and read steps are
 * coded by hand in one shared field order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssignmentScheduleGroupingDto(
    @Json(name = "displayId")
    val displayId: String,
    @Json(name = "displayTitle")
    val displayTitle: String,
    @Json(name = "eventAssignments")
    val eventAssignments: List<LiteEventAssignmentDto>
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order is displayId, displayTitle, the item count, then each assignment's own data.
     * createFromParcel must read back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayId)
        parcel.writeString(displayTitle)
        parcel.writeInt(eventAssignments.size)
        eventAssignments.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AssignmentScheduleGroupingDto> {
        /**
         * The count read first sizes the list. For example, 3 means three successive CREATOR
         * reads. The !! throws if the parcel held a null string.
         */
        override fun createFromParcel(parcel: Parcel) = AssignmentScheduleGroupingDto(
            parcel.readString()!!,
            parcel.readString()!!,
            List(parcel.readInt()) { LiteEventAssignmentDto.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<AssignmentScheduleGroupingDto?> = arrayOfNulls(size)
    }
}
