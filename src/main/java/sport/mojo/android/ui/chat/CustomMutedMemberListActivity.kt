/*
 * Shows the Sendbird muted member list in the app theme and slides it out to the bottom on close.
 * Its fragment is CustomMutedMemberListFragment.
 */
package sport.mojo.android.ui.chat

import androidx.fragment.app.Fragment
import com.sendbird.uikit.SendBirdUIKit
import com.sendbird.uikit.activities.MutedMemberListActivity
import com.sendbird.uikit.fragments.MutedMemberListFragment
import sport.mojo.android.R

class CustomMutedMemberListActivity : MutedMemberListActivity() {
    // Theme Customization
    override fun setContentView(layoutResID: Int) {
        setTheme(R.style.Theme_App)
        super.setContentView(layoutResID)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_animation_with_duration, R.anim.slide_out_bottom)
    }

    override fun createMutedMemberListFragment(channelUrl: String): Fragment {
        // The header shows a muted-members title and no right button. When the list is empty it
        // shows the mute icon and a no-muted-member message. The icon is tinted with the default
        // theme mode's mono tint colors, resolved against this activity.
        return MutedMemberListFragment.Builder(channelUrl, R.style.Theme_App)
            // Custom Customization
            .setCustomMutedMemberFragment(CustomMutedMemberListFragment())
            // Overriding UI properties
            .setUseHeader(true)
            .setUseHeaderRightButton(false)
            .setHeaderTitle(getString(R.string.sb_text_menu_muted_members))
            .setEmptyIcon(R.drawable.icon_mute, SendBirdUIKit.getDefaultThemeMode().getMonoTintColorStateList(this))
            .setEmptyText(R.string.sb_text_empty_no_muted_member)
            .build()
    }
}
