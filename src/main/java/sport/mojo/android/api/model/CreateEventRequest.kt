/*
 * Carries the fields for creating an event, possibly a repeating one, in two forms: Moshi turns it
 * into JSON using the names in the Json annotations, and Android's Parcel mechanism moves it
 * between components through the hand-written CREATOR and writeToParcel. Five fields are required
 * and the rest default to null. Parcel reading and writing are a matched pair: writeToParcel emits
 * fields in declaration order, and createFromParcel must consume them in exactly that order and
 * shape, since a Parcel carries no field names. Most nullable fields are preceded by an int
 * presence flag, 0 for null and 1 for a value.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.time.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class CreateEventRequest(
    @Json(name = "eventType") val eventType: EventType,
    @Json(name = "eventNotificationMetadata") val eventNotificationMetadata: EventNotificationMetadata,
    @Json(name = "repeatBehavior") val repeatBehavior: EventRepeatBehavior,
    @Json(name = "startTime") val startTime: OffsetDateTime,
    @Json(name = "duration") val duration: TimeSpan,
    @Json(name = "repeatFrequency") val repeatFrequency: Int? = null,
    @Json(name = "endDate") val endDate: OffsetDateTime? = null,
    @Json(name = "occurrences") val occurrences: Int? = null,
    @Json(name = "arrivalTime") val arrivalTime: TimeSpan? = null,
    @Json(name = "notes") val notes: String? = null,
    @Json(name = "practicePlanId") val practicePlanId: Long? = null,
    @Json(name = "competitionMetadata") val competitionMetadata: CreateEventCompetitionMetadata? = null,
    @Json(name = "customEventMetadata") val customEventMetadata: CreateEventCustomEventMetadata? = null,
    @Json(name = "placeMetadata") val placeMetadata: RequestPlaceMetadata? = null,
    @Json(name = "enabledAssignmentIds") val enabledAssignmentIds: Set<Long>? = null,
    @Json(name = "userLocationDetail") val userLocationDetail: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CreateEventRequest> {
        /**
         * Reads values in the same sequence writeToParcel wrote them, so reading one value too few
         * or too many shifts every later read onto the wrong data.
         */
        override fun createFromParcel(parcel: Parcel): CreateEventRequest {
            // Enums travel as their constant name, so renaming an EventType constant makes valueOf
            // throw IllegalArgumentException for a parcel written with the old name.
            val eventType =
                EventType.valueOf(parcel.readString()!!)

            // Nested metadata is read inline with no presence flag, matching the unconditional
            // write of this required field.
            val eventNotificationMetadata =
                EventNotificationMetadata.CREATOR.createFromParcel(parcel)

            val repeatBehavior =
                EventRepeatBehavior.valueOf(parcel.readString()!!)

            val startTime = parcel.readSerializable() as OffsetDateTime

            val duration = parcelableCreator<TimeSpan>().createFromParcel(parcel)
            // This is the presence flag followed by the value: a repeatFrequency of 3 is written
            // as 1 then 3 and read back as 3, while null is written as a single 0 and nothing
            // further is read.
            val repeatFrequency = if (parcel.readInt() == 0) null else parcel.readInt()
            // endDate has no flag, because writeSerializable accepts null and readSerializable
            // then returns null, which the nullable cast lets through.
            val endDate = parcel.readSerializable() as OffsetDateTime?
            val occurrences = if (parcel.readInt() == 0) null else parcel.readInt()
            val arrivalTime = if (parcel.readInt() == 0) null else parcelableCreator<TimeSpan>().createFromParcel(parcel)
            // Strings encode null themselves, so notes and userLocationDetail need no flag.
            val notes = parcel.readString()

            val practicePlanId = if (parcel.readInt() == 0) null else parcel.readLong()
            val competitionMetadata =
                if (parcel.readInt() == 0) null else parcelableCreator<CreateEventCompetitionMetadata>().createFromParcel(parcel)
            val customEventMetadata =
                if (parcel.readInt() == 0) null else parcelableCreator<CreateEventCustomEventMetadata>().createFromParcel(parcel)
            val placeMetadata =
                if (parcel.readInt() == 0) null else parcelableCreator<RequestPlaceMetadata>().createFromParcel(parcel)

            // The layout is the flag, then the element count, then each id as a long, so the ids
            // {7, 9} appear as 1, 2, 7, 9. LinkedHashSet keeps the ids in the order they were
            // written.
            val enabledAssignmentIds = if (parcel.readInt() == 0)
                null
            else {
                val size = parcel.readInt()
                val set = LinkedHashSet<Long>(size)
                repeat(size) {
                    set.add(parcel.readLong())
                }
                set
            }
            val userLocationDetail = parcel.readString()
            return CreateEventRequest(
                eventType,
                eventNotificationMetadata,
                repeatBehavior,
                startTime,
                duration,
                repeatFrequency,
                endDate,
                occurrences,
                arrivalTime,
                notes,
                practicePlanId,
                competitionMetadata,
                customEventMetadata,
                placeMetadata,
                enabledAssignmentIds,
                userLocationDetail
            )
        }

        override fun newArray(size: Int): Array<CreateEventRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Must write fields in the same order and with the same flags that createFromParcel reads, so
     * a change to one side needs the matching change to the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.eventType.name)
        this.eventNotificationMetadata.writeToParcel(parcel, flags)
        parcel.writeString(this.repeatBehavior.name)

        // OffsetDateTime implements Serializable, so this cast succeeds and lets the value go
        // through writeSerializable.
        parcel.writeSerializable(this.startTime as Serializable)
        this.duration.writeToParcel(parcel, flags)
        if (this.repeatFrequency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.repeatFrequency)
        }
        parcel.writeSerializable(this.endDate as Serializable?)
        if (this.occurrences == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.occurrences)
        }
        if (this.arrivalTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.arrivalTime.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.notes)

        if (this.practicePlanId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(this.practicePlanId)
        }
        if (this.competitionMetadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.competitionMetadata.writeToParcel(parcel, flags)
        }
        if (this.customEventMetadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.customEventMetadata.writeToParcel(parcel, flags)
        }
        if (this.placeMetadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.placeMetadata.writeToParcel(parcel, flags)
        }
        if (this.enabledAssignmentIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows how many longs to consume.
            parcel.writeInt(this.enabledAssignmentIds.size)
            this.enabledAssignmentIds.forEach {
                parcel.writeLong(it)
            }
        }

        parcel.writeString(this.userLocationDetail)

    }

    /**
     * Zero reports no special contents, such as file descriptors, in the flattened form.
     */
    override fun describeContents(): Int {
        return 0
    }

}
