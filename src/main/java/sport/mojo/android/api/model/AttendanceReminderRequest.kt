/*
 * Request body that carries a single ReminderSendTo value for an attendance reminder; Moshi
 * serialises it and it can be written to a Parcel.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AttendanceReminderRequest(
  @Json(name = "sendTo")
  public val sendTo: ReminderSendTo
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
        // The enum is parcelled by its constant name and restored with valueOf, so renaming a
        // ReminderSendTo constant makes valueOf throw on parcels written under the old name.
        writeString(sendTo.name)
        }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<AttendanceReminderRequest> = object :
        Parcelable.Creator<AttendanceReminderRequest> {
          public override fun createFromParcel(parcel: Parcel): AttendanceReminderRequest =
              AttendanceReminderRequest(ReminderSendTo.valueOf(parcel.readString()!!))

          public override fun newArray(size: Int): Array<AttendanceReminderRequest?> = arrayOfNulls(size)
        }
  }
}
