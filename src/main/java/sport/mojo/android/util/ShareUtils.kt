/*
 * Builds share-sheet messages for at-home materials, curriculum materials, posts and kid profiles,
 * and routes every one through share. share logs that the sheet was shown, then wraps a Parcelable
 * success event in a broadcast PendingIntent aimed at SharedItemAnalyticsReceiver. It hands that
 * IntentSender to the system chooser, which fires it only when the user picks a target. The three
 * content helpers each build a deep link from the item's ids, embed it in share_message alongside
 * the item's name, and pass a UrlShared event that describes the same link.
 */
package sport.mojo.android.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.AtHomeMaterialDto
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.api.model.PostDto
import sport.mojo.android.api.model.SharedProfileLinkDto
import sport.mojo.android.receiver.SharedItemAnalyticsReceiver

object ShareUtils {

    private const val SHARE_MIME_TYPE = "text/plain"

    fun shareAtHomeMaterial(
        context: Context,
        mojoAnalytics: MojoAnalytics,
        screen: MojoAnalytics.Screen,
        atHomeMaterial: AtHomeMaterialDto,
    ) {
        // Unlike the curriculum link, this one carries the subjectId as well as the materialId.
        val url = "https://get.kidsapp.example/athome/material?materialId=${atHomeMaterial.id}&subjectId=${atHomeMaterial.subjectId}"
        val message = context.getString(R.string.share_message, atHomeMaterial.name, url)
        share(
            context = context,
            mojoAnalytics = mojoAnalytics,
            screen = screen,
            shareMessage = message,
            shareItemType = MojoAnalytics.Event.ShareSheetViewed.ShareItemType.AtHomeMaterial,
            successAnalyticsEvent = MojoAnalytics.Event.UrlShared(
                url = url,
                sourceType = MojoAnalytics.Event.UrlShared.SourceType.AtHomeActivity,
                sourceName = atHomeMaterial.name,
                sourceId = atHomeMaterial.id.toString(),
                type = MojoAnalytics.Event.ShareSheetViewed.ShareItemType.AtHomeMaterial,
            ),
        )
    }

    fun shareMaterial(
        context: Context,
        mojoAnalytics: MojoAnalytics,
        screen: MojoAnalytics.Screen,
        material: MaterialDto,
    ) {
        val url = "https://get.kidsapp.example/curriculum/material?materialId=${material.id}"
        val message = context.getString(R.string.share_message, material.name, url)
        share(
            context = context,
            mojoAnalytics = mojoAnalytics,
            screen = screen,
            shareMessage = message,
            shareItemType = MojoAnalytics.Event.ShareSheetViewed.ShareItemType.Material,
            successAnalyticsEvent = MojoAnalytics.Event.UrlShared(
                url = url,
                sourceType = MojoAnalytics.Event.UrlShared.SourceType.Activity,
                sourceName = material.name,
                sourceId = material.id.toString(),
                type = MojoAnalytics.Event.ShareSheetViewed.ShareItemType.Material,
            ),
        )
    }

    fun sharePost(
        context: Context,
        mojoAnalytics: MojoAnalytics,
        screen: MojoAnalytics.Screen,
        post: PostDto,
    ) {
        val url = "https://get.kidsapp.example/content/post?postId=${post.id}"
        // The post title serves as both the name in the message and the analytics sourceName.
        val message = context.getString(R.string.share_message, post.title, url)
        share(
            context = context,
            mojoAnalytics = mojoAnalytics,
            screen = screen,
            shareMessage = message,
            shareItemType = MojoAnalytics.Event.ShareSheetViewed.ShareItemType.Content,
            successAnalyticsEvent = MojoAnalytics.Event.UrlShared(
                url = url,
                sourceType = MojoAnalytics.Event.UrlShared.SourceType.Post,
                sourceName = post.title,
                sourceId = post.id,
                type = MojoAnalytics.Event.ShareSheetViewed.ShareItemType.Content,
            ),
        )
    }

    fun shareProfile(
        context: Context,
        kidId: Long,
        kidName: String,
        sharedProfileLink: SharedProfileLinkDto,
        isLiveStream: Boolean,
        mojoAnalytics: MojoAnalytics,
        screen: MojoAnalytics.Screen,
    ) {
        // The message is the live-stream or ordinary shared-profile text with the kid's name and
        // link. An access-code paragraph follows a blank line only when the code is non-null and
        // not blank, so an empty or whitespace-only code adds nothing.
        val message = buildString {
            append(
                context.getString(
                    if (isLiveStream) {
                        R.string.share_message_shared_profile_live_stream
                    } else {
                        R.string.share_message_shared_profile_shared_profile
                    },
                    kidName,
                    sharedProfileLink.url,
                ),
            )
            sharedProfileLink.accessCode?.let { accessCode ->
                if (accessCode.isNotBlank()) {
                    append("\n\n")
                    append(context.getString(R.string.share_message_shared_profile_access_code, accessCode))
                }
            }
        }
        // The profile event carries the kid id as sourceId, with no source type or name.
        share(
            context = context,
            mojoAnalytics = mojoAnalytics,
            screen = screen,
            shareMessage = message,
            shareItemType = MojoAnalytics.Event.ShareSheetViewed.ShareItemType.Profile,
            successAnalyticsEvent = MojoAnalytics.Event.UrlShared(
                url = "[redacted]",
                sourceType = null,
                sourceName = null,
                sourceId = kidId.toString(),
                type = MojoAnalytics.Event.ShareSheetViewed.ShareItemType.Profile,
            ),
        )
    }

    /**
     * T must be both an analytics Event and Parcelable so that it can travel inside the Bundle
     * through the PendingIntent to the receiver.
     */
    fun <T : MojoAnalytics.Event> share(
        context: Context,
        mojoAnalytics: MojoAnalytics,
        screen: MojoAnalytics.Screen,
        shareMessage: String,
        shareItemType: MojoAnalytics.Event.ShareSheetViewed.ShareItemType,
        successAnalyticsEvent: T,
    ) where T : Parcelable {
        // ShareSheetViewed is recorded at once, even if the user later dismisses the chooser; the
        // success event is deferred until the receiver is called.
        mojoAnalytics.recordEvent(
            event = MojoAnalytics.Event.ShareSheetViewed(shareItemType),
            screen = screen,
        )

        // The event is nested in its own Bundle under analytics_event, and that bundle goes under
        // analytics_event_bundle; the receiver has to read the same two keys in the same order.
        val analyticsEventBundle = Bundle().apply {
            putParcelable("analytics_event", successAnalyticsEvent)
        }

        val broadcastIntent = Intent(context, SharedItemAnalyticsReceiver::class.java).apply {
            putExtra("analytics_event_bundle", analyticsEventBundle)
        }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent, so each share
        // overwrites the previous extras and the latest event is the one delivered.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            broadcastIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT +
                        PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            },
        )

        // A plain-text ACTION_SEND with the message as EXTRA_TEXT lets any app that accepts text
        // appear in the chooser.
        val sharePostIntent =
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shareMessage)
                type = SHARE_MIME_TYPE
            }
        // Passing the IntentSender to createChooser makes the system fire the broadcast only after
        // a target is chosen, and the null title leaves the chooser's default heading.
        return context.startActivity(Intent.createChooser(sharePostIntent, null, pendingIntent.intentSender))
    }
}
