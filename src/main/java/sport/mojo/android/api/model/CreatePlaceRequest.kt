/*
 * Describes a request to attach a Google place to a course, with two optional fields that default
 * to null. It copies itself into and out of a Parcel in the order courseId, googlePlaceId,
 * autocompleteSessionId, displayTitle.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Suppress("unused")
data class CreatePlaceRequest(
    @Json(name = "courseId")
    val courseId: Long,
    @Json(name = "googlePlaceId")
    val googlePlaceId: String,
    @Json(name = "autocompleteSessionId")
    val autocompleteSessionId: String? = null,
    @Json(name = "displayTitle")
    val displayTitle: String? = null
) : Parcelable{
    /**
     * Only googlePlaceId is asserted non-null; the two optional strings may come back as null,
     * matching what writeToParcel stored.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(courseId)
        parcel.writeString(googlePlaceId)
        parcel.writeString(autocompleteSessionId)
        parcel.writeString(displayTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreatePlaceRequest> {
        override fun createFromParcel(parcel: Parcel): CreatePlaceRequest {
            return CreatePlaceRequest(parcel)
        }

        override fun newArray(size: Int): Array<CreatePlaceRequest?> {
            return arrayOfNulls(size)
        }
    }
}
