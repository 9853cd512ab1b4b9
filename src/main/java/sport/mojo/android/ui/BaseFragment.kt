/*
 * Base for app screens. Once the view exists, it sets orientation from the host activity, pads the
 * root view for insets and routes system back through an optional interceptor. Every resume
 * records a screen view and resets the window to edge-to-edge defaults, so a subclass that changes
 * the bars must do so after super.onResume. The same interceptor guards both system back and
 * navigateUp.
 */
package sport.mojo.android.ui

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.extensions.canNavigate
import sport.mojo.android.extensions.setIsSystemStatusBarLightText
import sport.mojo.android.ui.event.livestream.broadcast.LiveStreamBroadcastActivity
import sport.mojo.android.ui.event.livestream.clip.LiveStreamClipActivity
import sport.mojo.android.ui.event.livestream.player.LiveStreamPlayerActivity
import sport.mojo.android.ui.iap.paywall.react.PaywallReactNativeActivity
import sport.mojo.android.ui.player.sharedprofile.activity.ShareProfileActivity
import sport.mojo.android.util.error.ErrorUtils
import sport.mojo.android.util.error.MojoError

abstract class BaseFragment : Fragment(),
    Destination {

    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    private var backUpInterceptor: BackUpInterceptor? = null

    /**
     * Return true to consume a back or up action; false lets it continue.
     */
    fun interface BackUpInterceptor {
        fun onIntercepted(): Boolean
    }

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (backUpInterceptor?.onIntercepted() != true) {
                    // Disabling before re-dispatching stops this callback from catching the same
                    // press again, so the dispatcher passes it to the next callback or the
                    // activity's default.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()

        // These hosts get portrait. ShareProfileActivity stays free only on
        // shareProfileRoutingFragment, LiveStreamBroadcastActivity is forced to landscape, and any
        // other host keeps its orientation.
        if (activity is MainActivity ||
            activity is LiveStreamPlayerActivity ||
            activity is LiveStreamClipActivity ||
            (activity is PaywallReactNativeActivity)
        ) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (activity is ShareProfileActivity) {
            if (destinationId != R.id.shareProfileRoutingFragment) {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } else if (activity is LiveStreamBroadcastActivity) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        // One combined mask yields, per side, the largest of the IME, system bar and cutout
        // insets. For example, a 48px nav bar and a 300px keyboard give a bottom inset of 300.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { view: View, windowInsets: WindowInsetsCompat ->
            val maxInsets = windowInsets.getInsets(
                WindowInsetsCompat.Type.ime()
                        or WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            onApplyWindowInsets(view, maxInsets)
            // Returning CONSUMED keeps child views from receiving these insets, so only
            // onApplyWindowInsets handles them.
            WindowInsetsCompat.CONSUMED
        }

        // Re-enabled here because a back press that was passed on leaves it disabled. Binding it
        // to viewLifecycleOwner removes it when the view is destroyed.
        onBackPressedCallback.isEnabled = true
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        // Hide the Bottom Navigation Bar for this Fragment by default
        if (requireActivity() is MainActivity) {
            // Subclasses that need the bar call setBottomNavigationIsVisible(true) after
            // super.onViewCreated.
            setBottomNavigationIsVisible(false)
        }
    }

    override fun onResume() {
        super.onResume()

        screen?.let { mojoAnalytics.recordScreenViewed(it) }

        // Set-up the System Bars
        setUpSystemBars()
    }

    private fun setUpSystemBars() {
        drawUnderSystemBars()

        // Set the Navigation Bar (nav bars) as non-transparent
        setIsNavigationBarTransparent(false)

        // Set the System Status Bar (top status bar) with dark text
        setIsSystemStatusBarLightText(false)

        // Make the System Bars visible
        setAreSystemBarsVisible(true)

        // Allow content to draw into the displayCutouts (notches)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            requireActivity().window!!.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    fun setIsNavigationBarTransparent(isTransparent: Boolean) {
        // False gives mojo_true_black, the value setUpSystemBars reapplies on every resume.
        val colorResourceId = when (isTransparent) {
            true -> android.R.color.transparent
            false -> R.color.mojo_true_black
        }
        requireActivity().window.navigationBarColor =
            ContextCompat.getColor(requireContext(), colorResourceId)
    }

    private fun drawUnderSystemBars() {
        // Turning off decor fitting lets content extend behind the bars, and the insets listener
        // then pads it back out.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        requireActivity().window!!.statusBarColor =
            ContextCompat.getColor(requireContext(), android.R.color.transparent)
    }

    fun setIsSystemStatusBarLightText(isLightText: Boolean) {
        requireActivity().setIsSystemStatusBarLightText(isLightText)
    }

    fun setAreSystemBarsVisible(areVisible: Boolean) {
        // A new controller is built on each call, and show or hide acts on the status and
        // navigation bars together.
        val windowInsetsController =
            WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView)
        when (areVisible) {
            true -> windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
            false -> windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    /**
     * Called from the root insets listener with the combined maximum. Override it to place insets
     * elsewhere; the default pads the root view on all four sides.
     */
    open fun onApplyWindowInsets(view: View, maxInsets: Insets) {
        view.setPadding(
            maxInsets.left,
            maxInsets.top,
            maxInsets.right,
            maxInsets.bottom
        )
    }

    override val analytics: MojoAnalytics
        get() = mojoAnalytics

    fun setBackUpInterceptor(backUpInterceptor: BackUpInterceptor?) {
        this.backUpInterceptor = backUpInterceptor
    }

    fun navigateUp() {
        // The interceptor gets the first say, as with system back. The nav controller goes up only
        // if the interceptor declines and canNavigate() passes.
        if (backUpInterceptor?.onIntercepted() != true) {
            if (canNavigate()) {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * This casts the host to MainActivity, so calling it from another activity throws
     * ClassCastException.
     */
    fun setBottomNavigationIsVisible(isVisible: Boolean) {
        (requireActivity() as MainActivity).setBottomNavigationIsVisible(isVisible)
    }

    fun setBottomNavigationIsEnabled(isEnabled: Boolean) {
        (requireActivity() as MainActivity).setBottomNavigationIsEnabled(isEnabled)
    }

    // region Dialog

    fun showErrorDialog(
        error: MojoError? = null,
        onClickListener: DialogInterface.OnClickListener? = null
    ) {
        // Does nothing when the fragment is detached, since context is null then.
        context?.let {
            ErrorUtils.showErrorDialog(
                context = it,
                mojoAnalytics = mojoAnalytics,
                error = error,
                onClickListener = onClickListener
            )
        }
    }

    // endregion

}
