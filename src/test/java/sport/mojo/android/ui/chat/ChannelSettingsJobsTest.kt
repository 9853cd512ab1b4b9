/*
 * Drives a chat's information screen under Robolectric and checks both what the UI shows and what
 * ChannelManager.instance holds afterwards. Each test calls openChatSettings with a new account
 * number. That call seeds a team on the shared backend while signing in, creates the "Coaches
 * corner" channel and posts one message. It then walks Chat tab, channel, information screen. The
 * tests act through AppStart helpers and UIKit views found by tag. channelUrl and me are copied
 * from the returned ChatSettings for the assertions.
 */
package sport.mojo.android.ui.chat

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sendbird.android.channel.GroupChannel.PushTriggerOption
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.params.GroupChannelCreateParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.ui.chat.channel.CustomChannelFragmentArgs
import sport.mojo.backend.BackendServer
import sport.mojo.backend.User

/** A chat's information screen: renaming and leaving it, its members and adding more, message search, push settings. */
@RunWith(RobolectricTestRunner::class)
class ChannelSettingsJobsTest : WithBackend() {

    /**
     * The same ChannelManager that openChatSettings writes to. Tests read names, members and push
     * options from it to confirm what the UI changed.
     */
    private val chat = ChannelManager.instance
    private var channelUrl = ""
    private var me = ""

    /**
     * The pre-increment gives each test a new n, so its e-mails and ids (sam3, pat3 and so on)
     * don't clash with accounts earlier tests left on the shared backend.
     */
    private fun openSettings(): MainActivity =
        openChatSettings(server, ++accounts).also { channelUrl = it.channelUrl; me = it.me }.activity

    /**
     * Searches the whole window's view tree for the tag, and the caller picks the view type it
     * expects.
     */
    private fun <V : View> named(activity: MainActivity, name: String): V = activity.window.decorView.findViewWithTag(name)

    @Test
    fun coachRenamesTheChat() {
        val activity = openSettings()
        assertEquals("customChannelSettingsFragment", AppStart.destination(activity))
        AppStart.clickText(activity, "Edit")
        // Edit opens an AlertDialog, and ShadowDialog hands back the latest one so its field and
        // positive button can be used.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.window!!.decorView.findEditText()!!.setText("Team parents")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // settle lets the rename reach ChannelManager and the screen redraw, and both are
        // asserted.
        AppStart.settle()

        assertEquals("Team parents", chat.channel(channelUrl).name)
        assertTrue(AppStart.screen(activity).contains("Team parents"))
    }

    @Test
    fun leavingTheChatReturnsToTheChatList() {
        val activity = openSettings()
        AppStart.clickText(activity, "Leave channel")
        assertEquals("chatTabFragment", AppStart.destination(activity))
        // Leaving must remove the user from the channel's members and drop the chat from the list
        // shown.
        assertFalse(chat.channel(channelUrl).members.any { it.userId == me })
        assertFalse(AppStart.screen(activity).contains("Coaches corner"))
    }

    @Test
    fun membersListThenAddingAFamilyToTheChat() {
        val activity = openSettings()
        // Three members: Sam plus Pat and Kim, the default two others. Lee Park is on the team but
        // not in the chat, so Add offers him.
        AppStart.clickText(activity, "Members (3)")
        assertEquals("customMemberListFragment", AppStart.destination(activity))
        assertTrue(AppStart.screen(activity).containsAll(listOf("Sam Reyes (you)", "Pat Lee", "Kim Ono")))

        AppStart.clickText(activity, "Add")
        assertEquals("customInviteUserFragment", AppStart.destination(activity))
        AppStart.clickText(activity, "Lee Park")
        AppStart.clickText(activity, "Invite")
        assertEquals("customChannelFragment", AppStart.destination(activity))
        // Inviting Lee takes the member count from 3 to 4.
        assertEquals(4, chat.channel(channelUrl).memberCount)
        assertTrue(chat.channel(channelUrl).members.any { it.nickname == "Lee Park" })
        // The back press is checked to land on the chat list.
        AppStart.back(activity)
        assertEquals("chatTabFragment", AppStart.destination(activity))
    }

    @Test
    fun membersProfileOpensFromTheMemberListAndMessagesThemDirectly() {
        val activity = openSettings()
        AppStart.clickText(activity, "Members (3)")
        AppStart.clickText(activity, "Kim Ono")
        assertEquals("chatUserProfileFragment", AppStart.destination(activity))
        // The sheet (the dialog) shows the member's name, role and the Message button.
        assertEquals(listOf("-- dialog --", "Kim O", "[Message]", "Family", "Family", "Kim Ono"), AppStart.screen(activity).takeLast(6))

        AppStart.click(activity, R.id.chat_user_profile_message_button)
        assertEquals("customChannelFragment", AppStart.destination(activity))
        val direct = chat.channel(CustomChannelFragmentArgs.fromBundle(AppStart.fragment(activity).requireArguments()).KEYCHANNELURL)
        // The direct channel holds exactly the user and Kim from this test's accounts.
        assertEquals(setOf(me, "kim$accounts"), direct.members.map { it.userId }.toSet())
    }

