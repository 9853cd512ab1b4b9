/*
 * Pairs an organization with the date its club subscription expires, for Moshi JSON mapping and
 * Parcel transfer. In the parcel the organization's fields come first, written inline, and the
 * date follows as a Java-serialized object.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ClubSubscriptionDto(
        @Json(name = "organization")
        val organization: OrganizationDto,
        @Json(name = "expirationDate")
        val expirationDate: OffsetDateTime
) : Parcelable {

        override fun describeContents(): Int  = 0

        override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.run {
                organization.writeToParcel(this, flags)
                // OffsetDateTime has no dedicated Parcel write method, so it goes through Java
                // serialization, and the reader casts it back.
                writeSerializable(expirationDate)
        }


        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<ClubSubscriptionDto> = object : Parcelable.Creator<ClubSubscriptionDto> {
                        override fun createFromParcel(parcel: Parcel):  ClubSubscriptionDto = parcel.run {
                                ClubSubscriptionDto(
                                        parcelableCreator<OrganizationDto>().createFromParcel(this),
                                        readSerializable() as OffsetDateTime
                                )
                        }

                        override fun newArray(size: Int): Array< ClubSubscriptionDto?> = arrayOfNulls(size)
                }
        }
}
