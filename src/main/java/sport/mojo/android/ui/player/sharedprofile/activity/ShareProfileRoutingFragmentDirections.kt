/*
 * Builds the navigation requests that lead from the share profile routing screen to three
 * destinations: the paywall graph, the share profile intro screen and the share profile first-run
 * screen. Callers use only the companion functions, each of which wraps its arguments in a private
 * data class implementing NavDirections. That class pairs a fixed action id with a Bundle that is
 * rebuilt each time arguments is read. Object-typed arguments go in as Parcelable or Serializable,
 * chosen by a runtime check on the declared class.
 */
package sport.mojo.android.ui.player.sharedprofile.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.R
import sport.mojo.android.api.model.ApiAccessSetting
import sport.mojo.android.api.model.FlowBehaviorDto
import sport.mojo.android.ui.iap.paywall.PaywallFragment

/**
 * The private constructor means this class is never instantiated, so every request comes from the
 * companion object.
 */
class ShareProfileRoutingFragmentDirections private constructor() {
  /**
   * As a data class, two requests with equal configuration and flag compare equal. The setResult
   * flag defaults to false when omitted.
   */
  private data class ActionShareProfileRoutingFragmentToNavGraphPaywall(
    public val paywallConfiguration: PaywallFragment.PaywallConfiguration,
    public val setResult: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_shareProfileRoutingFragment_to_nav_graph_paywall

    /**
     * A fresh Bundle is built on every read, so changes made to one returned Bundle never reach
     * later reads.
     */
    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The check tests the declared class, not the runtime instance. Parcelable is tested
        // first, so a type implementing both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PaywallFragment.PaywallConfiguration::class.java)) {
          result.putParcelable("paywallConfiguration", this.paywallConfiguration as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaywallFragment.PaywallConfiguration::class.java)) {
          result.putSerializable("paywallConfiguration", this.paywallConfiguration as
              Serializable)
        } else {
          // This failure happens only when arguments is read, not when the request is built. An
          // enum class never reaches it, because enums implement Serializable and take the branch
          // above.
          throw UnsupportedOperationException(PaywallFragment.PaywallConfiguration::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The receiver can find each value only under these exact string keys.
        result.putBoolean("setResult", this.setResult)
        return result
      }
  }

  /**
   * The ids, name and live-stream flag go in as primitives or a String. Only the access setting
   * needs the Parcelable or Serializable check.
   */
  private data class ActionShareProfileRoutingFragmentToShareProfileCreateIntroFragment(
    public val courseId: Long,
    public val kidId: Long,
    public val kidName: String,
    public val isLiveStream: Boolean,
    public val defaultApiAccessSetting: ApiAccessSetting,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_shareProfileRoutingFragment_to_shareProfileCreateIntroFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putLong("kidId", this.kidId)
        result.putString("kidName", this.kidName)
        result.putBoolean("isLiveStream", this.isLiveStream)
        // The same order of checks as the paywall request applies here, keyed under
        // "defaultApiAccessSetting".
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

  /**
   * This carries the same four leading values as the intro request, with a flow behavior object in
   * place of the access setting.
   */
  private data class ActionShareProfileRoutingFragmentToShareProfileFtueFragment(
    public val courseId: Long,
    public val kidId: Long,
    public val kidName: String,
    public val isLiveStream: Boolean,
    public val flowBehavior: FlowBehaviorDto,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_shareProfileRoutingFragment_to_shareProfileFtueFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putLong("kidId", this.kidId)
        result.putString("kidName", this.kidName)
        result.putBoolean("isLiveStream", this.isLiveStream)
        if (Parcelable::class.java.isAssignableFrom(FlowBehaviorDto::class.java)) {
          result.putParcelable("flowBehavior", this.flowBehavior as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlowBehaviorDto::class.java)) {
          result.putSerializable("flowBehavior", this.flowBehavior as Serializable)
        } else {
          throw UnsupportedOperationException(FlowBehaviorDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * These functions are the only way to build the private request classes, and each returns it
   * typed as plain NavDirections.
   */
  public companion object {
    /**
     * If setResult is left out, the paywall request stores false under "setResult".
     */
    @CheckResult
    public fun actionShareProfileRoutingFragmentToNavGraphPaywall(paywallConfiguration:
        PaywallFragment.PaywallConfiguration, setResult: Boolean = false): NavDirections =
        ActionShareProfileRoutingFragmentToNavGraphPaywall(paywallConfiguration, setResult)

    /**
     * The arguments pass unchanged into the first-run request. Its Bundle is built only later,
     * when arguments is read.
     */
    @CheckResult
    public fun actionShareProfileRoutingFragmentToShareProfileFtueFragment(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean,
      flowBehavior: FlowBehaviorDto,
    ): NavDirections =
        ActionShareProfileRoutingFragmentToShareProfileFtueFragment(courseId, kidId, kidName,
        isLiveStream, flowBehavior)

    /**
     * The arguments pass unchanged into the intro request, including defaultApiAccessSetting.
     */
    @CheckResult
    public fun actionShareProfileRoutingFragmentToShareProfileCreateIntroFragment(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean,
      defaultApiAccessSetting: ApiAccessSetting,
    ): NavDirections =
        ActionShareProfileRoutingFragmentToShareProfileCreateIntroFragment(courseId, kidId,
        kidName, isLiveStream, defaultApiAccessSetting)
  }
}
