/*
 * Parcels a CompetitionUpdateMetadata by hand, and the Moshi annotations map its JSON keys to the
 * same fields. writeToParcel and CREATOR.createFromParcel must handle opponent, homeAway and
 * uniformColor in the same order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompetitionUpdateMetadata(
        @Json(name = "opponent")
        val opponent: String? = null,
        @Json(name = "homeAway")
        val homeAway: HomeAway? = null,
        @Json(name = "uniformColor")
        val uniformColor: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(opponent)
        // A 0/1 flag is written first so that a null homeAway can be recognised when reading. When
        // homeAway is present, its constant name follows.
        writeInt(if (homeAway == null) 0 else 1)
        if (homeAway != null) {
            writeString(homeAway.name)
        }
        writeString(uniformColor)
    }

    companion object CREATOR : Parcelable.Creator<CompetitionUpdateMetadata> {
        override fun createFromParcel(source: Parcel): CompetitionUpdateMetadata = with(source) {
            CompetitionUpdateMetadata(
                    readString(),
                    if (readInt() == 0) null else HomeAway.valueOf(readString()!!),
                    readString()
            )
        }

        override fun newArray(size: Int): Array<CompetitionUpdateMetadata?> = arrayOfNulls(size)
    }
}
