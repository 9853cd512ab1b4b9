/*
 * Tests the onboarding flow a newly signed-in user goes through. It runs from the value-prop pager
 * through options, adding kids, goals, notifications and the paywall to the completion screen and
 * Home. newUser seeds nothing, so Home sends the user into onboarding. Other tests jump ahead with
 * go or AppStart.navigate using the app's own Directions. Notification state is set on the
 * shadowed system service before the step that reads it, so the flow runs without a real prompt.
 */
package sport.mojo.android.ui.registration

import android.Manifest
import android.app.NotificationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.ui.home.HomeFragmentDirections
import sport.mojo.android.ui.registration.valueprops.OnboardValuePropsFragmentDirections
import sport.mojo.backend.userByEmail

/** Onboarding after sign-up: value props, options, add kids, kid goals, notifications, paywall skip, complete. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest : WithBackend() {

    /**
     * The onboarding arguments reused for every Direction below. All three flags are false.
     */
    private val parent = OnboardNavigationParameters(false, false, false)

    /** Follows [steps] (the app's own Directions, each from the screen the one before opens) and settles once. */
    private fun go(activity: MainActivity, vararg steps: NavDirections) {
        // All Directions go through the one main NavController, which switches destination on each
        // navigate, so settling once at the end is enough.
        val navController = activity.findNavController(R.id.main_nav_host_fragment_container_view)
        steps.forEach { navController.navigate(it) }
        AppStart.settle()
    }

    /** A new user (no team, no kids) signs in and Home sends them to the value props. */
    private fun newUser(email: String): MainActivity = AppStart.signIn(server, email = email, seed = {}).first.also {
        assertEquals("onboardValuePropsFragment", AppStart.destination(it))
    }

    /**
     * Sets whether the shadowed NotificationManager reports notifications as enabled. Call it
     * before the notifications step is reached.
     */
    private fun notificationsEnabled(enabled: Boolean) = shadowOf(
        RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
    ).setNotificationsEnabled(enabled)

    @Test
    fun valuePropsPagerEndsInOnboardOptions() {
        val activity = newUser("pager@example.com")
        // Two arrow taps page through the pager before its continue button is pressed.
        AppStart.click(activity, R.id.onboard_value_props_arrow_button)
        AppStart.click(activity, R.id.onboard_value_props_arrow_button)
        AppStart.click(activity, R.id.onboard_value_props_continue_button)
        assertEquals("onboardOptionsFragment", AppStart.destination(activity))
    }

    @Test
    fun addKidFromOptionsCreatesTheKidThenAsksForGoals() {
        val activity = newUser("kids@example.com")
        AppStart.navigate(activity, OnboardValuePropsFragmentDirections.actionOnboardValuePropsFragmentToOnboardOptionsFragment())
        AppStart.click(activity, R.id.onboard_options_continue_button)
        assertEquals("onboardKidAddFragment", AppStart.destination(activity))
        // The kid is added through a sub-form. Saving it returns to the add-kid list, and a second
        // press of the bottom button moves on to goals.
        AppStart.click(activity, R.id.team_onboard_add_kid_button)
        AppStart.type(activity, R.id.onboard_kid_details_first_name_text_field, "Mia")
        AppStart.type(activity, R.id.onboard_kid_details_last_name_text_field, "Reyes")
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        assertEquals("onboardKidAddFragment", AppStart.destination(activity))
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        assertEquals("onboardKidGoalsFragment", AppStart.destination(activity))
        val user = server.state.userByEmail("kids@example.com")!!
        // Maps the user's kid ids to names through the backend, so the user must hold exactly one
        // kid, named Mia.
        assertEquals(listOf("Mia"), user.kids.map { server.state.kids.getValue(it).givenName })
    }

    @Test
    fun goalsThenNotificationsThenPaywallSkipCompletesOnboarding() {
        // Notifications start disabled, before sign-in. With that state, the goals step leads to
        // the notifications step, as asserted below.
        notificationsEnabled(false)
        // A parent whose kid is already added (the add-kid step before goals).
        val (activity, _) = AppStart.signIn(server, email = "goals@example.com", seed = { server.state.newKid("Mia", "Reyes", it) })
        // The goals step gets -1 as its course id, while the invite tests pass the coach's real
        // course.
        go(
            activity,
            HomeFragmentDirections.actionHomeFragmentToOnboardValuePropsFragment(parent, false),
            OnboardValuePropsFragmentDirections.actionOnboardValuePropsFragmentToOnboardOptionsFragment(),
            OnboardOptionsFragmentDirections.actionOnboardOptionsFragmentToOnboardKidAddFragment(parent),
            OnboardKidAddFragmentDirections.actionOnboardKidAddFragmentToOnboardKidGoalsFragment(parent, -1)
        )
        AppStart.clickText(activity, "Have fun")
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        assertEquals("onboardNotificationsFragment", AppStart.destination(activity))

        // The system's permission prompt is answered "allow".
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // With the permission already granted, the tap leads to the paywall.
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        assertEquals("paywallFragment", AppStart.destination(activity))
        // Skipping the paywall still completes onboarding, and the complete screen's button
        // returns to Home.
        AppStart.click(activity, R.id.paywall_toolbar_action_skip_button)
        assertEquals("onboardCompleteFragment", AppStart.destination(activity))
        AppStart.click(activity, R.id.onboard_complete_button)
        assertEquals("homeFragment", AppStart.destination(activity))
    }

    // Rules

    @Test
    fun kidGoalsContinueIsDisabledUntilAGoalIsChecked() {
        val activity = newUser("nogoal@example.com")
        // newUser already stands on the value props, so the path starts there and not at Home.
        go(
            activity,
            OnboardValuePropsFragmentDirections.actionOnboardValuePropsFragmentToOnboardOptionsFragment(),
            OnboardOptionsFragmentDirections.actionOnboardOptionsFragmentToOnboardKidAddFragment(parent)
        )
        // Add kid's continue is off with no kid, goals' continue with no goal.
        assertTrue(!AppStart.view<android.view.View>(activity, R.id.mojo_bottom_button_button).isEnabled)
        AppStart.navigate(activity, OnboardKidAddFragmentDirections.actionOnboardKidAddFragmentToOnboardKidGoalsFragment(parent, -1))
        assertTrue(!AppStart.view<android.view.View>(activity, R.id.mojo_bottom_button_button).isEnabled)
        AppStart.clickText(activity, "Have fun")
        // Checking a single goal is enough to enable continue.
        assertTrue(AppStart.view<android.view.View>(activity, R.id.mojo_bottom_button_button).isEnabled)
    }
}
