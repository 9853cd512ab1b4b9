/*
 * Builds the navigation requests that lead away from the player card edit home screen, each one a
 * `NavDirections` that pairs an action resource id with a `Bundle` of arguments. Each private data
 * class holds the arguments of one local action and writes them into a new `Bundle` under fixed
 * string keys whenever `arguments` is read. The companion object is the only way to get these
 * objects, because the nested classes are private. Its factories for global actions do not build
 * anything here and just forward to `NavGraphMainDirections`.
 */
package sport.mojo.android.ui.player.card

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto
import sport.mojo.android.api.model.KidCardDto
import sport.mojo.android.ui.iap.paywall.PaywallFragment
import sport.mojo.android.ui.media.PhotoConfirmFragment

/**
 * The constructor is private and the class has no instance members, so it is never instantiated
 * and is used only through its companion object.
 */
class PlayerCardEditHomeFragmentDirections private constructor() {
    /**
     * Being a data class gives value equality, so two requests with the same uri, photo type and
     * ids compare equal.
     */
    private data class ActionPlayerCardEditHomeFragmentToPhotoConfirmFragment(
        public val uri: Uri,
        public val photoType: PhotoConfirmFragment.PhotoType,
        public val kidId: Long = -1L,
        public val courseId: Long = -1L,
    ) : NavDirections {
        public override val actionId: Int =
                sport.mojo.android.R.id.action_playerCardEditHomeFragment_to_photoConfirmFragment

        /**
         * The getter runs on every read and builds a fresh `Bundle` each time, so changing one
         * returned bundle does not affect later reads.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check looks at the declared class, not the runtime value, so the same branch
                // is taken on every call. `android.net.Uri` implements `Parcelable`, so the uri
                // always goes through `putParcelable`, and the later branches are not reached for
                // it.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                    result.putParcelable("uri", this.uri as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    result.putSerializable("uri", this.uri as Serializable)
                } else {
                    // This throw happens only if the declared type implements neither interface,
                    // so it either fails on every read of `arguments` or never fails.
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // `Parcelable` is tested first, so a type that implements both interfaces is
                // stored as a parcelable. An enum that is not `Parcelable` falls to the
                // `Serializable` branch, because every Kotlin enum is serializable.
                if (Parcelable::class.java.isAssignableFrom(PhotoConfirmFragment.PhotoType::class.java)) {
                    result.putParcelable("photoType", this.photoType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PhotoConfirmFragment.PhotoType::class.java)) {
                    result.putSerializable("photoType", this.photoType as Serializable)
                } else {
                    throw UnsupportedOperationException(PhotoConfirmFragment.PhotoType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putLong("kidId", this.kidId)
                result.putLong("courseId", this.courseId)
                return result
            }
    }

    /**
     * This action has no defaults, so callers must supply all four values, including a non-null
     * `uploadToken`.
     */
    private data class ActionPlayerCardEditHomeFragmentToPlayerCardProcessingFragment(
        public val action: PlayerCardProcessingFragment.Action,
        public val kidId: Long,
        public val courseId: Long,
        public val uploadToken: String,
    ) : NavDirections {
        public override val actionId: Int =
                sport.mojo.android.R.id.action_playerCardEditHomeFragment_to_playerCardProcessingFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The action value is packed with the same rule as above: the parcelable check
                // comes first, then the serializable check, and the throw is the last resort.
                if (Parcelable::class.java.isAssignableFrom(PlayerCardProcessingFragment.Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PlayerCardProcessingFragment.Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(PlayerCardProcessingFragment.Action::class.java.name
                            +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putLong("kidId", this.kidId)
                result.putLong("courseId", this.courseId)
                result.putString("uploadToken", this.uploadToken)
                return result
            }
    }

    /**
     * The order of the `put` calls does not matter, because a `Bundle` is a key-value map, so
     * storing `courseId` before `kidCard` changes nothing.
     */
    private data class ActionPlayerCardEditHomeFragmentToPlayerCardEditorFragment(
        public val courseId: Long,
        public val kidCard: KidCardDto,
    ) : NavDirections {
        public override val actionId: Int =
                sport.mojo.android.R.id.action_playerCardEditHomeFragment_to_playerCardEditorFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("courseId", this.courseId)
                // `kidCard` is passed in the bundle as a whole object, not broken up into separate
                // fields.
                if (Parcelable::class.java.isAssignableFrom(KidCardDto::class.java)) {
                    result.putParcelable("kidCard", this.kidCard as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(KidCardDto::class.java)) {
                    result.putSerializable("kidCard", this.kidCard as Serializable)
                } else {
                    throw UnsupportedOperationException(KidCardDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * `setResult` defaults to false and is always written with `putBoolean`, so the key exists
     * even when the caller never set it.
     */
    private data class ActionPlayerCardEditHomeFragmentToNavGraphPaywall(
        public val paywallConfiguration: PaywallFragment.PaywallConfiguration,
        public val setResult: Boolean = false,
    ) : NavDirections {
        public override val actionId: Int =
                sport.mojo.android.R.id.action_playerCardEditHomeFragment_to_nav_graph_paywall

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaywallFragment.PaywallConfiguration::class.java)) {
                    result.putParcelable("paywallConfiguration", this.paywallConfiguration as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaywallFragment.PaywallConfiguration::class.java)) {
                    result.putSerializable("paywallConfiguration", this.paywallConfiguration as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(PaywallFragment.PaywallConfiguration::class.java.name
                            +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("setResult", this.setResult)
                return result
            }
    }

    /**
     * Each factory returns a private class typed only as `NavDirections`, so callers see the
     * action id and arguments but never the concrete class.
     */
    public companion object {
        /**
         * The defaults repeat those of the data class, so leaving out `kidId` or `courseId` gives
         * -1L at both levels.
         */
        public fun actionPlayerCardEditHomeFragmentToPhotoConfirmFragment(
            uri: Uri,
            photoType: PhotoConfirmFragment.PhotoType,
            kidId: Long = -1L,
            courseId: Long = -1L,
        ): NavDirections =
                ActionPlayerCardEditHomeFragmentToPhotoConfirmFragment(uri, photoType, kidId,
                courseId)

        public fun actionPlayerCardEditHomeFragmentToPlayerCardProcessingFragment(
            action: PlayerCardProcessingFragment.Action,
            kidId: Long,
            courseId: Long,
            uploadToken: String,
        ): NavDirections =
                ActionPlayerCardEditHomeFragmentToPlayerCardProcessingFragment(action, kidId,
                courseId, uploadToken)

        public fun actionPlayerCardEditHomeFragmentToPlayerCardEditorFragment(
            courseId: Long,
            kidCard: KidCardDto,
        ): NavDirections =
                ActionPlayerCardEditHomeFragmentToPlayerCardEditorFragment(courseId, kidCard)

        public fun actionPlayerCardEditHomeFragmentToNavGraphPaywall(
            paywallConfiguration: PaywallFragment.PaywallConfiguration,
            setResult: Boolean = false,
        ): NavDirections =
                ActionPlayerCardEditHomeFragmentToNavGraphPaywall(paywallConfiguration,
                setResult)

        /**
         * This and the factories below pass their arguments and defaults unchanged to
         * `NavGraphMainDirections`, so the action id and bundle keys are decided there, not in
         * this file.
         */
        public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long,
                setResult: Boolean = false): NavDirections =
                NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

        public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String,
                setResult: Boolean = false): NavDirections =
                NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
                setResult)

        /**
         * `currentPositionMilliseconds` defaults to 0L when no playback position is given.
         */
        public fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
                currentPositionMilliseconds: Long = 0L): NavDirections =
                NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
                currentPositionMilliseconds)

        public fun actionGlobalShareProfileActivity(
            courseId: Long,
            kidId: Long,
            kidName: String,
            isLiveStream: Boolean,
        ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
            kidName, isLiveStream)

        /**
         * `courseId` falls back to -1L, the same default the local actions use.
         */
        public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
                NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

        /**
         * `event` may be null and defaults to null, and `eventType` defaults to
         * `EventType.unknown`. Both are forwarded as they are.
         */
        public fun actionGlobalEditEventFragment(
            course: CourseDto,
            event: EventDto? = null,
            eventType: EventType = EventType.unknown,
        ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event,
            eventType)

        /**
         * The permission string is forwarded unchanged and is not checked here.
         */
        public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections
                = NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
    }
}
