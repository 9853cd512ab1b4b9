/*
 * Shows a blocking error dialog and records an analytics screen view for it.
 */
package sport.mojo.android.util

import android.content.Context
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.http.error.MojoError

object ErrorUtils {
    fun showErrorDialog(
        context: Context,
        error: MojoError? = null,
        mojoAnalytics: MojoAnalytics,
        onClickListener: DialogInterface.OnClickListener? = null
    ) {
        MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.error_generic_title))
            .setMessage(error?.displayMessage ?: context.getString(R.string.error_generic_message))
            .setCancelable(false)
            .setPositiveButton(context.getString(R.string.error_positive_button), onClickListener)
            .show()

        // show() doesn't wait for the user, so this event is recorded as soon as the dialog
        // appears, before any button press.
        mojoAnalytics.recordEvent(MojoAnalytics.Event.ScreenViewed(), MojoAnalytics.Screen.ErrorDialog)
    }
}
