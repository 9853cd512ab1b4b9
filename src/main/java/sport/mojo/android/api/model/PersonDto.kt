package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds a person's id, name, short bio, description and optional thumbnail, decoded by Moshi and
 * parcelled as five strings in declaration order.
 */
@JsonClass(generateAdapter = true)
data class PersonDto(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "shortBio") val shortBio: String,
    @Json(name = "description") val description: String,
    @Json(name = "thumbnail") val thumbnail: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * with(parcel) returns the Unit from its last writeString, which lets this expression body
     * satisfy the Unit override.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        writeString(shortBio)
        writeString(description)
        writeString(thumbnail)
    }

    companion object CREATOR : Parcelable.Creator<PersonDto> {
        override fun createFromParcel(parcel: Parcel): PersonDto {
            // Only the last string may be null. It is read into thumbnail without !!, matching its
            // nullable write.
            return PersonDto(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                shortBio = parcel.readString()!!,
                description = parcel.readString()!!,
                thumbnail = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PersonDto?> {
            return arrayOfNulls(size)
        }
    }
}
