package sport.mojo.android.ui.chat

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.params.GroupChannelCreateParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import sport.mojo.android.R
import sport.mojo.android.start.AppStart
import sport.mojo.android.start.WithBackend
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.ui.chat.channel.CustomChannelFragmentArgs
import sport.mojo.android.util.ChatUtils
import sport.mojo.backend.BackendServer
import sport.mojo.backend.User

/** In a conversation: reactions and who reacted, a member's profile and messaging them directly. */
@RunWith(RobolectricTestRunner::class)
class ChannelJobsTest : WithBackend() {

    private val chat = ChannelManager.instance
    private var channelUrl = ""
    private var coachId = ""

    private fun openChannel(patOnTeam: Boolean = true, alsoPost: (courseId: Long, channelUrl: String) -> Unit = { _, _ -> }) =
        openChat(server, ++accounts, patOnTeam, alsoPost).also { channelUrl = it.channelUrl; coachId = it.coachId }.activity

    /** UIKit's views, found by the names they carry as tags. */
    private fun <V : View> named(activity: MainActivity, name: String): V = activity.window.decorView.findViewWithTag(name)

    @Test
    fun likingAMessageThenHoldingTheReactionShowsWhoReacted() {
        val activity = openChannel()
        named<View>(activity, "root").performLongClick()
        AppStart.settle()
        AppStart.pickItem("Like")
        assertTrue(AppStart.screen(activity).contains("[\uD83D\uDC4D 1]"))

        named<ViewGroup>(activity, "reactions").getChildAt(0).performLongClick()
        AppStart.settle()
        assertEquals("chatReactionFragment", AppStart.destination(activity))
        assertTrue(AppStart.screen(activity).contains("Sam Reyes (you)"))
    }

    @Test
    fun membersProfileOpensFromTheirAvatarAndMessagesThemDirectly() {
        val activity = openChannel()
        AppStart.clickText(activity, "PL")
        assertEquals("chatUserProfileFragment", AppStart.destination(activity))
        assertTrue(AppStart.screen(activity).containsAll(listOf("Pat Lee", "Family")))

        AppStart.click(activity, R.id.chat_user_profile_message_button)
        assertEquals("customChannelFragment", AppStart.destination(activity))
        val direct = chat.channel(CustomChannelFragmentArgs.fromBundle(AppStart.fragment(activity).requireArguments()).KEYCHANNELURL)
        assertTrue(direct.url != channelUrl)
        assertEquals(setOf(coachId, "pat$accounts"), direct.members.map { it.userId }.toSet())
    }

    @Test
    fun profileOfAChatMemberWhoLeftTheTeamShowsTheError() {
        val activity = openChannel(patOnTeam = false)
        AppStart.clickText(activity, "PL")
        val screen = AppStart.screen(activity)
        assertTrue(screen.contains("Something went wrong"))
        assertTrue(screen.contains("This chat member could not be found."))
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    fun postIsSharedToTheTeamChat() {
        chat.clear()
        var courseId = -1L
        val (activity, _) = AppStart.signIn(server, email = "sam${++accounts}@example.com", seed = { coach ->
            courseId = server.state.newCourse(coach, 1, 3, 12, 3600, "America/New_York").apply { name = "Tigers" }.id
        })
        // The chat tab connects to chat (signing in connects only once a push token arrives, which needs Play services).
        val tabs = activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view)
        tabs.selectedItemId = R.id.chatTabFragment
        AppStart.settle()
        tabs.selectedItemId = R.id.homeFragment
        AppStart.settle()
        AppStart.clickText(activity, "Learn more")
        AppStart.clickText(activity, "Teaching the inside-foot pass")
        AppStart.click(activity, R.id.post_share_action_button)
        AppStart.clickText(activity, "Tigers chat")
        AppStart.click(activity, R.id.share_send_button)

        assertEquals("Shared", ShadowToast.getTextOfLatestToast())
        assertEquals(ChatUtils.MessageCustomType.ContentPost.value, chat.channel("course_${courseId}_team").lastMessage!!.customType)
    }

    companion object {
        private var accounts = 0
    }
}

/** A chat [channelUrl] that coach [coachId] opened. */
internal class OpenChat(val activity: MainActivity, val channelUrl: String, val coachId: String)

/**
 * A coach's team "Tigers" with the family of Pat; the coach and Pat share the group chat "Coaches corner", where
 * Pat wrote (unless [patOnTeam] is false: Pat has left the team but not the chat), and what [alsoPost] posts.
 * Opens the chat from the Chat tab. Each test gives a new [n]: its users are new accounts on the one backend its
 * class shares.
 */
internal fun openChat(server: BackendServer, n: Int, patOnTeam: Boolean = true, alsoPost: (courseId: Long, channelUrl: String) -> Unit): OpenChat {
    val chat = ChannelManager.instance
    var channelUrl = ""
    var coachId = ""
    chat.clear()
    var courseId = -1L
    val (activity, _) = AppStart.signIn(server, email = "sam$n@example.com", seed = { coach ->
        val course = server.state.newCourse(coach, 1, 3, 12, 3600, "America/New_York").apply { name = "Tigers" }
        coachId = coach.id
        courseId = course.id
        val pat = User("pat$n", "pat$n@example.com", "Secret123!", "Pat", "Lee")
        server.state.users[pat.id] = pat
        if (patOnTeam) course.members[pat.id] = 200
    })
    // The backend has set up both accounts' chat users.
    channelUrl = chat.createChannel(coachId, GroupChannelCreateParams().apply {
        userIds = listOf("pat$n"); name = "Coaches corner"; customType = "MOJO:CHANNEL:GROUP:$courseId"
    }).url
    chat.postMessage(channelUrl, "pat$n", "See you at practice")
    alsoPost(courseId, channelUrl)
    activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId = R.id.chatTabFragment
    AppStart.settle()
    AppStart.clickText(activity, "Coaches corner")
    return OpenChat(activity, channelUrl, coachId)
}
