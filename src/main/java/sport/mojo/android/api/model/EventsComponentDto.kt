/*
 * Holds one events component read from JSON by Moshi: lists of events, attendance summaries, fan
 * zone metadata, assignment titles and course capabilities, plus an optional title and subtitle.
 * The same data can be copied through an Android Parcel. writeToParcel writes each list as a count
 * followed by its items, then the two strings. CREATOR.createFromParcel reads them back in that
 * exact order, so the two must always change together.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class EventsComponentDto(
    @Json(name = "events") val events: List<LiteEventDto>,
    @Json(name = "attendance") val attendance: List<AttendanceSummaryDto>,
    @Json(name = "fanZoneEventMetadata") val fanZoneEventMetadata: List<FanZoneEventMetadataDto>,
    @Json(name = "assignments") val assignments: List<AssignmentEventCardTitleDto>,
    @Json(name = "courseCapabilities") val courseCapabilities: List<CourseCapability>,
    @Json(name = "displayTitle") val displayTitle: String? = null,
    @Json(name = "displaySubtitle") val displaySubtitle: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each item goes through its own writeToParcel with no class tag, so the reader must use
        // the matching creator for every list.
        writeListToParcel(dest, flags, events)
        writeListToParcel(dest, flags, attendance)
        writeListToParcel(dest, flags, fanZoneEventMetadata)
        writeListToParcel(dest, flags, assignments)
        // Capabilities are written by enum name
        dest.writeInt(courseCapabilities.size)
        for (capability in courseCapabilities) {
            dest.writeString(capability.name)
        }
        // writeString accepts null and readString returns it, so a missing title or subtitle stays
        // null after the round trip.
        dest.writeString(displayTitle)
        dest.writeString(displaySubtitle)
    }

    private fun <T : Parcelable> writeListToParcel(dest: Parcel, flags: Int, list: List<T>) {
        dest.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<EventsComponentDto> = object : Parcelable.Creator<EventsComponentDto> {

            // Reads fields in the order writeToParcel wrote them; a single mismatch would misread
            // every field after it.
            override fun createFromParcel(source: Parcel): EventsComponentDto {
                val events = mutableListOf<LiteEventDto>()
                readListFromParcel(source, events, LiteEventDto.CREATOR)

                val attendanceSummaryDtos = mutableListOf<AttendanceSummaryDto>()
                readListFromParcel(source, attendanceSummaryDtos, parcelableCreator<AttendanceSummaryDto>())

                val fanZoneEventMetadata = mutableListOf<FanZoneEventMetadataDto>()
                readListFromParcel(source, fanZoneEventMetadata, parcelableCreator<FanZoneEventMetadataDto>())

                val assignments = mutableListOf<AssignmentEventCardTitleDto>()
                readListFromParcel(source, assignments, parcelableCreator<AssignmentEventCardTitleDto>())

                val capabilities = mutableListOf<CourseCapability>()
                readListFromParcel(source, capabilities) {
                    // A null string throws at !!, and a name missing from CourseCapability makes
                    // valueOf throw IllegalArgumentException, so writer and reader need the same
                    // enum constants.
                    CourseCapability.valueOf(it.readString()!!)
                }

                val displayTitle = source.readString()
                val displaySubtitle = source.readString()
                return EventsComponentDto(
                        events,
                        attendanceSummaryDtos,
                        fanZoneEventMetadata,
                        assignments,
                        capabilities,
                        displayTitle,
                        displaySubtitle
                )
            }

            override fun newArray(size: Int): Array<EventsComponentDto?> = arrayOfNulls(size)

            // Adapts a Parcelable.Creator to the lambda form below, calling createFromParcel once
            // per element.
            private fun <T : Parcelable> readListFromParcel(source: Parcel, list: MutableList<T>, creator: Parcelable.Creator<T>) {
                readListFromParcel(source, list) {
                    creator.createFromParcel(source)
                }
            }

            private fun <T> readListFromParcel(source: Parcel, list: MutableList<T>, method: (Parcel) -> T) {
                // Reads the count written first: a count of 2 calls method twice and appends both
                // results in order, while 0 leaves the list empty.
                val size = source.readInt()
                for (i in 0 until size) {
                    list.add(method(source))
                }
            }
        }
    }
}
