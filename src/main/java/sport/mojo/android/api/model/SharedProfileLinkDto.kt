/*
 * Parcelable DTO for a shared profile link in which only url is required; the two optional texts
 * default to null when absent from JSON.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedProfileLinkDto(

    @Json(name = "url")
    val url: String,

    @Json(name = "accessCode")
    val accessCode: String? = null,

    @Json(name = "displayDetailText")
    val displayDetailText: String? = null

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SharedProfileLinkDto> {
        /**
         * Fields are read back in write order; the !! makes a parcel holding a null url fail with
         * a NullPointerException, while the other two may be null.
         */
        override fun createFromParcel(parcel: Parcel): SharedProfileLinkDto = SharedProfileLinkDto(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString())

        override fun newArray(size: Int): Array<SharedProfileLinkDto?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)

        parcel.writeString(accessCode)

        parcel.writeString(displayDetailText)
    }
}
