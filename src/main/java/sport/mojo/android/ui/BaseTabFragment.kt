package sport.mojo.android.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.load
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.UserAccountDto
import sport.mojo.android.chat.UnreadMessageCountManager
import sport.mojo.android.databinding.TopLevelTabToolbarBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.extensions.setUserAccount

/**
 * Base of the bottom-navigation tabs (Home, Roster, Chat, Schedule, Media). Shows the bottom bar and
 * the shared top-level toolbar: the user's avatar (opens the profile), the active team's name (opens
 * the team list), its settings and organization, and a dot while chat messages are unread.
 */
abstract class BaseTabFragment : BaseFragment() {

    @Inject
    lateinit var unreadMessageCountManager: UnreadMessageCountManager

    abstract val topLevelToolbarBinding: TopLevelTabToolbarBinding

    abstract fun onProfileButtonClicked()

    abstract fun onTeamNameClicked()

    abstract fun onSettingsClicked()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // BaseFragment hides the bottom bar; the tabs are where it shows.
        if (requireActivity() is MainActivity) {
            setBottomNavigationIsVisible(true)
        }

        with(topLevelToolbarBinding) {
            topLevelTabToolbarAvatarView.setOnClickListener { onProfileButtonClicked() }
            topLevelTabToolbarTeamNameButton.setOnClickListener { onTeamNameClicked() }
            topLevelTabToolbarSettingsButton.setOnClickListener { onSettingsClicked() }
        }
        setUpToolbarWithCourse(null)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                unreadMessageCountManager.totalUnreadMessageCount.collect {
                    topLevelToolbarBinding.topLevelTabToolbarNotificationIndicator.isVisible = it > 0
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The tab's view model (a BaseTabViewModel, made by the tab's onViewCreated) reports whether
        // the user is signed in; signed out, the tab sends the user to Landing, as Home does. A tab
        // that observes the event itself registered first, so it handles it.
        viewModelStore.keys().firstNotNullOfOrNull { viewModelStore[it] as? BaseTabViewModel }
            ?.checkIsSignedIn?.observe(viewLifecycleOwner) {
                if (it.shouldHandleEvent() && !it.value) safeNavigate(R.id.landingFragment)
            }
    }

    fun setUpToolbarWithUserAccount(userAccount: UserAccountDto) {
        topLevelToolbarBinding.topLevelTabToolbarAvatarView.setUserAccount(userAccount)
    }

    /**
     * A null course shows the default team name and hides the settings button and organization.
     */
    fun setUpToolbarWithCourse(course: CourseDto?) {
        with(topLevelToolbarBinding) {
            topLevelTabToolbarTeamNameButton.text =
                course?.name?.takeUnless { it.isBlank() } ?: getString(R.string.default_team_name)
            topLevelTabToolbarSettingsButton.isVisible = course != null

            val organization = course?.organization
            topLevelTabToolbarOrganizationName.isVisible = organization != null
            topLevelTabToolbarOrganizationName.text = organization?.name
            topLevelTabToolbarOrganizationLogo.isVisible = organization?.thumbnailUrl != null
            organization?.thumbnailUrl?.let { topLevelTabToolbarOrganizationLogo.load(it) }
        }
    }

    /**
     * Opens the event editor to add an event to the course, starting as a practice; the editor lets the type be changed.
     */
    fun onAddEventClicked(course: CourseDto) {
        safeNavigate(NavGraphMainDirections.actionGlobalEditEventFragment(course, eventType = EventType.lesson))
    }
}
