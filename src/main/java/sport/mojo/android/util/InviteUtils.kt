package sport.mojo.android.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.runBlocking
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.data.local.datastore.InviteSentDataStore

object InviteUtils {

    /**
     * Copy the given invite code to clipboard.
     *
     * @param context The [Context].
     * @param inviteCode The invite code to copy to the clipboard.
     * @param courseId The id of the Course.
     */
    fun copyInviteCodeToClipboard(
        context: Context,
        inviteCode: String,
        courseId: Long,
        inviteSentDataStore: InviteSentDataStore
    ) {
        // copy to clipboard
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip =
            ClipData.newPlainText(
                context.getString(R.string.invite_utils_clipboard_label),
                inviteCode
            )
        clipboard.setPrimaryClip(clip)
        Toast.makeText(
            context,
            R.string.invite_utils_clipboard_success,
            Toast.LENGTH_SHORT
        ).show()

        // Invite has been sent to this course, so update data store value
        runBlocking {
            // runBlocking holds the calling thread until the flag is stored, so the course counts
            // as invited by the time this returns. The flag is set as soon as the code is copied,
            // whether or not it is ever pasted.
            inviteSentDataStore.setInviteSent(courseId, true)
        }
    }

    /**
     * Start a share sheet with the given invite code.
     *
     * @param context The [Context].
     * @param mojoAnalytics The [MojoAnalytics].
     * @param screen The screen this share sheet is being presented from.
     * @param inviteCode The invite code to share.
     * @param course The [CourseDto].
     */
    fun showInviteShareSheet(
        context: Context,
        mojoAnalytics: MojoAnalytics,
        screen: MojoAnalytics.Screen,
        inviteCode: String,
        course: CourseDto,
        inviteSentDataStore: InviteSentDataStore
    ) {
        // Delegates with the course's id and analytics role, so both overloads share one path for
        // sharing and setting the flag.
        showInviteShareSheet(
            context,
            mojoAnalytics,
            screen,
            inviteCode,
            course.id,
            course.analyticsRole,
            inviteSentDataStore
        )
    }

    /**
     * Start a share sheet with the given invite code.
     *
     * @param context The [Context].
     * @param mojoAnalytics The [MojoAnalytics].
     * @param screen The screen this share sheet is being presented from.
     * @param inviteCode The invite code to share.
     * @param courseId The [CourseDto] id.
     * @param analyticsRole The course role reported to analytics.
     */
    fun showInviteShareSheet(
        context: Context,
        mojoAnalytics: MojoAnalytics,
        screen: MojoAnalytics.Screen,
        inviteCode: String,
        courseId: Long,
        analyticsRole: String,
        inviteSentDataStore: InviteSentDataStore
    ) {

        // Create share string
        val prefixedInviteCode = "https://get.app.example/team-invite?code=$inviteCode"
        // The link is passed as the first format argument and the bare code as the second. The
        // code is inserted into the query as given.
        val shareString =
            context.getString(R.string.invite_utils_share_message, prefixedInviteCode, inviteCode)
        ShareUtils.share(
            context,
            mojoAnalytics,
            screen,
            shareString,
            MojoAnalytics.Event.ShareSheetViewed.ShareItemType.Invite,
            MojoAnalytics.Event.InviteSent(
                inviteCode,
                courseId,
                analyticsRole
            )
        )

        // Invite has been sent to this course, so update data store value
        runBlocking {
            // The flag is set once the share sheet has been opened, even if the user then cancels
            // it. As in the clipboard path, the write blocks the calling thread.
            inviteSentDataStore.setInviteSent(courseId, true)
        }
    }

}
