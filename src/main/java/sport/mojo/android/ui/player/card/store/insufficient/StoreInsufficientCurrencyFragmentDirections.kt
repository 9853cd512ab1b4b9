/*
 * Offers this screen the main graph's global navigation actions. Each function passes its
 * arguments unchanged to the matching NavGraphMainDirections function and returns the
 * NavDirections it builds. The class cannot be instantiated; only the companion functions are
 * used.
 */
package sport.mojo.android.ui.player.card.store.insufficient

import androidx.navigation.NavDirections

import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

class StoreInsufficientCurrencyFragmentDirections private constructor() {
	companion object {
		/**
		 * The defaults declared here are forwarded explicitly, so these values, not any defaults
		 * in NavGraphMainDirections, apply when callers omit an argument.
		 */
		fun actionGlobalLiveStreamBroadcastActivity(
			eventId: Long,
			setResult: Boolean = false
		): NavDirections =
			NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

		fun actionGlobalLiveStreamPlayerActivity(
			liveStreamId: String,
			setResult: Boolean = false
		): NavDirections =
			NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

		fun actionGlobalLiveStreamClipActivity(
			fanZoneMediaItem: FanZoneMediaItemDto,
			currentPositionMilliseconds: Long = 0
		): NavDirections =
			NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
				currentPositionMilliseconds)

		fun actionGlobalShareProfileActivity(
			courseId: Long,
			kidId: Long,
			kidName: String,
			isLiveStream: Boolean
		): NavDirections =
			NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
				isLiveStream)

		/**
		 * courseId defaults to -1 when the caller supplies none.
		 */
		fun actionGlobalPostFragment(postId: String, courseId: Long = -1): NavDirections =
			NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

		/**
		 * Only course is required; event defaults to null and eventType to EventType.unknown.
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
