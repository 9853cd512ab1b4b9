/*
 * Gives the channel list screen its own view model type, with no members beyond
 * BaseSendBirdViewModel, built from saved state plus the injected course and invite repositories.
 */
package sport.mojo.android.ui.chat

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseRepository

class CustomChannelListFragmentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    courseRepository: CourseRepository,
    courseInviteRepository: CourseInviteRepository
) : BaseSendBirdViewModel(savedStateHandle, courseRepository, courseInviteRepository)
