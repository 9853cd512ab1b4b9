/*
 * Carries a scheduled event's details inside a chat message. Moshi's generated adapters build it
 * from JSON, and hand-written Parcelable code moves it between Android components. The outer
 * EventMessage writes nothing of its own and hands parceling to Content, so both produce the same
 * bytes. Content writes its fields in one fixed sequence, and its CREATOR reads them back in that
 * same sequence, so any added, removed or reordered field must change both sides together.
 */
package sport.mojo.android.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.TimeSpan
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class EventMessage(
    @Json(name = "content")
    val content: Content
) : Parcelable {
    /**
     * Only the content is written, and the outer CREATOR reads it back with Content's CREATOR, so
     * this layout must match.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    @JsonClass(generateAdapter = true)
    data class Content(
        @Json(name = "id")
        val id: Long,
        @Json(name = "eventTypeActionHeader")
        val eventTypeActionHeader: String,
        @Json(name = "eventType")
        val eventType: EventType,
        @Json(name = "title")
        val title: String?,
        @Json(name = "startTime")
        val startTime: OffsetDateTime,
        @Json(name = "duration")
        val duration: TimeSpan,
        @Json(name = "placeName")
        val placeName: String?,
        @Json(name = "locationDetails")
        val locationDetails: String?,
        @Json(name = "arrivalTimeUpdated")
        val arrivalTimeUpdated: TimeSpan?,
        @Json(name = "placeUpdated")
        val placeUpdated: Boolean,
        @Json(name = "notesUpdated")
        val notesUpdated: Boolean,
        @Json(name = "startTimeUpdated")
        val startTimeUpdated: Boolean,
        @Json(name = "durationUpdated")
        val durationUpdated: Boolean,
        @Json(name = "repeatCount")
        val repeatCount: Int?,
        @Json(name = "liveStartTime")
        val liveStartTime: OffsetDateTime?,
        @Json(name = "liveEndTime")
        val liveEndTime : OffsetDateTime?
    ) : Parcelable {
        /**
         * Strings go through writeString, the enum by its name, dates as Serializable, and
         * TimeSpan through its own parcel methods; the creator must read them in exactly this
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(eventTypeActionHeader)
            // Stored by name so EventType.valueOf can restore it; a name the reading side does not
            // know makes valueOf throw.
            parcel.writeString(eventType.name)
            parcel.writeString(title)
            parcel.writeSerializable(startTime)
            duration.writeToParcel(parcel, flags)
            parcel.writeString(placeName)
            parcel.writeString(locationDetails)
            // The nullable TimeSpan comes after a 0/1 marker, because the creator must know
            // whether to read a TimeSpan at all; for example, null writes just 0, while a value
            // writes 1 and then its own fields.
            when (arrivalTimeUpdated) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    arrivalTimeUpdated.writeToParcel(parcel, flags)
                }
            }
            // Booleans are written as ints 0 or 1, and the creator treats any non-zero int as
            // true.
            when (placeUpdated) {
                false -> parcel.writeInt(0)
                true -> parcel.writeInt(1)
            }
            when (notesUpdated) {
                false -> parcel.writeInt(0)
                true -> parcel.writeInt(1)
            }
            when (startTimeUpdated) {
                false -> parcel.writeInt(0)
                true -> parcel.writeInt(1)
            }
            when (durationUpdated) {
                false -> parcel.writeInt(0)
                true -> parcel.writeInt(1)
            }
            // Uses the same marker scheme as arrivalTimeUpdated, since writeInt cannot carry null;
            // for example, a repeat count of 5 writes 1 and then 5.
            when (repeatCount) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    parcel.writeInt(repeatCount)
                }
            }
            // writeSerializable accepts null and readSerializable then returns null, so these
            // nullable dates need no marker.
            parcel.writeSerializable(liveStartTime)
            parcel.writeSerializable(liveEndTime)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Content> {
                // Kotlin evaluates the arguments left to right, which keeps each read aligned with
                // its matching write; the !! on the header and on the enum name throws if a null
                // was read there.
                override fun createFromParcel(parcel: Parcel) = Content(
                    parcel.readLong(),
                    parcel.readString()!!,
                    EventType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readSerializable() as OffsetDateTime,
                    parcelableCreator<TimeSpan>().createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    when (parcel.readInt()) {
                        // Marker 0 means nothing more was written for this field, so no TimeSpan
                        // is read.
                        0 -> null
                        else -> parcelableCreator<TimeSpan>().createFromParcel(parcel)
                    },
                    when (parcel.readInt()) {
                        0 -> false
                        else -> true
                    },
                    when (parcel.readInt()) {
                        0 -> false
                        else -> true
                    },
                    when (parcel.readInt()) {
                        0 -> false
                        else -> true
                    },
                    when (parcel.readInt()) {
                        0 -> false
                        else -> true
                    },
                    when (parcel.readInt()) {
                        // The second readInt happens only when the marker was non-zero, mirroring
                        // the writer.
                        0 -> null
                        else -> parcel.readInt()
                    },
                    parcel.readSerializable() as OffsetDateTime?,
                    parcel.readSerializable() as OffsetDateTime?
                )

                override fun newArray(size: Int): Array<Content?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventMessage> {
            // Reads exactly what writeToParcel wrote, which is the Content layout with no extra
            // header.
            override fun createFromParcel(parcel: Parcel) = EventMessage(
                parcelableCreator<Content>().createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<EventMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
