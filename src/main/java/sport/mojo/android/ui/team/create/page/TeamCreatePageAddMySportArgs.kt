/*
 * Carries the required "subjects" array between navigation calls. It converts to and from a Bundle
 * or a SavedStateHandle under the key "subjects". Both factory methods throw
 * IllegalArgumentException when the key is absent or its value is null, so a built instance always
 * holds an array.
 */
package sport.mojo.android.ui.team.create.page

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import sport.mojo.android.api.model.SubjectDto

data class TeamCreatePageAddMySportArgs(val subjects: Array<SubjectDto>) : NavArgs {

    fun toBundle() = Bundle().apply {
        putParcelableArray("subjects", subjects)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("subjects", subjects)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeamCreatePageAddMySportArgs {
            // The Bundle must use this class's loader to unparcel SubjectDto, which is an app
            // class rather than a framework one.
            bundle.classLoader = TeamCreatePageAddMySportArgs::class.java.classLoader
            val __subjects: Array<sport.mojo.android.api.model.SubjectDto>?
            if (bundle.containsKey("subjects")) {
                val subjectsParcelable = bundle.getParcelableArray("subjects")
                // getParcelableArray returns Parcelable[], so each element is cast one by one; an
                // element of another type throws ClassCastException.
                __subjects = subjectsParcelable?.map {it as SubjectDto}?.toTypedArray()
                if (__subjects == null) {
                    throw IllegalArgumentException("Argument \"subjects\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subjects\" is missing and does not have an android:defaultValue")
            }
            return TeamCreatePageAddMySportArgs(__subjects)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TeamCreatePageAddMySportArgs {
            val __subjects : Array<sport.mojo.android.api.model.SubjectDto>?
            if (savedStateHandle.contains("subjects")) {
                // The stored value is read back with the declared array type and its elements are
                // not checked one by one, unlike the Bundle path.
                __subjects = savedStateHandle["subjects"]
                if (__subjects == null) {
                    throw IllegalArgumentException("Argument \"subjects\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subjects\" is missing and does not have an android:defaultValue")
            }
            return TeamCreatePageAddMySportArgs(__subjects)
        }
    }
}
