/*
 * Hosts a PaywallFragment full-screen beneath a transparent status bar and hands the launching
 * intent's extras to that fragment as its arguments. Code that holds this activity calls
 * onUserSuccessfullySubscribed to mark the activity's result as OK once a subscription succeeds.
 */
package sport.mojo.android.ui.iap.paywall.react

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.databinding.ActivityPaywallBinding
import sport.mojo.android.ui.iap.paywall.PaywallFragment

@AndroidEntryPoint(AppCompatActivity::class)
class PaywallReactNativeActivity : Hilt_PaywallReactNativeActivity() {

    private lateinit var viewBinding: ActivityPaywallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With decor fitting turned off, content draws behind the system bars, so the layout must
        // handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = getColor(android.R.color.transparent)

        viewBinding = ActivityPaywallBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // The fragment is added only on first creation. After recreation, the fragment manager
        // restores the existing fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val arguments = intent.extras
            val fragment = PaywallFragment().apply {
                this.arguments = arguments
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.paywall_fragment_container_view, fragment)
                .commit()
        }
    }

    /**
     * Sets the Activity result to OK after a successful subscription
     */
    fun onUserSuccessfullySubscribed() = setResult(Activity.RESULT_OK)
}
