/*
 * Builds the navigation actions that lead away from the at-home material details screen. The two
 * local actions, to the paywall graph and to the share screen, are private data classes
 * implementing NavDirections. Each pairs a fixed action resource id with a Bundle that its
 * arguments getter builds on every read. Callers reach them only through the companion factory
 * functions, which also forward the global actions to NavGraphMainDirections. The Bundle keys are
 * the argument names that the destinations read, so renaming a key breaks the hand-off.
 */
package sport.mojo.android.ui.athome.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.AtHomeMaterialDto
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.api.model.PostDto
import sport.mojo.android.ui.iap.paywall.PaywallFragment.PaywallConfiguration

/**
 * The private constructor stops instances; all use goes through the companion object.
 */
class AtHomeMaterialDetailsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances built from equal arguments compare equal and share a hash
   * code.
   */
  private data class ActionAtHomeMaterialDetailsFragmentToNavGraphPaywall(
    public val paywallConfiguration: PaywallConfiguration,
    public val setResult: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_atHomeMaterialDetailsFragment_to_nav_graph_paywall

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // The getter checks at runtime which interface PaywallConfiguration implements and picks
        // the matching put method. Parcelable is tested first, so a type implementing both is
        // stored as Parcelable.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaywallConfiguration::class.java)) {
          result.putParcelable("paywallConfiguration", this.paywallConfiguration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaywallConfiguration::class.java)) {
          result.putSerializable("paywallConfiguration", this.paywallConfiguration as Serializable)
        } else {
          // This throws on every read of arguments rather than at construction, so the failure
          // appears only when navigation actually requests the Bundle.
          throw UnsupportedOperationException(PaywallConfiguration::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // setResult is always written, with false when the caller omits it.
        result.putBoolean("setResult", this.setResult)
        return result
      }
  }

  private data class ActionAtHomeMaterialDetailsFragmentToShareFragment(
    public val courseId: Long,
    public val filterToAdminsAndOwners: Boolean = false,
    public val message: String? = null,
    public val post: PostDto? = null,
    public val material: MaterialDto? = null,
    public val atHomeMaterial: AtHomeMaterialDto? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_atHomeMaterialDetailsFragment_to_shareFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // courseId has no default, so every share action carries it. The message is stored even
        // when null.
        result.putLong("courseId", this.courseId)
        result.putBoolean("filterToAdminsAndOwners", this.filterToAdminsAndOwners)
        result.putString("message", this.message)
        // Unlike the paywall action there is no throwing branch. If a type implemented neither
        // interface, its key would simply be missing. The nullable casts let a null post be stored
        // under the key.
        if (Parcelable::class.java.isAssignableFrom(PostDto::class.java)) {
          result.putParcelable("post", this.post as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PostDto::class.java)) {
          result.putSerializable("post", this.post as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java)) {
          result.putParcelable("material", this.material as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
          result.putSerializable("material", this.material as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(AtHomeMaterialDto::class.java)) {
          result.putParcelable("atHomeMaterial", this.atHomeMaterial as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AtHomeMaterialDto::class.java)) {
          result.putSerializable("atHomeMaterial", this.atHomeMaterial as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * The factories return the NavDirections interface, so callers never see the private classes.
     * Parameter defaults match the data class defaults.
     */
    public fun actionAtHomeMaterialDetailsFragmentToNavGraphPaywall(paywallConfiguration: PaywallConfiguration, setResult: Boolean = false): NavDirections =
        ActionAtHomeMaterialDetailsFragmentToNavGraphPaywall(paywallConfiguration, setResult)

    public fun actionAtHomeMaterialDetailsFragmentToShareFragment(
      courseId: Long,
      filterToAdminsAndOwners: Boolean = false,
      message: String? = null,
      post: PostDto? = null,
      material: MaterialDto? = null,
      atHomeMaterial: AtHomeMaterialDto? = null,
    ): NavDirections = ActionAtHomeMaterialDetailsFragmentToShareFragment(courseId,
        filterToAdminsAndOwners, message, post, material, atHomeMaterial)

    /**
     * This and the following functions only delegate to NavGraphMainDirections, so these global
     * actions can also be reached from this screen's directions object.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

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
     * A courseId of -1L is passed through unchanged when the caller gives none.
     */
    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * When omitted, event stays null and eventType falls back to EventType.unknown before
     * forwarding.
     */
    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown,
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
