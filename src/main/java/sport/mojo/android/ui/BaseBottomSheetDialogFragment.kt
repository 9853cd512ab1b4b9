package sport.mojo.android.ui

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.util.ErrorUtils
import timber.log.Timber

/**
 * This class implements some common functionality for our bottom sheet dialog fragments.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Must be injected before onResume and showErrorDialog run, otherwise the lateinit access
     * throws.
     */
    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    private val safeNavigateViewModel by viewModels<SafeNavigateViewModel>()

    /**
     * Read in onResume as the screen name reported in the ScreenViewed event.
     */
    abstract val screen: MojoAnalytics.Screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireDialog() throws if there is no dialog, and the cast fails if a subclass supplies
        // a dialog that is not a BottomSheetDialog.
        val dialog = requireDialog() as BottomSheetDialog

        // Create a BottomSheetCallback and add it as a listener at the BottomSheetBehavior.
        // This way we receive state changes and log them.
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                val state = when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> "STATE_COLLAPSED"
                    BottomSheetBehavior.STATE_DRAGGING -> "STATE_DRAGGING"
                    BottomSheetBehavior.STATE_EXPANDED -> "STATE_EXPANDED"
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> "STATE_HALF_EXPANDED"
                    BottomSheetBehavior.STATE_HIDDEN -> "STATE_HIDDEN"
                    BottomSheetBehavior.STATE_SETTLING -> "STATE_SETTLING"
                    else -> "STATE_UNKNOWN"
                }
                Timber.d("Bottom sheet state change: $state")
            }

            // Left empty because only state changes are logged.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // When the bottom sheet is dismissed, make it hide with animation
        dialog.dismissWithAnimation = true

        // Setup an onShowListener to the dialog, so that we can change the height
        // of the sheet when it is shown
        dialog.setOnShowListener { dialogInterface ->

            // The dialog interface is of type DialogInterface, cast it first to BottomSheetDialog
            val bottomSheetDialog = dialogInterface as BottomSheetDialog

            // Find the container view of the sheet from the dialog interface
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

            // Continue only if the inner sheet (R.id.design_bottom_sheet) was found
            if (bottomSheet != null) {

                // Set the peek height in the behavior to the current height of the sheet
                dialog.behavior.peekHeight = bottomSheet.height

                // Request a new layout from the grandparent of the sheet
                bottomSheet.parent.parent.requestLayout()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this sheet from another screen records
        // ScreenViewed again.
        mojoAnalytics.recordEvent(MojoAnalytics.Event.ScreenViewed(), screen)
    }

    fun showErrorDialog(error: MojoError? = null, onClickListener: DialogInterface.OnClickListener? = null) {
        ErrorUtils.showErrorDialog(requireContext(), error, mojoAnalytics, onClickListener)
    }

    /**
     * Each overload returns true if navigation was attempted and false if it was skipped because
     * the destination changed since the first navigation.
     */
    fun safeNavigate(resId: Int): Boolean =
        safeNavigate { findNavController().navigate(resId) }

    fun safeNavigate(resId: Int, args: Bundle): Boolean =
        safeNavigate { findNavController().navigate(resId, args) }

    fun safeNavigate(resId: Int, args: Bundle, navOptions: NavOptions): Boolean =
        safeNavigate { findNavController().navigate(resId, args, navOptions) }

    fun safeNavigate(
        resId: Int,
        args: Bundle,
        navOptions: NavOptions,
        navigatorExtras: Navigator.Extras
    ): Boolean =
        safeNavigate { findNavController().navigate(resId, args, navOptions, navigatorExtras) }

    fun safeNavigate(deepLink: Uri): Boolean = safeNavigate {
        findNavController().navigate(
            deepLink
        )
    }

    fun safeNavigate(deepLink: Uri, navOptions: NavOptions): Boolean =
        safeNavigate { findNavController().navigate(deepLink, navOptions) }

    fun safeNavigate(
        deepLink: Uri,
        navOptions: NavOptions,
        navigatorExtras: Navigator.Extras
    ): Boolean =
        safeNavigate { findNavController().navigate(deepLink, navOptions, navigatorExtras) }

    fun safeNavigate(request: NavDeepLinkRequest): Boolean = safeNavigate {
        findNavController().navigate(
            request
        )
    }

    fun safeNavigate(request: NavDeepLinkRequest, navOptions: NavOptions): Boolean =
        safeNavigate { findNavController().navigate(request, navOptions) }

    fun safeNavigate(
        request: NavDeepLinkRequest,
        navOptions: NavOptions,
        navigatorExtras: Navigator.Extras
    ): Boolean =
        safeNavigate { findNavController().navigate(request, navOptions, navigatorExtras) }

    fun safeNavigate(directions: NavDirections): Boolean = safeNavigate {
        findNavController().navigate(
            directions
        )
    }

    fun safeNavigate(directions: NavDirections, navOptions: NavOptions): Boolean =
        safeNavigate { findNavController().navigate(directions, navOptions) }

    fun safeNavigate(directions: NavDirections, navigatorExtras: Navigator.Extras): Boolean =
        safeNavigate { findNavController().navigate(directions, navigatorExtras) }

    // Navigates only while the current destination is still the one seen at the first navigation.
    private fun safeNavigate(navigate: () -> Unit): Boolean {
        val currentDestinationId = findNavController().currentDestination?.id
        // The view model is scoped to this fragment, so the recorded id survives configuration
        // changes and stays fixed for the fragment's lifetime.
        val currentDestinationIdWhenSafemaneuvered = safeNavigateViewModel.currentDestinationId
        // The null branch is checked first, so the first call records the destination it started
        // from. After that, navigation only happens while the controller still shows that
        // destination. For example, with 5 recorded and current 5 it navigates; once current
        // becomes 7, repeat calls return false and do nothing.
        return when (currentDestinationIdWhenSafemaneuvered) {
            null -> {
                // The id is stored before navigate() runs, so it stays recorded even if navigate()
                // throws. If currentDestination was null, null is stored and the next call counts
                // as the first again.
                safeNavigateViewModel.currentDestinationId = currentDestinationId
                navigate()
                true
            }
            currentDestinationId -> {
                navigate()
                true
            }
            else -> false
        }
    }
}
