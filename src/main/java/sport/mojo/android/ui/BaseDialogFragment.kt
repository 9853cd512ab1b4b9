/*
 * Base for dialogs that records a screen view on every resume and shows error dialogs through
 * ErrorUtils, passing the injected analytics along.
 */
package sport.mojo.android.ui

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.util.error.ErrorUtils
import sport.mojo.android.util.error.MojoError

abstract class BaseDialogFragment : DialogFragment(),
    Destination {

    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    override val analytics: MojoAnalytics
        get() = mojoAnalytics

    override fun onResume() {
        super.onResume()

        // This runs on each resume, so returning to the dialog records another view. Nothing is
        // recorded when screen is null.
        screen?.let { mojoAnalytics.recordScreenViewed(it) }
    }

    // region Dialog

    fun showErrorDialog(
        error: MojoError? = null,
        onClickListener: DialogInterface.OnClickListener? = null
    ) {
        // Does nothing when the dialog is detached, since context is null then.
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
