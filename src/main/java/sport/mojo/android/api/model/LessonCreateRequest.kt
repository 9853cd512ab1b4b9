/*
 * Describes a lesson to create, with a repeat behaviour, start time, duration, and optional place,
 * frequency, end date and occurrence count. Moshi generates the JSON adapter, while writeToParcel
 * and createFromParcel mirror each other field by field. Nullable numbers use a 0/1 presence
 * marker. The dates go through Java serialization instead.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class LessonCreateRequest(
    @Json(name = "repeatBehavior")
    val repeatBehavior: LessonRepeatBehavior,

    @Json(name = "startTime")
    val startTime: OffsetDateTime,

    @Json(name = "duration")
    val duration: TimeSpan,

    @Json(name = "placeId")
    val placeId: Long? = null,

    @Json(name = "repeatFrequency")
    val repeatFrequency: Int? = null,

    @Json(name = "endDate")
    val endDate: OffsetDateTime? = null,

    @Json(name = "occurrences")
    val occurrences: Int? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Storing the enum name means LessonRepeatBehavior.valueOf on read throws if the name is
        // unknown.
        dest.writeString(repeatBehavior.name)
        dest.writeSerializable(startTime)
        // TimeSpan writes its own fields inline here, so its creator must read them at this same
        // position.
        duration.writeToParcel(dest, flags)
        // With placeId 42, this writes marker 1 then the long 42; with null, it writes only 0.
        if (placeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(placeId)
        }
        if (repeatFrequency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(repeatFrequency)
        }
        // No presence marker is needed, since writeSerializable accepts null and the reader casts
        // the result to a nullable OffsetDateTime.
        dest.writeSerializable(endDate)
        if (occurrences == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(occurrences)
        }
    }

    companion object CREATOR : Parcelable.Creator<LessonCreateRequest> {
        override fun createFromParcel(parcel: Parcel): LessonCreateRequest {
            // Reads run in the same order as the writes; any reordering on either side shifts
            // every later field.
            return LessonCreateRequest(
                LessonRepeatBehavior.valueOf(parcel.readString()!!),
                parcel.readSerializable() as OffsetDateTime,
                parcelableCreator<TimeSpan>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else parcel.readLong(),
                if (parcel.readInt() == 0) null
                else parcel.readInt(),
                parcel.readSerializable() as OffsetDateTime?,
                if (parcel.readInt() == 0) null
                else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LessonCreateRequest?> {
            return arrayOfNulls(size)
        }
    }
}
