/*
 * Starts the share-profile flow through an Activity Result launcher and hands the returned link to
 * a caller-supplied callback. Launching stores the callback, turns the routing arguments into a
 * bundle and launches it. On result, the activity first shows an alert when options come back,
 * then passes the link to the callback.
 */
package sport.mojo.android.ui

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import sport.mojo.android.R
import sport.mojo.android.activity.result.contract.ShareProfileActivityResultContract
import sport.mojo.android.api.model.SharedProfileLinkDto
import sport.mojo.android.ui.player.sharedprofile.activity.ShareProfileRoutingFragmentArgs

internal open class LaunchShareProfileActivity : AppCompatActivity() {

    fun interface ShareProfileActivityResultCallback {
        fun onResult(sharedProfileLink: SharedProfileLinkDto?)
    }

    /**
     * Only the latest callback is kept; a new launch replaces it, and it stays set after a result
     * arrives.
     */
    private var shareProfileActivityResultCallback: ShareProfileActivityResultCallback? = null

    /**
     * Registered in a property initializer so registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    private val shareProfileActivityResultLauncher = registerForActivityResult(ShareProfileActivityResultContract()) {
        it.second?.let { options ->
            MaterialAlertDialogBuilder(this)
                .setTitle(options.displayTitle)
                .setMessage(options.displayBody)
                .setPositiveButton(R.string.share_profile_paywall_did_not_subscribe_dialog_positive, null)
                .show()
        }
        // Runs even when the dialog was shown, right after it appears, and passes null when no
        // link was returned.
        shareProfileActivityResultCallback?.onResult(it.first)
    }

    fun launchShareProfileActivity(
        courseId: Long,
        kidId: Long,
        kidName: String,
        isLiveStream: Boolean,
        shareProfileActivityResultCallback: ShareProfileActivityResultCallback
    ) {
        this.shareProfileActivityResultCallback = shareProfileActivityResultCallback
        val bundle = ShareProfileRoutingFragmentArgs(courseId, kidId, kidName, isLiveStream).toBundle()
        shareProfileActivityResultLauncher.launch(bundle)
    }

}
