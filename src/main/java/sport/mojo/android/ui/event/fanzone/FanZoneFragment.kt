/*
 * Hosts the React Native fan zone screen inside a Hilt-injected fragment.
 * getReactNativeLaunchOptions packs the navigation arguments into a Bundle under fixed string
 * keys: the route name, the selected tab, the course and event ids, and whether to start with the
 * score editor. On each resume it asks for light status bar text. The screen and destinationId
 * overrides identify it for analytics and navigation.
 */
package sport.mojo.android.ui.event.fanzone

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.react.ui.ReactNativeFragment

@AndroidEntryPoint(ReactNativeFragment::class)
class FanZoneFragment : Hilt_FanZoneFragment() {

    private val viewModel: FanZoneViewModel by viewModels()
    private val navArgs: FanZoneFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()
        setIsSystemStatusBarLightText(true)
    }

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.NativeFanZone

    override fun getReactNativeLaunchOptions(): Bundle = Bundle().apply {
            putString(REACT_NATIVE_LAUNCH_OPTION_KEY_ROUTE, REACT_NATIVE_LAUNCH_OPTION_VALUE_ROUTE)
            // The tab is sent as the enum constant's name, so renaming Chat or Media changes the
            // string the React Native side receives.
            putString(REACT_NATIVE_LAUNCH_OPTION_KEY_TAB, navArgs.tab.name)
            putLong(REACT_NATIVE_LAUNCH_OPTION_KEY_COURSE_ID, navArgs.courseId)
            putLong(REACT_NATIVE_LAUNCH_OPTION_KEY_EVENT_ID, navArgs.eventId)
            putBoolean(REACT_NATIVE_LAUNCH_OPTION_KEY_LAUNCH_SCORE, navArgs.launchScore)
        }

    override val destinationId: Int
        get() = R.id.fanZoneFragment

    enum class Tab {
        Chat,
        Media
    }

    companion object {
        private const val REACT_NATIVE_LAUNCH_OPTION_VALUE_ROUTE = "FanZone"
        private const val REACT_NATIVE_LAUNCH_OPTION_KEY_ROUTE = "route"
        private const val REACT_NATIVE_LAUNCH_OPTION_KEY_TAB = "tab"
        private const val REACT_NATIVE_LAUNCH_OPTION_KEY_COURSE_ID = "courseId"
        private const val REACT_NATIVE_LAUNCH_OPTION_KEY_EVENT_ID = "eventId"
        /**
         * The launchScore argument travels under this key, which differs from the argument's own
         * name.
         */
        private const val REACT_NATIVE_LAUNCH_OPTION_KEY_LAUNCH_SCORE = "startWithEditScoreModal"
    }
}
