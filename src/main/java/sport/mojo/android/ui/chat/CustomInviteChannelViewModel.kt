/*
 * Declares a Hilt-injected view model that adds no members of its own and passes the saved state
 * handle and both course repositories straight to BaseSendBirdViewModel.
 */
package sport.mojo.android.ui.chat

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseRepository

@HiltViewModel
class CustomInviteChannelViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    courseRepository: CourseRepository,
    courseInviteRepository: CourseInviteRepository
) : BaseSendBirdViewModel(savedStateHandle, courseRepository, courseInviteRepository)
