/*
 * Carries one tag action option, read from JSON by a Moshi-generated adapter and sent through
 * Android parcels. writeToParcel and CREATOR must keep the same field order: id, displayTitle,
 * then the flag as an int.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagActionDto(
    @Json(name = "id") val id: String,
    @Json(name = "displayTitle") val displayTitle: String,
    @Json(name = "isCustomAction") val isCustomAction: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(displayTitle)
        // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isCustomAction) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "TagActionDto(id=$id, displayTitle=$displayTitle, isCustomAction=$isCustomAction)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TagActionDto> {
            override fun createFromParcel(parcel: Parcel): TagActionDto {
                // Reads the fields in write order, and the non-null assertions throw if a string
                // slot holds null.
                return TagActionDto(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<TagActionDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
