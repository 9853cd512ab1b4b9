/*
 * Fragment helpers that put a Sendbird chat screen into edge-to-edge mode. sendbirdOnResume lets
 * the window draw behind the system bars and makes the status bar transparent.
 * sendbirdOnViewCreated pads the root view so content still clears the bars and the keyboard, and
 * hides the activity's bottom navigation. Both helpers need the fragment to be attached, and the
 * padding helper needs its view to exist.
 */
package sport.mojo.android.ui.chat

import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import sport.mojo.android.extensions.setIsSystemStatusBarLightText
import sport.mojo.android.ui.MainActivity

/**
 * The cast assumes the host activity is MainActivity; under any other activity it throws
 * ClassCastException.
 */
fun Fragment.sendbirdOnViewCreated() {
    ViewCompat.setOnApplyWindowInsetsListener(requireView()) { view, windowInsets ->
        val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        // The larger inset is taken on each side. With the keyboard open, the bottom might be
        // max(900, 126) = 900 and the top max(0, 80) = 80, so content sits above the keyboard and
        // below the status bar.
        val insets = Insets.max(imeInsets, systemBarsInsets)

        view.updatePadding(
            left = insets.left,
            top = insets.top,
            right = insets.right,
            bottom = insets.bottom
        )

        // Consuming the insets stops child views from applying the same insets again, which would
        // double the padding.
        WindowInsetsCompat.CONSUMED
    }

    (requireActivity() as MainActivity).setBottomNavigationIsVisible(false)
}

fun Fragment.sendbirdOnResume() {
    requireActivity().setIsSystemStatusBarLightText(false)
    // With decor fitting turned off, content lays out under the system bars, which is why the
    // inset padding listener is needed.
    WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
    requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
}
