/*
 * Wraps the stream resolution id sent when creating a live stream. It is serialized to JSON
 * through a generated Moshi adapter and passed between Android components as a Parcelable holding
 * the id as one long.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Suppress("unused")
data class CreateLiveStreamRequest(
    @Json(name = "streamResolutionId") val streamResolutionId: Long,
) : Parcelable {
    /**
     * Reads back exactly the single long that writeToParcel wrote; no length or version marker is
     * stored.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(streamResolutionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateLiveStreamRequest> {
        override fun createFromParcel(parcel: Parcel): CreateLiveStreamRequest {
            return CreateLiveStreamRequest(parcel)
        }

        override fun newArray(size: Int): Array<CreateLiveStreamRequest?> {
            return arrayOfNulls(size)
        }
    }
}
