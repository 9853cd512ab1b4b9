/*
 * Carries an interval type and a number for JSON and for Parcel transport. The parcel holds the
 * type's constant name and then the number, and Creator reads them back in the same order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntervalUpdate(
        @Json(name = "type")
        val type: ApiIntervalType,
        @Json(name = "number")
        val number: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The type is written by name and read back with valueOf, so the constant's name, not its
        // position, has to match.
        out.writeString(type.name)
        out.writeInt(number)
    }

    class Creator : Parcelable.Creator<IntervalUpdate> {
        override fun createFromParcel(parcel: Parcel): IntervalUpdate = IntervalUpdate(
                type = ApiIntervalType.valueOf(parcel.readString()!!),
                number = parcel.readInt()
        )

        override fun newArray(size: Int): Array<IntervalUpdate?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntervalUpdate> = Creator()
    }
}
