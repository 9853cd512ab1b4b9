/*
 * Holds the three required arguments for the at-home material details screen and converts them
 * both ways between a Bundle and a SavedStateHandle. The two writers and the two companion readers
 * use the same literal keys, so renaming a key on one side only breaks the round trip. None of the
 * arguments has a default: each reader throws IllegalArgumentException as soon as a key is absent
 * or holds null, checking subjectId first, then atHomeMaterialId, then atHomeMaterialName, so only
 * the first problem found is reported.
 */
package sport.mojo.android.ui.athome

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AtHomeMaterialDetailsFragmentArgs(
    public val subjectId: Int,
    public val atHomeMaterialId: Long,
    public val atHomeMaterialName: String
) : NavArgs {
    /**
     * Produces a fresh Bundle under the keys that fromBundle reads back, so
     * fromBundle(args.toBundle()) returns an equal instance.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("subjectId", this.subjectId)
        result.putLong("atHomeMaterialId", this.atHomeMaterialId)
        result.putString("atHomeMaterialName", this.atHomeMaterialName)
        return result
    }

    /**
     * Same keys as toBundle, for callers that rebuild the arguments through fromSavedStateHandle
     * instead of a Bundle.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["subjectId"] = this.subjectId
        result["atHomeMaterialId"] = this.atHomeMaterialId
        result["atHomeMaterialName"] = this.atHomeMaterialName
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AtHomeMaterialDetailsFragmentArgs {
            // The class loader is set before any read so that values Android has to unparcel from
            // this Bundle resolve against this app's classes.
            bundle.setClassLoader(AtHomeMaterialDetailsFragmentArgs::class.java.classLoader)
            val __subjectId : Int
            // The presence check is needed because getInt returns 0 for a missing key, which could
            // not be told apart from a real subjectId of 0.
            if (bundle.containsKey("subjectId")) {
                __subjectId = bundle.getInt("subjectId")
            } else {
                throw IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue")
            }
            val __atHomeMaterialId : Long
            if (bundle.containsKey("atHomeMaterialId")) {
                // getLong also falls back to 0L when the key is missing, so the containsKey test
                // above is what makes this argument required.
                __atHomeMaterialId = bundle.getLong("atHomeMaterialId")
            } else {
                throw IllegalArgumentException("Required argument \"atHomeMaterialId\" is missing and does not have an android:defaultValue")
            }
            val __atHomeMaterialName : String?
            if (bundle.containsKey("atHomeMaterialName")) {
                __atHomeMaterialName = bundle.getString("atHomeMaterialName")
                // A key can be present with a null value, for example after putString(key, null);
                // that is rejected because the field is non-null.
                if (__atHomeMaterialName == null) {
                    throw IllegalArgumentException("Argument \"atHomeMaterialName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"atHomeMaterialName\" is missing and does not have an android:defaultValue")
            }
            return AtHomeMaterialDetailsFragmentArgs(__subjectId, __atHomeMaterialId,
                    __atHomeMaterialName)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AtHomeMaterialDetailsFragmentArgs {
            // Declared nullable because SavedStateHandle.get returns a nullable value even for
            // types that are primitive in the constructor.
            val __subjectId : Int?
            if (savedStateHandle.contains("subjectId")) {
                __subjectId = savedStateHandle["subjectId"]
                // contains is true even when the stored value is null, so a present key is checked
                // a second time for null.
                if (__subjectId == null) {
                    throw IllegalArgumentException("Argument \"subjectId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue")
            }
            val __atHomeMaterialId : Long?
            if (savedStateHandle.contains("atHomeMaterialId")) {
                __atHomeMaterialId = savedStateHandle["atHomeMaterialId"]
                if (__atHomeMaterialId == null) {
                    throw IllegalArgumentException("Argument \"atHomeMaterialId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"atHomeMaterialId\" is missing and does not have an android:defaultValue")
            }
            val __atHomeMaterialName : String?
            if (savedStateHandle.contains("atHomeMaterialName")) {
                __atHomeMaterialName = savedStateHandle["atHomeMaterialName"]
                if (__atHomeMaterialName == null) {
                    throw IllegalArgumentException("Argument \"atHomeMaterialName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"atHomeMaterialName\" is missing and does not have an android:defaultValue")
            }
            // Each local has been null-checked above, so they are smart-cast to the non-null
            // constructor types.
            return AtHomeMaterialDetailsFragmentArgs(__subjectId, __atHomeMaterialId,
                    __atHomeMaterialName)
        }
    }
}
