/*
 * Shows the live stream gallery by hosting a React Native screen. The fragment reads the event and
 * course ids from its navigation arguments and passes them, with a fixed route value, to
 * ReactNativeFragment as launch options.
 */
package sport.mojo.android.ui.event.livestream.gallery

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.react.ui.ReactNativeFragment

/**
 * ReactNativeFragment is the real base class, reached through the Hilt_ superclass, so Hilt can
 * inject into this fragment.
 */
@AndroidEntryPoint(ReactNativeFragment::class)
class LiveStreamGalleryFragment : Hilt_LiveStreamGalleryFragment() {

  companion object {
    private const val REACT_NATIVE_LAUNCH_OPTION_KEY_ROUTE = "route"
    private const val REACT_NATIVE_LAUNCH_OPTION_VALUE_ROUTE = "LiveStream Gallery"

    private const val REACT_NATIVE_LAUNCH_OPTION_KEY_EVENT_ID = "eventId"
    private const val REACT_NATIVE_LAUNCH_OPTION_KEY_COURSE_ID = "courseId"
  }

  private val viewModel by viewModels<LiveStreamGalleryViewModel>()

  override val screen: MojoAnalytics.Screen
    get() = MojoAnalytics.Screen.NativeLiveStreamGallery

  private val navArgs by navArgs<LiveStreamGalleryFragmentArgs>()

  override val destinationId: Int
    get() = R.id.liveStreamGalleryFragment

  /**
   * Reading navArgs here triggers the lazy parse of the fragment arguments, which throws if either
   * id is absent.
   */
  override fun getReactNativeLaunchOptions(): Bundle = bundleOf(
      REACT_NATIVE_LAUNCH_OPTION_KEY_ROUTE to REACT_NATIVE_LAUNCH_OPTION_VALUE_ROUTE,
      REACT_NATIVE_LAUNCH_OPTION_KEY_EVENT_ID to navArgs.eventId,
      REACT_NATIVE_LAUNCH_OPTION_KEY_COURSE_ID to navArgs.courseId
    )
}
