/*
 * Backs a screen showing one lesson activity's material. On creation it checks sign-in and, only
 * when signed in, takes the material from the navigation arguments or loads it by id. Each
 * repository call is collected as a flow of DataResult values, mapped to a loading flag, a result
 * LiveData, or a one-shot error event that all operations share. Bookmark state lives in isSaved,
 * which toggleMaterialSavedState reads and inverts, so the material must be set first. Removing
 * the activity sends the lesson's remaining activities, renumbered, together with the event
 * version from the arguments.
 */
package sport.mojo.android.ui.event.lesson.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.ActivityUpdate
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.api.model.UpdateEventActivitiesRequest
import sport.mojo.android.api.model.UpdateMaterialSavedStateRequest
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.CurriculumRepository
import sport.mojo.android.data.repository.EventRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class ActivityDetailsViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val userRepository: UserRepository,
  private val eventRepository: EventRepository,
  private val curriculumRepository: CurriculumRepository,
  private val courseRepository: CourseRepository,
  private val mojoAnalytics: MojoAnalytics
) :
  ViewModel() {

  /**
   * Navigation arguments are read once here; the material, event, course, activity and chat course
   * ids used below all come from this object.
   */
  private val args: ActivityDetailsFragmentArgs = ActivityDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)
  /**
   * One-shot event that is true when signed in and false otherwise; it is posted before any
   * material is loaded.
   */
  private val _checkIsSignedIn = MutableLiveData<DataEvent<Boolean>>()
  val checkIsSignedIn: LiveData<DataEvent<Boolean>> = _checkIsSignedIn.asImmutableLiveData()
  /**
   * Loading, bookmarking and removal all post their failures here, so an observer cannot tell
   * which operation failed.
   */
  private val _error = MutableLiveData<DataEvent<MojoError>>()
  val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

  private val _isLoadingMaterial = MutableLiveData<Boolean>()
  val isLoadingMaterial: LiveData<Boolean> = _isLoadingMaterial.asImmutableLiveData()
  private val _material = MutableLiveData<MaterialDto>()
  val material: LiveData<MaterialDto> = _material.asImmutableLiveData()

  private val _isRemoving = MutableLiveData<Boolean>()
  val isRemoving: LiveData<Boolean> = _isRemoving.asImmutableLiveData()
  private val _successfullyRemoved = MutableLiveData<DataEvent<EventDto>>()
  val successfullyRemoved: LiveData<DataEvent<EventDto>> = _successfullyRemoved.asImmutableLiveData()

  private val _isUpdatingMaterialSavedState = MutableLiveData<Boolean>()
  val isUpdatingMaterialSavedState: LiveData<Boolean> = _isUpdatingMaterialSavedState.asImmutableLiveData()
  private val _isSaved = MutableLiveData<Boolean>()
  val isSaved: LiveData<Boolean> = _isSaved.asImmutableLiveData()

  /**
   * Incremented on every setIsSaved call, including the first one made from setMaterial.
   */
  var setIsSavedCount = 0

  init {
    checkIsSignedIn()
  }

  private fun checkIsSignedIn() {
    viewModelScope.launch {
      if (userRepository.isSignedIn()) {
        _checkIsSignedIn.value = DataEvent(true)
        // Get material
        if (args.material == null) {
          getMaterial(args.materialId)
        } else {
          setMaterial(args.material!!)
        }
      } else {
        _checkIsSignedIn.value = DataEvent(false)
      }
    }
  }

  private fun getMaterial(materialId: Long) {
    viewModelScope.launch {
      curriculumRepository.getMaterial(materialId).collect { dataResult ->
        if (dataResult == DataResult.InProgress) {
          _isLoadingMaterial.value = true
        } else if (dataResult is DataResult.Success) {

          // Wait a short while before hiding the loading indicator and showing the material.
          delay(LOADING_INDICATOR_DELAY_MS)
          _isLoadingMaterial.value = false

          // Set appropriate fields that are required to display any other dependant UI
          setMaterial(dataResult.value)
        } else if (dataResult is DataResult.Error) {
          _isLoadingMaterial.value = false
          _error.value = DataEvent(dataResult.error)
        }
      }
    }
  }

  /**
   * Sets the material to be consumed.
   */
  fun setMaterial(material: MaterialDto) {
    _material.value = material
    // Seeds the bookmark state from the material, so the first toggle knows which direction to go.
    setIsSaved(material.isSaved)
  }

  /**
   * Sets whether the current material is saved.
   */
  private fun setIsSaved(isSaved: Boolean) {
    setIsSavedCount++
    _isSaved.value = isSaved
  }

  /**
   * Adds or removes the current material to ones' bookmarked materials.
   */
  fun toggleMaterialSavedState() {
    viewModelScope.launch {

      // Requests the opposite of the current state; both values are set by setMaterial, which must
      // have run before this call.
      val shouldSave = !_isSaved.value!!
      val material = _material.value!!

      mojoAnalytics.recordEvent(
        MojoAnalytics.Event.PracticeActivityBookmarkAttempted(
          shouldSave,
          material.id
        )
      )

      curriculumRepository.updateMaterialBookmark(material.id, UpdateMaterialSavedStateRequest(setToSaved = shouldSave)).collect { dataResult ->
        if (dataResult == DataResult.InProgress) {
          _isUpdatingMaterialSavedState.value = true
        } else if (dataResult is DataResult.Success) {
          _isUpdatingMaterialSavedState.value = false
          // The state reported by the server wins over shouldSave, and a null isSaved counts as
          // not saved.
          setIsSaved(dataResult.value.isSaved ?: false)
        } else if (dataResult is DataResult.Error) {
          _isUpdatingMaterialSavedState.value = false
          _error.value = DataEvent(dataResult.error)
        }
      }
    }
  }

  fun removeActivity() {
    viewModelScope.launch {

      // Recorded before the request is sent, so a deletion is logged even if the update later
      // fails.
      mojoAnalytics.recordEvent(MojoAnalytics.Event.PracticeActivityDeleted(args.event!!.id, material.value!!.id))

      val lesson = args.event!!.lesson!!

      // Sorting before renumbering keeps the relative order. For example, activities with orders
      // 3, 1 and 7, removing the one with order 1, leave 3 and 7, which are sent as orders 0 and
      // 1. If no activity matches activityId, the whole list is sent unchanged.
      val activitiesExceptToDeleted = lesson.activities.sortedBy { it.order }.toMutableList()
      activitiesExceptToDeleted.removeIf { it.id == args.activityId }

      val activityUpdates = activitiesExceptToDeleted.mapIndexed { index, activityDto ->
        ActivityUpdate(materialId = activityDto.material.id, duration = activityDto.duration, order = index)
      }

      // The full remaining list replaces the event's activities rather than deleting one entry.
      // The event from the response is passed on so the caller can show the updated lesson.
      eventRepository.updateEventActivities(args.course!!.id, args.event!!.id, UpdateEventActivitiesRequest(activityUpdates, version = args.event!!.version)).collect {
        if (it == DataResult.InProgress) {
          _isRemoving.value = true
        } else if (it is DataResult.Success) {
          _isRemoving.value = false
          _successfullyRemoved.value = DataEvent(it.value.event)
        } else if (it is DataResult.Error) {
          _isRemoving.value = false
          _error.value = DataEvent(it.error)
        }
      }
    }
  }

  /**
   * Returns the id of the course who's chat should be used should the user wish to ask the teacher a question. If a
   * course was passed by an argument, that course will be used. If not a course is passed by an argument and there is a
   * selected course, that course will be used. if no course is passed and there is no current course only then will
   * -1 be returned.
   */
  fun getChatDestinationCourseId(): Long {
    return if (args.course == null && args.chatDestinationsCourseId == -1L) {
      // Blocks the calling thread until the active course id flow emits its first value; a null id
      // becomes -1.
      runBlocking { courseRepository.getActiveCourseId().first() } ?: -1L
    } else {
      when {
        // A course in the arguments takes priority over chatDestinationsCourseId.
        args.course != null -> args.course!!.id
        else -> args.chatDestinationsCourseId
      }
    }
  }

  companion object {
    /**
     * Keeps the loading indicator visible for half a second after a successful load before the
     * material is shown.
     */
    private const val LOADING_INDICATOR_DELAY_MS = 500L
  }
}
