/*
 * Shows the Sendbird operator list in the app theme and slides it out to the bottom on close. Its
 * fragment is CustomOperatorListFragment. The header's right button opens
 * CustomPromoteOperatorsActivity for the same channel, so new operators can be chosen from this
 * screen.
 */
package sport.mojo.android.ui.chat

import androidx.fragment.app.Fragment
import com.sendbird.uikit.SendBirdUIKit
import com.sendbird.uikit.activities.OperatorListActivity
import com.sendbird.uikit.activities.PromoteOperatorsActivity
import com.sendbird.uikit.fragments.OperatorListFragment
import sport.mojo.android.R

class CustomOperatorListActivity : OperatorListActivity() {
    // Theme Customization
    override fun setContentView(layoutResID: Int) {
        setTheme(R.style.Theme_App)
        super.setContentView(layoutResID)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_animation_with_duration, R.anim.slide_out_bottom)
    }

    override fun createOperatorListFragment(channelUrl: String): Fragment {
        // Unlike the muted member list, this screen enables the header right button. Its empty
        // state uses the chat icon, tinted with the default theme mode's mono tint colors.
        return OperatorListFragment.Builder(channelUrl, R.style.Theme_App)
            // Custom Customization
            .setCustomOperatorListFragment(CustomOperatorListFragment())
            // Overriding UI properties
            .setUseHeader(true)
            .setUseHeaderRightButton(true)
            .setHeaderTitle(getString(R.string.sb_text_menu_operators))
            .setEmptyIcon(R.drawable.icon_chat, SendBirdUIKit.getDefaultThemeMode().getMonoTintColorStateList(this))
            .setEmptyText(R.string.sb_text_empty_no_operator_member)
            .setHeaderRightButtonListener {
                // Inside this lambda, this refers to the enclosing activity. channelUrl is the
                // value captured from the method argument, so the promote screen opens for the
                // channel being listed.
                startActivity(
                    PromoteOperatorsActivity.newIntentFromCustomActivity(
                        this,
                        CustomPromoteOperatorsActivity::class.java,
                        channelUrl
                    )
                )
                // This runs after startActivity so that only the newly launched promote screen
                // slides in from the bottom.
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_animation_with_duration)
            }
            .build()
    }
}
