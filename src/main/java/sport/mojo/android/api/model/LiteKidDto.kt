/*
 * Holds a kid's numeric id, given name, family name and an optional profile photo URL. It is
 * decoded from JSON and parcelled as a long followed by three strings. CREATOR reads these back in
 * the same order, and LiteKidCourseMemberDto embeds this layout inside its own parcel.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiteKidDto(
    @Json(name = "id")
    val id: Long,

    @Json(name = "givenName")
    val givenName: String,

    @Json(name = "familyName")
    val familyName: String,

    @Json(name = "profilePhotoUrl")
    val profilePhotoUrl: String? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(givenName)
        parcel.writeString(familyName)
        // writeString accepts null, so a missing photo URL round-trips with no presence flag. The
        // inventory assets need a flag because they are nested objects.
        parcel.writeString(profilePhotoUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiteKidDto> {
            // Both names are asserted non-null, while the photo URL is read without !! so that a
            // null written by writeToParcel stays null.
            override fun createFromParcel(parcel: Parcel): LiteKidDto = LiteKidDto(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<LiteKidDto?> = arrayOfNulls(size)
        }
    }
}
