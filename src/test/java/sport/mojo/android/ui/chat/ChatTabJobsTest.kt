/*
 * Drives the main activity's Chat tab in Robolectric against the shared backend and the
 * ChannelManager chat store. signInToChatTab clears the store and signs in a new coach whose seed
 * builds a team with two families. It then creates a group channel with Pat, posts one message to
 * it, runs the optional hook and switches to the Chat tab, so the list is first built with that
 * data already present. It also fills channelUrl, coachId and courseId, so each test calls it
 * before reading them. Tests read and click screen text through AppStart and check channel
 * membership in the store directly.
 */
package sport.mojo.android.ui.chat

import android.app.NotificationChannel
import android.app.NotificationManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.params.GroupChannelCreateParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.ui.chat.channel.CustomChannelFragmentArgs
import sport.mojo.backend.User

/** The Chat tab: its channel list with footer and notification prompt, chats opened from it or a link, new chats, the unread badge. */
@RunWith(RobolectricTestRunner::class)
class ChatTabJobsTest : WithBackend() {

    /**
     * The store the app's chat screens read; tests seed channels and messages into it and read
     * channels back from it.
     */
    private val chat = ChannelManager.instance
    /**
     * Empty, coachId empty and courseId -1 until signInToChatTab sets them.
     */
    private var channelUrl = ""
    private var coachId = ""
    private var courseId = -1L

    /**
     * A coach's team "Tigers" with two families (the backend sets up their chat users and the team's channel);
     * the coach and Pat share the group chat "Coaches corner".
     */
    private fun signInToChatTab(beforeTab: (MainActivity) -> Unit = {}): MainActivity {
        // ChannelManager.instance is the same object across tests, so without clearing, channels
        // made by earlier tests would also appear in this list.
        chat.clear()
        // Each test's coach is a new account on the one backend this class shares.
        val (activity, _) = AppStart.signIn(server, email = "sam${++accounts}@example.com", seed = { coach ->
            val course = server.state.newCourse(coach, 1, 3, 12, 3600, "America/New_York").apply { name = "Tigers" }
            coachId = coach.id
            courseId = course.id
            listOf("Pat" to "Lee", "Kim" to "Ono").forEach { (given, family) ->
                val user = User(given.lowercase(), "${given.lowercase()}@example.com", "Secret123!", given, family)
                // The lowercased given name is the first User argument, and the channel below and
                // the membership checks refer to these users as "pat" and "kim".
                server.state.users[user.id] = user
                course.members[user.id] = 200
            }
        })
        // The coach creates this channel with Pat as its other member. Its custom type carries
        // this team's course id in the same "MOJO:CHANNEL:GROUP:" form the new-chat test expects
        // the app to use.
        channelUrl = chat.createChannel(coachId, GroupChannelCreateParams().apply {
            userIds = listOf("pat"); name = "Coaches corner"; customType = "MOJO:CHANNEL:GROUP:$courseId"
        }).url
        // This message is the channel's last, which the list shows under the channel name. The
        // badge test counts it as one of its 2 unread messages.
        chat.postMessage(channelUrl, "pat", "See you at practice")
        // Runs before the tab opens, so a change such as switching notifications off is in place
        // when the list and its footer are first built.
        beforeTab(activity)
        tab(activity, R.id.chatTabFragment)
        return activity
    }

    /** Scrolls the channel list to its end, where the footer's prompts are. */
    private fun footer(activity: MainActivity): List<String> {
        // The list sits somewhere inside the fragment container, so it is found by a depth-first
        // walk; the !! fails the test if there is none.
        val list = activity.findViewById<ViewGroup>(R.id.chat_tab_fragment_container_view).findRecycler()!!
        // RecyclerView lays out only the items near the viewport, so the footer's text reaches the
        // screen dump only after scrolling to the last item.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppStart.settle(2)
        return AppStart.screen(activity)
    }

