/*
 * Holds one EventDto under JSON key event; its Parcel form is just the EventDto's own data,
 * written by delegation and read back through EventDto.CREATOR.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateEventActivitiesResponseDto(
    @Json(name = "event")
    val event: EventDto,
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * No header or count is written, so reading works only while EventDto's writer and its CREATOR
   * agree on the layout.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    event.writeToParcel(out, flags)
  }

  class Creator : Parcelable.Creator<UpdateEventActivitiesResponseDto> {
    override fun createFromParcel(parcel: Parcel): UpdateEventActivitiesResponseDto =
        UpdateEventActivitiesResponseDto(EventDto.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int): Array<UpdateEventActivitiesResponseDto?> =
        arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UpdateEventActivitiesResponseDto> = Creator()
  }
}
