/*
 * Hosts the channel settings screen with the app theme, a bottom slide-out on exit, and a custom
 * settings fragment that receives the course id from CustomChannelFragment.
 */
package sport.mojo.android.ui.chat

import com.sendbird.uikit.fragments.ChannelSettingsFragment
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R

@AndroidEntryPoint
class CustomChannelSettingsActivity : Hilt_CustomChannelSettingsActivity() {
    override fun setContentView(layoutResID: Int) {
        // The theme is set before the layout is inflated so the layout picks it up.
        setTheme(R.style.Theme_App)
        super.setContentView(layoutResID)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_animation_with_duration, R.anim.slide_out_bottom)
    }

    /**
     * Copies the course id extra into the built fragment's arguments, using -1 when the intent
     * lacks it; the header's right button is turned off.
     */
    override fun createChannelSettingsFragment(channelUrl: String): ChannelSettingsFragment {
        return ChannelSettingsFragment.Builder(channelUrl, R.style.Theme_App)
            .setCustomChannelSettingsFragment(CustomChannelSettingsFragment())
            .setUseHeader(true)
            .setUseHeaderRightButton(false)
            .build()
            .apply { arguments!!.putLong("argument_key_course_id", intent.getLongExtra("argument_key_course_id", -1)) }
    }
}
