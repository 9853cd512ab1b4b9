/*
 * Holds the editable recurrence settings for an event (a recurrence type, an end date and an
 * optional occurrence count), each exposed as read-only LiveData. The init block seeds all three
 * from the navigation arguments with the initialization flag set, so userHasMadeChange starts
 * false. Later setter calls from the UI flip it to true. getRepeatBehavior folds the current
 * values back into an EditEventViewModel.RecurrenceBehavior.
 */
package sport.mojo.android.ui.event.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.time.LocalDate
import javax.inject.Inject
import sport.mojo.android.api.model.EventRepeatBehavior
import sport.mojo.android.ui.event.edit.EditEventViewModel.RecurrenceBehavior.EndBehavior
import sport.mojo.android.ui.livedata.asImmutableLiveData

class RecurrenceViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    enum class RecurrenceType {
        Never,
        OnDate,
        AfterOccurrences
    }

    private val args = RecurrenceFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _recurrenceType = MutableLiveData<RecurrenceType>()
    val recurrenceType: LiveData<RecurrenceType> = _recurrenceType.asImmutableLiveData()

    private val _endLocalDate = MutableLiveData<LocalDate>()
    val endLocalDate: LiveData<LocalDate> = _endLocalDate.asImmutableLiveData()

    private val _occurrences = MutableLiveData<Int?>()
    val occurrences: LiveData<Int?> = _occurrences.asImmutableLiveData()

    private val _userHasMadeChange = MutableLiveData(false)
    val userHasMadeChange: LiveData<Boolean> = _userHasMadeChange.asImmutableLiveData()

    init {
        // Only the day repeat behavior looks at the end behavior to choose between OnDate and
        // AfterOccurrences; none maps straight to Never.
        when (args.recurrenceBehavior.eventRepeatBehavior as EventRepeatBehavior) {
            EventRepeatBehavior.none -> RecurrenceType.Never
            EventRepeatBehavior.day -> when (args.recurrenceBehavior.endBehavior as EndBehavior) {
                EndBehavior.Date -> RecurrenceType.OnDate
                EndBehavior.Occurrences -> RecurrenceType.AfterOccurrences
            }
        }.also { recurrenceType ->
            setRecurrenceType(recurrenceType, true)
            setEndLocalDate(args.recurrenceBehavior.endLocalDate, true)
            setOccurrences(args.recurrenceBehavior.occurrences, true)
        }
    }

    fun getRepeatBehavior() = recurrenceType.value.let { recurrenceType ->
        val eventRepeatBehavior = when (recurrenceType) {
            // Null is grouped with Never so the when covers the nullable LiveData value; after
            // init the type is always set.
            null,
            RecurrenceType.Never -> EventRepeatBehavior.none
            RecurrenceType.OnDate,
            RecurrenceType.AfterOccurrences -> EventRepeatBehavior.day
        }
        val endBehavior: EndBehavior? = when (recurrenceType) {
            RecurrenceType.OnDate -> EndBehavior.Date
            RecurrenceType.AfterOccurrences -> EndBehavior.Occurrences
            null,
            RecurrenceType.Never -> null
        }
        // End date and count are passed through even for Never. A null occurrence count becomes 0,
        // and the end date depends on init having set it.
        EditEventViewModel.RecurrenceBehavior(
            eventRepeatBehavior,
            endLocalDate.value!!,
            occurrences.value ?: 0,
            endBehavior
        )
    }

    fun setRecurrenceType(recurrenceType: RecurrenceType, isInitialization: Boolean = false) {
        // Re-selecting the current type returns early, so it neither marks a user change nor
        // notifies observers again.
        if (recurrenceType == _recurrenceType.value) return
        if (!isInitialization) {
            _userHasMadeChange.value = true
        }
        _recurrenceType.value = recurrenceType
    }

    /**
     * Unlike the other two setters there is no equality check, so passing the date already held
     * still sets userHasMadeChange.
     */
    fun setEndLocalDate(localDate: LocalDate, isInitialization: Boolean = false) {
        if (!isInitialization) {
            _userHasMadeChange.value = true
        }
        _endLocalDate.value = localDate
    }

    fun setOccurrences(occurrences: Int?, isInitialization: Boolean = false) {
        // A null count is a valid value here; setting null when already null returns early without
        // marking a change.
        if (occurrences == _occurrences.value) return
        if (!isInitialization) {
            _userHasMadeChange.value = true
        }
        _occurrences.value = occurrences
    }

}
