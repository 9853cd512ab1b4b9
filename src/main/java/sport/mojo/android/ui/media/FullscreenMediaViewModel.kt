package sport.mojo.android.ui.media

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import sport.mojo.android.data.repository.UserRepository

class FullscreenMediaViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {
    // Blocks the calling thread until the repository emits the first user id.
    fun getUserId() =
        runBlocking { userRepository.getId().first() }

    /**
     * This must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playbackState: MediaHeaderViewModel.PlaybackState
}
