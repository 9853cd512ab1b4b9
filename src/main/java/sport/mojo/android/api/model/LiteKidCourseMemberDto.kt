/*
 * Groups a kid, that kid's player info and the kid's contact members. It is decoded from JSON and
 * passed as a Parcelable. Each nested object writes itself into the shared parcel in turn, and the
 * list is stored as a count followed by its elements. CREATOR reads everything back in the same
 * sequence, so the parts must stay in lockstep.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiteKidCourseMemberDto(
    @Json(name = "kid")
    val kid: LiteKidDto,

    @Json(name = "playerInfo")
    val playerInfo: PlayerInfoDto,

    @Json(name = "contacts")
    val contacts: List<LiteUserCourseMemberDto>,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        kid.writeToParcel(parcel, flags)
        playerInfo.writeToParcel(parcel, flags)
        // The count comes first so the reader knows how many contacts to read; an empty list
        // writes only 0 and reads back as an empty list.
        parcel.writeInt(contacts.size)
        contacts.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiteKidCourseMemberDto> {
            // Mapping over 0 until count calls the contact CREATOR count times. For example, a
            // count of 2 rebuilds two contacts in the order they were written.
            override fun createFromParcel(parcel: Parcel): LiteKidCourseMemberDto = LiteKidCourseMemberDto(
                LiteKidDto.CREATOR.createFromParcel(parcel),
                PlayerInfoDto.CREATOR.createFromParcel(parcel),
                (0 until parcel.readInt()).map { LiteUserCourseMemberDto.CREATOR.createFromParcel(parcel) },
            )

            override fun newArray(size: Int): Array<LiteKidCourseMemberDto?> = arrayOfNulls(size)
        }
    }
}
