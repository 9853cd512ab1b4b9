/*
 * A request body with a name and a description, converted to JSON by a Moshi-generated adapter and
 * written to a Parcel as two strings.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateUgcMaterialRequest(
    @param:Json(name = "name")
    val name: String,
    @param:Json(name = "description")
    val description: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateUgcMaterialRequest> {
            override fun createFromParcel(parcel: Parcel) = CreateUgcMaterialRequest(
                name = parcel.readString()!!,
                description = parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<CreateUgcMaterialRequest>(size)
        }
    }
}
