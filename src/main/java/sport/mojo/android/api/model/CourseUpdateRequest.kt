/*
 * Holds the data for updating a course and carries it both as JSON and as a Parcelable. The
 * JsonClass annotation has Moshi generate the JSON adapter, while the Parcel form is written by
 * hand. writeToParcel and createFromParcel must read and write the same fields in the same order.
 * Enums go in by name and TimeSpan writes itself inline. Nullable strings are written directly,
 * and each nullable enum or Long is preceded by an int flag that says whether a value follows.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * The six required fields come first. The trailing nullable fields default to null, so JSON
 * without those keys can still be decoded.
 */
@JsonClass(generateAdapter = true)
data class CourseUpdateRequest(
    @Json(name = "grade")
    val grade: Grade,
    @Json(name = "enrolledStudents")
    val enrolledStudents: Int,
    @Json(name = "lessonDuration")
    val lessonDuration: TimeSpan,
    @Json(name = "spaceAvailable")
    val spaceAvailable: SpaceAvailable,
    @Json(name = "timeZone")
    val timeZone: String,
    @Json(name = "version")
    val version: Int,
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
    @Json(name = "organizationId")
    val organizationId: Long? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums are stored by name. On read, valueOf throws if that name is no longer a constant
        // of the enum.
        parcel.writeString(grade.name)
        parcel.writeInt(enrolledStudents)
        // TimeSpan writes itself inline, and parcelableCreator<TimeSpan>() reads it back from the same
        // position.
        lessonDuration.writeToParcel(parcel, flags)
        parcel.writeString(spaceAvailable.name)
        parcel.writeString(timeZone)
        parcel.writeInt(version)
        // writeString accepts null and readString returns it, so these nullable strings need no
        // presence flag.
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeString(logoImageUrl)
        // A flag of 0 means absent and 1 means a value follows. For example, a null skill writes
        // only 0, and the reader then skips readString and yields null.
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
        if (organizationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(organizationId)
        }
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseUpdateRequest> {
        override fun createFromParcel(parcel: Parcel): CourseUpdateRequest {
            // Arguments are positional and are read in the order writeToParcel wrote them.
            // Swapping two same-typed writes, such as name and imageUrl, would silently swap their
            // values instead of failing.
            return CourseUpdateRequest(
                Grade.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcelableCreator<TimeSpan>().createFromParcel(parcel),
                SpaceAvailable.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    Skill.valueOf(parcel.readString()!!)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    Gender.valueOf(parcel.readString()!!)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readLong()
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<CourseUpdateRequest?> {
            // The array starts with every element null.
            return arrayOfNulls(size)
        }
    }
}
