/*
 * Gives this screen the app-wide navigation actions by forwarding each call to
 * NavGraphMainDirections with the same parameters and defaults. Each function returns a
 * NavDirections that a NavController can navigate with. None of them is an action specific to this
 * screen.
 */
package sport.mojo.android.ui.chat.channel.settings.push

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

/**
 * The private constructor makes the companion functions the only way to use this class.
 */
class CustomChannelPushSettingFragmentDirections private constructor() {
  companion object {
    /**
     * setResult defaults to false unless the caller asks for a result.
     */
    fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    /**
     * The playback position defaults to 0 milliseconds when the caller gives none.
     */
    fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    fun actionGlobalShareProfileActivity(courseId: Long, kidId: Long, kidName: String,
        isLiveStream: Boolean): NavDirections =
        NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
        isLiveStream)

    /**
     * courseId defaults to -1L when no course is passed.
     */
    fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * event defaults to null and eventType to EventType.unknown, so only the course has to be
     * supplied.
     */
    fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null, eventType:
        EventType = EventType.unknown): NavDirections =
        NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
