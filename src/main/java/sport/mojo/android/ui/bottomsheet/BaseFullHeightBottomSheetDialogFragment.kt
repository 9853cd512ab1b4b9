/*
 * Makes the bottom sheet open fully expanded at nearly full screen height, leaving a fixed strip
 * above it. The base class's setup runs first. The height and state are applied only once the
 * dialog is shown, when the sheet container view exists.
 */
package sport.mojo.android.ui.bottomsheet

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import sport.mojo.android.R
import sport.mojo.android.util.DimensionUtils

abstract class BaseFullHeightBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheetDialog = requireDialog() as BottomSheetDialog

        // This replaces any show listener set earlier on the same dialog, and it runs each time
        // the dialog is shown.
        bottomSheetDialog.setOnShowListener { dialogInterface ->

            val dialogBottomSheet =
                (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)

            dialogBottomSheet?.let {
                val layoutParams = it.layoutParams as ViewGroup.LayoutParams

                // If the screen is 2400 px high and dpToPx converts at density 2.75, 20 dp is 55
                // px, so the sheet becomes 2345 px high.
                layoutParams.height = DimensionUtils.getScreenHeightPx(requireActivity()) -
                    DimensionUtils.dpToPx(requireContext(), TOP_MARGIN_DP)

                // Assigning the params back requests a new layout; changing the height field alone
                // does not re-measure the view.
                it.layoutParams = layoutParams

                bottomSheetDialog.behavior.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // With collapsed skipped, dragging the sheet down hides it instead of stopping
                    // at the peek height.
                    skipCollapsed = true
                }
            }
        }
    }

    companion object {
        /**
         * Gap in dp kept between the top of the screen and the top of the sheet.
         */
        private const val TOP_MARGIN_DP = 20
    }
}
