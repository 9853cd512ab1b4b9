/*
 * Starts ShareProfileActivity with the caller's Bundle and reads back either a shared-profile link
 * or an alert. On RESULT_OK the pair's first slot may hold the link; on any other code the second
 * slot may hold the alert. The slot not matching the result code is always null.
 */
package sport.mojo.android.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import kotlin.Pair
import sport.mojo.android.api.model.AlertDto
import sport.mojo.android.api.model.SharedProfileLinkDto
import sport.mojo.android.ui.player.sharedprofile.activity.ShareProfileActivity

class ShareProfileActivityResultContract :
    ActivityResultContract<Bundle, Pair<SharedProfileLinkDto?, AlertDto?>>() {

    override fun createIntent(context: Context, input: Bundle): Intent {
        return Intent(context, ShareProfileActivity::class.java).apply {
            // Every entry of the input Bundle is copied into the intent's extras.
            putExtras(input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<SharedProfileLinkDto?, AlertDto?> {
        return if (resultCode == Activity.RESULT_OK) {
            // The link comes from "bundle_key_shared_profile_link" and is null when the intent or
            // that extra is missing.
            Pair(
                intent?.getParcelableExtra<SharedProfileLinkDto>("bundle_key_shared_profile_link"),
                null
            )
        } else {
            // The alert comes from "bundle_key_shared_alert" and is null when the intent or that
            // extra is missing.
            Pair(
                null,
                intent?.getParcelableExtra<AlertDto>("bundle_key_shared_alert")
            )
        }
    }
}
