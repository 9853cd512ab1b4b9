/*
 * Reuses the shared Sendbird view model base for the create-channel screen, passing through saved
 * state and both repositories without adding behavior.
 */
package sport.mojo.android.ui.chat

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseRepository

class CustomCreateChannelViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    courseRepository: CourseRepository,
    courseInviteRepository: CourseInviteRepository,
) : BaseSendBirdViewModel(savedStateHandle, courseRepository, courseInviteRepository)
