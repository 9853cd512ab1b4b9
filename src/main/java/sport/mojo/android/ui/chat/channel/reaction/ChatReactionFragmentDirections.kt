/*
 * Lists the global navigation actions that can be reached from the chat reaction screen. Each
 * function passes its arguments, with the same default values, straight to NavGraphMainDirections
 * and returns the NavDirections it builds.
 */
package sport.mojo.android.ui.chat.channel.reaction

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

/**
 * The private constructor means these actions are reached only through the companion functions.
 */
class ChatReactionFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    /**
     * Without a position, the clip action receives 0L milliseconds.
     */
    fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem, currentPositionMilliseconds)

    fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean
    ): NavDirections =
        NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName, isLiveStream)

    /**
     * The default courseId of -1L is the same value ChatReactionViewModel treats as having no
     * course.
     */
    fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * Without an event the action receives null for event and EventType.unknown for eventType.
     */
    fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections =
        NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
