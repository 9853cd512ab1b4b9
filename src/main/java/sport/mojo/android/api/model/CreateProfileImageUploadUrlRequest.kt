/*
 * A request body with a MIME type and an optional kid id, converted to JSON by a Moshi-generated
 * adapter and parcelled field by field. writeToParcel and CREATOR must handle the fields in the
 * same order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateProfileImageUploadUrlRequest(
    @param:Json(name = "mimeType")
    val mimeType: String,
    @param:Json(name = "kidId")
    val kidId: Long? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mimeType)
        // The nullable Long goes out as an int flag, then the value only when one is present. For
        // example, kidId 42 is written as 1 then 42, and null is written as just 0. The reader
        // checks the flag before it reads the long.
        if (kidId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(kidId)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateProfileImageUploadUrlRequest> {
            override fun createFromParcel(parcel: Parcel) = CreateProfileImageUploadUrlRequest(
                mimeType = parcel.readString()!!,
                kidId = if (parcel.readInt() == 0) null else parcel.readLong(),
            )

            override fun newArray(size: Int) = arrayOfNulls<CreateProfileImageUploadUrlRequest>(size)
        }
    }
}
