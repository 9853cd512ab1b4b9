/*
 * Loads one lesson event, keeps an editable list of its activities, and saves that list back to
 * the server. loadLesson runs from init and fills editItems through handleActivities. The public
 * edit methods copy the list, change it, publish it again and set userHasMadeChange. Each edit
 * also bumps a counter that save reports as analytics before it sends the update request.
 * addOrReplaceActivity either adds or replaces an item, depending on whether replaceEditItemId was
 * set beforehand.
 */
package sport.mojo.android.ui.event.lesson.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.analytics.MojoAnalytics.Event
import sport.mojo.android.api.model.ActivityDto
import sport.mojo.android.api.model.ActivityUpdate
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.api.model.TimeSpan
import sport.mojo.android.api.model.UpdateEventActivitiesRequest
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.EventRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class LessonEditViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val eventRepository: EventRepository,
  private val mojoAnalytics: MojoAnalytics,
) : ViewModel() {

  /**
   * Supplies the course and event id used by every repository call and by the analytics grade
   * fields.
   */
  private val args = LessonEditFragmentArgs.fromSavedStateHandle(savedStateHandle)

  /**
   * A row of the editor: id is a local key from currentEditItemId, and activityId is the server
   * activity id, or -1 for an item added here. The fields are mutable, so the edit methods change
   * items in place.
   */
  data class EditItem(
    var id: Long,
    var activityId: Long,
    var material: MaterialDto,
    var durationMinutes: Long,
  )

  private val _error = MutableLiveData<DataEvent<MojoError>>()
  val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

  private val _isLoadingEvent = MutableLiveData<Boolean>()
  val isLoadingEvent: LiveData<Boolean> = _isLoadingEvent.asImmutableLiveData()

  private val _isLoadingSuggestedActivities = MutableLiveData<Boolean>()
  val isLoadingSuggestedActivities: LiveData<Boolean> = _isLoadingSuggestedActivities.asImmutableLiveData()

  private val _isSaving = MutableLiveData<Boolean>()
  val isSaving: LiveData<Boolean> = _isSaving.asImmutableLiveData()

  private val _successfullySaved = MutableLiveData<DataEvent<EventDto>>()
  val successfullySaved: LiveData<DataEvent<EventDto>> = _successfullySaved.asImmutableLiveData()

  private val _editItems = MutableLiveData<List<EditItem>>()
  val editItems: LiveData<List<EditItem>> = _editItems.asImmutableLiveData()

  /**
   * Starts false and only ever becomes true, through an edit method or suggestActivities.
   */
  private val _userHasMadeChange = MutableLiveData(false)
  val userHasMadeChange: LiveData<Boolean> = _userHasMadeChange.asImmutableLiveData()

  /**
   * Only grows, so ids stay unique even after suggestActivities rebuilds the list.
   */
  private var currentEditItemId = 0L
  /**
   * Set from outside just before addOrReplaceActivity to switch that call into replace mode. It is
   * cleared when that call applies the material.
   */
  var replaceEditItemId: Long? = null
  /**
   * Holds a material passed to addOrReplaceActivity before the list was loaded, so
   * handleActivities can apply it once the list exists.
   */
  private var materialToAddOrReplace: MaterialDto? = null

  /**
   * Assigned only in handleEvent, so methods that read event.id throw until the lesson has loaded.
   */
  private lateinit var event: EventDto

  /**
   * These counters are only read by recordActivitiesUpdatedAnalytics when saving.
   */
  private var reorderedCount = 0
  private var addedCount = 0
  private var deletedCount = 0
  private var replacedCount = 0
  private var durationChangeCount = 0
  private var generatedCount = 0

  init {
    loadLesson()
  }

  private fun loadLesson() {
    viewModelScope.launch {
      // The flow may emit InProgress first, and loading is switched off on either Success or
      // Error.
      eventRepository.getEvent(args.course.id, args.eventId).collect { result ->
        when (result) {
          is DataResult.InProgress -> {
            _isLoadingEvent.value = true
          }
          is DataResult.Success -> {
            _isLoadingEvent.value = false
            handleEvent(result.value.event)
          }
          is DataResult.Error -> {
            _isLoadingEvent.value = false
            _error.value = DataEvent(result.error)
          }
        }
      }
    }
  }

  private fun handleEvent(event: EventDto) {
    this.event = event

    // Requires the event to carry a lesson. The activities compared at save time are the ones from
    // this first load.
    handleActivities(event.lesson!!.activities)
  }

  /**
   * Rebuilds the whole list, replacing any current edits. Activities are sorted by order, so
   * orders 2, 1 become the rows for order 1, then order 2, with fresh ids.
   */
  private fun handleActivities(activites: List<ActivityDto>) {
    val editItems = ArrayList<EditItem>()
    val activites = activites.sortedBy { it.order }
    for (activity in activites) {
      editItems.add(
        EditItem(
          id = currentEditItemId++,
          activityId = activity.id,
          material = activity.material,
          durationMinutes = activity.duration.totalMinutes!!.toLong(),
        )
      )
    }
    _editItems.value = editItems
    // Applies a material that arrived before the first load, now that editItems is non-null.
    materialToAddOrReplace?.let {
      addOrReplaceActivity(it)
    }
  }

  fun decrementDuration(id: Long) {
    val editItems = editItems.value!!.toMutableList()
    val item = editItems.first { it.id == id }
    // Shortens by 5 but never below 5. For example, 7 becomes 5, and 5 stays 5, though the counter
    // still increments.
    item.durationMinutes = maxOf(item.durationMinutes - DURATION_INCREMENT_MINUTES, MINIMUM_DURATION_MINUTES)
    _editItems.value = editItems
    durationChangeCount++
    _userHasMadeChange.value = true
  }

  fun incrementDuration(id: Long) {
    val editItems = editItems.value!!.toMutableList()
    val item = editItems.first { it.id == id }
    item.durationMinutes += DURATION_INCREMENT_MINUTES
    _editItems.value = editItems
    durationChangeCount++
    _userHasMadeChange.value = true
  }

  /**
   * Both positions index the current list. For [A, B, C], moving from 0 to 2 removes A to give [B,
   * C] and then inserts it at 2, giving [B, C, A].
   */
  fun onOrderChanged(fromPosition: Int, toPosition: Int) {
    val editItems = editItems.value!!.toMutableList()
    val item = editItems.removeAt(fromPosition)
    editItems.add(toPosition, item)
    this._editItems.value = editItems
    ++reorderedCount
    _userHasMadeChange.value = true
    mojoAnalytics.recordEvent(Event.PracticeReordered(event.id))
  }

  fun deleteItem(id: Long) {
    val editItems = editItems.value!!.toMutableList()
    val item = editItems.first { it.id == id }
    editItems.remove(item)
    _editItems.value = editItems
    ++deletedCount
    _userHasMadeChange.value = true
    mojoAnalytics.recordEvent(Event.PracticeActivityDeleted(event.id, item.material.id))
  }

  fun updateMaterial(material: MaterialDto) {
    val editItems = editItems.value!!.toMutableList()
    // Swaps in the refreshed material on every row that uses the same material id. It does not
    // count as a user change or touch any counter.
    editItems.filter { it.material.id == material.id }.forEach { it.material = material }
    _editItems.value = editItems
  }

  fun addOrReplaceActivity(material: MaterialDto) {
    // A null list means loading has not finished yet.
    if (editItems.value == null) {
      // This method can be called before the UI is initially loaded, so in this case we save
      // the material locally, and add or replace it as if the activity had been added after UI
      // load
      materialToAddOrReplace = material
    } else {
      materialToAddOrReplace = null

      val editItems = editItems.value!!.toMutableList()

      if (replaceEditItemId != null) {
        // Replace mode keeps the row's id, activityId and duration, and only the material changes.
        val item = editItems.first { it.id == replaceEditItemId }
        replacedCount++
        mojoAnalytics.recordEvent(
          Event.PracticeActivityReplaced(
            eventId = event.id,
            materialId = material.id,
            isUgc = material.isUgc,
            durationMinutes = item.durationMinutes,
            courseGrade = args.course.grade,
            materialMinGrade = material.minGrade,
            materialMaxGrade = material.maxGrade,
            previousMaterialId = item.material.id,
            previousMaterialMinGrade = item.material.minGrade,
            previousMaterialMaxGrade = item.material.maxGrade,
          )
        )
        item.material = material
      } else {
        // A new row takes the material's suggested duration in whole minutes.
        val durationMinutes = material.suggestedDuration.totalMinutes!!.toLong()
        editItems.add(
          EditItem(
            id = currentEditItemId++,
            activityId = -1L,
            material = material,
            durationMinutes = durationMinutes,
          )
        )
        addedCount++
        mojoAnalytics.recordEvent(
          Event.PracticeActivityAdded(
            eventId = event.id,
            materialId = material.id,
            isUgc = material.isUgc,
            durationMinutes = durationMinutes,
            courseGrade = args.course.grade,
            materialMinGrade = material.minGrade,
            materialMaxGrade = material.maxGrade,
          )
        )
      }

      // Resets to add mode so a later call adds unless the caller sets it again.
      replaceEditItemId = null

      _editItems.value = editItems

      _userHasMadeChange.value = true
    }
  }

  /**
   * Compares rows against the originally loaded activities by activityId. Deleted, added and
   * suggested rows have no match and are skipped. The old duration is truncated to whole minutes,
   * so 450000 ms counts as 7.
   */
  private fun recordDurationChangedAnalytics() {
    event.lesson!!.activities.forEach { activity ->
      val editItem = editItems.value!!.firstOrNull { it.activityId == activity.id }
      editItem?.let {
        val postDuration = editItem.durationMinutes
        val preDuration =
          TimeUnit.MILLISECONDS.toMinutes(activity.duration.totalMilliseconds!!.toLong())
        if (postDuration != preDuration) {
          mojoAnalytics.recordEvent(
            Event.PracticeActivityDurationChanged(
              eventId = event.id,
              materialId = activity.material.id,
              isUgc = activity.material.isUgc,
              durationMinutes = postDuration,
              previousDurationMinutes = preDuration,
            )
          )
        }
      }
    }
  }

  private fun recordActivitiesUpdatedAnalytics() {
    val postActivities = editItems.value!!
    val postTotalPracticeDuration = postActivities.sumOf { it.durationMinutes }
    // The previous total comes from the event's own duration, not from the sum of its activities.
    val preTotalPracticeDuration =
      TimeUnit.MILLISECONDS.toMinutes(event.duration.totalMilliseconds!!.toLong())
    mojoAnalytics.recordEvent(
      Event.PracticeActivitiesUpdated(
        eventId = event.id,
        courseGrade = args.course.grade,
        durationMinutes = postTotalPracticeDuration,
        activityCount = postActivities.size,
        previousDurationMinutes = preTotalPracticeDuration,
        previousActivityCount = event.lesson!!.activities.size,
        reorderedCount = reorderedCount,
        addedCount = addedCount,
        deletedCount = deletedCount,
        replacedCount = replacedCount,
        generatedCount = generatedCount,
      )
    )
  }

  /**
   * Analytics are recorded before the request, so they are sent even if the save then fails.
   */
  fun save() {
    viewModelScope.launch {
      // Order is the row's list position, and minutes become milliseconds. For example, 15 minutes
      // gives 900000.0.
      val activities = editItems.value!!.mapIndexed { index, item ->
        ActivityUpdate(
          materialId = item.material.id,
          duration = TimeSpan(totalMilliseconds = TimeUnit.MINUTES.toMillis(item.durationMinutes).toDouble()),
          order = index,
        )
      }

      recordDurationChangedAnalytics()
      recordActivitiesUpdatedAnalytics()

      eventRepository.updateEventActivities(
          args.course.id,
          event.id,
          UpdateEventActivitiesRequest(activities, event.version)
        )
        .collect { result ->
          when (result) {
            is DataResult.InProgress -> {
              _isSaving.value = true
            }
            is DataResult.Success -> {
              // isSaving is not reset here, so it stays true after a successful save.
              _successfullySaved.value = DataEvent(result.value.event)
            }
            is DataResult.Error -> {
              _isSaving.value = false
              _error.value = DataEvent(result.error)
            }
          }
        }
    }
  }

  fun suggestActivities() {
    viewModelScope.launch {
      // Any() is passed as the request body.
      eventRepository.suggestActivities(args.course.id, args.eventId, Any())
        .collect { result ->
          when (result) {
            is DataResult.InProgress -> {
              _isLoadingSuggestedActivities.value = true
            }
            is DataResult.Success -> {
              _isLoadingSuggestedActivities.value = false
              // Suggestions replace the whole list, and their ids become the activityIds that
              // save-time analytics match against.
              handleActivities(result.value.activities)
              generatedCount += result.value.activities.size
              _userHasMadeChange.value = true
            }
            is DataResult.Error -> {
              _isLoadingSuggestedActivities.value = false
              _error.value = DataEvent(result.error)
            }
          }
        }
    }
  }

  companion object {
    /**
     * Each increment and decrement step is 5 minutes, and 5 minutes is also the lower bound for
     * decrementDuration.
     */
    private const val DURATION_INCREMENT_MINUTES = 5L
    private const val MINIMUM_DURATION_MINUTES = 5L
  }
}
