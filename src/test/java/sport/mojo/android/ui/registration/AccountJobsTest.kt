/*
 * Tests the account screens reached from Landing and from mailed links. Each test works against
 * users that account places straight into the test backend's state. A test either fills the
 * sign-in form and submits, or opens a link as the mail app would, and then checks the
 * destination, the toasts and the stored user, outbox or flags. The first group follows each job
 * to its end. The tests under Rules check that bad input shows an error and leaves the stored
 * account unchanged.
 */
package sport.mojo.android.ui.registration

import android.content.Intent
import android.net.Uri
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity
import sport.mojo.backend.User

/** Account jobs reached from Landing: sign in, verify account, forgot/reset password, claim account. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : WithBackend() {

    /**
     * Creates the user and stores it under its random id in server.state.users before any screen
     * runs. verified and claim set the flags that decide where sign-in leads in the tests below.
     */
    private fun account(email: String, password: String, verified: Boolean = true, claim: Boolean = false) =
        User(UUID.randomUUID().toString(), email, password, "Ana", "Lopez").apply {
            this.verified = verified
            requireAccountClaim = claim
            server.state.users[id] = this
        }

    /**
     * Fills the sign-in form without submitting it, so each test picks the button to press. An
     * empty password is used on the forgot-password path.
     */
    private fun signInScreen(email: String, password: String) = AppStart.launch().get().also { activity ->
        AppStart.click(activity, R.id.landing_already_text_view)
        AppStart.type(activity, R.id.sign_in_email_text_field, email)
        AppStart.type(activity, R.id.sign_in_password_text_field, password)
    }

    /** A link tapped in the mail app: it arrives as a new task, so the app builds its back stack from Home. */
    private fun openFromMail(uri: Uri): MainActivity {
        AppStart.launch()
        // NEW_TASK together with CLEAR_TASK mirrors a link tapped outside the app, delivered to
        // the already launched activity through newIntent.
        AppStart.controller.newIntent(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        AppStart.settle()
        // The activity is read from the controller only after settling, once the link's screen is
        // in place.
        return AppStart.controller.get()
    }

    @Test
    fun unverifiedSignInOpensVerifyAccountWhichResendsTheEmail() {
        account("unverified@example.com", "Secret123!", verified = false)
        val activity = signInScreen("unverified@example.com", "Secret123!")
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        assertEquals("verifyAccountFragment", AppStart.destination(activity))
        assertTrue(AppStart.screen(activity).contains("unverified@example.com"))

        AppStart.click(activity, R.id.verify_account_resend_email_button)
        // The count of 1 covers every mail with this address and subject in the outbox, including
        // any sent during sign-in.
        assertEquals(1, server.state.outbox.count { it.to == "unverified@example.com" && it.subject == "Verify your account" })
        assertEquals("Email sent to unverified@example.com", ShadowToast.getTextOfLatestToast())

        AppStart.click(activity, R.id.verify_account_open_email_button)
        val mailApp = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The mail app is opened through a selector intent carrying the email category, not a
        // named package.
        assertTrue(mailApp.selector!!.hasCategory(Intent.CATEGORY_APP_EMAIL))
    }

    @Test
    fun forgotPasswordSendsTheResetLink() {
        account("forgot@example.com", "Secret123!")
        val activity = signInScreen("forgot@example.com", "")
        AppStart.click(activity, R.id.sign_in_forgot_password_button)
        assertEquals("forgotPasswordFragment", AppStart.destination(activity))
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        assertEquals("signInFragment", AppStart.destination(activity))
        assertEquals("Reset link sent to forgot@example.com", ShadowToast.getTextOfLatestToast())
        // The last mail to the address carries a link on the app's own reset-password scheme, the
        // same form the reset test opens.
        assertTrue(server.state.outbox.last { it.to == "forgot@example.com" }.link!!.startsWith("yougotmojo://reset-password"))
    }

    @Test
    fun resetPasswordLinkSetsTheNewPasswordAndSignsIn() {
        val user = account("reset@example.com", "OldSecret1!").apply {
            // The link below must match this code while the expiry, set an hour ahead, has not
            // passed. The course keeps the user from landing in onboarding, which is where
            // newUser's empty seed leads.
            resetCode = "c0de"
            resetExpires = server.state.now().plusHours(1)
        }
        server.state.newCourse(user, 1, 3, 12, 3600, "America/New_York")
        // The email in the query is percent-encoded, and the userId and code must match the seeded
        // user.
        val activity = openFromMail(Uri.parse("yougotmojo://reset-password?email=reset%40example.com&userId=${user.id}&code=c0de"))
        AppStart.type(activity, R.id.reset_password_password_text_field, "NewSecret1!")
        AppStart.type(activity, R.id.reset_password_confirm_password_text_field, "NewSecret1!")
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        // The stored password shows that the reset reached the backend before the app landed on
        // Home.
        assertEquals("NewSecret1!", user.password)
        assertEquals("homeFragment", AppStart.destination(activity))
    }

    @Test
    fun claimAccountSetsPasswordThenConciergeLeadsToInvite() {
        val user = account("claim@example.com", "tmp-4711", verified = false, claim = true)
        // The team gets a name so that the concierge screen can be checked for it after the claim.
        server.state.newCourse(user, 1, 3, 12, 3600, "America/New_York").name = "Tigers"
        val activity = signInScreen("claim@example.com", "tmp-4711")
        // Signing in with the temporary password of an account that needs a claim opens the claim
        // screen instead of Home.
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        assertEquals("claimAccountFragment", AppStart.destination(activity))
        AppStart.type(activity, R.id.claim_account_password_text_field, "MyOwnPass1!")
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        assertEquals("MyOwnPass1!", user.password)
        assertEquals("conciergeInformationFragment", AppStart.destination(activity))
        assertTrue(AppStart.screen(activity).contains("Tigers"))

        AppStart.click(activity, R.id.mojo_bottom_button_button)
        assertEquals("onboardInviteFragment", AppStart.destination(activity))
    }

    // Rules

    @Test
    fun signUpWithAnEmptyNameShowsTheErrorAndCreatesNoAccount() {
        val activity = AppStart.launch().get()
        AppStart.click(activity, R.id.landing_sign_up_button)
        AppStart.type(activity, R.id.sign_up_last_name_text_field, "Reyes")
        AppStart.type(activity, R.id.sign_up_email_text_field, "noname@example.com")
        AppStart.type(activity, R.id.sign_up_password_text_field, "Secret123!")
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        assertEquals("signUpFragment", AppStart.destination(activity))
        // Any line containing "!" counts as an error here. The other Rules tests match the same
        // "!" placed before their messages.
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).any { it.contains("!") })
        assertTrue(server.state.users.values.none { it.email == "noname@example.com" })
    }

    @Test
    fun wrongPasswordShowsTheBackendError() {
        account("wrong@example.com", "Secret123!")
        val activity = signInScreen("wrong@example.com", "NotMine99")
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        assertEquals("signInFragment", AppStart.destination(activity))
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).contains("Incorrect email or password."))
    }

    @Test
    fun resetPasswordRejectsMismatchedPasswordsAndAnExpiredLink() {
        val user = account("expired@example.com", "OldSecret1!").apply {
            resetCode = "c0de"
            // The expiry is a minute in the past. The first submit fails on the mismatch, and the
            // second, with matching fields, reaches the expired link.
            resetExpires = server.state.now().minusMinutes(1)
        }
        // Unlike openFromMail, the link is the launch intent itself, so no Home stack is built
        // first.
        val activity = AppStart.launch(Uri.parse("yougotmojo://reset-password?email=expired%40example.com&userId=${user.id}&code=c0de")).get()
        AppStart.type(activity, R.id.reset_password_password_text_field, "NewSecret1!")
        AppStart.type(activity, R.id.reset_password_confirm_password_text_field, "NewSecret2!")
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).any { it.contains("!Passwords do not match.") })

        AppStart.type(activity, R.id.reset_password_confirm_password_text_field, "NewSecret1!")
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        // The old password is still stored, so the expired link changed nothing.
        assertEquals("OldSecret1!", user.password)
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).contains("This reset link has expired. Ask for a new one."))
    }

    @Test
    fun claimWithAWrongCodeKeepsTheAccountUnclaimedAndShowsTheError() {
        val user = account("claim2@example.com", "tmp-0815", verified = false, claim = true)
        val activity = AppStart.launch().get()
        // This opens the claim form directly, where the email and claim code are typed instead of
        // signing in.
        AppStart.click(activity, R.id.landing_need_text_view)
        AppStart.type(activity, R.id.claim_account_email_text_field, "claim2@example.com")
        AppStart.type(activity, R.id.claim_account_claim_code_text_field, "tmp-9999")
        AppStart.type(activity, R.id.claim_account_password_text_field, "MyOwnPass1!")
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        assertEquals("claimAccountFragment", AppStart.destination(activity))
        assertTrue(AppStart.screen(activity).toString(), AppStart.screen(activity).contains("The email or claim code is not correct."))
        // The account still needs a claim after the wrong code.
        assertTrue(user.requireAccountClaim)
    }
}
