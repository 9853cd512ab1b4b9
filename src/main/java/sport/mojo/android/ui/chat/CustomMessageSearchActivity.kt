/*
 * Shows the Sendbird message search screen in the app theme and slides it out to the bottom on
 * close. Its fragment is CustomMessageSearchFragment, with a search bar and a custom no-results
 * icon.
 */
package sport.mojo.android.ui.chat

import com.sendbird.uikit.fragments.MessageSearchFragment
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R

@AndroidEntryPoint
class CustomMessageSearchActivity: Hilt_CustomMessageSearchActivity() {
    // Theme Customization
    override fun setContentView(layoutResID: Int) {
        // The theme has to be applied before super.setContentView inflates the layout, or the
        // views take the default theme.
        setTheme(R.style.Theme_App)
        super.setContentView(layoutResID)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_animation_with_duration, R.anim.slide_out_bottom)
    }

    override fun createMessageSearchFragment(channelUrl: String): MessageSearchFragment {
        return MessageSearchFragment.Builder(channelUrl, R.style.Theme_App)
            // Custom Customization
            .setCustomMessageSearchFragment(CustomMessageSearchFragment())
            // Overriding UI properties
            .setUseSearchBar(true)
            .setEmptyIcon(R.drawable.chat_message_search_no_results)
            .build()
    }
}
