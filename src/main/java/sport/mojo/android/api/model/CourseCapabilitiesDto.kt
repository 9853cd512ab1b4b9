/*
 * Holds the capability list for one course and moves it through a Parcel. The capabilities are
 * written as a count followed by one constant name per entry. The Creator reads the same fields in
 * the same order: the course id, then the count, then the names.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseCapabilitiesDto(
    @Json(name = "courseId") val courseId: Long,
    @Json(name = "capabilities") val capabilities: List<CourseCapability>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(courseId)
        parcel.writeInt(capabilities.size)
        // Uses the enum's name rather than toString, which CourseCapability overrides to return
        // its number, so valueOf can read it back.
        capabilities.forEach { parcel.writeString(it.name) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CourseCapabilitiesDto> {
        override fun createFromParcel(parcel: Parcel): CourseCapabilitiesDto {
            val courseId = parcel.readLong()
            val capabilities = parcel.readInt().let { count ->
                val list = ArrayList<CourseCapability>(count)
                // Would throw if the name has no matching constant, for example when a constant is
                // renamed between writing and reading.
                repeat(count) { list.add(CourseCapability.valueOf(parcel.readString()!!)) }
                list
            }
            return CourseCapabilitiesDto(courseId, capabilities)
        }

        override fun newArray(size: Int): Array<CourseCapabilitiesDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseCapabilitiesDto> = CourseCapabilitiesDto.Creator()
    }
}
