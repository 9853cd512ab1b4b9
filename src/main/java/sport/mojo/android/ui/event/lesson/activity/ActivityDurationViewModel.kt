/*
 * Lets the user change the duration of one activity in a lesson in 5-minute steps, then saves the
 * lesson's whole activity list through EventRepository. The arguments are read once from the
 * SavedStateHandle, and the starting duration is taken from the matching activity in the event's
 * lesson. save() rebuilds an update for every activity, changing only the selected one, records an
 * analytics event, and then collects the repository flow. The flow's InProgress, Success and Error
 * results are mapped onto isSaving, successfullySaved and error.
 */
package sport.mojo.android.ui.event.lesson.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.launch
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.ActivityDto
import sport.mojo.android.api.model.ActivityUpdate
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.TimeSpan
import sport.mojo.android.api.model.UpdateEventActivitiesRequest
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.EventRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

@HiltViewModel
class ActivityDurationViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val eventRepository: EventRepository,
  private val mojoAnalytics: MojoAnalytics
) : ViewModel() {
  /**
   * fromSavedStateHandle throws if any argument is missing or null, so the view model cannot be
   * built without all three.
   */
  private val args = ActivityDurationFragmentArgs.fromSavedStateHandle(savedStateHandle)

  private val _error = MutableLiveData<DataEvent<MojoError>>()
  val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

  private val _isSaving = MutableLiveData<Boolean>()
  val isSaving: LiveData<Boolean> = _isSaving.asImmutableLiveData()

  private val _successfullySaved = MutableLiveData<DataEvent<EventDto>>()
  val successfullySaved: LiveData<DataEvent<EventDto>> = _successfullySaved.asImmutableLiveData()

  private val _durationMinutes = MutableLiveData<Long>()
  val durationMinutes: LiveData<Long> = _durationMinutes.asImmutableLiveData()

  init {
    // The !! operators require that the event has a lesson, that activityId matches one of its
    // activities, and that totalMinutes is set. Otherwise construction fails with a
    // NullPointerException.
    _durationMinutes.value =
        args.event.lesson!!.activities.find { it.id == args.activityId }!!.duration.totalMinutes!!.toLong()
  }

  fun incrementDurationMinutes() {
    // There is no upper bound, so 30 becomes 35.
    _durationMinutes.value = _durationMinutes.value!! + DURATION_INCREMENT_MINUTES
  }

  fun decrementDurationMinutes() {
    // The result is clamped at the minimum: 15 becomes 10, 7 becomes max(2, 5) = 5, and 5 stays 5.
    _durationMinutes.value =
        max(_durationMinutes.value!! - DURATION_INCREMENT_MINUTES, MINIMUM_DURATION_MINUTES)
  }

  fun save() {
    viewModelScope.launch {
      // Every activity of the lesson is sent, not only the edited one, and each keeps its material
      // id and order.
      val activities = args.event.lesson!!.activities.map { activity: ActivityDto ->
        if (args.activityId == activity.id) {
          val newActivityDurationMinutes = _durationMinutes.value!!
          val previousActivityDurationMinutes = activity.duration.totalMinutes!!.toLong()
          // The analytics event is recorded while the list is built, before the request, so it is
          // logged even if the save later fails.
          mojoAnalytics.recordEvent(
              MojoAnalytics.Event.PracticeActivityDurationChanged(
                  args.event.id,
                  activity.material.id,
                  activity.material.isUgc,
                  newActivityDurationMinutes,
                  previousActivityDurationMinutes
              )
          )

          ActivityUpdate(
              materialId = activity.material.id,
              duration = TimeSpan(
                  totalMilliseconds = TimeUnit.MINUTES.toMillis(newActivityDurationMinutes)
                      .toDouble()
              ),
              order = activity.order
          )
        } else {
          // Activities other than the selected one are sent with their existing duration,
          // unchanged.
          ActivityUpdate(activity.material.id, activity.duration, activity.order)
        }
      }

      eventRepository.updateEventActivities(
          args.courseId,
          args.event.id,
          UpdateEventActivitiesRequest(activities, args.event.version)
      ).collect { result ->
        if (result == DataResult.InProgress) {
          _isSaving.value = true
        } else if (result is DataResult.Success) {
          _isSaving.value = false
          // The published value is the event returned in the result, not args.event.
          _successfullySaved.value = DataEvent(result.value.event)
        } else if (result is DataResult.Error) {
          _isSaving.value = false
          _error.value = DataEvent(result.error)
        }
      }
    }
  }

  companion object {
    const val MINIMUM_DURATION_MINUTES = 5L

    private const val DURATION_INCREMENT_MINUTES = 5L
  }
}
