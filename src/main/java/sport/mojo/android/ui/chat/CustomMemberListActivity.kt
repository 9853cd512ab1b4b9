/*
 * Shows a channel's member list through the SendBird UIKit, using the app theme, a custom fragment
 * and a custom adapter. In onCreate it asks CustomMemberListViewModel for course membership. It
 * then passes the observed members into the adapter and shows observed errors as a dialog. The
 * header's right button opens CustomInviteChannelActivity for the same channel and forwards the
 * course id extra. Tapping message on a member hands that user id and the view model's channel
 * custom type group to ChatUtils.messageUser.
 */
package sport.mojo.android.ui.chat

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.sendbird.uikit.SendBirdUIKit
import com.sendbird.uikit.activities.InviteChannelActivity
import com.sendbird.uikit.fragments.MemberListFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.http.error.ErrorParser
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.chat.adapter.CustomMemberListAdapter
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.ErrorUtils

@AndroidEntryPoint
class CustomMemberListActivity : Hilt_CustomMemberListActivity() {

    @Inject
    lateinit var errorParser: ErrorParser

    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    private val customViewModel: CustomMemberListViewModel by viewModels()

    override fun setContentView(layoutResID: Int) {
        // The theme is applied before inflation so the layout resolves its attributes against
        // Theme_App.
        setTheme(R.style.Theme_App)
        super.setContentView(layoutResID)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the screen leaves with the slide-out-bottom animation instead
        // of the default transition.
        overridePendingTransition(R.anim.no_animation_with_duration, R.anim.slide_out_bottom)
    }

    /**
     * This overridden UIKit hook builds the fragment for the given channel and wires in the
     * adapter declared below.
     */
    override fun createMemberListFragment(channelUrl: String): MemberListFragment {
        return MemberListFragment.Builder(channelUrl, R.style.Theme_App)
            .setCustomMemberListFragment(CustomMemberListFragment())
            .setUseHeader(true)
            .setUseHeaderRightButton(true)
            .setHeaderTitle(getString(R.string.sb_text_header_member_list))
            .setEmptyIcon(R.drawable.icon_members, SendBirdUIKit.getDefaultThemeMode().getMonoTintColorStateList(this))
            .setEmptyText(R.string.sb_text_user_list_empty)
            .setHeaderRightButtonListener { view: View? ->
                val intent = InviteChannelActivity.newIntentFromCustomActivity(
                    this@CustomMemberListActivity,
                    CustomInviteChannelActivity::class.java,
                    channelUrl
                )
                // The course id is copied from this activity's own intent, so a missing extra is
                // forwarded as -1.
                intent.putExtra(
                    "argument_key_course_id",
                    getIntent().getLongExtra("argument_key_course_id", -1L)
                )
                startActivity(intent)
                // Slides the invite screen in from the bottom, the reverse of the exit animation
                // in finish.
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_animation_with_duration)
            }
            .setMemberListAdapter(customMemberListAdapter)
            .build()
    }

    /**
     * This property initializer runs at construction, so the adapter exists before
     * createMemberListFragment can use it; the listener reads customViewModel only when a member
     * is clicked.
     */
    private val customMemberListAdapter =
        CustomMemberListAdapter(
            object : CustomMemberListAdapter.Listener {
                override fun onMessageUserClicked(userId: String) {
                    ChatUtils.messageUser(
                        userId,
                        customViewModel.getChannelCustomTypeGroup(),
                        errorParser,
                        mojoAnalytics,
                        this@CustomMemberListActivity
                    )
                }
            }
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The membership request runs on every onCreate, so a recreated activity asks again.
        customViewModel.getCourseMembership()

        observeError()
        observeCourseMembers()
    }

    private fun observeError() {
        customViewModel.error.observe(this) { event ->
            if (event.shouldHandleEvent()) {
                // The event value must be a MojoError; any other type makes this cast throw.
                val error = event.value as MojoError
                ErrorUtils.showErrorDialog(this@CustomMemberListActivity, error, mojoAnalytics)
            }
        }
    }

    private fun observeCourseMembers() {
        customViewModel.courseMembers.observe(this) { members ->
            customMemberListAdapter.setCourseMembers(members)
        }

    }
}
