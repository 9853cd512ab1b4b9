/*
 * Wraps an attendance summary from the JSON field "attendance" and parcels it by delegating fully
 * to AttendanceSummaryDto, writing nothing of its own.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class GetAttendanceSummaryResponseDto(
    @Json(name = "attendance")
    val attendance: AttendanceSummaryDto
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetAttendanceSummaryResponseDto> =
            object : Parcelable.Creator<GetAttendanceSummaryResponseDto> {
                // parcelableCreator looks up AttendanceSummaryDto's CREATOR at run time, so the
                // summary must read exactly the bytes its writeToParcel wrote.
                override fun createFromParcel(parcel: Parcel) = GetAttendanceSummaryResponseDto(
                    parcelableCreator<AttendanceSummaryDto>().createFromParcel(parcel)
                )

                override fun newArray(size: Int) =
                    arrayOfNulls<GetAttendanceSummaryResponseDto?>(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        attendance.writeToParcel(parcel, flags)
    }
}
