package sport.mojo.android.extensions

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * Only the status bar appearance is changed; the navigation bar is left as it is.
 */
fun Activity.setIsSystemStatusBarLightText(isLightText: Boolean) {
    // Get the insetsController from the window that the decorView belongs to
    val insetsController = WindowCompat.getInsetsController(window, window.decorView)
    // Set the color of the text to be the opposite of isLightText. Setting this to true
    // will make the text dark.
    insetsController.isAppearanceLightStatusBars = !isLightText
}
