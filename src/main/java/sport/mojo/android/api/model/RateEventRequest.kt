/*
 * Request body that carries a single FunScore rating, serialised to JSON by Moshi and passed
 * between Android components as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RateEventRequest (
    @Json(name = "funScore")
    val funScore: FunScore
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RateEventRequest> {
        override fun createFromParcel(parcel: Parcel): RateEventRequest {
            return RateEventRequest(parcel)
        }

        override fun newArray(size: Int): Array<RateEventRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The parcel holds the constant's name from writeToParcel, not a JSON code; a null string
     * fails on !!, and an unknown name makes enumValueOf throw IllegalArgumentException.
     */
    private constructor(parcel: Parcel) : this(
        funScore = parcel.readString()!!.let { enumValueOf<FunScore>(it) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(funScore.name)
    }

    override fun describeContents() = 0
}
