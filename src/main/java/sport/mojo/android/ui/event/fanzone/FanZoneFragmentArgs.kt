/*
 * Carries the fan zone screen's navigation arguments: two required ids, a tab that defaults to
 * Chat, and a launchScore flag that defaults to false. toBundle and toSavedStateHandle write the
 * four values under the keys "courseId", "eventId", "tab" and "launchScore", and fromBundle and
 * fromSavedStateHandle read the same keys back. Renaming a key in a writer therefore needs the
 * same change in both readers. Each reader checks the two ids first and throws
 * IllegalArgumentException if either is absent, while a missing tab or launchScore falls back to
 * its default.
 */
package sport.mojo.android.ui.event.fanzone

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.ui.event.fanzone.FanZoneFragment.Tab

data class FanZoneFragmentArgs(
  val courseId: Long,
  val eventId: Long,
  val tab: Tab = Tab.Chat,
  val launchScore: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val bundle = Bundle()
    bundle.putLong("courseId", this.courseId)
    bundle.putLong("eventId", this.eventId)
    // Tab is stored as a Parcelable if it implements that interface, and otherwise as a
    // Serializable; if it implements neither, no "tab" entry is written, so reading the bundle
    // back gives Tab.Chat.
    if (Parcelable::class.java.isAssignableFrom(Tab::class.java)) {
      bundle.putParcelable("tab", this.tab as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Tab::class.java)) {
      bundle.putSerializable("tab", this.tab as Serializable)
    }
    bundle.putBoolean("launchScore", this.launchScore)
    return bundle
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val savedStateHandle = SavedStateHandle()
    savedStateHandle.set("courseId", this.courseId)
    savedStateHandle.set("eventId", this.eventId)
    // The same Parcelable-then-Serializable choice as in toBundle, so both writers store the tab
    // in the same way.
    if (Parcelable::class.java.isAssignableFrom(Tab::class.java)) {
      savedStateHandle.set("tab", this.tab as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Tab::class.java)) {
      savedStateHandle.set("tab", this.tab as Serializable)
    }
    savedStateHandle.set("launchScore", this.launchScore)
    return savedStateHandle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FanZoneFragmentArgs {
      // The bundle needs this class loader to unpack a stored Tab that is a Parcelable or
      // Serializable application class.
      bundle.classLoader = FanZoneFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("courseId")) {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      } else {
        val courseId = bundle.getLong("courseId")
        if (!bundle.containsKey("eventId")) {
          throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
        } else {
          val eventId = bundle.getLong("eventId")
          val tab: Tab
          if (bundle.containsKey("tab")) {
            // This check runs only when a "tab" key exists, and it throws before the cast if Tab
            // could never have been stored.
            if (!Parcelable::class.java.isAssignableFrom(Tab::class.java) && !Serializable::class.java.isAssignableFrom(Tab::class.java)) {
              throw UnsupportedOperationException(Tab::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null is rejected rather than replaced by Chat, and a
            // value of another type fails the cast with ClassCastException.
            tab = bundle.get("tab") as Tab? ?: throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.")
          } else {
            tab = Tab.Chat
          }

          // The containsKey guard supplies false only when the key is absent; a present key is
          // read with getBoolean.
          val launchScore = if (bundle.containsKey("launchScore")) bundle.getBoolean("launchScore") else false
          return FanZoneFragmentArgs(courseId, eventId, tab, launchScore)
        }
      }
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FanZoneFragmentArgs {
      if (!savedStateHandle.contains("courseId")) {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      } else {
        // SavedStateHandle.get can return null for a key that is present, so a stored null is
        // rejected here rather than read as a number.
        val courseId = savedStateHandle.get<Long>("courseId") ?: throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        if (!savedStateHandle.contains("eventId")) {
          throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
        } else {
          val eventId = savedStateHandle.get<Long>("eventId") ?: throw IllegalArgumentException("Argument \"eventId\" of type long does not support null values")
          val tab: Tab
          if (savedStateHandle.contains("tab")) {
            if (!Parcelable::class.java.isAssignableFrom(Tab::class.java) && !Serializable::class.java.isAssignableFrom(Tab::class.java)) {
              throw UnsupportedOperationException(Tab::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // As in fromBundle, a "tab" key that is present with a null value throws instead of
            // falling back to Chat.
            tab = savedStateHandle.get<Tab>("tab") ?: throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value")
          } else {
            tab = Tab.Chat
          }

          val launchScore: Boolean
          if (savedStateHandle.contains("launchScore")) {
            // Unlike fromBundle, a present "launchScore" key holding null throws here.
            launchScore = savedStateHandle.get<Boolean>("launchScore")
              ?: throw IllegalArgumentException("Argument \"launchScore\" of type boolean does not support null values")
          } else {
            launchScore = false
          }

          return FanZoneFragmentArgs(courseId, eventId, tab, launchScore)
        }
      }
    }
  }
}
