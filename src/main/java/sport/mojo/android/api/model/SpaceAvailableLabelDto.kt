/*
 * Pairs a space availability level with its display label, read from JSON through a generated
 * Moshi adapter and parcelled for Android.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpaceAvailableLabelDto (

    @Json(name = "value")
    val value: SpaceAvailable,

    @Json(name = "label")
    val label: String

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the constant name, such as half, rather than the numeric toString value "2",
        // because the creator restores it with valueOf.
        parcel.writeString(this.value.name)
        parcel.writeString(this.label)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpaceAvailableLabelDto> = object : Parcelable.Creator<SpaceAvailableLabelDto> {
            // Both reads assert non-null to fit the non-null fields, so a parcel holding a null
            // string here throws.
            override fun createFromParcel(parcel: Parcel) = SpaceAvailableLabelDto(
                SpaceAvailable.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<SpaceAvailableLabelDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
