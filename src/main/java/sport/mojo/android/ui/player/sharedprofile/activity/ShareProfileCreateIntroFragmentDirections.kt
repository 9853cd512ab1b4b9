/*
 * Builds the navigation action from the intro destination to the share-profile create destination,
 * packing courseId, kidId, kidName, isLiveStream and defaultApiAccessSetting into a Bundle.
 * Callers use the companion factory, which returns the private action class typed as
 * NavDirections. A fresh Bundle is built on every read of arguments, and the same run-time
 * Parcelable-or-Serializable test decides how the ApiAccessSetting value is stored.
 */
package sport.mojo.android.ui.player.sharedprofile.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.R
import sport.mojo.android.api.model.ApiAccessSetting

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class ShareProfileCreateIntroFragmentDirections private constructor() {
    private data class ActionShareProfileCreateIntroFragmentToShareProfileCreateFragment(
        val courseId: Long,
        val kidId: Long,
        val kidName: String,
        val isLiveStream: Boolean,
        val defaultApiAccessSetting: ApiAccessSetting
    ) : NavDirections {
        /**
         * NavController reads this id together with arguments when the object is passed to
         * navigate.
         */
        override val actionId: Int = R.id.action_shareProfileCreateIntroFragment_to_shareProfileCreateFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("courseId", this.courseId)
                result.putLong("kidId", this.kidId)
                result.putString("kidName", this.kidName)
                result.putBoolean("isLiveStream", this.isLiveStream)
                if (Parcelable::class.java.isAssignableFrom(ApiAccessSetting::class.java)) {
                    result.putParcelable("defaultApiAccessSetting", this.defaultApiAccessSetting as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ApiAccessSetting::class.java)) {
                    result.putSerializable("defaultApiAccessSetting", this.defaultApiAccessSetting as Serializable)
                } else {
                    // The test depends only on the ApiAccessSetting class, so if it fails, every
                    // navigation with this action fails at the moment arguments is read.
                    throw UnsupportedOperationException(ApiAccessSetting::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionShareProfileCreateIntroFragmentToShareProfileCreateFragment(
            courseId: Long,
            kidId: Long,
            kidName: String,
            isLiveStream: Boolean,
            defaultApiAccessSetting: ApiAccessSetting
        ): NavDirections = ActionShareProfileCreateIntroFragmentToShareProfileCreateFragment(courseId, kidId,
                kidName, isLiveStream, defaultApiAccessSetting)
    }
}
