/*
 * Holds a single KidCardDto read from JSON key kidCard, and its Parcel form is nothing but that
 * KidCardDto's own parcel data, written by delegation.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class UpdateCardResponseDto(
    @Json(name = "kidCard")
    val kidCard: KidCardDto,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    kidCard.writeToParcel(out, flags)
  }

  class Creator : Parcelable.Creator<UpdateCardResponseDto> {
    /**
     * Reads back exactly what writeToParcel wrote, one KidCardDto, through the Parcelable creator
     * of that type.
     */
    override fun createFromParcel(parcel: Parcel): UpdateCardResponseDto =
        UpdateCardResponseDto(parcelableCreator<KidCardDto>().createFromParcel(parcel))

    override fun newArray(size: Int): Array<UpdateCardResponseDto?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UpdateCardResponseDto> = Creator()
  }
}
