/*
 * Holds the request body for creating a course: Moshi maps each property to the JSON key of the
 * same name, and Parcelable lets it pass between Android components. writeToParcel and
 * Creator.createFromParcel must stay mirror images, because the parcel carries no field tags and
 * values are read back purely by position. Enums travel as their constant names, and each of the
 * three nullable enums is preceded by an int presence flag.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
public data class CourseCreateRequest(
  @Json(name = "subjectId") public val subjectId: kotlin.Int,
  @Json(name = "grade") public val grade: Grade,
  @Json(name = "enrolledStudents") public val enrolledStudents: kotlin.Int,
  @Json(name = "lessonDuration") public val lessonDuration: TimeSpan,
  @Json(name = "timeZone") public val timeZone: String,
  @Json(name = "name") public val name: String? = null,
  @Json(name = "imageUrl") public val imageUrl: String? = null,
  @Json(name = "logoImageUrl") public val logoImageUrl: String? = null,
  @Json(name = "skill") public val skill: Skill? = null,
  @Json(name = "gender") public val gender: Gender? = null,
  @Json(name = "instructorSkill") public val instructorSkill: Skill? = null
) : Parcelable {
  /**
   * Zero declares that the parcel holds no special contents such as file descriptors.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(subjectId)
    out.writeString(grade.name)
    out.writeInt(enrolledStudents)
    // TimeSpan writes its own fields inline at this position, and the Creator reads them back at
    // the same position with TimeSpan's creator.
    lessonDuration.writeToParcel(out, flags)
    out.writeString(timeZone)
    // Nullable strings need no presence flag because writeString and readString carry null
    // themselves.
    out.writeString(name)
    out.writeString(imageUrl)
    out.writeString(logoImageUrl)
    // Example: a null skill writes just 0, while a present skill writes 1 followed by its name, so
    // the reader consumes two values.
    if (skill == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeString(skill.name)
    }
    if (gender == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeString(gender.name)
    }
    if (instructorSkill == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeString(instructorSkill.name)
    }
  }

  class Creator : Parcelable.Creator<CourseCreateRequest> {
    override fun createFromParcel(parcel: Parcel) = CourseCreateRequest(
      subjectId = parcel.readInt(),
      grade = parcel.readString()!!.let {
        // valueOf throws IllegalArgumentException if the stored name does not match any Grade
        // constant.
        Grade.valueOf(it)
      },
      enrolledStudents = parcel.readInt(),
      lessonDuration = parcelableCreator<TimeSpan>().createFromParcel(parcel),
      timeZone = parcel.readString()!!,
      name = parcel.readString(),
      imageUrl = parcel.readString(),
      logoImageUrl = parcel.readString(),
      skill = if (parcel.readInt() != 0) {
        parcel.readString()!!.let {
          Skill.valueOf(it)
      } } else {
        null
      },
      gender = if (parcel.readInt() != 0) {
        parcel.readString()!!.let {
          Gender.valueOf(it)
      } } else {
        null
      },
      instructorSkill = if (parcel.readInt() != 0) {
        parcel.readString()!!.let {
          Skill.valueOf(it)
      } } else {
        null
      }
    )

    override fun newArray(size: Int): Array<CourseCreateRequest?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<CourseCreateRequest> = Creator()
  }
}
