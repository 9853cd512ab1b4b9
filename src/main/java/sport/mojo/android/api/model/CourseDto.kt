/*
 * CourseDto is a course record that Moshi builds from JSON and that also implements Parcelable by
 * hand. writeToParcel writes every property in one fixed order, and Creator.createFromParcel reads
 * them back in that same order, because a Parcel stores no field names. Enums travel as their
 * names, and lists travel as a count followed by the items. Nullable non-string properties are
 * preceded by a 0/1 presence flag.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

/**
 * Moshi generates the adapter at compile time. The trailing nullable properties default to null,
 * so their keys may be missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class CourseDto(
    @Json(name = "id")
    val id: Long,
    @Json(name = "subject")
    val subject: String,
    @Json(name = "subjectId")
    val subjectId: Int,
    @Json(name = "subjectDto")
    val subjectDto: SubjectDto,
    @Json(name = "grade")
    val grade: Grade,
    @Json(name = "enrolledStudents")
    val enrolledStudents: Int,
    @Json(name = "lessonDuration")
    val lessonDuration: TimeSpan,
    @Json(name = "spaceAvailable")
    val spaceAvailable: SpaceAvailable,
    @Json(name = "instructors")
    val instructors: List<InstructorDto>,
    @Json(name = "timeZone")
    val timeZone: String,
    @Json(name = "created")
    val created: OffsetDateTime,
    @Json(name = "updated")
    val updated: OffsetDateTime,
    @Json(name = "version")
    val version: Int,
    @Json(name = "capabilities")
    val capabilities: List<CourseCapability>,
    @Json(name = "analyticsRole")
    val analyticsRole: String,
    @Json(name = "isPastSeason")
    val isPastSeason: Boolean,
    @Json(name = "displayInfo")
    val displayInfo: CourseDisplayInfoDto,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "imageUrl")
    val imageUrl: String? = null,
    @Json(name = "logoImageUrl")
    val logoImageUrl: String? = null,
    @Json(name = "skill")
    val skill: Skill? = null,
    @Json(name = "gender")
    val gender: Gender? = null,
    @Json(name = "organization")
    val organization: OrganizationDto? = null,
    @Json(name = "conciergeOrgId")
    val conciergeOrgId: Long? = null,
) : Parcelable {
    // Returns 0 because none of the written values carry file descriptors.
    override fun describeContents() = 0

    // Any reorder or insertion here must be mirrored in Creator.createFromParcel, or every later
    // read will land on the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(subject)
        parcel.writeInt(subjectId)
        subjectDto.writeToParcel(parcel, flags)
        // Enums are stored by name, and the reader rebuilds them with valueOf, which throws if the
        // name is unknown.
        parcel.writeString(grade.name)
        parcel.writeInt(enrolledStudents)
        lessonDuration.writeToParcel(parcel, flags)
        parcel.writeString(spaceAvailable.name)
        // The count goes before the items so the reader knows how many to read; for example, two
        // instructors write 2 and then two instructor records.
        parcel.writeInt(instructors.size)
        instructors.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(timeZone)
        // OffsetDateTime is Serializable, so it is written with writeSerializable and cast back on
        // read.
        parcel.writeSerializable(created)
        parcel.writeSerializable(updated)
        parcel.writeInt(version)
        parcel.writeInt(capabilities.size)
        capabilities.forEach { parcel.writeString(it.name) }
        parcel.writeString(analyticsRole)
        // The boolean is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isPastSeason) 1 else 0)
        displayInfo.writeToParcel(parcel, flags)
        // writeString accepts null, so nullable strings need no separate presence flag.
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeString(logoImageUrl)
        // A 0 means absent and nothing else is written; a 1 is followed by the value, so the
        // reader checks the flag before reading more.
        if (skill == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(skill.name)
        }
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(gender.name)
        }
        if (organization == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            organization.writeToParcel(parcel, flags)
        }
        // For example, null writes only 0, while 42 writes 1 and then 42 as a long.
        if (conciergeOrgId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(conciergeOrgId)
        }
    }

    // Reads each value in the exact order writeToParcel wrote it.
    class Creator : Parcelable.Creator<CourseDto> {
        override fun createFromParcel(parcel: Parcel): CourseDto = with(parcel) {
            // Argument order matters because each read moves the parcel position forward.
            // MutableList(readInt()) reads the count first and then runs its lambda that many
            // times to read the items.
            CourseDto(
                id = readLong(),
                subject = readString()!!,
                subjectId = readInt(),
                subjectDto = SubjectDto.CREATOR.createFromParcel(this),
                grade = Grade.valueOf(readString()!!),
                enrolledStudents = readInt(),
                lessonDuration = parcelableCreator<TimeSpan>().createFromParcel(this),
                spaceAvailable = SpaceAvailable.valueOf(readString()!!),
                instructors = MutableList(readInt()) { parcelableCreator<InstructorDto>().createFromParcel(this) },
                timeZone = readString()!!,
                created = readSerializable() as OffsetDateTime,
                updated = readSerializable() as OffsetDateTime,
                version = readInt(),
                capabilities = MutableList(readInt()) { CourseCapability.valueOf(readString()!!) },
                analyticsRole = readString()!!,
                isPastSeason = readInt() != 0,
                displayInfo = CourseDisplayInfoDto.CREATOR.createFromParcel(this),
                name = readString(),
                imageUrl = readString(),
                logoImageUrl = readString(),
                skill = if (readInt() == 0) null else Skill.valueOf(readString()!!),
                gender = if (readInt() == 0) null else Gender.valueOf(readString()!!),
                organization = if (readInt() == 0) null else parcelableCreator<OrganizationDto>().createFromParcel(this),
                conciergeOrgId = if (readInt() == 0) null else readLong()
            )
        }

        /**
         * Returns an array of nulls of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<CourseDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CourseDto> = CourseDto.Creator()
    }
}
