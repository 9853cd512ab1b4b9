/*
 * Holds the result of an event update, read from JSON by a generated Moshi adapter and passed
 * between Android components as a Parcelable written and read by hand.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateEventResponseDto(
  @Json(name = "event")
  public val event: EventDto,
  @Json(name = "shouldRefreshAttendance")
  public val shouldRefreshAttendance: Boolean,
  @Json(name = "assignmentSummary")
  public val assignmentSummary: EventAssignmentSummaryDto,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    // Fields go in a fixed order that createFromParcel reads back in the same sequence; the
    // Boolean is stored as the int 1 or 0.
    event.writeToParcel(out, flags)
    out.writeInt(if (shouldRefreshAttendance) 1 else 0)
    assignmentSummary.writeToParcel(out, flags)
  }

  public class Creator : Parcelable.Creator<UpdateEventResponseDto> {
    /**
     * Reads in write order; any nonzero int becomes true.
     */
    public override fun createFromParcel(parcel: Parcel): UpdateEventResponseDto =
        UpdateEventResponseDto(
      event = EventDto.CREATOR.createFromParcel(parcel),
      shouldRefreshAttendance = parcel.readInt() != 0,
      assignmentSummary = EventAssignmentSummaryDto.CREATOR.createFromParcel(parcel)
    )

    /**
     * Returns an array of the requested size whose slots are all null.
     */
    public override fun newArray(size: Int): Array<UpdateEventResponseDto?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<UpdateEventResponseDto> = Creator()
  }
}
