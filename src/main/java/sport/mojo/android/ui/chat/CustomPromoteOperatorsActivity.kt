/*
 * Shows the Sendbird promote-operators screen in the app theme and slides it out to the bottom on
 * close. Its fragment is CustomPromoteOperatorsFragment, with a select-members header title and an
 * add button label.
 */
package sport.mojo.android.ui.chat

import androidx.fragment.app.Fragment
import com.sendbird.android.GroupChannel
import com.sendbird.uikit.activities.PromoteOperatorsActivity
import com.sendbird.uikit.fragments.PromoteOperatorsFragment
import sport.mojo.android.R

class CustomPromoteOperatorsActivity : PromoteOperatorsActivity() {
    // Theme Customization
    override fun setContentView(layoutResID: Int) {
        setTheme(R.style.Theme_App)
        super.setContentView(layoutResID)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_animation_with_duration, R.anim.slide_out_bottom)
    }

    override fun createPromoteOperatorFragment(channel: GroupChannel): Fragment {
        // The fragment receives only the channel's URL, not the GroupChannel object handed to this
        // method.
        return PromoteOperatorsFragment.Builder(channel.url, R.style.Theme_App)
            // Custom Customization
            .setCustomPromoteOperatorFragment(CustomPromoteOperatorsFragment())
            // Overriding UI properties
            .setHeaderTitle(getString(R.string.sb_text_header_select_members))
            .setRightButtonText(getString(R.string.sb_text_button_add))
            .setUseHeader(true)
            .build()
    }
}
