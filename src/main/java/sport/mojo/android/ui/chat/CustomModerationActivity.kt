/*
 * Shows the Sendbird moderation screen in the app theme with a header and slides it out to the
 * bottom on close. Its fragment is CustomModerationFragment, which handles the menu clicks.
 */
package sport.mojo.android.ui.chat

import com.sendbird.uikit.activities.ModerationActivity
import com.sendbird.uikit.fragments.ModerationFragment
import sport.mojo.android.R

class CustomModerationActivity : ModerationActivity() {
    // Theme Customization
    override fun setContentView(layoutResID: Int) {
        // The theme must be set before the base class inflates the layout.
        setTheme(R.style.Theme_App)
        super.setContentView(layoutResID)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_animation_with_duration, R.anim.slide_out_bottom)
    }

    override fun createModerationFragment(channelUrl: String): ModerationFragment {
        return ModerationFragment.Builder(channelUrl, R.style.Theme_App)
            // Custom Customization
            .setCustomModerationFragment(CustomModerationFragment())
            // Overriding UI properties
            .setUseHeader(true)
            .build()
    }
}
