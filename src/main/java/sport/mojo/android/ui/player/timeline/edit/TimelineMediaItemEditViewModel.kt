/*
 * Holds the edit screen's title and interval option as LiveData, seeded from the navigation
 * arguments in the SavedStateHandle, and tracks whether the user has changed either one. Each
 * setter ignores a value equal to the current one, and only calls that are not initialization set
 * userHasMadeChange. Values are written through MutableLiveData.value, so the setters must be
 * called on the main thread.
 */
package sport.mojo.android.ui.player.timeline.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import sport.mojo.android.api.model.IntervalOptionDto
import sport.mojo.android.ui.livedata.asImmutableLiveData

class TimelineMediaItemEditViewModel @Inject constructor(savedStateHandle: SavedStateHandle): ViewModel() {
    /**
     * fromSavedStateHandle throws if any of the four keys is missing, so the ViewModel cannot be
     * built without complete arguments.
     */
    private val args =
        TimelineMediaItemEditFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _displayTitle = MutableLiveData<String?>()
    val displayTitle: LiveData<String?> = _displayTitle.asImmutableLiveData()

    private val _intervalOption = MutableLiveData<IntervalOptionDto?>()
    val intervalOption: LiveData<IntervalOptionDto?> = _intervalOption.asImmutableLiveData()

    /**
     * Starts false and is only ever set to true; nothing here clears it.
     */
    private val _userHasMadeChange = MutableLiveData<Boolean>(false)
    val userHasMadeChange: LiveData<Boolean> = _userHasMadeChange.asImmutableLiveData()

    /**
     * Passing true seeds both values without marking a user change, so userHasMadeChange stays
     * false after construction.
     */
    init {
        setTitle(args.displayTitle, true)
        setIntervalOption(args.intervalOption, true)
    }

    fun setTitle(title: String?, isInitialization: Boolean = false) {
        // Compares by equals against the current value: after setTitle("A"), calling setTitle("A")
        // again changes nothing, while setTitle("B") sets the change flag and the new title.
        if (title == _displayTitle.value) return
        if (!isInitialization) _userHasMadeChange.value = true
        _displayTitle.value = title
    }

    fun setIntervalOption(intervalOption: IntervalOptionDto?, isInitialization: Boolean = false) {
        // The comparison uses IntervalOptionDto's equals, so an equal option object is not treated
        // as a user change.
        if (intervalOption == _intervalOption.value) return
        if (!isInitialization) _userHasMadeChange.value = true
        _intervalOption.value = intervalOption
    }
}
