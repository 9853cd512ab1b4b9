/*
 * Carries the four arguments of the at-home category screen and turns them into a Bundle or
 * SavedStateHandle and back, using the same four string keys each way. toBundle and
 * toSavedStateHandle write every field. fromBundle and fromSavedStateHandle read them back and
 * throw IllegalArgumentException when any key is absent. They also throw when category or
 * atHomeItems holds null, and, for the handle, when subjectId does. subjectName is the only field
 * that may be null, but its key must still be present. A writer and its reader must use the same
 * key strings, or a round trip throws.
 */
package sport.mojo.android.ui.athome

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class with an Array property, equals and hashCode compare atHomeItems by reference, so
 * two instances holding distinct arrays with equal contents are not equal.
 */
data class AtHomeCategoryFragmentArgs(
    val subjectId: Int,
    val subjectName: String?,
    val category: String,
    val atHomeItems: Array<AtHomeViewModel.AtHomeItem>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("subjectId", this.subjectId)
        result.putString("subjectName", this.subjectName)
        result.putString("category", this.category)
        // Passing the typed array to putParcelableArray requires AtHomeItem to be Parcelable.
        result.putParcelableArray("atHomeItems", this.atHomeItems)
        return result
    }

    /**
     * Stores the same values as toBundle under the same keys, but puts the array object into the
     * handle as it is, without parcelling it.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("subjectId", this.subjectId)
        result.set("subjectName", this.subjectName)
        result.set("category", this.category)
        result.set("atHomeItems", this.atHomeItems)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AtHomeCategoryFragmentArgs {
            var _subjectId : Int
            var _subjectName : String?
            var _category : String?
            var _atHomeItems : Array<AtHomeViewModel.AtHomeItem>?
            bundle.setClassLoader(AtHomeCategoryFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("subjectId")) {
                // getInt gives 0 for a missing key, so containsKey is what tells an absent
                // subjectId apart from a real 0.
                _subjectId = bundle.getInt("subjectId")
            } else {
                throw IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("subjectName")) {
                // A present key holding null is accepted here, because subjectName is nullable. A
                // bundle without the key throws even so: with subjectId 3 and no subjectName key,
                // the next branch throws.
                _subjectName = bundle.getString("subjectName")
            } else {
                throw IllegalArgumentException("Required argument \"subjectName\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("category")) {
                _category = bundle.getString("category")
                if (_category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("atHomeItems")) {
                // Each element is cast one by one to build an array typed as AtHomeItem, and an
                // element of another type throws ClassCastException. A null array stays null
                // through the safe calls and is rejected just below.
                _atHomeItems = bundle.getParcelableArray("atHomeItems")?.map{it as AtHomeViewModel.AtHomeItem}?.toTypedArray()
                if (_atHomeItems == null) {
                    throw IllegalArgumentException("Argument \"atHomeItems\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"atHomeItems\" is missing and does not have an android:defaultValue")
            }
            return AtHomeCategoryFragmentArgs(_subjectId, _subjectName, _category, _atHomeItems)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AtHomeCategoryFragmentArgs {
            val _subjectId : Int?
            if (savedStateHandle.contains("subjectId")) {
                // The indexed read is an unchecked generic get, so a stored value of another type
                // only fails when it is used.
                _subjectId = savedStateHandle["subjectId"]
                if (_subjectId == null) {
                    throw IllegalArgumentException("Argument \"subjectId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue")
            }
            val _subjectName : String?
            if (savedStateHandle.contains("subjectName")) {
                _subjectName = savedStateHandle["subjectName"]
            } else {
                throw IllegalArgumentException("Required argument \"subjectName\" is missing and does not have an android:defaultValue")
            }
            val _category : String?
            if (savedStateHandle.contains("category")) {
                _category = savedStateHandle["category"]
                if (_category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            val _atHomeItems : Array<AtHomeViewModel.AtHomeItem>?
            if (savedStateHandle.contains("atHomeItems")) {
                // The stored array is returned as it is, not copied.
                _atHomeItems = savedStateHandle["atHomeItems"]
                if (_atHomeItems == null) {
                    throw IllegalArgumentException("Argument \"atHomeItems\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"atHomeItems\" is missing and does not have an android:defaultValue")
            }
            return AtHomeCategoryFragmentArgs(_subjectId, _subjectName, _category, _atHomeItems)
        }
    }
}
