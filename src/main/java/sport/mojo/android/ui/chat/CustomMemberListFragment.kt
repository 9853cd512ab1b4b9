/*
 * Customizes the SendBird member list fragment. Each resume records a ChatMembers screen-view
 * event. After configuration, the app bar's right button is shown only when ChatUtils reports the
 * channel's custom type as neither all nor admin.
 */
package sport.mojo.android.ui.chat

import com.sendbird.uikit.widgets.AppBarView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.analytics.MojoAnalytics.Event
import sport.mojo.android.analytics.MojoAnalytics.Screen
import sport.mojo.android.util.ChatUtils

@AndroidEntryPoint
class CustomMemberListFragment : Hilt_CustomMemberListFragment() {
    @Inject
    lateinit var mojoAnalytics: MojoAnalytics

    override fun onResume() {
        super.onResume()
        mojoAnalytics.recordEvent(Event.ScreenViewed(Screen.ChatMembers))
    }

    override fun onConfigure() {
        super.onConfigure()
        // The safe call below skips the button setting when no view with this id is found.
        val appBarView = requireView().findViewById<AppBarView>(R.id.abvMemberList)
        appBarView?.setUseRightButton(
            !ChatUtils.isChannelCustomTypeAll(channel) && !ChatUtils.isChannelCustomTypeAdmin(
                channel
            )
        )
    }
}
