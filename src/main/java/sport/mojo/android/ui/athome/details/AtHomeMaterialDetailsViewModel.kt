/*
 * Shows one at-home material, and only for a signed-in user. On creation it checks sign-in and
 * reports the answer as an event. If the user is signed in, it collects the curriculum
 * repository's flow for the subject and material given in the navigation arguments. Each result
 * updates the LiveData fields: the loading flag, the material, a paywall navigation event or an
 * error event. getCourseId separately resolves which course applies.
 */
package sport.mojo.android.ui.athome.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import sport.mojo.android.api.model.AtHomeMaterialDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.CurriculumRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError
import sport.mojo.android.util.error.MojoErrorCode

class AtHomeMaterialDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val courseRepository: CourseRepository,
    private val curriculumRepository: CurriculumRepository,
) : ViewModel() {

    companion object {
        private const val LOADING_INDICATOR_DELAY_MS = 500L
        private const val ERROR_EXTENSION_KEY_WINDOW_TERM_TYPE = "windowTermType"
    }

    /**
     * Read once at construction; subjectId, materialId and courseId all come from these arguments.
     */
    private val args = AtHomeMaterialDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _checkIsSignedIn = MutableLiveData<DataEvent<Boolean>>()
    val checkIsSignedIn: LiveData<DataEvent<Boolean>> = _checkIsSignedIn.asImmutableLiveData()

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoadingAtHomeMaterial = MutableLiveData<Boolean>()
    val isLoadingAtHomeMaterial: LiveData<Boolean> = _isLoadingAtHomeMaterial.asImmutableLiveData()

    private val _atHomeMaterial = MutableLiveData<AtHomeMaterialDto>()
    val atHomeMaterial: LiveData<AtHomeMaterialDto> = _atHomeMaterial.asImmutableLiveData()

    private val _navigateToPaywall = MutableLiveData<DataEvent<Unit>>()
    val navigateToPaywall: LiveData<DataEvent<Unit>> = _navigateToPaywall.asImmutableLiveData()

    /**
     * A ViewModel outlives configuration changes, so this check and the load run once per
     * ViewModel instance, not once per view.
     */
    init {
        checkIsSignedIn()
    }

    private fun checkIsSignedIn() {
        viewModelScope.launch {
            val isSignedIn = userRepository.isSignedIn()
            // A signed-out user only gets the false event; the material is never requested.
            if (isSignedIn) {
                _checkIsSignedIn.value = DataEvent(true)
                getAtHomeMaterial(args.subjectId, args.materialId)
            } else {
                _checkIsSignedIn.value = DataEvent(false)
            }
        }
    }

    private fun getAtHomeMaterial(subjectId: Int, materialId: Long) {
        viewModelScope.launch {
            // collect suspends until the flow completes, so a delay in one branch also holds back
            // handling of later emissions.
            curriculumRepository.getAtHomeActivity(subjectId, materialId).collect { result ->
                when (result) {
                    is DataResult.InProgress -> {
                        _isLoadingAtHomeMaterial.value = true
                    }

                    is DataResult.Success -> {
                        // Display the loading indicator for a minimum amount of time
                        delay(LOADING_INDICATOR_DELAY_MS)
                        _isLoadingAtHomeMaterial.value = false
                        _atHomeMaterial.value = result.value
                    }

                    is DataResult.Error -> {
                        when (result.error.mojoErrorCode) {
                            // This branch leaves the loading flag on, so the indicator stays
                            // visible while the screen navigates to the paywall.
                            MojoErrorCode.Paywall.CannotViewAtHomeMaterial -> {
                                // Display the loading indicator for a minimum amount of time
                                delay(LOADING_INDICATOR_DELAY_MS)
                                _navigateToPaywall.value = DataEvent(Unit)
                            }

                            else -> {
                                _isLoadingAtHomeMaterial.value = false
                                _error.value = DataEvent(result.error)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A courseId of -1 in the arguments means no course was passed. For example, -1 with an active
     * course of 42 returns 42, while 7 returns 7 without touching the repository.
     */
    fun getCourseId(): Long {
        return if (args.courseId == -1L) {
            // runBlocking blocks the calling thread until the active course flow emits its first
            // value; a null value also yields -1.
            runBlocking { courseRepository.getActiveCourseId().first() } ?: -1L
        } else {
            args.courseId
        }
    }
}
