/*
 * Pairs attendance details with a list of event capabilities, read from JSON by Moshi and stored
 * in an Android Parcel by hand. The parcel holds the AttendanceDetailsDto bytes first, then a
 * capability count and one enum name per capability.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAttendanceDetailsResponseDto(
    @Json(name = "attendance")
    val attendance: AttendanceDetailsDto,
    @Json(name = "capabilities")
    val capabilities: List<EventCapability>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetAttendanceDetailsResponseDto> =
            object : Parcelable.Creator<GetAttendanceDetailsResponseDto> {
                override fun createFromParcel(parcel: Parcel) = GetAttendanceDetailsResponseDto(
                    AttendanceDetailsDto.CREATOR.createFromParcel(parcel),
                    mutableListOf<EventCapability>().apply {
                        // The count is read once as the repeat bound; for example a stored 2 reads
                        // two names and maps each through EventCapability.valueOf, which throws on
                        // an unknown name.
                        repeat(parcel.readInt()) {
                            add(EventCapability.valueOf(parcel.readString()!!))
                        }
                    }
                )

                override fun newArray(size: Int) =
                    arrayOfNulls<GetAttendanceDetailsResponseDto?>(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Attendance goes first because createFromParcel reads it before the capability count.
        attendance.writeToParcel(parcel, flags)

        parcel.writeInt(capabilities.size)
        capabilities.forEach {
            parcel.writeString(it.name)
        }
    }
}
