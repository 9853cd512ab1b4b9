package sport.mojo.android.ui.team.create

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

/**
 * Holds only companion functions. Each one forwards to the matching global action in
 * NavGraphMainDirections, so those destinations can be reached from this screen.
 */
class TeamCreateAddMySportDirections private constructor() {
  companion object {
    /**
     * setResult defaults to false, matching the default of the live stream player action.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    /**
     * @param liveStreamId ID of the live stream to play.
     * @param setResult Default is false.
     */
    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    /**
     * @param fanZoneMediaItem Live Stream clip
     * @param currentPositionMilliseconds The position to start from, 0 by default
     */
    public fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    /**
     * Opens the share profile screen with the given course and kid information.
     */
    public fun actionGlobalShareProfileActivity(courseId: Long, kidId: Long, kidName: String,
        isLiveStream: Boolean): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId,
        kidId,
        kidName,
        isLiveStream)

    /**
     * @param courseId Course ID of the content, -1 if there is none.
     */
    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * @param course argument of [CourseDto].
     * @param event argument of @sport.mojo.android.api.model.EventDto.
     * @param eventType argument of @sport.mojo.android.api.model.EventType.
     */
    public fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null, eventType: EventType =
        EventType.unknown): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    /**
     * Opens the permission settings dialog for the given [permission].
     */
    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
