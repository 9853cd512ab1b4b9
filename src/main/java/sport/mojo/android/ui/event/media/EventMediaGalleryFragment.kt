/*
 * Hosts the event media gallery as a React Native screen. The fragment reads its navigation
 * arguments lazily through navArgs and turns them into the launch-options Bundle returned by
 * getReactNativeLaunchOptions. It also supplies its destination id and analytics screen. The
 * companion holds the keys the React Native side reads those values under, plus the fixed route
 * name.
 */
package sport.mojo.android.ui.event.media

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.react.ui.ReactNativeFragment

/**
 * With ReactNativeFragment as its argument, Hilt's annotation makes Hilt_EventMediaGalleryFragment
 * extend ReactNativeFragment, which is where the overridden members below come from.
 */
@AndroidEntryPoint(ReactNativeFragment::class)
class EventMediaGalleryFragment : Hilt_EventMediaGalleryFragment() {

    override val destinationId: Int
        get() = R.id.eventMediaGalleryFragment

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.NativeEventMediaGallery

    /**
     * Each call builds a new Bundle. The navArgs reads need the fragment's arguments to be set,
     * because the navArgs() delegate throws IllegalStateException when they are null. A null title
     * or subtitle is stored as a null value.
     */
    override fun getReactNativeLaunchOptions(): Bundle {
            val bundle = Bundle()
            bundle.putString(REACT_NATIVE_LAUNCH_OPTION_KEY_ROUTE, REACT_NATIVE_LAUNCH_OPTION_VALUE_ROUTE)
            // Sends the display name rather than the constant name: CourseMediaGallery becomes
            // "Course Media Gallery".
            bundle.putString(REACT_NATIVE_LAUNCH_OPTION_KEY_EVENT_MEDIA_GALLERY_ENTRY_POINT, navArgs.entryPoint.entryPointName)
            bundle.putString(REACT_NATIVE_LAUNCH_OPTION_KEY_EVENT_MEDIA_GALLERY_TITLE, navArgs.title)
            bundle.putString(REACT_NATIVE_LAUNCH_OPTION_KEY_EVENT_MEDIA_GALLERY_SUBTITLE, navArgs.subtitle)
            bundle.putLong(REACT_NATIVE_LAUNCH_OPTION_KEY_EVENT_ID, navArgs.eventId)
            bundle.putBoolean(REACT_NATIVE_LAUNCH_OPTION_KEY_START_WITH_MEDIA_SELECTOR, navArgs.startWithMediaSelector)
            return bundle
        }

    private val viewModel: EventMediaGalleryViewModel by viewModels()

    private val navArgs: EventMediaGalleryFragmentArgs by navArgs()

    /**
     * Enum constants are Serializable, so the args class stores this value in a Bundle with
     * putSerializable.
     */
    enum class EntryPoint(val entryPointName: String) {
        CourseMediaGallery("Course Media Gallery"),
        Home("Home"),
        Schedule("Schedule"),
        Timeline("Timeline")
    }

    companion object {
        private const val REACT_NATIVE_LAUNCH_OPTION_KEY_EVENT_MEDIA_GALLERY_ENTRY_POINT =
            "eventMediaGalleryEntryPoint"
        private const val REACT_NATIVE_LAUNCH_OPTION_KEY_EVENT_MEDIA_GALLERY_TITLE =
            "eventMediaGalleryTitle"
        private const val REACT_NATIVE_LAUNCH_OPTION_KEY_EVENT_MEDIA_GALLERY_SUBTITLE =
            "eventMediaGallerySubtitle"
        private const val REACT_NATIVE_LAUNCH_OPTION_KEY_START_WITH_MEDIA_SELECTOR =
            "startWithMediaSelector"
        private const val REACT_NATIVE_LAUNCH_OPTION_KEY_EVENT_ID = "eventId"
        private const val REACT_NATIVE_LAUNCH_OPTION_KEY_ROUTE = "route"
        private const val REACT_NATIVE_LAUNCH_OPTION_VALUE_ROUTE = "Event Media Gallery"
    }

}
