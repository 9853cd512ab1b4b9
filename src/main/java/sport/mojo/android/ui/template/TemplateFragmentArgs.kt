/*
 * Carries one required Long, someId, for a navigation destination and converts it to and from a
 * Bundle or SavedStateHandle under the key "someId". Reading back throws IllegalArgumentException
 * when the key is absent.
 */
package sport.mojo.android.ui.template

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TemplateFragmentArgs(
  val someId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("someId", this.someId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["someId"] = this.someId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TemplateFragmentArgs {
      bundle.classLoader = TemplateFragmentArgs::class.java.classLoader
      val __someId : Long
      // getLong returns 0 for a missing key, so without this check a missing id would look like an
      // id of 0.
      if (bundle.containsKey("someId")) {
        __someId = bundle.getLong("someId")
      } else {
        throw IllegalArgumentException("Required argument \"someId\" is missing and does not have an android:defaultValue")
      }
      return TemplateFragmentArgs(__someId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TemplateFragmentArgs {
      val __someId : Long?
      if (savedStateHandle.contains("someId")) {
        __someId = savedStateHandle["someId"]
        // The key can be present but hold null, which a Long argument cannot accept.
        if (__someId == null) {
          throw IllegalArgumentException("Argument \"someId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"someId\" is missing and does not have an android:defaultValue")
      }
      return TemplateFragmentArgs(__someId)
    }
  }
}
