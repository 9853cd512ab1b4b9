/*
 * Robolectric tests for the More menu and the profile editor, driven through MainActivity against
 * the WithBackend server and the Zendesk support SDK. openMore signs in a new account, keeps its
 * backend User in a field and opens More from the toolbar avatar. The tests then assert on that
 * User, on server.state and on the intents the activity starts. The photo tests go from the editor
 * to the picker or camera, then to photoConfirmFragment and back to the editor. photoUrl is
 * checked only after the editor's save.
 */
package sport.mojo.android.ui.more

import android.content.DialogInterface
import android.graphics.BitmapFactory
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.support.Request
import zendesk.support.Support
import zendesk.support.guide.HelpCenterActivity
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity
import sport.mojo.backend.User

/** More (the account menu) and editing one's profile, opened from the tab toolbar's avatar. */
@RunWith(RobolectricTestRunner::class)
class MoreJobsTest : WithBackend() {

    /**
     * Set by openMore and read by the assertions. Changes made on the backend (givenName, phone,
     * photoUrl) are asserted on this object directly, so it is the object the server updates.
     */
    private lateinit var user: User

    /** Signs in (a new account each test: the backend lives for the whole class) and opens More from the avatar. */
    private fun openMore(): MainActivity {
        val (activity, user) = AppStart.signIn(server, email = "sam${++accounts}@example.com")
        this.user = user
        AppStart.click(activity, R.id.top_level_tab_toolbar_avatar_view)
        return activity
    }

    /** Scrolls the More list to row [position] (its end by default), as the user does to reach the lower rows. */
    private fun scrollToEnd(activity: MainActivity, position: Int? = null) {
        val list = activity.findViewById<RecyclerView>(R.id.more_recycler_view)
        // Null means the last row, so with 8 rows it scrolls to index 7. An empty list would give
        // -1.
        list.scrollToPosition(position ?: (list.adapter!!.itemCount - 1))
        AppStart.settle()
    }

    @Test
    fun moreShowsTheAccountAndSignsOut() {
        val activity = openMore()
        assertEquals("moreFragment", AppStart.destination(activity))
        // These rows sit near the top, so no scroll is needed. The name row appears in the screen
        // text as "[Sam Reyes]".
        assertTrue(AppStart.screen(activity).containsAll(listOf("[Sam Reyes]", "My teams", "Subscription")))
        scrollToEnd(activity)
        // The email row is reached only after scrolling to the end; endsWith allows other text
        // before the address.
        assertTrue(AppStart.screen(activity).any { it.endsWith(user.email) })
        AppStart.clickText(activity, "Sign out")
        assertEquals("landingFragment", AppStart.destination(activity))
        // The backend revoked the session.
        assertTrue(server.state.access.values.none { it.userId == user.id })
    }

    @Test
    fun deleteAccountSendsASupportRequestThenSignsOut() {
        val activity = openMore()
        scrollToEnd(activity)
        AppStart.clickText(activity, activity.getString(R.string.more_delete_account))
        // Confirms the deletion dialog; the support request is then looked up through the Zendesk
        // provider.
        AppStart.dialogButton(DialogInterface.BUTTON_POSITIVE)
        var requests: List<Request> = emptyList()
        // getAllRequests reports through the callback, so the list is captured into requests. An
        // error fails the test by throwing AssertionError with the response's reason.
        Support.INSTANCE.provider()!!.requestProvider().getAllRequests(object : ZendeskCallback<List<Request>>() {
            override fun onSuccess(result: List<Request>) { requests = result }
            override fun onError(errorResponse: ErrorResponse) = throw AssertionError(errorResponse.reason)
        })
        AppStart.settle()
        // settle runs first so the callback has filled requests. single() also fails if there are
        // no requests or several, and the description must end with the account's id.
        assertTrue(requests.single().description!!.endsWith(user.id))
        // The confirmation's only button signs out.
        AppStart.dialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("landingFragment", AppStart.destination(activity))
    }

