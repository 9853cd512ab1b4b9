/*
 * Launches a React Native fan zone media screen inside a Hilt-injected fragment. The launch
 * options bundle fixes the route to "FanZone Media" and copies the media id, tag and untagged
 * flags, and entry point from the navigation arguments. The entry point travels as its display
 * name rather than its enum name.
 */
package sport.mojo.android.ui.event.fanzone

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.react.ui.ReactNativeFragment

/**
 * Hilt generates Hilt_FanZoneMediaPlayerFragment as a subclass of ReactNativeFragment, so this
 * class gets injection while inheriting from ReactNativeFragment.
 */
@AndroidEntryPoint(ReactNativeFragment::class)
class FanZoneMediaPlayerFragment : Hilt_FanZoneMediaPlayerFragment() {

    private val viewModel: FanZoneMediaPlayerViewModel by viewModels()
    /**
     * Resolved lazily from the fragment's arguments on first access, which happens while the
     * launch options are built.
     */
    private val navArgs: FanZoneMediaPlayerFragmentArgs by navArgs()

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.NativeFanZoneMediaPlayer

    /**
     * For example, entry point TimelineEventEdit is sent as "Timeline Event Edit", not as the
     * constant name.
     */
    override fun getReactNativeLaunchOptions(): Bundle = Bundle().apply {
        putString(REACT_NATIVE_LAUNCH_OPTION_KEY_ROUTE, REACT_NATIVE_LAUNCH_OPTION_VALUE_ROUTE)
        putString(REACT_NATIVE_LAUNCH_OPTION_KEY_MEDIA_PLAYER_ENTRY_POINT, navArgs.entryPoint.entryPointName)
        putString(REACT_NATIVE_LAUNCH_OPTION_KEY_MEDIA_ID, navArgs.mediaItemId)
        putBoolean(REACT_NATIVE_LAUNCH_OPTION_KEY_START_WITH_OPEN_TAGS, navArgs.startWithOpenTags)
        putBoolean(REACT_NATIVE_LAUNCH_OPTION_KEY_IS_UNTAGGED_MEDIA, navArgs.isUntaggedMedia)
    }

    override val destinationId get(): Int = R.id.fanZoneMediaPlayerFragment

    companion object {
        private const val REACT_NATIVE_LAUNCH_OPTION_KEY_ROUTE = "route"
        private const val REACT_NATIVE_LAUNCH_OPTION_KEY_MEDIA_PLAYER_ENTRY_POINT = "mediaPlayerEntryPoint"
        private const val REACT_NATIVE_LAUNCH_OPTION_KEY_MEDIA_ID = "mediaId"
        private const val REACT_NATIVE_LAUNCH_OPTION_KEY_START_WITH_OPEN_TAGS = "startWithOpenTags"
        private const val REACT_NATIVE_LAUNCH_OPTION_KEY_IS_UNTAGGED_MEDIA = "isUntaggedMedia"
        private const val REACT_NATIVE_LAUNCH_OPTION_VALUE_ROUTE = "FanZone Media"
    }

    /**
     * entryPointName is what the launch options carry, so it may contain spaces that an enum
     * constant name cannot.
     */
    enum class EntryPoint(val entryPointName: String) {
        Course("Course"),
        Timeline("Timeline"),
        TimelineEventEdit("Timeline Event Edit")
    }
}
