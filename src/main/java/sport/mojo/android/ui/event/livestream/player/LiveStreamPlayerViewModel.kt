/*
 * Loads an in-progress live stream by the id in the navigation arguments as soon as it is built,
 * and exposes actions to end that stream or clip it. Each operation collects a repository flow of
 * DataResult. InProgress sets a busy flag, Success clears it and publishes data or a one-shot
 * event, and Error clears it and posts to a single shared error stream. The course is fetched only
 * after the stream loads, because its id comes from the stream response. Loaded courses are handed
 * to the course repository as the active course.
 */
package sport.mojo.android.ui.event.livestream.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.ClipLiveStreamRequest
import sport.mojo.android.api.model.ClipTimeType
import sport.mojo.android.api.model.GetInProgressLiveStreamResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.LiveStreamRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class LiveStreamPlayerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val courseRepository: CourseRepository,
    private val liveStreamRepository: LiveStreamRepository
) : ViewModel() {

    /**
     * The liveStreamId read here is the only stream identifier used by the load, end and clip
     * calls.
     */
    private val args = LiveStreamPlayerFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Errors from all four operations share this one LiveData. Wrapping them in DataEvent lets
     * each error be treated as a one-shot occurrence, not as sticky state.
     */
    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoadingLiveStream = MutableLiveData<Boolean>()
    val isLoadingLiveStream: LiveData<Boolean> = _isLoadingLiveStream.asImmutableLiveData()

    private val _getInProgressLiveStreamResponse =
        MutableLiveData<GetInProgressLiveStreamResponseDto>()
    val getInProgressLiveStreamResponse: LiveData<GetInProgressLiveStreamResponseDto> =
        _getInProgressLiveStreamResponse.asImmutableLiveData()

    private val _isEndingLiveStream =
        MutableLiveData<Boolean>()

    val isEndingLiveStream: LiveData<Boolean> = _isEndingLiveStream.asImmutableLiveData()

    /**
     * This carries no payload. It is set only when the server reports the end as successful.
     */
    private val _successfullyEndedLiveStream = MutableLiveData<DataEvent<Unit>>()
    val successfullyEndedLiveStream: LiveData<DataEvent<Unit>> = _successfullyEndedLiveStream.asImmutableLiveData()

    private val _isCreatingClip =
        MutableLiveData<Boolean>()

    val isCreatingClip: LiveData<Boolean> = _isCreatingClip.asImmutableLiveData()

    private val _successfullyCreatedClip = MutableLiveData<DataEvent<Unit>>()
    val successfullyCreatedClip: LiveData<DataEvent<Unit>> = _successfullyCreatedClip.asImmutableLiveData()

    init {
        // Loading starts at construction, before any observer attaches. LiveData keeps the last
        // value, so late observers still see the loaded response or the loading flag.
        getLiveStream()
    }

    private fun getLiveStream() {
        viewModelScope.launch {
            // Every Success emitted by this flow publishes the response and launches its own
            // course fetch.
            liveStreamRepository.getInProgressLiveStream(args.liveStreamId).collect { dataResult ->
                when (dataResult) {
                    is DataResult.InProgress -> {
                        _isLoadingLiveStream.value = true
                    }
                    is DataResult.Success -> {
                        _isLoadingLiveStream.value = false
                        _getInProgressLiveStreamResponse.value = dataResult.value
                        // The course can only be fetched here, since its id is known only once the
                        // stream response has arrived.
                        getCourse(dataResult.value.courseId)
                    }
                    is DataResult.Error -> {
                        _isLoadingLiveStream.value = false
                        _error.value = DataEvent(dataResult.error)
                    }
                }
            }
        }
    }

    private fun getCourse(courseId: Long) {
        viewModelScope.launch {
            // InProgress is ignored, so no loading flag covers the course fetch. Its errors appear
            // on the same stream as errors from loading the live stream.
            courseRepository.getCourse(courseId).collect { dataResult ->
                when (dataResult) {
                    is DataResult.InProgress -> {
                    }
                    is DataResult.Success -> {
                        // No LiveData here is updated on success. The loaded course is only passed
                        // back to the repository.
                        courseRepository.setActiveCourse(dataResult.value)
                    }
                    is DataResult.Error -> {
                        _error.value = DataEvent(dataResult.error)
                    }
                }
            }
        }
    }

    fun endLiveStream() {
        viewModelScope.launch {
            liveStreamRepository.endLiveStream(args.liveStreamId).collect { dataResult ->
                when (dataResult) {
                    is DataResult.InProgress -> {
                        _isEndingLiveStream.value = true
                    }
                    is DataResult.Success -> {
                        _isEndingLiveStream.value = false

                        // A Success whose success field is false clears the ending flag but emits
                        // neither the ended event nor an error.
                        if (dataResult.value.success) {
                            _successfullyEndedLiveStream.value = DataEvent(Unit)
                        }
                    }
                    is DataResult.Error -> {
                        _isEndingLiveStream.value = false
                        _error.value = DataEvent(dataResult.error)
                    }
                }
            }
        }
    }

    /**
     * The given end time is sent as an absolute clip time type, together with the stream id from
     * the arguments.
     */
    fun clipBack(endTimeMilliseconds: Long) {
        viewModelScope.launch {
            val request = ClipLiveStreamRequest(
                ClipTimeType.absolute,
                endTimeMilliseconds
            )
            liveStreamRepository.clipLiveStream(args.liveStreamId, request).collect { dataResult ->
                when (dataResult) {
                    is DataResult.InProgress -> {
                        _isCreatingClip.value = true
                    }
                    is DataResult.Success -> {
                        _isCreatingClip.value = false

                        val liveStreamClip = dataResult.value
                        // Observers receive only Unit, and the returned clip is not exposed
                        // through any LiveData.
                        _successfullyCreatedClip.value =
                            DataEvent(Unit)
                    }
                    is DataResult.Error -> {
                        _isCreatingClip.value = false
                        _error.value = DataEvent(dataResult.error)
                    }
                }
            }
        }
    }
}
