/*
 * Describes why an action was denied by pairing a display title and subtitle with the DenyBehavior
 * to apply; Moshi builds it from JSON, and the Parcelable methods write and read three strings in
 * the same order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DenyReasonDto(
    @Json(name = "displayTitle") public val displayTitle: String,
    @Json(name = "displaySubtitle") public val displaySubtitle: String,
    @Json(name = "denyBehavior") public val denyBehavior: DenyBehavior,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayTitle)
        parcel.writeString(displaySubtitle)
        // The enum is parceled by its constant name, not its numeric value, because
        // createFromParcel rebuilds it with valueOf, which throws on a name not declared in
        // DenyBehavior.
        parcel.writeString(denyBehavior.name)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<DenyReasonDto> =
            object : Parcelable.Creator<DenyReasonDto> {
                override fun createFromParcel(that: Parcel): DenyReasonDto = DenyReasonDto(
                    displayTitle = that.readString()!!,
                    displaySubtitle = that.readString()!!,
                    denyBehavior = DenyBehavior.valueOf(that.readString()!!),
                )

                override fun newArray(size: Int): Array<DenyReasonDto?> = arrayOfNulls(size)
            }
    }
}
