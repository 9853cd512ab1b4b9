/*
 * Carries a lesson-completion payload: a required version plus optional activity feedback, fun
 * score and save-as-template flag. Moshi generates the JSON adapter, and the Parcel form is
 * written by hand. Each nullable field is preceded by an int marker, 0 for null or 1 for present.
 * createFromParcel checks those markers in the same field order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LessonCompleteRequest(
    @Json(name = "version")
    val version: Int,

    @Json(name = "activityFeedback")
    val activityFeedback: List<ActivityFeedback>? = null,

    @Json(name = "funScore")
    val funScore: FunScore? = null,

    @Json(name = "saveAsTemplate")
    val saveAsTemplate: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(version)
        if (activityFeedback == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Inside the present branch, the list size follows the marker so the reader can
            // rebuild exactly that many ActivityFeedback entries.
            dest.writeInt(activityFeedback.size)
            activityFeedback.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (funScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by name; on read, FunScore.valueOf throws if the string matches
            // no constant.
            dest.writeString(funScore.name)
        }
        if (saveAsTemplate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int after its marker; false writes 1 then 0, and reading
            // gives 0 != 0, which is false.
            dest.writeInt(if (saveAsTemplate) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LessonCompleteRequest> {
        override fun createFromParcel(parcel: Parcel): LessonCompleteRequest {
            // Argument order here must match the write order above, because the parcel is read
            // strictly in sequence.
            return LessonCompleteRequest(
                parcel.readInt(),
                if (parcel.readInt() == 0) null
                else MutableList(parcel.readInt()) {
                    ActivityFeedback.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null
                else FunScore.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null
                else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LessonCompleteRequest?> {
            return arrayOfNulls(size)
        }
    }
}
