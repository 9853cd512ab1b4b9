/*
 * Holds the kids attending an event. Moshi fills it from JSON, and it travels through Android
 * Parcels. The parcel layout is a leading int count followed by each kid's own parcel data, and
 * createFromParcel reads it back in that same order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiteEventAttendanceDto(
    @Json(name = "kidsAttending") val kidsAttending: List<LiteKidDto>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(kidsAttending.size)
        kidsAttending.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<LiteEventAttendanceDto> {
            override fun createFromParcel(source: Parcel): LiteEventAttendanceDto {
                // The capacity is taken from the count. For an empty list the count is 0, so
                // nothing more is read and an empty list comes back.
                val size = source.readInt()
                val kidsAttending = ArrayList<LiteKidDto>(size)
                repeat(size) {
                    kidsAttending.add(LiteKidDto.CREATOR.createFromParcel(source))
                }
                return LiteEventAttendanceDto(
                    kidsAttending = kidsAttending,
                )
            }

            override fun newArray(size: Int): Array<LiteEventAttendanceDto?> = arrayOfNulls(size)

        }
    }
}
