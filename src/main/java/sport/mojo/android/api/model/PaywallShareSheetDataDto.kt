/*
 * Wraps the alert that Moshi decodes from the "didNotSubscribeAlert" key and makes it Parcelable
 * by hand. Writing and reading are handed entirely to AlertDto, so this object adds no bytes of
 * its own to the parcel.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaywallShareSheetDataDto(
    @Json(name = "didNotSubscribeAlert") val didNotSubscribeAlert: AlertDto,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The alert is written inline with no null marker because the field is non-null, and
        // createFromParcel below must read it back with the matching AlertDto creator.
        didNotSubscribeAlert.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<PaywallShareSheetDataDto> {
        override fun createFromParcel(parcel: Parcel): PaywallShareSheetDataDto {
            return PaywallShareSheetDataDto(
                didNotSubscribeAlert = AlertDto.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PaywallShareSheetDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
