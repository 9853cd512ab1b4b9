/*
 * Holds a kid's course membership: the kid, player info, contacts, two capability lists and an
 * optional shared profile link. It is read from JSON through Moshi and moved between Android
 * components as a Parcelable. writeToParcel and the CREATOR must agree exactly on field order,
 * count prefixes and the null flag, because the parcel stores only raw values in sequence.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KidCourseMemberDto(
    @Json(name = "kid")
    val kid: LiteKidDto,
    @Json(name = "playerInfo")
    val playerInfo: PlayerInfoDto,
    @Json(name = "contacts")
    val contacts: List<UserCourseMemberDto>,
    @Json(name = "capabilitiesToMember")
    val capabilitiesToMember: List<DeprecatedKidMemberCapability>,
    @Json(name = "capabilitiesToMemberNew")
    val capabilitiesToMemberNew: List<KidMemberCapability>,
    @Json(name = "sharedProfileLink")
    val sharedProfileLink: SharedProfileLinkDto? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        this.kid.writeToParcel(parcel, flags)
        this.playerInfo.writeToParcel(parcel, flags)
        // Each contact is written inline after the count, so the reader rebuilds them one by one
        // with the contact creator.
        parcel.writeInt(this.contacts.size)
        for (contact in this.contacts) {
            contact.writeToParcel(parcel, flags)
        }
        // The old and new capability lists are written as separate count-plus-names blocks, in
        // this order, and the reader expects the old list first.
        parcel.writeInt(this.capabilitiesToMember.size)
        for (capability in this.capabilitiesToMember) {
            parcel.writeString(capability.name)
        }
        parcel.writeInt(this.capabilitiesToMemberNew.size)
        for (capability in this.capabilitiesToMemberNew) {
            parcel.writeString(capability.name)
        }
        // Writes 0 for null; otherwise writes 1 followed by the link's own fields.
        if (this.sharedProfileLink == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.sharedProfileLink.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KidCourseMemberDto> = object :  Parcelable.Creator<KidCourseMemberDto> {
            override fun createFromParcel(parcel: Parcel): KidCourseMemberDto {
                val kid = LiteKidDto.CREATOR.createFromParcel(parcel)
                val playerInfo = PlayerInfoDto.CREATOR.createFromParcel(parcel)
                
                // An empty contacts list writes 0, so the loop reads nothing and the list stays
                // empty.
                val contactsSize = parcel.readInt()
                val contacts = ArrayList<UserCourseMemberDto>(contactsSize)
                for (i in 0 until contactsSize) {
                    contacts.add(UserCourseMemberDto.CREATOR.createFromParcel(parcel))
                }

                val capabilitiesSize = parcel.readInt()
                val capabilitiesToMember = ArrayList<DeprecatedKidMemberCapability>(capabilitiesSize)

                for (i in 0 until capabilitiesSize) {
                    // A name that no longer exists in the enum makes valueOf throw, and this fails
                    // the whole read.
                    val str = DeprecatedKidMemberCapability.valueOf(parcel.readString()!!)
                    capabilitiesToMember.add(str)
                }
                // This count is read only after every old capability name has been consumed, which
                // keeps the cursor aligned.
                val capabilitiesSizeNew = parcel.readInt()
                val capabilitiesToMemberNew = ArrayList<KidMemberCapability>(capabilitiesSizeNew)

                for (i in 0 until capabilitiesSizeNew) {
                    val str = KidMemberCapability.valueOf(parcel.readString()!!)
                    capabilitiesToMemberNew.add(str)
                }

                // Reading 1 means the link's fields follow directly; reading 0 leaves the link
                // null.
                val sharedProfileLink = if (parcel.readInt() == 0) {
                    null
                } else {
                    SharedProfileLinkDto.CREATOR.createFromParcel(parcel)
                }

                return KidCourseMemberDto(kid, playerInfo, contacts, capabilitiesToMember, capabilitiesToMemberNew, sharedProfileLink)
            }

            // Gives back an array of nulls with the requested length.
            override fun newArray(startId: Int): Array<KidCourseMemberDto?> {
                return arrayOfNulls(startId)
            }
        }
    }
}