    @Test
    fun moreLinksOpenTheHelpCenterAndTheTerms() {
        val activity = openMore()
        // Explicit rows are used instead of the list's end: row 4 brings Help center into view and
        // row 6 brings Terms of use.
        scrollToEnd(activity, position = 4)
        AppStart.clickText(activity, "Help center")
        // nextStartedActivity takes the next queued intent and removes it, so each check reads the
        // intent from the click just before it.
        assertEquals(HelpCenterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        scrollToEnd(activity, position = 6)
        AppStart.clickText(activity, "Terms of use")
        assertEquals("https://www.company.example/terms-mobile", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun editProfileSavesNameAndPhone() {
        val activity = openMore()
        AppStart.clickText(activity, "Sam Reyes")
        assertEquals("editProfileFragment", AppStart.destination(activity))
        AppStart.type(activity, R.id.edit_profile_first_name_text_field, "Samuel")
        // Typed as ten digits; the assertions below expect the saved value "+12125550100", with
        // "+1" in front.
        AppStart.type(activity, R.id.edit_profile_phone_number_text_field, "2125550100")
        AppStart.click(activity, R.id.edit_profile_toolbar_action_save_button)
        assertEquals("Samuel", user.givenName)
        assertEquals("+12125550100", user.phone)
        // Back on More, which takes the saved account from the screen's result.
        assertEquals("moreFragment", AppStart.destination(activity))
        assertTrue(AppStart.screen(activity).contains("[Samuel Reyes]"))
    }

    @Test
    fun editProfileRefusesABlankNameAndABadPhoneNumber() {
        val activity = openMore()
        AppStart.clickText(activity, "Sam Reyes")
        // A lone space counts as blank and "12" as an invalid number. Both errors show at once and
        // nothing is saved, so givenName stays "Sam".
        AppStart.type(activity, R.id.edit_profile_first_name_text_field, " ")
        AppStart.type(activity, R.id.edit_profile_phone_number_text_field, "12")
        AppStart.click(activity, R.id.edit_profile_toolbar_action_save_button)
        val screen = AppStart.screen(activity)
        assertTrue(screen.toString(), screen.any { it.contains("This field can’t be blank.") })
        assertTrue(screen.toString(), screen.any { it.contains("Please enter a valid phone number.") })
        assertEquals("editProfileFragment", AppStart.destination(activity))
        assertEquals("Sam", user.givenName)
        // Leaving with unsaved changes asks first; discarding goes back without saving.
        AppStart.back(activity)
        assertTrue(AppStart.screen(activity).contains("You have unsaved changes. Discard them?"))
        // Here the positive button discards; the photo test below uses the same button to stay on
        // its screen.
        AppStart.dialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("moreFragment", AppStart.destination(activity))
    }

    @Test
    fun aPickedPhotoIsCroppedUploadedAndSavedToTheProfile() {
        val activity = openMore()
        AppStart.clickText(activity, "Sam Reyes")
        AppStart.click(activity, R.id.edit_profile_change_photo_button)
        // A 64×48 picture; the checks after confirming expect a square crop no taller than 48.
        AppStart.pickPhoto(activity, width = 64, height = 48)
        assertEquals("photoConfirmFragment", AppStart.destination(activity))
        AppStart.click(activity, R.id.photo_confirm_confirm_button)
        // The crop was uploaded: square, as the profile's oval keeps a 1:1 ratio, and inside the 64×48 photo.
        val upload = server.state.uploads.values.single { it.ownerId == user.id }
        // Decodes the uploaded bytes to measure the crop actually sent. For this picture, 48×48
        // would pass and 64×48 would not.
        val sent = BitmapFactory.decodeByteArray(upload.bytes, 0, upload.bytes!!.size)
        assertTrue("${sent.width}×${sent.height}", sent.width == sent.height && sent.height in 1..48)
        assertEquals("editProfileFragment", AppStart.destination(activity))
        assertTrue(AppStart.screen(activity).contains("[Remove photo]"))
        AppStart.click(activity, R.id.edit_profile_toolbar_action_save_button)
        // The profile points at the upload's media path, made absolute by server.state.abs, and
        // this is checked after the editor's save.
        assertEquals(server.state.abs("media/${upload.token}"), user.photoUrl)
    }

    @Test
    fun aPhotoTakenWithTheCameraIsUploadedToTheProfile() {
        val activity = openMore()
        AppStart.clickText(activity, "Sam Reyes")
        AppStart.click(activity, R.id.edit_profile_change_photo_button)
        // No size is given; only the user's upload and the saved URL are checked.
        AppStart.takePhoto(activity)
        AppStart.click(activity, R.id.photo_confirm_confirm_button)
        val upload = server.state.uploads.values.single { it.ownerId == user.id }
        AppStart.click(activity, R.id.edit_profile_toolbar_action_save_button)
        assertEquals(server.state.abs("media/${upload.token}"), user.photoUrl)
    }

    @Test
    fun leavingThePhotoConfirmationAsksFirst() {
        val activity = openMore()
        AppStart.clickText(activity, "Sam Reyes")
        AppStart.click(activity, R.id.edit_profile_change_photo_button)
        AppStart.pickPhoto(activity)
        AppStart.back(activity)
        // The positive button keeps the confirmation screen open.
        AppStart.dialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("photoConfirmFragment", AppStart.destination(activity))
        AppStart.back(activity)
        // The negative button leaves without confirming: the editor still offers "Add photo" and
        // no upload exists for this user.
        AppStart.dialogButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("editProfileFragment", AppStart.destination(activity))
        assertTrue(AppStart.screen(activity).contains("[Add photo]"))
        assertTrue(server.state.uploads.values.none { it.ownerId == user.id })
    }

    companion object {
        /**
         * Shared by every test in the class and only incremented, so emails never repeat within
         * the class.
         */
        private var accounts = 0
    }
}
