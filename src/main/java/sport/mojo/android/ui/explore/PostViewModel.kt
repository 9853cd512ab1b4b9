/*
 * Loads one post for display, but only after confirming the user is signed in. On creation the
 * view model reads the post and course ids from the saved navigation arguments and reports the
 * sign-in outcome through checkIsSignedIn. If the user is signed in, it collects the repository's
 * post flow and turns each result into loading, post or error values for the screen. getCourseId
 * resolves a course id on demand from the arguments or, failing that, the repository.
 */
package sport.mojo.android.ui.explore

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
import sport.mojo.android.api.model.PostDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.ContentRepository
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class PostViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val contentRepository: ContentRepository,
    private val courseRepository: CourseRepository
) : ViewModel() {

    companion object {
        /**
         * Used only on success; errors clear the loading flag at once.
         */
        private const val LOADING_INDICATOR_DELAY_MS = 500L
    }

    private val args: PostFragmentArgs = PostFragmentArgs.fromSavedStateHandle(savedStateHandle)

    internal val _error = MutableLiveData<DataEvent<MojoError>>()
    val error = _error.asImmutableLiveData()

    internal val _isLoading = MutableLiveData<Boolean>()
    val isLoading = _isLoading.asImmutableLiveData()

    internal val _post = MutableLiveData<PostDto>()
    val post = _post.asImmutableLiveData()

    private val _checkIsSignedIn = MutableLiveData<DataEvent<Boolean>>()
    val checkIsSignedIn = _checkIsSignedIn.asImmutableLiveData()

    init {
        checkIsSignedIn()
    }

    private fun checkIsSignedIn() {
        // The post load starts only inside the signed-in branch, so a signed-out user gets just
        // the false event and no request.
        viewModelScope.launch {
            if (userRepository.isSignedIn()) {
                _checkIsSignedIn.value = DataEvent(true)
                loadPost(args.postId)
            } else {
                _checkIsSignedIn.value = DataEvent(false)
            }
        }
    }

    private fun loadPost(postId: String) {
        viewModelScope.launch {
            // Each emission is handled in order, so a later InProgress can show the indicator
            // again.
            contentRepository.getPost(postId).collect { result ->
                when (result) {
                    // Result is in progress
                    DataResult.InProgress -> {
                        _isLoading.value = true
                    }

                    // Got post successfully
                    is DataResult.Success -> {
                        // Hide the loading indicator after a delay
                        delay(LOADING_INDICATOR_DELAY_MS)
                        // The loading flag is cleared before the post is published, after the
                        // delay above.
                        _isLoading.value = false
                        _post.value = result.value
                    }

                    // Error loading post
                    is DataResult.Error -> {
                        _isLoading.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    fun getCourseId(): Long {
        // A value of -1L in the arguments means no course was passed; the repository's first
        // emitted active id is used instead, blocking the calling thread until it arrives, and a
        // null id yields -1L again.
        return if (args.courseId == -1L) {
            runBlocking {
                courseRepository.getActiveCourseId().first() ?: -1L
            }
        } else {
            args.courseId
        }
    }
}
