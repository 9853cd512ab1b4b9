/*
 * Exposes a user id that is fetched from the user repository on every read, plus a mutable,
 * parcelable playback state holding the play flag, window index and position.
 */
package sport.mojo.android.ui.media

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.parcelize.Parcelize
import sport.mojo.android.data.repository.UserRepository

class MediaHeaderViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    @Parcelize
    class PlaybackState(
        var playWhenReady: Boolean = false,
        var currentWindow: Int = 0,
        var playbackPositionMs: Long = -1L
    ) : Parcelable

    // Blocks the calling thread until the repository emits the first id.
    val userId: String?
        get() {
            return runBlocking {
                // first() throws NoSuchElementException if the flow completes without emitting
                // anything.
                userRepository.getId().first()
            }
        }

    /**
     * Both this reference and its fields are mutable, so callers can either replace the state or
     * edit it in place.
     */
    var playbackState = PlaybackState()
}
