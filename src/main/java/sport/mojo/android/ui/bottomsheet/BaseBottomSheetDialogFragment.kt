/*
 * A shared base for the app's bottom-sheet dialogs. It exposes the injected analytics instance
 * through the Destination contract and logs every sheet state change. It also records a screen
 * view on each resume and offers an error dialog helper. Subclasses that override onViewCreated
 * must call super so the sheet callback and dismiss animation are still set up.
 */
package sport.mojo.android.ui.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.ui.Destination
import sport.mojo.android.util.error.ErrorUtils
import sport.mojo.android.util.error.MojoError
import timber.log.Timber

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), Destination {

    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    /**
     * Reading this before injection has filled mojoAnalytics throws
     * UninitializedPropertyAccessException, because the backing field is lateinit.
     */
    override val analytics: MojoAnalytics
        get() = mojoAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireDialog throws if the fragment has no dialog, and the cast fails if a subclass
        // returns something other than a BottomSheetDialog from onCreateDialog.
        val bottomSheetDialog = requireDialog() as BottomSheetDialog

        bottomSheetDialog.apply {
            // Makes dismiss() slide the sheet down before closing instead of removing it at once.
            dismissWithAnimation = true
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Turns the integer state into a readable name for the log only; any value not
                    // listed, such as a future library state, becomes STATE_UNKNOWN.
                    val bottomSheetState = when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> "STATE_COLLAPSED"
                        BottomSheetBehavior.STATE_DRAGGING -> "STATE_DRAGGING"
                        BottomSheetBehavior.STATE_EXPANDED -> "STATE_EXPANDED"
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> "STATE_HALF_EXPANDED"
                        BottomSheetBehavior.STATE_HIDDEN -> "STATE_HIDDEN"
                        BottomSheetBehavior.STATE_SETTLING -> "STATE_SETTLING"
                        else -> "STATE_UNKNOWN"
                    }

                    Timber.d("Bottom sheet state change: $bottomSheetState")
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // A null screen skips recording. Because this runs on every resume, returning from the
        // background records the screen again.
        screen?.let { mojoAnalytics.recordScreenViewed(it) }
    }

    fun showErrorDialog(error: MojoError? = null, onClickListener: DialogInterface.OnClickListener? = null) {
        // When the fragment is detached, context is null and no dialog is shown.
        context?.let {
            ErrorUtils.showErrorDialog(it, mojoAnalytics, error, onClickListener)
        }
    }
}
