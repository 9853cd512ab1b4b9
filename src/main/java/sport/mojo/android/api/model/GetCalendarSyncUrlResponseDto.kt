/*
 * Holds the calendar sync URL from the JSON field "calendarSyncUrl" and stores it in a Parcel as
 * that single string.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCalendarSyncUrlResponseDto(
    @Json(name = "calendarSyncUrl")
    val calendarSyncUrl: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCalendarSyncUrlResponseDto> =
            object : Parcelable.Creator<GetCalendarSyncUrlResponseDto> {
                // The property is non-null, so a null string read back throws a
                // NullPointerException at the !! check instead of building the object.
                override fun createFromParcel(parcel: Parcel) = GetCalendarSyncUrlResponseDto(
                    parcel.readString()!!
                )

                override fun newArray(size: Int) =
                    arrayOfNulls<GetCalendarSyncUrlResponseDto?>(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(calendarSyncUrl)
    }
}
