/*
 * Provides a Hilt-injectable channel view model that hands its saved state and the course and
 * course invite repositories to BaseSendBirdViewModel, adding nothing of its own.
 */
package sport.mojo.android.ui.chat

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseRepository

class CustomChannelViewModel
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
        courseRepository: CourseRepository,
        courseInviteRepository: CourseInviteRepository
    ) : BaseSendBirdViewModel(savedStateHandle, courseRepository, courseInviteRepository)
