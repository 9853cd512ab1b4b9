/*
 * Subclasses the Sendbird UIKit banned-members screen so that it uses the app theme, slides out of
 * the bottom when closed, and builds a banned-list fragment. That fragment has a header titled for
 * banned members, no right header button, and an empty state made of a ban icon tinted for the
 * default theme mode.
 */
package sport.mojo.android.ui.chat

import androidx.fragment.app.Fragment
import com.sendbird.uikit.SendBirdUIKit
import com.sendbird.uikit.activities.BannedListActivity
import com.sendbird.uikit.fragments.BannedListFragment
import sport.mojo.android.R

class CustomBannedListActivity : BannedListActivity() {
    override fun setContentView(layoutResID: Int) {
        // The theme has to be set before the base class inflates the layout, so that the inflated
        // views pick up the app theme.
        setTheme(R.style.Theme_App)
        super.setContentView(layoutResID)
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish so that it replaces the default closing transition: nothing
        // animates in, and this screen slides down and out.
        overridePendingTransition(R.anim.no_animation_with_duration, R.anim.slide_out_bottom)
    }

    override fun createBannedListFragment(channelUrl: String): Fragment {
        return BannedListFragment.Builder(channelUrl, R.style.Theme_App)
            .setCustomBannedMemberFragment(BannedListFragment())
            .setUseHeader(true)
            .setUseHeaderRightButton(false)
            .setHeaderTitle(getString(R.string.sb_text_menu_banned_members))
            .setEmptyIcon(R.drawable.icon_ban, SendBirdUIKit.getDefaultThemeMode().getMonoTintColorStateList(this))
            .setEmptyText(R.string.sb_text_empty_no_banned_member)
            .build()
    }
}
