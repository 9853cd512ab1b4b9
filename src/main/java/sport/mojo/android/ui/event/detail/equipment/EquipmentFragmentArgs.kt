/*
 * Converts the equipment string array between a typed value and either a Bundle or a
 * SavedStateHandle, always under the key "equipment". toBundle and toSavedStateHandle write the
 * array, and the two companion readers restore it. Both readers reject a missing key or a null
 * value with IllegalArgumentException, so any instance they return holds a non-null array.
 */
package sport.mojo.android.ui.event.detail.equipment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EquipmentFragmentArgs(
  val equipment: Array<out String>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putStringArray("equipment", this.equipment)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("equipment", this.equipment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EquipmentFragmentArgs {
      // The bundle's class loader is set before any value is read, so unparcelling uses this
      // class's loader.
      bundle.setClassLoader(EquipmentFragmentArgs::class.java.classLoader)
      val __equipment : Array<out String>?
      if (bundle.containsKey("equipment")) {
        __equipment = bundle.getStringArray("equipment")
        // getStringArray also returns null when the stored value is not a String array, so a
        // wrongly typed value fails here too.
        if (__equipment == null) {
          throw IllegalArgumentException("Argument \"equipment\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"equipment\" is missing and does not have an android:defaultValue")
      }
      return EquipmentFragmentArgs(__equipment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EquipmentFragmentArgs {
      val __equipment : Array<out String>?
      if (savedStateHandle.contains("equipment")) {
        // The value is read unchecked as Array<out String>, and only a null result is rejected.
        __equipment = savedStateHandle["equipment"]
        if (__equipment == null) {
          throw IllegalArgumentException("Argument \"equipment\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"equipment\" is missing and does not have an android:defaultValue")
      }
      return EquipmentFragmentArgs(__equipment)
    }
  }
}