    @Test
    fun searchFindsAMessageAndOpensTheChatAtIt() {
        val activity = openSettings()
        AppStart.clickText(activity, "Search in channel")
        assertEquals("customMessageSearchFragment", AppStart.destination(activity))
        // The search field and button are UIKit views with no ids here, so they are found by their
        // tags.
        named<EditText>(activity, "etInputText").setText("practice")
        named<View>(activity, "searchButton").performClick()
        AppStart.settle()
        assertTrue(AppStart.screen(activity).contains("See you at practice"))

        AppStart.clickText(activity, "See you at practice")
        assertEquals("customChannelFragment", AppStart.destination(activity))
        // rightButton in the channel header opens the information screen again, as
        // openChatSettings does, so leaving is checked after arriving from a search.
        named<View>(activity, "rightButton").performClick()
        AppStart.settle()
        AppStart.clickText(activity, "Leave channel")
        assertEquals("chatTabFragment", AppStart.destination(activity))
    }

    @Test
    fun turningOffTheChatsPushNotifications() {
        val activity = openSettings()
        // The label shows the current option as On, and the switch click must leave the channel's
        // PushTriggerOption at OFF.
        AppStart.clickText(activity, "Notifications: On")
        assertEquals("customChannelPushSettingsFragment", AppStart.destination(activity))
        named<View>(activity, "scSwitch").performClick()
        AppStart.settle()
        assertEquals(PushTriggerOption.OFF, chat.channel(channelUrl).myPushTriggerOption)
    }

    /**
     * Depth-first: returns the view itself if it is an EditText, otherwise the first one found
     * among its children in order, or null if none.
     */
    private fun View.findEditText(): EditText? =
        this as? EditText ?: (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findEditText() } }

    companion object {
        /**
         * Kept in the companion because each test runs on a new instance, so the counter keeps
         * rising across the class's tests.
         */
        private var accounts = 0
    }
}

/** The information screen of a chat [channelUrl] that the user [me] opened. */
internal class ChatSettings(val activity: MainActivity, val channelUrl: String, val me: String)

/**
 * Team "Tigers" with the families of Pat, Kim and Lee, coached by the user, Sam (or, when [asFamily], by Cory with
 * Sam's family on it). Sam shares the chat "Coaches corner" (custom type [kind] with the team's id) with the first
 * [others] families; Pat wrote there. Opens the chat from the Chat tab, then its information screen.
 * Each test gives a new [n]: its users are new accounts on the one backend its class shares.
 */
internal fun openChatSettings(server: BackendServer, n: Int, kind: String = "GROUP", others: Int = 2, asFamily: Boolean = false): ChatSettings {
    val chat = ChannelManager.instance
    var channelUrl = ""
    /**
     * Cleared before anything is created, so the channels read later are this test's.
     */
    chat.clear()
    /**
     * Built before sign-in so the seed and the channel use the same users; for n = 3 the ids are
     * pat3, kim3 and lee3.
     */
    val families = listOf("Pat" to "Lee", "Kim" to "Ono", "Lee" to "Park").map { (given, family) ->
        User("${given.lowercase()}$n", "${given.lowercase()}$n@example.com", "Secret123!", given, family)
    }
    var courseId = -1L
    /**
     * The seed runs during sign-in with the signed-in user. It stores the course's users and adds
     * Sam and all three families as members with value 200. putIfAbsent keeps an entry that
     * already exists, such as the coach's own when Sam coaches.
     */
    val (activity, user) = AppStart.signIn(server, email = "sam$n@example.com", seed = { sam ->
        val coach = if (asFamily) User("cory$n", "cory$n@example.com", "Secret123!", "Cory", "Diaz") else sam
        val course = server.state.newCourse(coach, 1, 3, 12, 3600, "America/New_York").apply { name = "Tigers" }
        courseId = course.id
        (families + coach + sam).forEach { server.state.users[it.id] = it }
        (families + sam).forEach { course.members.putIfAbsent(it.id, 200) }
    })
    // The backend has set up the accounts' chat users.
    channelUrl = chat.createChannel(user.id, GroupChannelCreateParams().apply {
        // With others = 2 the channel gets Pat and Kim; for course 42 the custom type reads
        // "MOJO:CHANNEL:GROUP:42".
        userIds = families.take(others).map { it.id }; name = "Coaches corner"; customType = "MOJO:CHANNEL:$kind:$courseId"
    }).url
    /**
     * families[0] is Pat, and the search test looks for this message text.
     */
    chat.postMessage(channelUrl, families[0].id, "See you at practice")
    activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId = R.id.chatTabFragment
    AppStart.settle()
    AppStart.clickText(activity, "Coaches corner")
    /**
     * The channel header's rightButton opens the information screen, where every test starts.
     */
    activity.window.decorView.findViewWithTag<View>("rightButton").performClick()
    AppStart.settle()
    return ChatSettings(activity, channelUrl, user.id)
}
