/*
 * Holds the LiveEventMetadataDto list found under the "liveEvents" key, parsed by Moshi and made
 * Parcelable as a length-prefixed run of elements.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetLiveEventsForCourseResponseDto(
  @Json(name = "liveEvents")
  public val liveEvents: List<LiveEventMetadataDto>,
) : Parcelable {
  public override fun describeContents(): Int = 0

  /**
   * An empty list writes just 0, and createFromParcel then builds an empty list without reading
   * any element.
   */
  public override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(liveEvents.size)
    liveEvents.forEach { it.writeToParcel(out, flags) }
  }

  public class Creator : Parcelable.Creator<GetLiveEventsForCourseResponseDto> {
      /**
       * List(n) runs the lambda n times in index order, so elements come back in the order
       * writeToParcel wrote them.
       */
      public override fun createFromParcel(parcel: Parcel) = GetLiveEventsForCourseResponseDto(liveEvents =
          List<LiveEventMetadataDto>(parcel.readInt()) { LiveEventMetadataDto.CREATOR.createFromParcel(parcel) })

      public override fun newArray(size: Int): Array<GetLiveEventsForCourseResponseDto?> = arrayOfNulls(size)

  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GetLiveEventsForCourseResponseDto> = Creator()
  }
}
