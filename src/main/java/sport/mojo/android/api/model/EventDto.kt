/*
 * Describes one sports event as parsed from JSON by a Moshi-generated adapter, and carries it
 * between Android components through hand-written Parcelable code. writeToParcel and
 * CREATOR.createFromParcel form one binary layout and must handle the fields in the same order.
 * Nested DTOs write their own bodies, enums travel as their constant names, and lists are preceded
 * by their size. Nullable non-string fields are preceded by an int presence flag.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

/**
 * With the generated adapter, each constructor parameter that has no default must be present in
 * the JSON, while a missing optional key becomes null.
 */
@JsonClass(generateAdapter = true)
data class EventDto(
    @Json(name = "id")
    val id: Long,
    @Json(name = "eventType")
    val eventType: EventType,
    @Json(name = "displayEventTypeLabel")
    val displayEventTypeLabel: String,
    @Json(name = "startTime")
    val startTime: OffsetDateTime,
    @Json(name = "duration")
    val duration: TimeSpan,
    @Json(name = "location")
    val location: LocationDto,
    @Json(name = "capabilities")
    val capabilities: List<EventCapability>,
    @Json(name = "capabilityDenyReasons")
    val capabilityDenyReasons: List<EventCapabilityDenyReasonDto>,
    @Json(name = "version")
    val version: Int,
    @Json(name = "liteFanZoneMetadata")
    val liteFanZoneMetadata: LiteFanZoneMetadataDto,
    @Json(name = "displayTitle")
    val displayTitle: String? = null,
    @Json(name = "place")
    val place: PlaceDto? = null,
    @Json(name = "notes")
    val notes: String? = null,
    @Json(name = "canEarnPrimaryCurrency")
    val canEarnPrimaryCurrency: Boolean? = null,
    @Json(name = "arrivalTime")
    val arrivalTime: TimeSpan? = null,
    @Json(name = "lesson")
    val lesson: LessonDto? = null,
    @Json(name = "competition")
    val competition: CompetitionDto? = null,
    @Json(name = "customEvent")
    val customEvent: CustomEventDto? = null,
) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Stored by constant name and restored with valueOf, so a name that no longer exists in
        // EventType makes the read throw IllegalArgumentException.
        parcel.writeString(eventType.name)
        parcel.writeString(displayEventTypeLabel)
        // OffsetDateTime is Serializable, so it travels in Java serialized form and the reader
        // casts it back.
        parcel.writeSerializable(startTime)
        // Writes nothing ahead of the body, so the reader calls the TimeSpan creator directly at
        // this position.
        duration.writeToParcel(parcel, flags)
        location.writeToParcel(parcel, flags)
        // Writes the count before the items because the reader's List(size) builder needs it
        // first; for example, two capabilities produce an int 2 followed by two name strings.
        parcel.writeInt(capabilities.size); capabilities.forEach { parcel.writeString(it.name) }
        parcel.writeInt(capabilityDenyReasons.size); capabilityDenyReasons.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(version)
        liteFanZoneMetadata.writeToParcel(parcel, flags)
        parcel.writeString(displayTitle)
        // A 1 is followed by the body and a 0 stands alone, which lets the reader tell null from a
        // value before calling the PlaceDto creator.
        if (place != null) { parcel.writeInt(1); place.writeToParcel(parcel, flags) } else parcel.writeInt(0)
        parcel.writeString(notes)
        // Needs two ints for a nullable Boolean: null writes just 0, false writes 1 then 0, and
        // true writes 1 then 1.
        if (canEarnPrimaryCurrency != null) { parcel.writeInt(1); parcel.writeInt(if (canEarnPrimaryCurrency) 1 else 0) } else parcel.writeInt(0)
        if (arrivalTime != null) { parcel.writeInt(1); arrivalTime.writeToParcel(parcel, flags) } else parcel.writeInt(0)
        if (lesson != null) { parcel.writeInt(1); lesson.writeToParcel(parcel, flags) } else parcel.writeInt(0)
        if (competition != null) { parcel.writeInt(1); competition.writeToParcel(parcel, flags) } else parcel.writeInt(0)
        if (customEvent != null) { parcel.writeInt(1); customEvent.writeToParcel(parcel, flags) } else parcel.writeInt(0)
    }

    /**
     * Android looks up the static CREATOR field, which this companion's name provides, and then
     * reads the fields in the same order writeToParcel wrote them.
     */
    companion object CREATOR : Parcelable.Creator<EventDto> {
        override fun createFromParcel(parcel: Parcel): EventDto = EventDto(
            id = parcel.readLong(),
            eventType = EventType.valueOf(parcel.readString()!!),
            displayEventTypeLabel = parcel.readString()!!,
            startTime = parcel.readSerializable() as java.time.OffsetDateTime,
            duration = parcelableCreator<TimeSpan>().createFromParcel(parcel),
            location = LocationDto.CREATOR.createFromParcel(parcel),
            capabilities = List(parcel.readInt()) { EventCapability.valueOf(parcel.readString()!!) },
            capabilityDenyReasons = List(parcel.readInt()) { EventCapabilityDenyReasonDto.CREATOR.createFromParcel(parcel) },
            version = parcel.readInt(),
            liteFanZoneMetadata = parcelableCreator<LiteFanZoneMetadataDto>().createFromParcel(parcel),
            displayTitle = parcel.readString(),
            place = if (parcel.readInt() != 0) PlaceDto.CREATOR.createFromParcel(parcel) else null,
            notes = parcel.readString(),
            canEarnPrimaryCurrency = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            arrivalTime = if (parcel.readInt() != 0) parcelableCreator<TimeSpan>().createFromParcel(parcel) else null,
            lesson = if (parcel.readInt() != 0) LessonDto.CREATOR.createFromParcel(parcel) else null,
            competition = if (parcel.readInt() != 0) CompetitionDto.CREATOR.createFromParcel(parcel) else null,
            customEvent = if (parcel.readInt() != 0) parcelableCreator<CustomEventDto>().createFromParcel(parcel) else null,
        )
        /**
         * Gives Android a null-filled array of the requested size for reading arrays of events.
         */
        override fun newArray(size: Int): Array<EventDto?> = arrayOfNulls(size)
    }
}
