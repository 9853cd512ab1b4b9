/*
 * Carries one API access setting as a Moshi JSON body and as an Android Parcelable. The parcel
 * form stores the enum by its constant name, so writeToParcel and the Parcel constructor must
 * agree on that single string.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Suppress("UNUSED")
data class CreateLinkDataDto(
    @Json(name = "defaultApiAccessSetting") val defaultApiAccessSetting: ApiAccessSetting,
) : Parcelable {
    /**
     * Throws if the parcel holds null, or a name that ApiAccessSetting does not define.
     */
    constructor(parcel: Parcel) : this(
        ApiAccessSetting.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(defaultApiAccessSetting.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateLinkDataDto> {
        override fun createFromParcel(parcel: Parcel): CreateLinkDataDto {
            return CreateLinkDataDto(parcel)
        }

        override fun newArray(size: Int): Array<CreateLinkDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
