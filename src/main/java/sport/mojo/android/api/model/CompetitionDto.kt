/*
 * Describes a competition's optional home-or-away side, opponent and uniform color, mapped by
 * Moshi from JSON where any field may be missing, and carried in a Parcel.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompetitionDto(
        @Json(name = "homeAway")
        val homeAway: HomeAway? = null,
        @Json(name = "opponent")
        val opponent: String? = null,
        @Json(name = "uniformColor")
        val uniformColor: String? = null
) : Parcelable {

        override fun describeContents(): Int  = 0

        override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.run {
                // Presence flag followed by the enum name when set
                if (homeAway == null) {
                        // The reader checks this int first: 0 means null and no string follows,
                        // while 1 means an enum name follows.
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeString(homeAway.name)
                }
                // Parcel strings may be null, so opponent and uniformColor need no flag;
                // readString returns null for them.
                writeString(opponent)
                writeString(uniformColor)
        }


        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<CompetitionDto> = object : Parcelable.Creator<CompetitionDto> {
                        override fun createFromParcel(parcel: Parcel):  CompetitionDto = parcel.run {
                                CompetitionDto(
                                        if (readInt() == 0) null else HomeAway.valueOf(readString()!!),
                                        readString(),
                                        readString()
                                )
                        }

                        override fun newArray(size: Int): Array< CompetitionDto?> = arrayOfNulls(size)
                }
        }
}
