package sport.mojo.android.analytics

import javax.inject.Singleton
import sport.mojo.android.api.model.AttendanceStatus

/**
 * With javax.inject, a single instance is shared within the injecting component.
 */
@Singleton
class MojoAnalytics {

    /**
     * The string passed here, not the class name, is the event name that gets reported. Renaming a
     * subclass keeps it, and editing the string changes it. For example, ChatCreated reports "Chat
     * Message Created". Because the class is sealed, any exhaustive `when` over Event must handle
     * each new subclass added here.
     */
    sealed class Event(val name: String) {

        class ApplicationCrashed(val stackTrace: String) : Event("Application Crashed")

        class ChatMessageSent(val courseId: Long?, val mediaType: MediaType, val channelUrl: String, val mimeType: String?) : Event("Chat Message Sent") {

            enum class MediaType(val mediaTypeName: String) {
                Text("Text"),
                File("File")
            }
        }

        class ChatMessageTapped(val type: Type, val courseId: Long?, val messageId: Long, val channelUrl: String, val contentId: String, val contentTitle: String) : Event("Chat Message Tapped") {

            /**
             * Like the other enums here, the reported value is typeName, such as "Event RSVP", not
             * the constant name.
             */
            enum class Type(val typeName: String) {
                ContentPost("Content Post"),
                PracticeActivity("Practice Activity"),
                AtHomeActivity("At Home Activity"),
                EventDetails("Event Details"),
                EventRsvp("Event RSVP"),
                EventFanZone("Event FanZone")
            }
        }

        class ChatMessageReacted(
            val courseId: Long,
            val channelUrl: String,
            val messageId: String,
            val reactionType: String,
            val action: Action
        ) : Event("Chat Message Reacted") {

            enum class Action(val actionName: String) {
                Added("Added"),
                Removed("Removed")
            }
        }

        class ChatMessageDeleted(val courseId: Long?, val channelUrl: String, val messageId: Long) : Event("Chat Message Deleted")

        class ChatHidden(val courseId: Long?, val channelUrl: String) : Event("Chat Hidden")

        class ChatLeft(val courseId: Long?, val channelUrl: String) : Event("Chat Left")

        class ChatCreated(val courseId: Long?, val channelUrl: String, val participantCount: Int) : Event("Chat Message Created")

        class ChatMembersAdded(val courseId: Long?, val channelUrl: String) : Event("Chat Members Added")

        class AnnouncementSelected(val id: Long, val title: String?, val cta: String?) : Event("Announcement Selected")

        class AuthenticatedSignInScreen(val isLandingFragmentInBackStack: Boolean) : Event("Authenticated Sign In Screen")

        class AtHomeActivityVideoInteracted(val materialId: Long, val action: Action) : Event("At Home Activity Video Interacted") {

            enum class Action(val actionName: String) {
                Played("Played"),
                Paused("Paused"),
                Unpaused("Unpaused"),
                Fullscreen("Fullscreen")
            }
        }

        class AtHomeActivityViewed(val materialId: Long, val materialName: String) : Event("At Home Activity Viewed")

        /**
         * This takes a free-form, nullable label rather than a Button value, so callers can pass
         * any text.
         */
        class ButtonTapped(val buttonName: String?) : Event("Button Tapped")

        /**
         * currentStatus may be null, for example when no status is set yet. newStatus is always
         * required.
         */
        class AttendanceUpdateAttempted(val currentStatus: AttendanceStatus?, val newStatus: AttendanceStatus, val userId: String?, val kidId: Long?) : Event("Attendance Update Attempted")

        class BranchLinkOpened(val properties: String) : Event("Branch Link Opened")

        class CardAssetApplied(val assetId: Long, val assetType: AssetType) : Event("Card Asset Applied") {

            enum class AssetType(val assetTypeName: String) {
                Background("Background"),
                Sticker("Sticker"),
                Film("Film"),
                /**
                 * Unknown covers an asset that is not a background, sticker or film.
                 */
                Unknown("Unknown")
            }
        }

        class CardCreated(val kidId: Long, val courseId: Long) : Event("Card Created")

        class CardEdited(val kidId: Long, val courseId: Long, val cardVersion: Int, val editorVersion: Int) : Event("Card Edited")

        class CardPhotoUpdated(val kidId: Long, val courseId: Long, val cardVersion: Int, val editorVersion: Int) : Event("Card Photo Updated")

        class CardUpdateDiscarded(val kidId: Long, val courseId: Long, val cardVersion: Int, val editorVersion: Int) : Event("Card Update Discarded")

        /**
         * properties is a Set, so listing the same Property twice is recorded once.
         */
        class CardUpdated(val kidId: Long, val courseId: Long, val cardVersion: Int, val editorVersion: Int, val properties: Set<Property>) : Event("Card Updated") {

            enum class Property(val propertyName: String) {
                Sticker("Sticker"),
                Background("Background"),
                Film("Film"),
                CardBack("Card Back"),
                ProfileImage("Profile Image"),
                ProfileName("Profile Name"),
                TeamName("Team Name"),
                /**
                 * These two values cover image and text edits that fit none of the named
                 * properties.
                 */
                UnknownImageType("Unknown Image Type"),
                UnknownTextType("Unknown Text Type")
            }
        }
    }

    /**
     * Each constant carries its own reported label, which can differ from the constant name: Pip
     * gives "PIP", InviteCode gives "Code", and EditTimelineMediaItem gives "Edit Timeline Media".
     * Renaming a constant leaves the label unchanged.
     */
    enum class Button(val buttonName: String) {
        AddEventFab("Add event - FAB"),
        AddEventCard("Add event - Card"),
        AddEventEmptyState("Add event - Empty State"),
        AddLocation("Add Location"),
        AddNotes("Add Notes"),
        ClipBack("Clip Back"),
        CreatePlayerCard("Create Player Card"),
        DeleteTimelineMediaItem("Delete Timeline Media Item"),
        Directions("Directions"),
        EditBackground("Edit Background"),
        EditDetails("Edit Details"),
        EditFilm("Edit Film"),
        EditPlayerCard("Edit Player Card"),
        EditPlayerProfile("Edit Player Profile"),
        EditProfileImage("Edit Profile Image"),
        EditProfileName("Edit Profile Name"),
        EditSticker("Edit Sticker"),
        EditTeamName("Edit Team Name"),
        EditTimelineEvent("Edit Timeline Event"),
        EditTimelineMediaItem("Edit Timeline Media"),
        EditUserDetails("Edit User Details"),
        FanZone("FanZone"),
        Favorites("Favorites"),
        Fullscreen("Fullscreen"),
        Invite("Invite"),
        InviteCode("Code"),
        Left("Left"),
        Location("Location"),
        LocationDeselected("Location Deselected"),
        LocationEdit("Location Edit"),
        LocationSelected("Location Selected"),
        Message("Message"),
        Mute("Mute"),
        Pip("PIP"),
        PurchaseCustom("Purchase Custom"),
        PurchaseLifetime("Purchase Lifetime"),
        PurchaseMonthly("Purchase Monthly"),
        PurchaseSixMonth("Purchase Six Month"),
        PurchaseThreeMonth("Purchase Three Month"),
        PurchaseTwoMonth("Purchase Two Month"),
        PurchaseUnknown("Purchase Unknown"),
        PurchaseWeekly("Purchase Weekly"),
        PurchaseYearly("Purchase Yearly"),
        Quality("Quality"),
        Right("Right"),
        Team("Team"),
        Tips("Tips"),
        ToolbarName("Toolbar Name"),
        Unmute("Unmute"),
        Zoom("Zoom")
    }

    companion object

}
