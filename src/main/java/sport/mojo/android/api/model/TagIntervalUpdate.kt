/*
 * Holds an interval type and a number, read from JSON and passed through parcels, where the type
 * travels as its enum constant name.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagIntervalUpdate(
    @Json(name = "type") val type: ApiIntervalType,
    @Json(name = "number") val number: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Because the constant name is written, createFromParcel relies on valueOf finding the
        // same name and throws IllegalArgumentException if it is absent.
        parcel.writeString(type.name)
        parcel.writeInt(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "TagIntervalUpdate(type=$type, number=$number)"
    }

    /**
     * Naming the companion CREATOR makes the companion itself the creator that the parcel
     * machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<TagIntervalUpdate> {
        override fun createFromParcel(parcel: Parcel): TagIntervalUpdate {
            return TagIntervalUpdate(ApiIntervalType.valueOf(parcel.readString()!!), parcel.readInt())
        }

        override fun newArray(size: Int): Array<TagIntervalUpdate?> {
            return arrayOfNulls(size)
        }
    }
}
