/*
 * Date constraint for a Material date picker that disables every day whose UTC millisecond value
 * is in the given list. It also writes itself to and reads itself from a Parcel, so the picker can
 * restore it.
 */
package sport.mojo.android.ui.practice.schedule

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints

class ScheduledLessonDateValidator(private val utcMillis: List<Long>) : CalendarConstraints.DateValidator {
  companion object CREATOR : Parcelable.Creator<ScheduledLessonDateValidator> {
    /**
     * Reads a count and then that many longs, in the same order writeToParcel writes them.
     * Changing one side without the other breaks restoring.
     */
    override fun createFromParcel(parcel: Parcel): ScheduledLessonDateValidator {
      val size = parcel.readInt()
      val utcMillis = mutableListOf<Long>()
      for (i in 0 until size) {
        utcMillis.add(parcel.readLong())
      }
      return ScheduledLessonDateValidator(utcMillis)
    }

    override fun newArray(size: Int): Array<ScheduledLessonDateValidator?> {
      return arrayOfNulls(size)
    }
  }

  // Days that already have a scheduled lesson cannot be picked.
  override fun isValid(date: Long): Boolean {
    // Matching uses exact equality on the millisecond value. An entry one hour off the value
    // passed for a day does not disable that day.
    return !utcMillis.contains(date)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(utcMillis.size)
    utcMillis.forEach {
      out.writeLong(it)
    }
  }
}
