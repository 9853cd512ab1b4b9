/*
 * Builds the navigation actions that leave the share-profile first-run screen: one to the paywall
 * graph and one to the profile-creation screen. Callers can only get them from the companion
 * factory functions, because the action classes and the outer constructor are private. Each action
 * pairs a fixed action id with an arguments Bundle that is rebuilt on every read. The Bundle keys
 * must match the names the destination reads back.
 */
package sport.mojo.android.ui.player.sharedprofile.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.R
import sport.mojo.android.api.model.ApiAccessSetting
import sport.mojo.android.ui.iap.paywall.PaywallFragment.PaywallConfiguration

class ShareProfileFtueFragmentDirections private constructor() {
  /**
   * Carries the paywall configuration and whether the paywall should report a result; setResult
   * defaults to false here and in the factory.
   */
  private data class ActionShareProfileFtueFragmentToNavGraphPaywall(
    public val paywallConfiguration: PaywallConfiguration,
    public val setResult: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_shareProfileFtueFragment_to_nav_graph_paywall

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // This type check picks the Bundle writer. Parcelable is tried before Serializable, and a
        // type that is neither makes every read of arguments throw instead of producing a Bundle.
        if (Parcelable::class.java.isAssignableFrom(PaywallConfiguration::class.java)) {
          result.putParcelable("paywallConfiguration", this.paywallConfiguration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaywallConfiguration::class.java)) {
          result.putSerializable("paywallConfiguration", this.paywallConfiguration as
              Serializable)
        } else {
          throw UnsupportedOperationException(PaywallConfiguration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("setResult", this.setResult)
        return result
      }
  }

  /**
   * Carries the values the create screen needs. defaultApiAccessSetting is written by the same
   * Parcelable-then-Serializable check as the paywall configuration.
   */
  private data class ActionShareProfileFtueFragmentToShareProfileCreateFragment(
    public val courseId: Long,
    public val kidId: Long,
    public val kidName: String,
    public val isLiveStream: Boolean,
    public val defaultApiAccessSetting: ApiAccessSetting
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_shareProfileFtueFragment_to_shareProfileCreateFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Ids and the flag go in as primitives under their own parameter names, so renaming a
        // parameter changes the key the destination must read.
        result.putLong("courseId", this.courseId)
        result.putLong("kidId", this.kidId)
        result.putString("kidName", this.kidName)
        result.putBoolean("isLiveStream", this.isLiveStream)
        if (Parcelable::class.java.isAssignableFrom(ApiAccessSetting::class.java)) {
          result.putParcelable("defaultApiAccessSetting", this.defaultApiAccessSetting as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApiAccessSetting::class.java)) {
          result.putSerializable("defaultApiAccessSetting", this.defaultApiAccessSetting as
              Serializable)
        } else {
          throw UnsupportedOperationException(ApiAccessSetting::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Returns the paywall action; leaving out setResult passes false.
     */
    public fun actionShareProfileFtueFragmentToNavGraphPaywall(paywallConfiguration: PaywallConfiguration,
        setResult: Boolean = false): NavDirections =
        ActionShareProfileFtueFragmentToNavGraphPaywall(paywallConfiguration, setResult)

    /**
     * All five values are required here, with no defaults.
     */
    public fun actionShareProfileFtueFragmentToShareProfileCreateFragment(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean,
      defaultApiAccessSetting: ApiAccessSetting
    ): NavDirections =
        ActionShareProfileFtueFragmentToShareProfileCreateFragment(courseId, kidId, kidName,
        isLiveStream, defaultApiAccessSetting)
  }
}
