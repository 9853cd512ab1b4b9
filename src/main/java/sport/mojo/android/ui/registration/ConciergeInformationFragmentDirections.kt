/*
 * Builds the navigation directions that leave the concierge information screen, each as a
 * NavDirections pairing an action id with an argument Bundle. Callers go through the companion
 * factories, which create private data classes for the three local actions and forward the global
 * actions to NavGraphMainDirections. Each local class fills its Bundle only when arguments is
 * read. Object arguments go in as Parcelable or Serializable, chosen by checking the declared
 * class at runtime. Primitive arguments are written under fixed keys that the target destinations
 * read back.
 */
package sport.mojo.android.ui.registration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto
import sport.mojo.android.ui.iap.paywall.PaywallFragment

/**
 * The private constructor means no instance is ever created; all access is through the companion
 * object.
 */
class ConciergeInformationFragmentDirections private constructor() {
    /**
     * As a data class, two directions with equal parameters compare equal and have the same hash
     * code.
     */
    private data class ActionConciergeInformationFragmentToOnboardInviteFragment(val onboardNavigationParameters: OnboardNavigationParameters, val courseId: Long) : NavDirections {
        override val actionId: Int = R.id.action_conciergeInformationFragment_to_onboardInviteFragment
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments, so changes to one returned
                // Bundle never reach the next.
                val result = Bundle()
                // The check runs against the declared class, not the instance, so every call takes
                // the same branch. Parcelable is tested first, so a type that implements both
                // interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
                    @Suppress("UNCHECKED_CAST") result.putParcelable("onboardNavigationParameters", this.onboardNavigationParameters as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
                    @Suppress("UNCHECKED_CAST") result.putSerializable("onboardNavigationParameters", this.onboardNavigationParameters as Serializable)
                } else {
                    // The failure happens when arguments is read, usually at navigate time, not
                    // when the direction object is created.
                    throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key string must match the argument name the destination reads, or the
                // destination will not find the value.
                result.putLong("courseId", this.courseId)
                return result
            }
    }

    private data class
    /**
     * setResult defaults to false here and again in the matching factory, so both creation paths
     * agree.
     */
    ActionConciergeInformationFragmentToNavGraphPaywall(val paywallConfiguration: PaywallFragment.PaywallConfiguration, val setResult: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_conciergeInformationFragment_to_nav_graph_paywall
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaywallFragment.PaywallConfiguration::class.java)) {
                    @Suppress("UNCHECKED_CAST") result.putParcelable("paywallConfiguration", this.paywallConfiguration as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaywallFragment.PaywallConfiguration::class.java)) {
                    @Suppress("UNCHECKED_CAST") result.putSerializable("paywallConfiguration", this.paywallConfiguration as Serializable)
                } else {
                    throw UnsupportedOperationException(PaywallFragment.PaywallConfiguration::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // setResult is always written, even when it is false, so the destination receives
                // an explicit value.
                result.putBoolean("setResult", this.setResult)
                return result
            }
    }

    /**
     * Only one argument is carried, under the same key the invite action uses for these
     * parameters.
     */
    private data class ActionConciergeInformationFragmentToOnboardNotificationsFragment(val onboardNavigationParameters: OnboardNavigationParameters) : NavDirections {
        override val actionId: Int = R.id.action_conciergeInformationFragment_to_onboardNotificationsFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
                    @Suppress("UNCHECKED_CAST") result.putParcelable("onboardNavigationParameters", this.onboardNavigationParameters as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
                    @Suppress("UNCHECKED_CAST") result.putSerializable("onboardNavigationParameters", this.onboardNavigationParameters as Serializable)
                } else {
                    throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The factories return the NavDirections interface, so the private classes never leak to
         * callers.
         */
        fun actionConciergeInformationFragmentToOnboardInviteFragment(onboardNavigationParameters:
                OnboardNavigationParameters, courseId: Long): NavDirections =
                ActionConciergeInformationFragmentToOnboardInviteFragment(onboardNavigationParameters, courseId)

        fun actionConciergeInformationFragmentToNavGraphPaywall(paywallConfiguration:
                PaywallFragment.PaywallConfiguration, setResult: Boolean = false): NavDirections =
                ActionConciergeInformationFragmentToNavGraphPaywall(paywallConfiguration, setResult)

        fun actionConciergeInformationFragmentToOnboardNotificationsFragment(onboardNavigationParameters: OnboardNavigationParameters): NavDirections =
                ActionConciergeInformationFragmentToOnboardNotificationsFragment(onboardNavigationParameters)

        /**
         * Global actions delegate to NavGraphMainDirections and repeat its defaults. For example,
         * actionGlobalLiveStreamBroadcastActivity(7) forwards eventId 7 with setResult false.
         */
        fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean =
                false): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

        fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
                NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

        /**
         * If no position is given, 0L is passed, so playback position starts at zero milliseconds.
         */
        fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
                currentPositionMilliseconds: Long = 0L): NavDirections =
                NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem, currentPositionMilliseconds)

        fun actionGlobalShareProfileActivity(courseId: Long, kidId: Long, kidName: String, isLiveStream:
                Boolean): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId,
                kidId, kidName, isLiveStream)

        /**
         * With no course given, -1L is passed as courseId, so a call with only postId forwards
         * (postId, -1L).
         */
        fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
                NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

        /**
         * With only a course given, event is forwarded as null and eventType as EventType.unknown.
         */
        fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null, eventType:
                EventType = EventType.unknown): NavDirections =
                NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

        /**
         * The permission string is passed through unchanged as the only argument.
         */
        fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
                NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
    }
}
