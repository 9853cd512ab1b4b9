/*
 * Converts a lesson record between JSON and Android parcels. Moshi maps each property from the
 * JSON key of the same name, and the Parcelable code turns the lesson into a Parcel and builds it
 * back. writeToParcel and CREATOR.createFromParcel share one sequential format with no field tags,
 * so reads must follow writes field by field. Adding, removing or reordering a property means
 * changing both methods together. Nested ActivityDto and TimeSpan values write themselves into the
 * same stream and are read back from it in place.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

/**
 * Properties without a default must be present in the JSON for the generated adapter, while the
 * nullable ones fall back to null when their key is absent.
 */
@JsonClass(generateAdapter = true)
data class LessonDto (
    @Json(name="lessonNumber") val lessonNumber: Int,
    @Json(name="studentsAttending") val studentsAttending: Int,
    @Json(name="spaceAvailable") val spaceAvailable: SpaceAvailable,
    @Json(name="created") val created: OffsetDateTime,
    @Json(name="updated") val updated: OffsetDateTime,
    @Json(name="activities") val activities: List<ActivityDto>,
    @Json(name="instructorsAttending") val instructorsAttending: List<Long>,
    @Json(name="generated") val generated: Boolean,
    @Json(name="isFirstLesson") val isFirstLesson: Boolean,
    @Json(name="requiredEquipment") val requiredEquipment: List<String>,
    @Json(name="id") val id: Long,
    @Json(name="startTime") val startTime: OffsetDateTime,
    @Json(name="isCompleted") val isCompleted: Boolean,
    @Json(name="duration") val duration: TimeSpan,
    @Json(name="isRecurring") val isRecurring: Boolean,
    @Json(name="version") val version: Int,
    @Json(name="name") val name: String? = null,
    @Json(name="description") val description: String? = null,
    @Json(name="placeId") val placeId: Long? = null,
    @Json(name="startedOn") val startedOn: OffsetDateTime? = null,
    @Json(name="completedOn") val completedOn: OffsetDateTime? = null,
    @Json(name="instructorId") val instructorId: Long? = null,
    @Json(name="templateId") val templateId: Long? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LessonDto> {
        override fun createFromParcel(parcel: Parcel): LessonDto {
            val lessonNumber = parcel.readInt()
            val studentsAttending = parcel.readInt()
            // The enum travels as its constant name, so renaming a SpaceAvailable constant makes
            // previously written parcels fail in valueOf.
            val spaceAvailable = SpaceAvailable.valueOf(parcel.readString()!!)
            val created = parcel.readSerializable() as OffsetDateTime
            val updated = parcel.readSerializable() as OffsetDateTime
            // Lists are length-prefixed: the count comes first, then exactly that many elements,
            // so an empty list is stored as a single 0.
            val activitiesListCount = parcel.readInt()
            val activities = (0 until activitiesListCount).map { ActivityDto.CREATOR.createFromParcel(parcel) }.toList()
            val instructorsListCount = parcel.readInt()
            val instructors = (0 until instructorsListCount).map { parcel.readLong() }.toList()
            // Booleans are stored as ints, and any nonzero value reads back as true.
            val generated = parcel.readInt() != 0
            val isFirstLesson = parcel.readInt() != 0
            // The non-null assertion relies on the write side passing a non-null list, since
            // requiredEquipment is non-nullable.
            val requiredEquipment = parcel.createStringArrayList()!!
            val id = parcel.readLong()
            val startTime = parcel.readSerializable() as OffsetDateTime
            val isCompleted = parcel.readInt() != 0
            // TimeSpan is read from the current position in the same parcel, matching
            // duration.writeToParcel on the write side.
            val duration = parcelableCreator<TimeSpan>().createFromParcel(parcel)
            val isRecurring = parcel.readInt() != 0
            val version = parcel.readInt()
            val name = parcel.readString()
            val description = parcel.readString()
            // Nullable ids carry a presence flag: 0 means null and no long follows, while 1 means
            // a long follows.
            val placeIdHasData = parcel.readInt() != 0
            val placeId = if (placeIdHasData) {
                parcel.readLong()
            } else {
                null
            }
            // A null date written through writeSerializable reads back as null, which is why this
            // cast is nullable.
            val startedOn = parcel.readSerializable() as OffsetDateTime?
            val completedOn = parcel.readSerializable() as OffsetDateTime?
            val instructorIdHasData = parcel.readInt() != 0
            val instructorId = if (instructorIdHasData) {
                parcel.readLong()
            } else {
                null
            }
            val templateIdHasData = parcel.readInt() != 0
            val templateId = if (templateIdHasData) {
                parcel.readLong()
            } else {
                null
            }

            return LessonDto(
                lessonNumber,
                studentsAttending,
                spaceAvailable,
                created,
                updated,
                activities,
                instructors,
                generated,
                isFirstLesson,
                requiredEquipment,
                id,
                startTime,
                isCompleted,
                duration,
                isRecurring,
                version,
                name,
                description,
                placeId,
                startedOn,
                completedOn,
                instructorId,
                templateId,
            )
        }

        override fun newArray(size: Int): Array<LessonDto?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * Writes fields in exactly the order createFromParcel reads them, and passes flags on to the
     * nested objects.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(lessonNumber)
            writeInt(studentsAttending)
            writeString(spaceAvailable.name)
            writeSerializable(created)
            writeSerializable(updated)

            // The count goes first so that the reader knows how many ActivityDto records to
            // consume.
            writeInt(activities.count())
            activities.forEach { it.writeToParcel(out, flags) }

            writeInt(instructorsAttending.count())
            instructorsAttending.forEach { writeLong(it) }

            writeInt(if (generated) 1 else 0)
            writeInt(if (isFirstLesson) 1 else 0)
            writeStringList(requiredEquipment)
            writeLong(id)
            writeSerializable(startTime)
            writeInt(if (isCompleted) 1 else 0)
            duration.writeToParcel(out, flags)
            writeInt(if (isRecurring) 1 else 0)
            writeInt(version)
            writeString(name)
            writeString(description)
            // For example, placeId 42 writes 1 then 42, while null writes only 0. Writing a long
            // for null would shift every later field when the parcel is read.
            placeId.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeLong(it)
                }
            }

            writeSerializable(startedOn)
            writeSerializable(completedOn)

            instructorId.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeLong(it)
                }
            }

            templateId.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeLong(it)
                }
            }
        }
    }
}
