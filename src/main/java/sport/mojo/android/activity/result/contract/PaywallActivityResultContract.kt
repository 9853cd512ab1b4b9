package sport.mojo.android.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import sport.mojo.android.ui.iap.paywall.react.PaywallReactNativeActivity

/**
 * Input: the screen's arguments as a Bundle. Output: true when the activity finished with
 * RESULT_OK. The paywall reports a subscription with RESULT_OK.
 */
class PaywallActivityResultContract : ActivityResultContract<Bundle, Boolean>() {

    override fun createIntent(context: Context, input: Bundle): Intent {
        return Intent(context, PaywallReactNativeActivity::class.java).apply {
            putExtras(input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
