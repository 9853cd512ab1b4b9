/*
 * Carries two SubjectDto arrays into a navigation destination and rebuilds them there, through
 * either a Bundle or a SavedStateHandle. The writers store both arrays under the keys
 * "inactiveSubjects" and "activeSubjects", and the readers look up those same strings, so the keys
 * must match in all four methods. Both arrays are required: a missing key or a null value makes
 * either reader throw IllegalArgumentException, while an empty array is accepted and read back as
 * an empty array.
 */
package sport.mojo.android.ui.team.create

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import sport.mojo.android.api.model.SubjectDto

/**
 * As a data class with array properties, the generated equals and hashCode compare the two arrays
 * by reference, not by their contents.
 */
data class TeamCreateAddMySportArgs(
    val inactiveSubjects: Array<SubjectDto>,
    val activeSubjects: Array<SubjectDto>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("inactiveSubjects", this.inactiveSubjects)
        // The parameter expects Array<out Parcelable>?, so activeSubjects is cast to fit it;
        // inactiveSubjects is passed without a cast.
        @Suppress("UNCHECKED_CAST")
        result.putParcelableArray("activeSubjects", this.activeSubjects as Array<out android.os.Parcelable>?)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("inactiveSubjects", this.inactiveSubjects)
        result.set("activeSubjects", this.activeSubjects)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeamCreateAddMySportArgs {
            // Bundle needs the app class loader to unparcel SubjectDto elements, so it is set
            // before any array is read.
            bundle.classLoader = TeamCreateAddMySportArgs::class.java.classLoader
            val __inactiveSubjects : Array<SubjectDto>
            // A missing key and a key stored with null raise different IllegalArgumentException
            // messages, which tells the two cases apart.
            if (bundle.containsKey("inactiveSubjects")) {
                val _tmp = bundle.getParcelableArray("inactiveSubjects")
                if (_tmp != null) {
                    // getParcelableArray returns Parcelable[], which cannot be cast to
                    // Array<SubjectDto> as a whole, so each element is cast and copied into a new
                    // array; an element of another type throws ClassCastException.
                    @Suppress("UNCHECKED_CAST")
                    __inactiveSubjects = _tmp.map { it as SubjectDto }.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"inactiveSubjects\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"inactiveSubjects\" is missing and does not have an android:defaultValue")
            }
            val __activeSubjects : Array<SubjectDto>
            if (bundle.containsKey("activeSubjects")) {
                val _tmp = bundle.getParcelableArray("activeSubjects")
                if (_tmp != null) {
                    @Suppress("UNCHECKED_CAST")
                    __activeSubjects = _tmp.map { it as SubjectDto }.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"activeSubjects\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"activeSubjects\" is missing and does not have an android:defaultValue")
            }
            return TeamCreateAddMySportArgs(
                __inactiveSubjects, __activeSubjects
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TeamCreateAddMySportArgs {
            val __inactiveSubjects : Array<SubjectDto>
            if (savedStateHandle.contains("inactiveSubjects")) {
                // Reads the stored value back as Array<Parcelable>? and then copies each element
                // into a SubjectDto array, in the same way fromBundle does.
                val _tmp = savedStateHandle.get<Array<Parcelable>?>("inactiveSubjects")
                if (_tmp != null) {
                    @Suppress("UNCHECKED_CAST")
                    __inactiveSubjects = _tmp.map { it as SubjectDto }.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"inactiveSubjects\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"inactiveSubjects\" is missing and does not have an android:defaultValue")
            }
            val __activeSubjects : Array<SubjectDto>
            if (savedStateHandle.contains("activeSubjects")) {
                val _tmp = savedStateHandle.get<Array<Parcelable>?>("activeSubjects")
                if (_tmp != null) {
                    @Suppress("UNCHECKED_CAST")
                    __activeSubjects = _tmp.map { it as SubjectDto }.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"activeSubjects\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"activeSubjects\" is missing and does not have an android:defaultValue")
            }
            return TeamCreateAddMySportArgs(
                __inactiveSubjects, __activeSubjects
            )
        }
    }
}
