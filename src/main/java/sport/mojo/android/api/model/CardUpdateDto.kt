/*
 * Records which kid's card changed and when. Moshi maps it to a JSON object with kidId and
 * updated, and the Parcel form holds a long followed by the serialized timestamp.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class CardUpdateDto(
    @Json(name = "kidId")
    val kidId: Long,
    @Json(name = "updated")
    val updated: OffsetDateTime
) : Parcelable {
    constructor(parcel: Parcel) : this(
        kidId = parcel.readLong(),
        updated = parcel.readSerializable() as OffsetDateTime
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(kidId)
        // The timestamp goes through Java serialization, so the constructor casts readSerializable
        // back to OffsetDateTime. The read order must match this write order.
        parcel.writeSerializable(updated)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardUpdateDto> {
        override fun createFromParcel(parcel: Parcel): CardUpdateDto {
            return CardUpdateDto(parcel)
        }

        override fun newArray(size: Int): Array<CardUpdateDto?> {
            return arrayOfNulls(size)
        }
    }
}
