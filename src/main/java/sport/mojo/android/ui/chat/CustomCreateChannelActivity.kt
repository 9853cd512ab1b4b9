/*
 * Hosts SendBird's create channel screen under the app theme. It uses a custom fragment, a user
 * list query handler from CustomCreateChannelViewModel and a CustomUserListAdapter. onCreate
 * starts observing the view model's course members and pushes each update into the same adapter
 * instance that the fragment builder receives. Closing the screen slides it out toward the bottom.
 */
package sport.mojo.android.ui.chat

import android.os.Bundle
import androidx.activity.viewModels
import com.sendbird.uikit.consts.CreateableChannelType
import com.sendbird.uikit.fragments.CreateChannelFragment
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.ui.chat.adapter.CustomUserListAdapter

@AndroidEntryPoint
class CustomCreateChannelActivity : Hilt_CustomCreateChannelActivity() {
    private val customViewModel: CustomCreateChannelViewModel by viewModels()

    /**
     * Created once with the activity and shared by the fragment builder and the course member
     * observer, so updates reach the list on screen.
     */
    private val customUserListAdapter = CustomUserListAdapter()

    override fun setContentView(layoutResID: Int) {
        // Set before super.setContentView so the layout is inflated with Theme_App.
        setTheme(R.style.Theme_App)

        super.setContentView(layoutResID)
    }

    override fun finish() {
        super.finish()

        // Applied after super.finish so the closing transition slides this screen out downward
        // while the screen beneath stays still.
        overridePendingTransition(
            R.anim.no_animation_with_duration,
            R.anim.slide_out_bottom,
        )
    }

    /**
     * Builds the create channel fragment with the user list query handler from
     * [CustomCreateChannelViewModel] and the [CustomUserListAdapter], which is fed the course
     * members observed in [onCreate].
     */
    override fun createCreateChannelFragment(type: CreateableChannelType): CreateChannelFragment =
        CreateChannelFragment.Builder(R.style.Theme_App, type)
            .setCustomCreateChannelFragment(CustomCreateChannelFragment())
            .setUseHeader(true) // Enable or disable the header
            .setHeaderTitle(getString(R.string.sb_text_header_create_channel))
            .setCreateButtonText(getString(R.string.sb_text_button_create))
            .setCustomUserListQueryHandler(
                customViewModel.customUserListQueryHandler,
            ).setUserListAdapter(customUserListAdapter)
            .setIsDistinct(true)
            .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observation starts after super.onCreate, once the activity is set up to act as the
        // lifecycle owner.
        observeCourseMembers()
    }

    private fun observeCourseMembers() {
        // Tied to this activity's lifecycle. Each emitted member list replaces what the adapter
        // holds.
        customViewModel.courseMembers.observe(this) { courseMembers ->
            customUserListAdapter.setCourseMembers(courseMembers)
        }
    }
}
