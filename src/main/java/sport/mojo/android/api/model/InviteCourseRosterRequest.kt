/*
 * Holds a list of roster contacts for a course invite, mapped to JSON and to a Parcel.
 * writeToParcel writes the contact count and then each contact's own parcel data. Creator reads
 * the count, presizes an ArrayList to it, and rebuilds that many contacts in order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class InviteCourseRosterRequest(
        @Json(name = "contacts")
        val contacts: List<RosterContact>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(contacts.size)
        contacts.forEach { it.writeToParcel(out, flags) }
    }

    class Creator : Parcelable.Creator<InviteCourseRosterRequest> {
        override fun createFromParcel(parcel: Parcel): InviteCourseRosterRequest = InviteCourseRosterRequest(
                contacts = parcel.readInt().let { size ->
                    ArrayList<RosterContact>(size).apply {
                        // Each contact is read with the creator that parcelableCreator finds for
                        // RosterContact, and that creator must read back exactly what
                        // RosterContact.writeToParcel wrote, or the following contacts come out of
                        // the parcel misaligned.
                        repeat(size) { add(parcelableCreator<RosterContact>().createFromParcel(parcel)) }
                    }
                }
        )

        override fun newArray(size: Int): Array<InviteCourseRosterRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InviteCourseRosterRequest> = Creator()
    }
}
