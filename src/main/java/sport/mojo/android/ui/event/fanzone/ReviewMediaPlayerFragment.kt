/*
 * Shows the review media player as a React Native screen. The destination's navigation arguments
 * are parsed lazily and copied into the launch options bundle under fixed string keys, together
 * with a fixed route value. The screen and destinationId overrides give the base fragment the
 * analytics screen and the navigation destination.
 */
package sport.mojo.android.ui.event.fanzone

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.react.ui.ReactNativeFragment

@AndroidEntryPoint(ReactNativeFragment::class)
class ReviewMediaPlayerFragment : Hilt_ReviewMediaPlayerFragment() {
    private val viewModel: ReviewMediaPlayerViewModel by viewModels()

    /**
     * Parsed from the fragment arguments on first access, so a missing or null required value
     * throws at that point rather than when the fragment is created.
     */
    private val navArgs: ReviewMediaPlayerFragmentArgs by navArgs()

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.NativeReviewMediaPlayer

    override val destinationId: Int
        get() = R.id.reviewMediaPlayerFragment

    /**
     * The keys match the navigation argument names except in one case: mediaItemId is sent under
     * the key mediaId.
     */
    override fun getReactNativeLaunchOptions(): Bundle? = bundleOf(
        REACT_NATIVE_LAUNCH_OPTION_KEY_ROUTE to REACT_NATIVE_LAUNCH_OPTION_VALUE_ROUTE,
        REACT_NATIVE_LAUNCH_OPTION_KEY_MEDIA_ID to navArgs.mediaItemId,
        REACT_NATIVE_LAUNCH_OPTION_KEY_COURSE_ID to navArgs.courseId,
        REACT_NATIVE_LAUNCH_OPTION_KEY_KID_ID to navArgs.kidId,
        REACT_NATIVE_LAUNCH_OPTION_KEY_GIVEN_NAME to navArgs.kidGivenName,
    )

    companion object {
        private const val REACT_NATIVE_LAUNCH_OPTION_VALUE_ROUTE = "Review Media Player"
        private const val REACT_NATIVE_LAUNCH_OPTION_KEY_ROUTE = "route"
        private const val REACT_NATIVE_LAUNCH_OPTION_KEY_MEDIA_ID = "mediaId"
        private const val REACT_NATIVE_LAUNCH_OPTION_KEY_COURSE_ID = "courseId"
        private const val REACT_NATIVE_LAUNCH_OPTION_KEY_KID_ID = "kidId"
        private const val REACT_NATIVE_LAUNCH_OPTION_KEY_GIVEN_NAME = "kidGivenName"
    }
}
