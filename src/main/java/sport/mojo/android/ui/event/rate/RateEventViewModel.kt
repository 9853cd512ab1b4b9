/*
 * Holds the scores a user picks for an event and sends the rating through EventRepository. The
 * screen first sets scores with setFunScore and setNeedsScore, which publish them on funScore and
 * needsScore. It then calls rateEvent, which builds a RateEventRequest from the current fun score
 * and sends it with the course id and event id taken from the navigation arguments. Progress,
 * success and failure from the repository's flow are reported back through isRatingEvent,
 * successfullyRatedEvent and error.
 */
package sport.mojo.android.ui.event.rate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import sport.mojo.android.api.model.FunScore
import sport.mojo.android.api.model.RateEventRequest
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.EventRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class RateEventViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val eventRepository: EventRepository
) : ViewModel() {
    /**
     * The navigation arguments supply the course id and the event that rateEvent sends.
     */
    private val args = RateEventFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isRatingEvent = MutableLiveData<Boolean>()
    val isRatingEvent: LiveData<Boolean> = _isRatingEvent.asImmutableLiveData()

    private val _successfullyRatedEvent = MutableLiveData<DataEvent<Unit>>()
    val successfullyRatedEvent: LiveData<DataEvent<Unit>> = _successfullyRatedEvent.asImmutableLiveData()

    private val _funScore = MutableLiveData<FunScore>()
    val funScore: LiveData<FunScore> = _funScore.asImmutableLiveData()

    private val _needsScore = MutableLiveData<NeedsScore>()
    val needsScore: LiveData<NeedsScore> = _needsScore.asImmutableLiveData()

    fun setFunScore(funScore: FunScore) {
        _funScore.value = funScore
    }

    fun setNeedsScore(needsScore: NeedsScore) {
        _needsScore.value = needsScore
    }

    fun rateEvent() {
        viewModelScope.launch {
            // setFunScore must be called before rateEvent, because the non-null assertion throws
            // while funScore is still unset.
            val request = RateEventRequest(funScore.value!!)
            eventRepository.rateEvent(args.courseId, args.event.id, request).collect {
                // InProgress is matched with ==, while Success and Error are matched by type.
                if (it == DataResult.InProgress) {
                    _isRatingEvent.value = true
                } else if (it is DataResult.Success) {
                    _successfullyRatedEvent.value = DataEvent(Unit)
                } else if (it is DataResult.Error) {
                    // An error clears the in-progress flag, and the error is then published
                    // wrapped in a DataEvent.
                    _isRatingEvent.value = false
                    _error.value = DataEvent(it.error)
                }
            }
        }
    }

    enum class NeedsScore {
        No,
        Somewhat,
        Yes
    }
}
