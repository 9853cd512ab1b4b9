/*
 * Carries a schedule: upcoming and past event groupings, a list of CourseCapability enum values
 * and a flag for showing a create-event call to action, each mapped from the JSON key of the same
 * name. writeToParcel lays out three length-prefixed lists and then the flag as an int.
 * createFromParcel reads them back in exactly that order, so any new field must be added at the
 * same position on both sides.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class GetScheduleResponseDto(@Json(name = "upcomingEvents") val upcomingEvents: List<ScheduleGroupingDto>,
                                  @Json(name = "pastEvents") val pastEvents: List<ScheduleGroupingDto>,
                                  @Json(name = "courseCapabilities") val courseCapabilities: List<CourseCapability>,
                                  @Json(name = "showCreateNewEventCta") val showCreateNewEventCta: Boolean) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeInt(upcomingEvents.size)
        upcomingEvents.forEach { upcomingEvent ->
            upcomingEvent.writeToParcel(parcel, flags)
        }
        parcel.writeInt(pastEvents.size)
        pastEvents.forEach { pastEvent ->
            pastEvent.writeToParcel(parcel, flags)
        }
        parcel.writeInt(courseCapabilities.size)
        // Each capability is written as its constant name. Reading turns the name back into a
        // constant with valueOf, which throws IllegalArgumentException for a name it does not
        // know.
        courseCapabilities.forEach { courseCapabilities -> parcel.writeString(courseCapabilities.name) }
        // The Boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (showCreateNewEventCta) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<GetScheduleResponseDto>
    {
        override fun createFromParcel(parcel: Parcel): GetScheduleResponseDto
        {
            val upcomingEventCount = parcel.readInt()
            val upcomingEvents: MutableList<ScheduleGroupingDto> = ArrayList(upcomingEventCount)
            for (x in 0 until upcomingEventCount)
            {
                // parcelableCreator resolves ScheduleGroupingDto's CREATOR, and it is called again
                // for every element of both lists.
                upcomingEvents.add(parcelableCreator<ScheduleGroupingDto>().createFromParcel(parcel))
            }

            val pastEventCount = parcel.readInt()
            val pastEvents: MutableList<ScheduleGroupingDto> = ArrayList(pastEventCount)
            for (x in 0 until pastEventCount)
            {
                pastEvents.add(parcelableCreator<ScheduleGroupingDto>().createFromParcel(parcel))
            }

            val courseCapabilitiesCount = parcel.readInt()
            val courseCapabilities: MutableList<CourseCapability> = ArrayList(courseCapabilitiesCount)
            for (x in 0 until courseCapabilitiesCount)
            {
                courseCapabilities.add(CourseCapability.valueOf(parcel.readString()!!))
            }

            // Any non-zero int reads as true, which matches the 1 or 0 written above.
            val showCreateNewEventCta = (parcel.readInt() != 0)

            return GetScheduleResponseDto(upcomingEvents, pastEvents, courseCapabilities, showCreateNewEventCta)
        }

        override fun newArray(size: Int): Array<GetScheduleResponseDto?>
        {
            return arrayOfNulls(size)
        }
    }
}
