/*
 * Creates or updates a user-made material for a course through CurriculumRepository and reports
 * progress through three LiveData streams. Each call launches a coroutine in viewModelScope that
 * collects the repository's DataResult flow. InProgress sets isSaving. Success clears it, posts
 * the saved material and records an analytics event. Error clears it and posts the error. Both
 * methods write to the same LiveData, so overlapping saves interleave their updates.
 */
package sport.mojo.android.ui.practice.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CurriculumRepository
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData

class ActivityCreateViewModel @Inject constructor(
  private val curriculumRepository: CurriculumRepository,
  private val mojoAnalytics: MojoAnalytics
) : ViewModel() {

  private val _error = MutableLiveData<DataEvent<MojoError>>()
  /**
   * Only this class can write the values, since the MutableLiveData backing fields are private.
   */
  val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

  /**
   * isSaving holds null until the first result arrives, so observers should not treat an absent
   * value as false.
   */
  private val _isSaving = MutableLiveData<Boolean>()
  val isSaving: LiveData<Boolean> = _isSaving.asImmutableLiveData()

  private val _successfullySaved = MutableLiveData<DataEvent<MaterialDto>>()
  val successfullySaved: LiveData<DataEvent<MaterialDto>> = _successfullySaved.asImmutableLiveData()

  fun updateUgcMaterial(material: MaterialDto, course: CourseDto, name: String, description: String) {
    viewModelScope.launch {
      // material.id picks the record to change, and course.subjectId scopes it to the course's
      // subject.
      curriculumRepository.updateUgcMaterial(
        material.id,
        course.subjectId,
        name,
        description
      ).collect {
        when (it) {
          DataResult.InProgress -> _isSaving.value = true
          is DataResult.Success -> {
            // isSaving is cleared before the saved material is posted, so observers see saving end
            // before the success event.
            _isSaving.value = false
            _successfullySaved.value = DataEvent(it.value)

            // The analytics event is recorded only after a Success result has been published,
            // never on InProgress or Error.
            mojoAnalytics.recordEvent(
              MojoAnalytics.Event.CustomActivityUpdated(
                name, course.subjectId, material.id
              )
            )
          }
          is DataResult.Error -> {
            // successfullySaved is left unchanged on error, so it keeps any earlier success value.
            _isSaving.value = false
            _error.value = DataEvent(it.error)
          }
        }
      }
    }
  }

  /**
   * The state handling matches updateUgcMaterial. Only the repository call and the analytics event
   * differ: this event carries the description instead of a material id.
   */
  fun createUgcMaterial(course: CourseDto, name: String, description: String) {
    viewModelScope.launch {
      curriculumRepository.createUgcMaterial(
        course.subjectId,
        name,
        description
      ).collect {
        when (it) {
          DataResult.InProgress -> _isSaving.value = true
          is DataResult.Success -> {
            _isSaving.value = false
            _successfullySaved.value = DataEvent(it.value)

            mojoAnalytics.recordEvent(
              MojoAnalytics.Event.CustomActivityCreated(
                name, course.subjectId, description
              )
            )
          }
          is DataResult.Error -> {
            // An error leaves isSaving false and the error wrapped in a DataEvent, and nothing is
            // retried.
            _isSaving.value = false
            _error.value = DataEvent(it.error)
          }
        }
      }
    }
  }
}
