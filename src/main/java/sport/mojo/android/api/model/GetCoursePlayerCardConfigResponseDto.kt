/*
 * Carries a list of card updates from a JSON response and parcels it as an int count followed by
 * each update's payload, in list order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCoursePlayerCardConfigResponseDto(
    @Json(name = "cardUpdates")
    val cardUpdates: List<CardUpdateDto>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cardUpdates.size)
        cardUpdates.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GetCoursePlayerCardConfigResponseDto> {
        /**
         * The count read first decides how many updates are rebuilt. A count of 0 gives an empty
         * list, and a count that doesn't match what was written shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): GetCoursePlayerCardConfigResponseDto {
            val cardUpdates = mutableListOf<CardUpdateDto>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(CardUpdateDto.CREATOR.createFromParcel(parcel))
                }
            }
            return GetCoursePlayerCardConfigResponseDto(
                cardUpdates = cardUpdates
            )
        }

        override fun newArray(size: Int): Array<GetCoursePlayerCardConfigResponseDto?> = arrayOfNulls(size)
    }
}