    /**
     * Returns the view itself if it is a RecyclerView. Otherwise it searches the children in
     * order, depth first, and returns the first match, or null if no branch has one.
     */
    private fun View.findRecycler(): RecyclerView? =
        this as? RecyclerView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findRecycler() } }

    /**
     * Setting the selected item fires the bottom bar's selection handling as a tap would, and
     * settle lets the resulting navigation finish.
     */
    private fun tab(activity: MainActivity, id: Int) {
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId = id
        AppStart.settle()
    }

    @Test
    fun chatTabListsTheTeamsChannelsWithTheInviteFooter() {
        val activity = signInToChatTab()
        assertEquals("chatTabFragment", AppStart.destination(activity))
        val screen = AppStart.screen(activity)
        assertTrue(screen.containsAll(listOf("Coaches corner", "See you at practice", "Invite your team")))
        // No notification setting is changed in this test, so the footer must not show the
        // notifications-off prompt.
        assertFalse(screen.contains("Notifications are off"))

        AppStart.clickText(activity, "Coaches corner")
        assertEquals("customChannelFragment", AppStart.destination(activity))
    }

    @Test
    fun teamChatLinkOpensTheTeamsChannel() {
        signInToChatTab()
        // Opens the team channel from a link that names its course-based URL. The app must show it
        // titled after the team "Tigers", and the store must list the coach and both families as
        // its members.
        val activity = AppStart.open(Uri.parse("yougotmojo://chat/channel?channelUrl=course_${courseId}_team"))
        assertEquals("customChannelFragment", AppStart.destination(activity))
        assertTrue(AppStart.screen(activity).contains("Tigers chat"))
        assertEquals(setOf(coachId, "pat", "kim"), chat.channel("course_${courseId}_team").members.map { it.userId }.toSet())
    }

    @Test
    fun footerPromptsToTurnOnNotificationsWhenTheyAreOff() {
        // All of the app's notifications are switched off through the shadow before the tab first
        // builds its footer.
        val activity = signInToChatTab { shadowOf(it.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false) }
        assertTrue(footer(activity).contains("Notifications are off"))
    }

    @Test
    fun footerPromptsForChatNotificationsWhenOnlyTheChatChannelIsOff() {
        val context = RuntimeEnvironment.getApplication()
        // Creates the chat notification channel with IMPORTANCE_NONE before sign-in. The app's
        // notifications as a whole stay on while this one channel is off, and the footer must show
        // the chat-specific prompt.
        context.getSystemService(NotificationManager::class.java).createNotificationChannel(
            NotificationChannel(context.getString(R.string.notification_channel_id_chat), "Chat", NotificationManager.IMPORTANCE_NONE)
        )
        val activity = signInToChatTab()
        assertTrue(footer(activity).contains("Chat notifications are off"))
    }

    @Test
    fun newChatWithAFamilyOpensTheNewChannel() {
        val activity = signInToChatTab()
        AppStart.click(activity, R.id.chat_tab_fab)
        assertEquals("customCreateChannelFragment", AppStart.destination(activity))
        AppStart.clickText(activity, "Kim Ono")
        AppStart.clickText(activity, "Create")

        assertEquals("customChannelFragment", AppStart.destination(activity))
        // The new channel's URL comes from the open fragment's navigation arguments and is then
        // looked up in the store.
        val created = chat.channel(CustomChannelFragmentArgs.fromBundle(AppStart.fragment(activity).requireArguments()).KEYCHANNELURL)
        assertEquals(setOf(coachId, "kim"), created.members.map { it.userId }.toSet())
        assertTrue(created.customType.startsWith("MOJO:CHANNEL:GROUP:"))
        // Untitled, the chat is named after its other member.
        assertTrue(AppStart.screen(activity).contains("Kim Ono"))
        // Going back from the new chat must land on the channel list, not on the create screen.
        AppStart.back(activity)
        assertEquals("chatTabFragment", AppStart.destination(activity))
    }

    @Test
    fun afterSignOutTheNextUserStartsInTheChannelList() {
        val activity = signInToChatTab()
        AppStart.clickText(activity, "Coaches corner")
        tab(activity, R.id.homeFragment)
        AppStart.click(activity, R.id.top_level_tab_toolbar_avatar_view)
        // "Sign out" is the More list's last item, so the list is scrolled to its end before the
        // item is clicked by its text.
        activity.findViewById<RecyclerView>(R.id.more_recycler_view).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        AppStart.settle()
        AppStart.clickText(activity, "Sign out")

        // A verified second user with a team of their own; accounts is incremented again, so the
        // id and email are new on the shared backend.
        val next = User("lee${++accounts}", "lee$accounts@example.com", "Secret123!", "Lee", "Park").apply { verified = true }
        server.state.users[next.id] = next
        server.state.newCourse(next, 1, 3, 12, 3600, "America/New_York")
        // After sign-out the landing screen shows, and this link leads to the sign-in form.
        AppStart.click(activity, R.id.landing_already_text_view)
        AppStart.type(activity, R.id.sign_in_email_text_field, next.email)
        AppStart.type(activity, R.id.sign_in_password_text_field, next.password)
        AppStart.click(activity, R.id.mojo_bottom_button_button)
        tab(activity, R.id.chatTabFragment)
        assertEquals("chatTabFragment", AppStart.destination(activity))
        // The next user's channel list must not show the first coach's channel or its message.
        assertFalse(AppStart.screen(activity).contains("See you at practice"))
    }

    @Test
    fun unreadMessagesShowOnTheChatTabBadge() {
        val activity = signInToChatTab()
        tab(activity, R.id.homeFragment)
        // Pat posts while the Home tab is shown. With the message posted during sign-in, the Chat
        // tab's badge must count 2.
        chat.postMessage(channelUrl, "pat", "Game moved to 5pm")
        AppStart.settle()
        val badge = activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).getBadge(R.id.chatTabFragment)!!
        assertTrue(badge.isVisible)
        assertEquals(2, badge.number)
    }

    companion object {
        /**
         * Pre-incremented per sign-in, so each test's coach, and the second user in the sign-out
         * test, get an email not used before.
         */
        private var accounts = 0
    }
}
