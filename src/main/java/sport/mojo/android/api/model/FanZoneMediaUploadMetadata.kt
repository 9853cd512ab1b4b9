/*
 * Holds an optional creation time and an optional video duration sent with an upload request;
 * Moshi maps it to JSON and it is parcelled by hand. createTime is written as a Serializable, and
 * videoDurationSec is preceded by a 0/1 presence flag because a raw float has no null form.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class FanZoneMediaUploadMetadata(
    @param:Json(name = "createTime")
    val createTime: OffsetDateTime? = null,
    @param:Json(name = "videoDurationSec")
    val videoDurationSec: Float? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeSerializable also accepts null, and readSerializable then returns null, which is
        // why the read side casts to a nullable OffsetDateTime.
        dest.writeSerializable(createTime)
        if (videoDurationSec == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(videoDurationSec)
        }
    }

    class Creator : Parcelable.Creator<FanZoneMediaUploadMetadata> {
        /**
         * The arguments are read in write order: first the time, then the flag, and the float only
         * when the flag is not 0.
         */
        override fun createFromParcel(parcel: Parcel): FanZoneMediaUploadMetadata =
            FanZoneMediaUploadMetadata(
                parcel.readSerializable() as OffsetDateTime?,
                if (parcel.readInt() == 0) null else parcel.readFloat(),
            )

        override fun newArray(size: Int): Array<FanZoneMediaUploadMetadata?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FanZoneMediaUploadMetadata> = Creator()
    }
}
