/*
 * Builds the NavDirections that leave the at-home material details screen: one to fullscreen
 * media, one to the paywall, and two graph-wide actions passed through to NavGraphMainDirections.
 * The two private data classes each pair a fixed action id with an arguments Bundle that is
 * rebuilt every time it is read. Callers reach them only through the companion factories, which
 * return the plain NavDirections type, so the concrete classes stay private.
 */
package sport.mojo.android.ui.athome

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.MediaType
import sport.mojo.android.ui.media.MediaHeaderViewModel.PlaybackState

/**
 * The private constructor allows no instances; all use goes through the companion object.
 */
public class AtHomeMaterialDetailsFragmentDirections private constructor() {
    private data class ActionAtHomeMaterialDetailsFragmentToFullscreenMediaFragment(
        public val mediaUrl: String,
        public val mediaType: MediaType,
        public val imageUrl: String,
        public val playbackState: PlaybackState,
        public val analyticsTitle: String,
        public val analyticsSeries: String
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_atHomeMaterialDetailsFragment_to_fullscreenMediaFragment

        /**
         * The getter builds a new Bundle on each access, so changes to the Bundle it returns are
         * not seen by later reads.
         */
        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("mediaUrl", this.mediaUrl)
                // The branch is chosen by a runtime check on the declared class: if MediaType is
                // an enum, it is not Parcelable but Java enums are Serializable, so it is stored
                // with putSerializable.
                if (Parcelable::class.java.isAssignableFrom(MediaType::class.java)) {
                    result.putParcelable("mediaType", this.mediaType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MediaType::class.java)) {
                    result.putSerializable("mediaType", this.mediaType as Serializable)
                } else {
                    // This is thrown only when arguments is read, not when the action is created,
                    // so a bad type fails at navigation time.
                    throw UnsupportedOperationException(MediaType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("imageUrl", this.imageUrl)
                // PlaybackState goes through the same Parcelable, then Serializable, then
                // exception choice as MediaType.
                if (Parcelable::class.java.isAssignableFrom(PlaybackState::class.java)) {
                    result.putParcelable("playbackState", this.playbackState as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PlaybackState::class.java)) {
                    result.putSerializable("playbackState", this.playbackState as Serializable)
                } else {
                    throw UnsupportedOperationException(PlaybackState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("analyticsTitle", this.analyticsTitle)
                result.putString("analyticsSeries", this.analyticsSeries)
                return result
            }
    }

    private data class ActionAtHomeMaterialDetailsFragmentToPaywallFragment(
        public val isOnboarding: Boolean = false
    ) : NavDirections {
        public override val actionId: Int = R.id.action_atHomeMaterialDetailsFragment_to_paywallFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putBoolean("isOnboarding", this.isOnboarding)
                return result
            }
    }

    public companion object {
        public fun actionAtHomeMaterialDetailsFragmentToFullscreenMediaFragment(
            mediaUrl: String,
            mediaType: MediaType,
            imageUrl: String,
            playbackState: PlaybackState,
            analyticsTitle: String,
            analyticsSeries: String
        ): NavDirections = ActionAtHomeMaterialDetailsFragmentToFullscreenMediaFragment(mediaUrl,
            mediaType, imageUrl, playbackState, analyticsTitle, analyticsSeries)

        public fun actionAtHomeMaterialDetailsFragmentToPaywallFragment(isOnboarding: Boolean =
                false): NavDirections =
                ActionAtHomeMaterialDetailsFragmentToPaywallFragment(isOnboarding)

        /**
         * Delegates to NavGraphMainDirections, so the action id and Bundle come from the
         * graph-wide action rather than from this class.
         */
        public fun actionGlobalPostFragment(postId: String): NavDirections =
                NavGraphMainDirections.actionGlobalPostFragment(postId)

        /**
         * The defaults of -1 and false are passed on unchanged, so callers that leave out both
         * arguments get the same result as the graph-wide factory.
         */
        public fun actionGlobalTeamInviteFragment(courseId: Long = -1, isOnboarding: Boolean =
                false): NavDirections = NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId,
                isOnboarding)
    }
}
