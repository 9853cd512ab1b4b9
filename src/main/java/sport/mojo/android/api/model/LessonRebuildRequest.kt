/*
 * Carries the parameters of a lesson rebuild request for Moshi JSON and Android Parcel transport:
 * start time, duration, inclusion mode, version and two optional confirmation flags. writeToParcel
 * writes the fields in constructor order, and CREATOR reads them back in exactly that order.
 * Adding or reordering a field therefore needs matching changes on both sides.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class LessonRebuildRequest(
    @Json(name = "startTime")
    val startTime: OffsetDateTime,
    @Json(name = "duration")
    val duration: TimeSpan,
    @Json(name = "inclusionMode")
    val inclusionMode: InclusionMode,
    @Json(name = "version")
    val version: Int,
    @Json(name = "requireRebuildConfirmation")
    val requireRebuildConfirmation: Boolean? = null,
    @Json(name = "userConfirmedRebuild")
    val userConfirmedRebuild: Boolean? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // OffsetDateTime goes through Java serialization, and the reader casts the result of
        // readSerializable back to OffsetDateTime.
        dest.writeSerializable(startTime)
        duration.writeToParcel(dest, flags)
        // The enum travels by its constant name and is restored with InclusionMode.valueOf, which
        // throws if the name matches no constant.
        dest.writeString(inclusionMode.name)
        dest.writeInt(version)
        // Nullable booleans: presence flag, then value
        val requireRebuildConfirmation = this.requireRebuildConfirmation
        if (requireRebuildConfirmation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (requireRebuildConfirmation) 1 else 0)
        }
        val userConfirmedRebuild = this.userConfirmedRebuild
        if (userConfirmedRebuild == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (userConfirmedRebuild) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LessonRebuildRequest> = object : Parcelable.Creator<LessonRebuildRequest> {
            override fun createFromParcel(parcel: Parcel): LessonRebuildRequest {
                // Arguments are read strictly in write order. Each nullable boolean takes two
                // ints: a flag of 0 gives null, and otherwise the second int gives true when
                // nonzero, so flag 1 followed by value 0 becomes false.
                return LessonRebuildRequest(
                    parcel.readSerializable() as OffsetDateTime,
                    parcelableCreator<TimeSpan>().createFromParcel(parcel),
                    InclusionMode.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<LessonRebuildRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
