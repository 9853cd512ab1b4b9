package sport.mojo.android.analytics

import javax.inject.Singleton
import sport.mojo.android.api.model.ComponentType
import sport.mojo.android.api.model.FanZoneApiStatus
import sport.mojo.android.api.model.MediaType

/**
 * Scoped as a single instance per injection component; this file gives the class no state of its
 * own.
 */
@Singleton
class MojoAnalytics {

    // Each event type carries its own name and payload for analytics tracking.
    sealed class Event(
        val name: String,
    ) {

        /**
         * Subclasses are plain classes, not data classes, so two events with equal fields compare
         * unequal, and toString shows no field values.
         */
        class ContentViewed(
            val postId: String,
            val title: String,
            val mediaType: MediaType,
        ) : Event(
            name = "Content Viewed",
        )

        class ContentInteracted(
            val postId: String,
            val title: String,
            val action: Action,
        ) : Event(
            name = "Content Interacted",
        ) {
            /**
             * actionName is kept apart from the constant name, so renaming a constant leaves the
             * reported string unchanged, while editing a string changes it.
             */
            enum class Action(val actionName: String) {
                PlayedVideo(actionName = "Played Video"),
                PausedVideo(actionName = "Paused Video"),
                UnpausedVideo(actionName = "Unpaused Video"),
                FullscreenVideo(actionName = "Fullscreen Video"),
                PlayedAudio(actionName = "Played Audio"),
                PausedAudio(actionName = "Paused Audio"),
                UnpausedAudio(actionName = "Unpaused Audio"),
                FullscreenAudio(actionName = "Fullscreen Audio"),
            }
        }

        class ContentSelected(
            val postId: String,
            val title: String,
            val componentId: String,
            val componentType: ComponentType,
            val componentTitle: String,
        ) : Event(
            name = "Content Selected",
        )

        /**
         * Unlike ContentRead, this also carries timeDifferenceSeconds. Percentages are plain Int
         * and nothing here keeps them within 0..100.
         */
        class ContentScrolled(
            val postId: String,
            val title: String,
            val mediaType: MediaType,
            val totalTimeReadingSeconds: Long,
            val estimatedReadTimeSeconds: Long,
            val percentScrolled: Int,
            val timeDifferenceSeconds: Long,
            val percentReadTime: Int,
        ) : Event(
            name = "Content Scrolled",
        )

        /**
         * Has the same reading fields as ContentScrolled, without timeDifferenceSeconds.
         */
        class ContentRead(
            val postId: String,
            val title: String,
            val mediaType: MediaType,
            val totalTimeReadingSeconds: Long,
            val estimatedReadTimeSeconds: Long,
            val percentScrolled: Int,
            val percentReadTime: Int,
        ) : Event(
            name = "Content Read",
        )

        /**
         * Has no payload beyond its name.
         */
        class ClaimedAccount : Event("Claimed Account")

        class CurrencyClaimed(
            val amount: Int,
            val isFirstTime: Boolean,
        ) : Event(
            name = "Currency Claimed",
        )

        /**
         * status may be null, but eventId must always be supplied.
         */
        class FanZoneLaunched(
            val eventId: Long,
            val status: FanZoneApiStatus?,
        ) : Event(
            name = "FanZone Launched",
        )

        class CourseOrganizationUpdated(
            val organizationName: String,
        ) : Event(
            name = "Course Organization Updated",
        )

        /**
         * eventId is nullable here, unlike EventDetailsMapClicked, which requires one.
         */
        class EventInteracted(
            val eventId: Long?,
        ) : Event(
            name = "Event Interacted",
        )

        class EventDetailsMapClicked(
            val eventId: Long,
        ) : Event(
            name = "Event Details Map Clicked",
        )

        /**
         * In every chat event courseId is nullable while channelUrl is required.
         */
        class ChatViewed(
            val courseId: Long?,
            val channelUrl: String,
            val type: String,
        ) : Event(
            name = "Chat Viewed",
        )

        class ChatSearched(
            val courseId: Long?,
            val channelUrl: String,
            val searchTerm: String,
        ) : Event(
            name = "Chat Searched",
        )

        class ChatNotificationsMuted(
            val courseId: Long?,
            val channelUrl: String,
        ) : Event(
            name = "Chat Notifications Muted",
        )

        class ChatNotificationsUnmuted(
            val courseId: Long?,
            val channelUrl: String,
        ) : Event(
            name = "Chat Notifications Unmuted",
        )

        class ChatUnreadCountUpdated(
            val count: Int,
        ) : Event(
            name = "Chat Unread Count Updated",
        )

        class ContentSearched(
            val searchTerm: String,
            val resultCount: Int,
            val isSuggested: Boolean,
        ) : Event(
            name = "Content Searched",
        )

        /**
         * Has no payload beyond its name.
         */
        class ContentHomeViewed : Event(
            name = "Content Home Viewed",
        )

        class CustomActivityCreated(
            val activityName: String,
            val subjectId: Int,
            val activityDescription: String,
        ) : Event(
            name = "Custom Activity Created",
        )

        class CustomActivityUpdated(
            val activityName: String,
            val subjectId: Int,
            val materialId: Long,
        ) : Event(
            name = "Custom Activity Updated",
        )

        /**
         * count and the three includes flags are independent values; nothing here checks them
         * against each other.
         */
        class ContentShared(
            val type: Type,
            val courseId: Long,
            val contentId: String,
            val contentTitle: String,
            val count: Int,
            val includesGroup: Boolean,
            val includesIndividual: Boolean,
            val includesMessage: Boolean,
        ) : Event(
            name = "Content Shared",
        ) {
            // typeName is kept apart from the constant name, as with Action, so constants can be
            // renamed without changing the label.
            enum class Type(val typeName: String) {
                ContentPost(typeName = "Content Post"),
                PracticeActivity(typeName = "Practice Activity"),
                AtHomeActivity(typeName = "At Home Activity"),
            }
        }

        /**
         * displaySubtitle is the only optional field.
         */
        class HappeningNowCtaTapped(
            val id: String,
            val displayTitle: String,
            val displaySubtitle: String?,
            val destinationUrl: String,
        ) : Event(
            name = "Happening Now CTA Tapped",
        )

        class DeepLinkOpened(
            val url: String,
        ) : Event(
            name = "Deep Link Opened",
        )

        class ContentActionSelected(
            val actionId: String,
            val title: String,
            val buttonName: String,
            val url: String,
        ) : Event(
            name = "Content Action Selected",
        )

        /**
         * All four Customer.io events are keyed by messageId, and only this one adds action
         * fields.
         */
        class CustomerIoInAppMessageActionTaken(
            val messageId: String,
            val actionValue: String,
            val actionName: String,
        ) : Event(
            name = "Customer.io In-App Message Action Taken",
        )

        class CustomerIoInAppMessageShown(
            val messageId: String,
        ) : Event(
            name = "Customer.io In-App Message Shown",
        )

        class CustomerIoInAppMessageDismissed(
            val messageId: String,
        ) : Event(
            name = "Customer.io In-App Message Dismissed",
        )

        class CustomerIoInAppMessageError(
            val messageId: String,
        ) : Event(
            name = "Customer.io In-App Message Error",
        )
    }
}
