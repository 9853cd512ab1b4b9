/*
 * Hosts the Sendbird invite-member screen with the app theme and bottom slide-out animation. Its
 * fragment is built with a custom fragment class, header texts, the view model's user query
 * handler and a single adapter instance. Course members observed from the view model are pushed
 * into that same adapter, so the fragment's list receives them as they change.
 */
package sport.mojo.android.ui.chat

import android.os.Bundle
import androidx.activity.viewModels
import com.sendbird.uikit.activities.InviteChannelActivity
import com.sendbird.uikit.fragments.InviteChannelFragment
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.ui.chat.adapter.CustomUserListAdapter

@AndroidEntryPoint
class CustomInviteChannelActivity : InviteChannelActivity() {
    private val viewModel: CustomInviteChannelViewModel by viewModels()
    /**
     * One instance is created per activity and shared by the fragment builder and the
     * course-member observer, so both act on the same list.
     */
    private val customUserListAdapter = CustomUserListAdapter()

    override fun setContentView(layoutResID: Int) {
        // Set before super inflates the layout so the views pick up the app theme.
        setTheme(R.style.Theme_App)
        super.setContentView(layoutResID)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the closing transition slides the screen out toward the
        // bottom.
        overridePendingTransition(
            R.anim.no_animation_with_duration,
            R.anim.slide_out_bottom,
        )
    }

    override fun createInviteChannelFragment(channelUrl: String): InviteChannelFragment =
        InviteChannelFragment.Builder(channelUrl, R.style.Theme_App)
            .setCustomInviteChannelFragment(CustomInviteChannelFragment())
            .setUseHeader(true)
            .setHeaderTitle(getString(R.string.sb_text_header_invite_member))
            .setInviteButtonText(getString(R.string.sb_text_button_invite))
            .setCustomUserListQueryHandler(viewModel.customUserListQueryHandler)
            .setUserListAdapter(customUserListAdapter)
            .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeCourseMembers()
    }

    private fun observeCourseMembers() {
        // Bound to this activity's lifecycle, so updates arrive only while it is started and stop
        // after it is destroyed.
        viewModel.courseMembers.observe(this) { courseMembers ->
            customUserListAdapter.setCourseMembers(courseMembers)
        }
    }
}
