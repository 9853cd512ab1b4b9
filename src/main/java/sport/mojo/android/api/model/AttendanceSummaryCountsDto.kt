/*
 * Counts for going, notGoing and notResponded, mapped from JSON by Moshi and passed as a
 * Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AttendanceSummaryCountsDto(
  @Json(name = "going")
  public val going: Int,
  @Json(name = "notGoing")
  public val notGoing: Int,
  @Json(name = "notResponded")
  public val notResponded: Int
) : Parcelable {
  public override fun describeContents(): Int = 0

  /**
   * The three ints are written in constructor order because createFromParcel passes its reads to
   * the constructor by position; swapping the writes would silently swap the counts.
   */
  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
        writeInt(going)
        writeInt(notGoing)
        writeInt(notResponded)
        }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<AttendanceSummaryCountsDto> = object :
        Parcelable.Creator<AttendanceSummaryCountsDto> {
          public override fun createFromParcel(parcel: Parcel): AttendanceSummaryCountsDto =
              AttendanceSummaryCountsDto(parcel.readInt(),parcel.readInt(),parcel.readInt())

          public override fun newArray(size: Int): Array<AttendanceSummaryCountsDto?> =
              arrayOfNulls(size)
        }
  }
}
