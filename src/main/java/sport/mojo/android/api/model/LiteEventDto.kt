/*
 * Describes one event: its type, label, start time, duration, location, and an optional title,
 * place, notes and currency flag. Moshi fills it from JSON, and it is sent through Android
 * Parcels. A Parcel carries no field names, so writeToParcel and createFromParcel must handle
 * fields in exactly the same sequence. Nested types write their own data inline. The nullable
 * place and nullable Boolean are each preceded by an int marker telling the reader whether a value
 * follows.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class LiteEventDto(
    @Json(name = "id") val id: Long,
    @Json(name = "eventType") val eventType: EventType,
    @Json(name = "displayEventTypeLabel") val displayEventTypeLabel: String,
    @Json(name = "startTime") val startTime: OffsetDateTime,
    @Json(name = "duration") val duration: TimeSpan,
    @Json(name = "location") val location: LocationDto,
    @Json(name = "displayTitle") val displayTitle: String? = null,
    @Json(name = "place") val place: PlaceDto? = null,
    @Json(name = "notes") val notes: String? = null,
    @Json(name = "canEarnPrimaryCurrency") val canEarnPrimaryCurrency: Boolean? = null,
) : Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // The enum travels as its constant name and is rebuilt with valueOf, which throws if the
        // name matches no constant.
        dest.writeString(eventType.name)
        dest.writeString(displayEventTypeLabel)
        dest.writeSerializable(startTime)
        duration.writeToParcel(dest, flags)
        location.writeToParcel(dest, flags)
        dest.writeString(displayTitle)
        // The marker is 0 for a missing place and 1 when place data follows, so the reader can
        // return null without reading further.
        if (place == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            place.writeToParcel(dest, flags)
        }
        dest.writeString(notes)
        // Three states take one or two ints: null writes only 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (canEarnPrimaryCurrency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (canEarnPrimaryCurrency) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiteEventDto> {
            override fun createFromParcel(source: Parcel): LiteEventDto {
                return LiteEventDto(
                    id = source.readLong(),
                    eventType = EventType.valueOf(source.readString()!!),
                    displayEventTypeLabel = source.readString()!!,
                    startTime = source.readSerializable() as OffsetDateTime,
                    duration = parcelableCreator<TimeSpan>().createFromParcel(source),
                    location = LocationDto.CREATOR.createFromParcel(source),
                    displayTitle = source.readString(),
                    place = if (source.readInt() == 0) null else PlaceDto.CREATOR.createFromParcel(source),
                    notes = source.readString(),
                    canEarnPrimaryCurrency = if (source.readInt() == 0) null else source.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<LiteEventDto?> = arrayOfNulls(size)

        }
    }

}
