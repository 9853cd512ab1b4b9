/*
 * Replaces the default moderation menu handling so that each moderation list opens as one of this
 * app's themed activity subclasses. The fragment registers itself as its own menu listener. A
 * click on operators, muted members or banned members starts the matching custom activity for the
 * channel's URL, then slides it in from the bottom.
 */
package sport.mojo.android.ui.chat

import android.annotation.SuppressLint
import android.view.View
import com.sendbird.android.BaseChannel
import com.sendbird.uikit.activities.BannedListActivity
import com.sendbird.uikit.activities.MutedMemberListActivity
import com.sendbird.uikit.activities.OperatorListActivity
import com.sendbird.uikit.fragments.ModerationFragment
import com.sendbird.uikit.interfaces.OnMenuItemClickListener
import sport.mojo.android.R

class CustomModerationFragment :
    ModerationFragment(),
    OnMenuItemClickListener<ModerationFragment.ModerationMenu, BaseChannel> {

    // The given listener is ignored; this fragment always handles menu clicks itself
    @SuppressLint("MissingSuperCall")
    override fun setOnMenuItemClickListener(listener: OnMenuItemClickListener<ModerationMenu, BaseChannel>?) {
        // Passing this instead of the argument is why onMenuItemClicked below receives every menu
        // click.
        super.setOnMenuItemClickListener(this)
    }

    override fun onMenuItemClicked(
        view: View?,
        menu: ModerationMenu?,
        data: BaseChannel
    ): Boolean {
        // Each of the three handled menus returns true once its activity has started. Any other
        // menu value, including null, returns false and starts nothing.
        return when (menu) {
            ModerationMenu.OPERATORS -> {
                startActivity(
                    OperatorListActivity.newIntentFromCustomActivity(
                        requireContext(),
                        CustomOperatorListActivity::class.java,
                        data.url
                    )
                )
                // This has to follow startActivity so the transition applies to the activity just
                // launched. The new screen slides up from the bottom while this one holds still.
                requireActivity().overridePendingTransition(
                    R.anim.slide_in_bottom,
                    R.anim.no_animation_with_duration
                )
                true
            }
            ModerationMenu.MUTED_MEMBERS -> {
                startActivity(
                    MutedMemberListActivity.newIntentFromCustomActivity(
                        requireContext(),
                        CustomMutedMemberListActivity::class.java,
                        data.url
                    )
                )
                requireActivity().overridePendingTransition(
                    R.anim.slide_in_bottom,
                    R.anim.no_animation_with_duration
                )
                true
            }
            ModerationMenu.BANNED_MEMBERS -> {
                startActivity(
                    BannedListActivity.newIntentFromCustomActivity(
                        requireContext(),
                        CustomBannedListActivity::class.java,
                        data.url
                    )
                )
                requireActivity().overridePendingTransition(
                    R.anim.slide_in_bottom,
                    R.anim.no_animation_with_duration
                )
                true
            }
            else -> false
        }
    }
}
