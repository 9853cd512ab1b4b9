/*
 * Tests MainActivity's shell through deep links, connectivity callbacks, a revoked session and a
 * denied permission, plus Home's handling of a team invite opened before sign-in. Links go through
 * AppStart.open with yougotmojo URIs. The offline test calls the network callbacks registered on
 * the shadow ConnectivityManager directly, so the banner follows exactly what those calls report.
 * Each test asserts on the resulting navigation destination, a visible view or a callback flag.
 */
package sport.mojo.android.ui.home

import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.google.android.material.bottomnavigation.BottomNavigationView
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.backend.User

/** MainActivity's shell (tabs by link, offline banner, sign-out, camera for callers) and Home's start gate for a pending invite. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest : WithBackend() {

    @Test
    fun tabLinkSwitchesToTheScheduleTab() {
        AppStart.signIn(server)
        // Opening the tab link on a signed-in app must switch to the Schedule tab.
        val activity = AppStart.open(Uri.parse("yougotmojo://tab/schedule"))
        assertEquals("scheduleFragment", AppStart.destination(activity))
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).contains("[Schedule]*"))
    }

    @Test
    fun signedOutTabAndPostLinksShowLanding() {
        AppStart.launch()
        // Every tab link and the post link must land on landing while signed out. The link itself
        // is the failure message.
        for (link in listOf("tab/roster", "tab/chat", "tab/schedule", "tab/media", "content/post?postId=p1")) {
            assertEquals(link, "landingFragment", AppStart.destination(AppStart.open(Uri.parse("yougotmojo://$link"))))
        }
    }

    @Test
    fun offlineBannerShowsWhileTheConnectionIsLost() {
        val (activity, _) = AppStart.signIn(server)
        val banner = activity.findViewById<View>(R.id.main_internet_connection_banner)
        assertFalse(banner.isShown)
        val connectivityManager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The signed-in app must have an active network, or !! fails.
        val network = connectivityManager.activeNetwork!!
        // Calling onLost on every registered callback acts out losing that network.
        shadowOf(connectivityManager).networkCallbacks.forEach { it.onLost(network) }
        AppStart.settle()
        assertTrue(banner.isShown)

        // Reports the same network back with internet and validated capabilities, after which the
        // banner must hide.
        val back = ShadowNetworkCapabilities.newInstance()
        shadowOf(back).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(back).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivityManager).networkCallbacks.forEach { it.onCapabilitiesChanged(network, back) }
        AppStart.settle()
        assertFalse(banner.isShown)
    }

    @Test
    fun aSessionTheBackendNoLongerAcceptsSignsOutBackToLanding() {
        val (activity, user) = AppStart.signIn(server)
        // Revokes the session on the backend. Switching tabs then makes the app call the backend
        // with a session it no longer accepts.
        server.state.revoke(user.id)
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId = R.id.rosterFragment
        AppStart.settle()
        assertEquals("landingFragment", AppStart.destination(activity))
    }

    @Test
    fun pendingInviteSendsTheUserFromHomeToTheInviteAfterSignIn() {
        // The coach owns the course whose invite code the link carries.
        val coach = User(UUID.randomUUID().toString(), "coach@example.com", "Secret123!", "Kim", "Park").apply { verified = true }
        server.state.users[coach.id] = coach
        val code = server.state.newCourse(coach, 1, 3, 12, 3600, "America/New_York").inviteCode
        // A verified parent account exists, so the sign-in below succeeds.
        val parent = User(UUID.randomUUID().toString(), "parent@example.com", "Secret123!", "Lee", "Moss").apply { verified = true }
        server.state.users[parent.id] = parent

        AppStart.launch()
        // Opening the invite while signed out first shows its confirm screen.
        val activity = AppStart.open(Uri.parse("yougotmojo://team-invite?code=$code"))
        assertEquals("teamJoinConfirmFragment", AppStart.destination(activity))
        // Goes from the invite to sign-in for an existing account.
        AppStart.click(activity, R.id.team_join_confirm_already_text_view)
        AppStart.type(activity, R.id.sign_in_email_text_field, "parent@example.com")
        AppStart.type(activity, R.id.sign_in_password_text_field, "Secret123!")
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        // Signed in, Home finds the invite kept before sign-in and opens it again.
        assertEquals("teamJoinConfirmFragment", AppStart.destination(activity))
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    fun homeShowsAnAnnouncementThatOpensItsLink() {
        val (activity, _) = AppStart.signIn(server)
        AppStart.clickText(activity, "New: three cues for the inside-foot pass")
        assertEquals("postFragment", AppStart.destination(activity))
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).contains("Teaching the inside-foot pass"))
    }

    // Rules

    @Test
    fun cameraRefusedForGoodSendsTheUserToTheSettingsDialog() {
        val (activity, _) = AppStart.signIn(server)
        var called = false
        // The callback must not run when the camera is refused.
        activity.captureVideo { called = true }
        // Answers the last permission request directly, reusing its code and permissions and
        // marking it denied.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Runs the work the denial posted to the main looper before checking the destination.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("permissionSettingsDialogFragment", AppStart.destination(activity))
        assertFalse(called)
    }
}
