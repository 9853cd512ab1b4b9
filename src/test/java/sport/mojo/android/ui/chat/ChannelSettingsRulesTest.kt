/*
 * Robolectric tests that open a chat's settings screen against the shared backend and check the
 * buttons it shows for a family member, for a two-person chat and for a team-wide chat's member
 * list. Button labels show up in the screen text wrapped in brackets, such as "[Edit]".
 */
package sport.mojo.android.ui.chat

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend

/** Who may rename or leave a chat, and which chats take more members. */
@RunWith(RobolectricTestRunner::class)
class ChannelSettingsRulesTest : WithBackend() {

    @Test
    fun familyMemberCannotRenameTheChat() {
        val activity = openChatSettings(server, ++accounts, asFamily = true).activity
        assertFalse(AppStart.screen(activity).contains("[Edit]"))
        assertTrue(AppStart.screen(activity).contains("[Leave channel]"))
    }

    @Test
    fun aChatOfTwoCannotBeLeft() {
        val activity = openChatSettings(server, ++accounts, others = 1).activity
        assertFalse(AppStart.screen(activity).contains("[Leave channel]"))
    }

    @Test
    fun theTeamChatTakesNoMoreMembers() {
        val activity = openChatSettings(server, ++accounts, kind = "ALL").activity
        AppStart.clickText(activity, "Members (3)")
        assertFalse(AppStart.screen(activity).contains("[Add]"))
    }

    companion object {
        /**
         * Shared by every test in this class; each test pre-increments it, so every settings
         * screen is opened with a new account number on the one backend the class uses.
         */
        private var accounts = 0
    }
}
