/*
 * Starts processing an uploaded player-card image as soon as the view model is created, and
 * reports progress through three LiveData streams: a busy flag, the processed kid card and an
 * error event. The repository flow drives all three. InProgress raises the flag, while Success and
 * Error clear it before they publish their result. The kid id, upload token and course id come
 * from navigation arguments read out of the SavedStateHandle.
 */
package sport.mojo.android.ui.player.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.KidCardDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.PlayerCardRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class PlayerCardProcessingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val playerCardRepository: PlayerCardRepository,
) : ViewModel() {

    private val args = PlayerCardProcessingFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isProcessingImage = MutableLiveData<Boolean>()
    val isProcessingImage: LiveData<Boolean> = _isProcessingImage.asImmutableLiveData()

    private val _successfullyProcessedImage = MutableLiveData<KidCardDto>()
    val successfullyProcessedImage: LiveData<KidCardDto> = _successfullyProcessedImage.asImmutableLiveData()

    init {
        // Launching from init means the request runs once per view model instance, not once per
        // fragment view, so a configuration change does not resend it.
        processUploadRequest()
    }

    private fun processUploadRequest() {
        // A course id of -1 means the upload is not tied to a course
        val courseId = if (args.courseId == -1L) null else args.courseId
        viewModelScope.launch {
            playerCardRepository.processUploadRequest(
                args.kidId,
                args.uploadToken,
                courseId,
            ).collect { result ->
                when (result) {
                    DataResult.InProgress -> {
                        _isProcessingImage.value = true
                    }
                    is DataResult.Success -> {
                        // The flag is cleared before the card is set, so an observer reacting to
                        // the card already sees processing as finished.
                        _isProcessingImage.value = false
                        _successfullyProcessedImage.value = result.value.kidCard
                    }
                    is DataResult.Error -> {
                        _isProcessingImage.value = false
                        // Unlike the direct value assignments above, postValue hands the error to
                        // the main thread asynchronously, so observers see the cleared flag before
                        // the error event.
                        _error.postValue(DataEvent(result.error))
                    }
                }
            }
        }
    }
}
