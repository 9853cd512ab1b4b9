/*
 * Holds the recurrence choice for a lesson schedule as three LiveData values that are exposed
 * read-only: a RecurrenceType, an end date and an occurrence count. setInitialRecurrenceBehavior
 * seeds them once from an EditScheduleViewModel.RecurrenceBehavior, and the setters change them
 * afterwards. getRepeatBehavior folds them back into a RecurrenceBehavior. It needs the end date
 * and the count to be set first, or its !! throws.
 */
package sport.mojo.android.ui.practice.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.time.LocalDate
import javax.inject.Inject
import sport.mojo.android.api.model.LessonRepeatBehavior
import sport.mojo.android.ui.livedata.asImmutableLiveData

/**
 * [ViewModel] for [RecurrenceFragment].
 */
class RecurrenceViewModel @Inject constructor() : ViewModel() {

  enum class RecurrenceType {
    Never,
    OnDate,
    AfterOccurrences
  }

  /**
   * Guards setInitialRecurrenceBehavior so that only its first call seeds the values; later calls
   * cannot overwrite choices made since then through the setters.
   */
  private var _hasSetInitialRecurrenceBehavior: Boolean = false

  private val _recurrenceType = MutableLiveData<RecurrenceType>()

  val recurrenceType = _recurrenceType.asImmutableLiveData()

  private val _endLocalDate = MutableLiveData<LocalDate>()

  val endLocalDate = _endLocalDate.asImmutableLiveData()

  private val _occurrences = MutableLiveData<Int>()

  val occurrences = _occurrences.asImmutableLiveData()

  fun setInitialRecurrenceBehavior(
    recurrenceBehavior: EditScheduleViewModel.RecurrenceBehavior
  ) {
    if (_hasSetInitialRecurrenceBehavior) return
    _hasSetInitialRecurrenceBehavior = true

    // none maps to Never. day maps to OnDate with EndBehavior.Date and to AfterOccurrences with
    // EndBehavior.Occurrences. Any other combination leaves the type unset, and getRepeatBehavior
    // then treats it as none.
    when (recurrenceBehavior.lessonRepeatBehavior) {
      LessonRepeatBehavior.none -> {
        _recurrenceType.value = RecurrenceType.Never
      }
      LessonRepeatBehavior.day -> {
        when (recurrenceBehavior.endBehavior) {
          EditScheduleViewModel.RecurrenceBehavior.EndBehavior.Date -> {
            _recurrenceType.value = RecurrenceType.OnDate
          }
          EditScheduleViewModel.RecurrenceBehavior.EndBehavior.Occurrences -> {
            _recurrenceType.value = RecurrenceType.AfterOccurrences
          }
          else -> Unit
        }
      }
      else -> Unit
    }

    // The date and the count are copied whatever the type is, so they survive if the type is
    // switched later.
    setEndLocalDate(recurrenceBehavior.endLocalDate)
    setOccurrences(recurrenceBehavior.occurrences)
  }

  /**
   * Both OnDate and AfterOccurrences become day, with the matching EndBehavior. Never or an unset
   * type gives none with a null endBehavior, but the stored date and count are still passed along.
   */
  fun getRepeatBehavior(): EditScheduleViewModel.RecurrenceBehavior {
    return EditScheduleViewModel.RecurrenceBehavior(
      lessonRepeatBehavior = when (recurrenceType.value) {
        RecurrenceType.AfterOccurrences,
        RecurrenceType.OnDate -> LessonRepeatBehavior.day
        else -> LessonRepeatBehavior.none
      },
      endBehavior = when (recurrenceType.value) {
        RecurrenceType.AfterOccurrences ->
          EditScheduleViewModel.RecurrenceBehavior.EndBehavior.Occurrences
        RecurrenceType.OnDate ->
          EditScheduleViewModel.RecurrenceBehavior.EndBehavior.Date
        else -> null
      },
      endLocalDate = endLocalDate.value!!,
      occurrences = occurrences.value!!
    )
  }

  fun setRecurrenceType(recurrenceType: RecurrenceType) {
    _recurrenceType.value = recurrenceType
  }

  fun setEndLocalDate(localDate: LocalDate) {
    _endLocalDate.value = localDate
  }

  fun setOccurrences(occurrences: Int) {
    _occurrences.value = occurrences
  }
}
