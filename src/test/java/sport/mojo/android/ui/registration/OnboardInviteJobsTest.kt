/*
 * Tests the invite step of onboarding for a coach with one team. The test reaches it by following
 * the app's generated Directions from Home to the kid goals screen and then picking a goal. Tests
 * then type an address, import contacts or open the permission-settings dialog. They check the
 * backend's outbox, the system intents the app started and the navigation destination. Where a
 * test must prove nothing was sent, it reads the outbox size before acting.
 */
package sport.mojo.android.ui.registration

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.ui.home.HomeFragmentDirections
import sport.mojo.android.ui.registration.valueprops.OnboardValuePropsFragmentDirections
import sport.mojo.backend.userByEmail

/** Onboarding's invite step: invite from typed addresses or contacts, and the permission-settings dialog. */
@RunWith(RobolectricTestRunner::class)
class OnboardInviteJobsTest : WithBackend() {

    /**
     * Passed as the onboarding arguments to each Direction. Its three flags are all false.
     */
    private val parent = OnboardNavigationParameters(false, false, false)

    /** Follows [steps] (the app's own Directions, each from the screen the one before opens) and settles once. */
    private fun go(activity: MainActivity, vararg steps: NavDirections) {
        // Steps are navigated without settling between them, since NavController updates its
        // current destination at once. Only the screens' own work is settled at the end.
        val navController = activity.findNavController(R.id.main_nav_host_fragment_container_view)
        steps.forEach { navController.navigate(it) }
        AppStart.settle()
    }

    /** A coach with a team reaches the invite step of onboarding (after picking a kid's goal). */
    private fun inviteScreen(email: String): MainActivity {
        // single() throws unless signIn's default seed gives the user exactly one course.
        val (activity, user) = AppStart.signIn(server, email = email)
        val courseId = server.state.userCourses(user).single().id
        go(
            activity,
            HomeFragmentDirections.actionHomeFragmentToOnboardValuePropsFragment(parent, false),
            OnboardValuePropsFragmentDirections.actionOnboardValuePropsFragmentToOnboardOptionsFragment(),
            OnboardOptionsFragmentDirections.actionOnboardOptionsFragmentToOnboardKidAddFragment(parent),
            OnboardKidAddFragmentDirections.actionOnboardKidAddFragmentToOnboardKidGoalsFragment(parent, courseId)
        )
        // Picking a goal enables the bottom button, which then leads to the invite step checked
        // below.
        AppStart.clickText(activity, "Have fun")
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        assertEquals("onboardInviteFragment", AppStart.destination(activity))
        return activity
    }

    /** Types [text] into the first shown field labelled [label], as a user reads the form. */
    private fun typeInto(activity: MainActivity, label: String, text: String) {
        // Walks the view tree depth-first, skipping hidden views along with their children. It
        // returns the first TextInputLayout whose hint equals label.
        fun View.field(): TextInputLayout? = when {
            !isShown -> null
            this is TextInputLayout && hint?.toString() == label -> this
            this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).field() }
            else -> null
        }
        // When no field matches, the assertion error lists the screen's text to show what was
        // there instead.
        val field = activity.window.decorView.field() ?: throw AssertionError("no field labelled \"$label\"; the screen shows ${AppStart.screen(activity)}")
        field.editText!!.setText(text)
    }

    @Test
    fun inviteSendsTheTeamInviteToTheTypedEmail() {
        val activity = inviteScreen("coach@example.com")
        val courseId = server.state.userCourses(server.state.userByEmail("coach@example.com")!!).single().id
        typeInto(activity, "Email or phone", "grandma@example.com")
        AppStart.click(activity, R.id.onboard_invite_continue_button)
        // The link must end with the team-invite path and the course's invite code, read from the
        // backend after the send.
        assertTrue(server.state.outbox.any { it.to == "grandma@example.com" && it.link!!.endsWith("team-invite?code=${server.state.courses.getValue(courseId).inviteCode}") })
        // After sending, onboarding moves on to the paywall.
        assertEquals("paywallFragment", AppStart.destination(activity))
    }

    @Test
    fun deniedContactsPermissionOffersTheAppSettings() {
        val activity = inviteScreen("coach3@example.com")
        AppStart.click(activity, R.id.onboard_invite_import_button)
        // The system prompt is answered "don't allow" (and not to be asked again).
        val request = shadowOf(activity).lastRequestedPermission
        // The denial is fed to the activity by hand. It reuses the last request's code and
        // permissions so the app matches it to its own call.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Idling the main looper lets the denial's handling run and show the dialog.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("permissionSettingsDialogFragment", AppStart.destination(activity))
        AppStart.click(activity, R.id.permission_settings_dialog_settings_button)
        val settings = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent is addressed to this app's package details screen.
        assertEquals("package:sport.mojo.android", settings.dataString)
    }

    // Rules

    @Test
    fun permissionSettingsDialogClosesItselfAfterThreeSeconds() {
        val activity = inviteScreen("coach4@example.com")
        AppStart.navigate(activity, NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(Manifest.permission.CAMERA))
        assertEquals("permissionSettingsDialogFragment", AppStart.destination(activity))
        // Advances the main looper's clock by three seconds, the time the test name gives for the
        // dialog. settle then lets its dismissal finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        AppStart.settle()
        assertEquals("onboardInviteFragment", AppStart.destination(activity))
    }

    @Test
    fun inviteWithAnInvalidAddressShowsTheErrorAndSendsNothing() {
        val activity = inviteScreen("coach2@example.com")
        // The outbox size before the attempt, so the test can show afterwards that nothing was
        // added.
        val mails = server.state.outbox.size
        AppStart.type(activity, R.id.onboard_invite_contact_email_or_phone_text_field, "grandma-at-home")
        AppStart.click(activity, R.id.onboard_invite_continue_button)
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).contains("grandma-at-home is not a valid email."))
        assertEquals(mails, server.state.outbox.size)
        // Pressing the alert's positive button closes it and leaves the invite step in place.
        AppStart.dialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("onboardInviteFragment", AppStart.destination(activity))
    }
}
