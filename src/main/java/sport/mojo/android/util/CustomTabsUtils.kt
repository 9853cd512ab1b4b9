/*
 * Opens a URL in a Custom Tab that takes the current theme's background color for its toolbar and
 * navigation bar, sliding the page up from the bottom on open and back down on close.
 */
package sport.mojo.android.util

import android.content.Context
import android.util.TypedValue
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import sport.mojo.android.R

object CustomTabsUtils {
    fun launchUrl(context: Context, url: String) {
        val colorTypedValue = TypedValue()
        // With resolveRefs set to true, a reference to a color resource is followed to its final
        // value, and data is then read as a packed color int.
        context.theme.resolveAttribute(android.R.attr.colorBackground, colorTypedValue, true)
        val colorBackground = colorTypedValue.data

        val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(colorBackground)
                .setNavigationBarColor(colorBackground)
                .build()

        // Each animation pair names the entering screen first: the tab slides in while the app
        // stays still, and on close the app stays still while the tab slides out.
        CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(colorSchemeParams)
                .setStartAnimations(context, R.anim.slide_in_bottom, R.anim.no_animation_with_duration)
                .setExitAnimations(context, R.anim.no_animation_with_duration, R.anim.slide_out_bottom)
                .build()
                .launchUrl(context, url.toUri())
    }
}
