package sport.mojo.android.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import sport.mojo.android.ui.event.livestream.player.LiveStreamPlayerActivity

/**
 * Input: the screen's arguments as a Bundle. Output: true when the activity finished with
 * RESULT_OK. The player screen reports that the caller should refresh with RESULT_OK.
 */
class LiveStreamPlayerActivityResultContract : ActivityResultContract<Bundle, Boolean>() {

    override fun createIntent(context: Context, input: Bundle): Intent {
        return Intent(context, LiveStreamPlayerActivity::class.java).apply {
            putExtras(input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
