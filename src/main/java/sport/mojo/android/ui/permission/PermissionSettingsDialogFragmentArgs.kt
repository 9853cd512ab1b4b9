/*
 * Holds the one required permission string that the permission settings dialog receives through
 * navigation. toBundle and toSavedStateHandle write it under the key "permission", and fromBundle
 * and fromSavedStateHandle read it back under the same key. Both readers throw
 * IllegalArgumentException when the key is absent or its value is null, so a constructed instance
 * always carries a non-null permission.
 */
package sport.mojo.android.ui.permission

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PermissionSettingsDialogFragmentArgs(
  val permission: String
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("permission", this.permission)
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("permission", this.permission)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PermissionSettingsDialogFragmentArgs {
      // Points the bundle at this class's class loader before any value is read from it.
      bundle.setClassLoader(PermissionSettingsDialogFragmentArgs::class.java.classLoader)
      val __permission : String?
      if (bundle.containsKey("permission")) {
        __permission = bundle.getString("permission")
        // A key that is present but holds null is rejected with its own message, apart from the
        // missing-key case.
        if (__permission == null) {
          throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"permission\" is missing and does not have an android:defaultValue")
      }
      return PermissionSettingsDialogFragmentArgs(__permission)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PermissionSettingsDialogFragmentArgs {
      val __permission : String?
      if (savedStateHandle.contains("permission")) {
        // The indexed get is typed by the String? declaration above, so a stored value that is not
        // a String is not checked here.
        __permission = savedStateHandle["permission"]
        if (__permission == null) {
          throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"permission\" is missing and does not have an android:defaultValue")
      }
      return PermissionSettingsDialogFragmentArgs(__permission)
    }
  }
}
