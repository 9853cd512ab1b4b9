/*
 * Instructor and kid attendance lists, mapped from JSON by Moshi and written to Android Parcels.
 * Each list is parcelled as a count followed by its elements. The creator rebuilds each list by
 * reading that count and calling the element type's Parcelable creator that many times.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
public data class AttendanceDetailsDto(
  @Json(name = "instructors")
  public val instructors: List<InstructorEventAttendanceDto>,
  @Json(name = "kids")
  public val kids: List<KidEventAttendanceDto>
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
        // The size prefix tells createFromParcel how many instructor entries to read before the
        // kid count. For two instructors and one kid, the parcel holds 2, then two instructors,
        // then 1, then one kid.
        writeInt(instructors.size)
        instructors.forEach { dto ->
        dto.writeToParcel(this, flags)}
        writeInt(kids.size)
        kids.forEach { dto ->
        dto.writeToParcel(this, flags)}
        }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<AttendanceDetailsDto> = object :
        Parcelable.Creator<AttendanceDetailsDto> {
          public override fun createFromParcel(parcel: Parcel): AttendanceDetailsDto =
              AttendanceDetailsDto(
                  mutableListOf<InstructorEventAttendanceDto>().apply { repeat(parcel.readInt()) {
                  this.add(parcelableCreator<InstructorEventAttendanceDto>().createFromParcel(parcel)) }},
                  mutableListOf<KidEventAttendanceDto>().apply { repeat(parcel.readInt()) {
                  this.add(parcelableCreator<KidEventAttendanceDto>().createFromParcel(parcel)) }})

          public override fun newArray(size: Int): Array<AttendanceDetailsDto?> = arrayOfNulls(size)
        }
  }
}
