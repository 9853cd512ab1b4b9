package sport.mojo.android.analytics

import android.app.Application
import android.os.Parcelable
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.revenuecat.purchases.CustomerInfo
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.parcelize.Parcelize
import sport.mojo.android.api.model.CourseDto

/**
 * Centralizes handling of Analytics events.
 *
 */
@Singleton
class MojoAnalytics @Inject constructor(
    private val application: Application,
) {

    /**
     * Flips to true on the first initialize() call, so the Mixpanel setup runs once per process
     * even if several threads call it at the same time.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * Field injection: these properties are set after construction, so reading one before the
     * injector runs throws UninitializedPropertyAccessException. initialize() and
     * flushMixpanelBackgroundEvents() depend on mixpanel being injected first.
     */
    @Inject
    lateinit var firebase: FirebaseAnalytics
    @Inject
    lateinit var mixpanel: MixpanelAPI
    @Inject
    lateinit var athenaService: AthenaService
    @Inject
    lateinit var gson: Gson

    fun initialize() {
        // getAndSet returns the old value in one atomic step, so only the first caller sees false.
        // Every later call does nothing, which makes initialize() safe to call repeatedly.
        if (!initialized.getAndSet(true)) {
            mixpanel.disableBackgroundTasks(true)
            mixpanel.disableExceptionHandler()
        }
    }

    /**
     * Sends whatever Mixpanel has queued straight away instead of waiting for its own schedule.
     */
    fun flushMixpanelBackgroundEvents() {
        mixpanel.flush()
    }

    /**
     * Empty on purpose. Its presence lets other code declare extension functions on
     * MojoAnalytics.Companion.
     */
    companion object

    /**
     * Sealed, so every subclass is declared here and a `when` over Event can be exhaustive. The
     * name is private and fixed by each subclass, so callers cannot change it. None of these are
     * data classes, so two events with the same values are not equal.
     */
    sealed class Event(private val name: String) {

        @Parcelize
        class UrlShared(
            val url: String,
            val sourceType: SourceType?,
            val sourceName: String?,
            val sourceId: String,
            val shareItemType: ShareSheetViewed.ShareItemType?,
        ) : Event(name = "URL Shared"), Parcelable {

            /**
             * The constant names and the sourceTypeName strings are separate. Renaming a constant
             * leaves its string unchanged, and editing a string leaves the constant unchanged.
             */
            enum class SourceType(val sourceTypeName: String) {
                Activity("Activity"),
                AtHomeActivity("At Home Activity"),
                Post("Post")
            }

            companion object {
                const val REDACTED_URL_PLACEHOLDER = "[redacted]"
            }
        }

        /**
         * Nullable because an exception may carry no message.
         */
        class UncaughtExceptionAbsorbed(
            val exceptionMessage: String?,
        ) : Event(name = "Uncaught Exception Absorbed")

        class SignedIn(
            val isVerified: Boolean,
        ) : Event(name = "Signed In")

        class SignedOut : Event(name = "Signed Out")

        class SharePlayerProfileTapped(
            val entryPoint: String,
            val kidId: Long,
            val courseId: Long,
        ) : Event(name = "Share Player Profile Tapped") {
            /**
             * Known values for entryPoint. The property takes any String, so these are not
             * enforced.
             */
            companion object {
                const val HAPPENING_NOW = "Happening Now"
                const val HOME_PLAYER_PROFILE_CARD = "Home Player Profile Card"
            }
        }

        class ShareSheetViewed(
            val shareItemType: ShareItemType?,
        ) : Event(name = "Share Sheet Viewed") {
            /**
             * Also used by UrlShared.shareItemType, so moving or renaming this enum affects both
             * events.
             */
            enum class ShareItemType(val shareItemTypeName: String) {
                Content("Content"),
                Material("Material"),
                AtHomeMaterial("At Home Material"),
                Invite("Invite"),
                Profile("Profile"),
            }
        }

        class SignedUp() : Event(name = "Signed Up")

        class SubscriptionScreenViewed(
            val productIdentifiers: List<String>
        ) : Event(name = "Subscription Screen Viewed")

        /**
         * skus is nullable, unlike productIdentifiers in SubscriptionScreenViewed, so readers must
         * handle null as well as an empty list.
         */
        class RevenueCatPurchasePackageSuccessful(
            val originalAppUserId: String,
            val customerInfo: CustomerInfo,
            val skus: List<String>?,
        ) : Event(name = "RevenueCat Purchase Package Successful")

        class RevenueCatLogOutSuccessful(
            val originalAppUserId: String,
            val customerInfo: CustomerInfo
        ) : Event(name = "RevenueCat Log Out Successful")

        class RevenueCatRestorePurchasesSuccessful(
            val originalAppUserId: String,
            val customerInfo: CustomerInfo
        ) : Event(name = "RevenueCat Restore Purchases Successful")

        class ScreenViewed : Event(name = "Screen Viewed")

        class UnableToSafeNavigateCannotFindNavController(
            val className: String,
        ) : Event(name = "Unable to Safe Navigate Cannot Find NavController")

        class UnableToSafeNavigateCannotFindNavDestination(
            val className: String,
        ) : Event(name = "Unable to Safe Navigate Cannot Find NavDestination")

        class UnableToSafeNavigateNotInBackStack(
            val destination: String,
        ) : Event(name = "Unable to Safe Navigate Not in Back Stack")

        class UnableToSafeNavigateNotResumed(
            val destination: String,
        ) : Event(name = "Unable to Safe Navigate Not Resumed")

        /**
         * Either destination may be null, for example when no current destination exists.
         */
        class UnableToSafeNavigateUnexpectedCurrentDestination(
            val className: String,
            val expectedCurrentDestination: String?,
            val actualCurrentDestination: String?,
        ) : Event(name = "Unable to Safe Navigate Unexpected Current Destination")

        class TeamChanged(
            val course: CourseDto?
        ) : Event(name = "Team Changed")
    }

    /**
     * The android screen name values reported to analytics.
     */
    enum class Screen(val screenName: String) {
        /**
         * Each screenName is written out by hand rather than derived from the constant name.
         * Spellings such as "Native FanZone", "Shared Profile FTUE" and "Add Kid to Team" differ
         * from a simple split of the constant name, so a rename must keep the string as it is.
         */
        Placeholder("Placeholder"),
        JoinTeam("Join Team"),
        Invite("Invite"),
        JoinTeamConfirmation("Join Team Confirmation"),
        TeamAcceptInvite("Team Accept Invite"),
        AccountSubscription("Account Subscription"),
        AccountVerification("Account Verification"),
        AddFamily("Add Family"),
        AddKid("Add Kid"),
        AddKidToTeam("Add Kid to Team"),
        AddKidWithoutTeam("Add Kid Without Team"),
        AddPlayerCard("Add Player Card"),
        AddRoster("Add Roster"),
        AtHomeActivityFilter("At Home Activity Filter"),
        AtHomeActivityList("At Home Activity List"),
        AtHomeActivity("At Home Activity"),
        Attendance("Attendance"),
        Chat("Chat"),
        ChatAddMembers("Chat Add Members"),
        ChatCreate("Chat Create"),
        ChatInformation("Chat Information"),
        ChatList("Chat List"),
        ChatMembers("Chat Members"),
        ChatPushSettings("Chat Push Settings"),
        ChatReactions("Chat Reactions"),
        ChatSearch("Chat Search"),
        ChatUserProfile("Chat User Profile"),
        ClaimAccount("Claim Account"),
        ConciergeInformation("Concierge Information"),
        ConfirmPhoto("Confirm Photo"),
        ContentHome("Content Home"),
        ContentPost("Content Post"),
        ContentSearch("Content Search"),
        ContentShare("Content Share"),
        CurrencyFirstTimeClaim("Currency First Time Claim"),
        CustomActivityCreate("Custom Activity Create"),
        CustomActivityUpdate("Custom Activity Update"),
        EditPlayerCard("Edit Player Card"),
        Equipment("Equipment"),
        ErrorDialog("Error Dialog"),
        EventBuildPracticeOptions("Event Build Practice Options"),
        EventCreate("Event Create"),
        EventDetails("Event Details"),
        EventEdit("Event Edit"),
        EventEditScore("Event Edit Score"),
        EventRecurrence("Event Recurrence"),
        ForgotPassword("Forgot Password"),
        Home("Home"),
        KidMemberProfile("Kid Member Profile"),
        LiveStreamBroadcast("Live Stream Broadcast"),
        LiveStreamBroadcastSurvey("Live Stream Broadcast Survey"),
        LiveStreamClip("Live Stream Clip"),
        LiveStreamPlayer("Live Stream Player"),
        LocationCreate("Location Create"),
        LocationEdit("Location Edit"),
        LocationSearch("Location Search"),
        LocationSelect("Location Select"),
        MessageTeam("Message Team"),
        More("More"),
        MyTeamList("My Team List"),
        NativeFanZone("Native FanZone"),
        NativeEventMediaGallery("Native Event Media Gallery"),
        NativeFanZoneMediaPlayer("Native FanZone Media Player"),
        NativeLiveStreamGallery("Native Live Stream Gallery"),
        NativeReviewMediaPlayer("Native Review Media Player"),
        OnboardingAddMySport("Onboarding Add My Sport"),
        OnboardingComplete("Onboarding Complete"),
        OnboardingKidGoals("Onboarding Kid Goals"),
        OnboardingOptions("Onboarding Options"),
        OnboardingPushNotifications("Onboarding Push Notifications"),
        OnboardingSelectTeamAgeRange("Onboarding Select Team Age Range"),
        OnboardingSelectTeamPlayerCount("Onboarding Select Team Player Count"),
        OnboardingSelectTeamPlayerSkillLevel("Onboarding Select Team Player Skill Level"),
        OnboardingSelectTeamPracticeLength("Onboarding Select Team Practice Length"),
        OnboardingSelectTeamSport("Onboarding Select Team Sport"),
        OnboardingTeamCreate("Onboarding Team Create"),
        OnboardingValueProps("Onboarding Value Props"),
        OnboardingValueProps1("Onboarding Value Props 1"),
        OnboardingValueProps2("Onboarding Value Props 2"),
        OnboardingValueProps3("Onboarding Value Props 3"),
        OpenPack("Open Pack"),
        OrganizationRedemptionCode("Organization Redemption Code"),
        OrganizationSelect("Organization Select"),
        OrganizationSuggestion("Organization Suggestion"),
        OtherPrivacySettings("Other Privacy Settings"),
        Paywall("Paywall"),
        PermissionSettingsDialog("Permission Settings Dialog"),
        PlayerCardEditHome("Player Card Edit Home"),
        PlayerCardEditItemsDrawer("Player Card Edit Items Drawer"),
        PlayerCardProcessing("Player Card Processing"),
        PlayerCardView("Player Card View"),
        PlayerHome("Player Home"),
        PlayerSettings("Player Settings"),
        PostPracticeFeedback("Post Practice Feedback"),
        PracticeActivity("Practice Activity"),
        PracticeActivityAdd("Practice Activity Add"),
        PracticeActivityReplace("Practice Activity Replace"),
        PracticeActivitySelectDuration("Practice Activity Select Duration"),
        PracticeEdit("Practice Edit"),
        PracticePlan("Practice Plan"),
        PracticePlanList("Practice Plan List"),
        PracticePlansFilter("Practice Plans Filter"),
        PracticePrint("Practice Print"),
        PracticeSearchSelectActivity("Practice Search Select Activity"),
        PracticeSearchSelectSkill("Practice Search Select Skill"),
        PrivacyPolicy("Privacy Policy"),
        ProfileEdit("Profile Edit"),
        ResetPassword("Reset Password"),
        RevealPlayerCard("Reveal Player Card"),
        Schedule("Schedule"),
        SetActiveCourse("Set Active Course"),
        SharedProfileCreate("Shared Profile Create"),
        SharedProfileCreateIntro("Shared Profile Create Intro"),
        SharedProfileFtue("Shared Profile FTUE"),
        SharedProfileRouting("Shared Profile Routing"),
        SharedProfileSettings("Shared Profile Settings"),
        ShortOfFunds("Short of Funds"),
        SignIn("Sign In"),
        SignUpCredentials("Sign Up Credentials"),
        Store("Store"),
        StoreItemDetails("Store Item Details"),
        StorePurchaseConfirmation("Store Purchase Confirmation"),
        Team("Team"),
        TeamMediaGallery("Team Media Gallery"),
        TeamSelectIsCoach("Team Select Is Coach"),
        TeamSelectIsParent("Team Select Is Parent"),
        TeamSelectKids("Team Select Kids"),
        TeamSettings("Team Settings"),
        TeamSettingsMenu("Team Settings Menu"),
        TermsAndConditions("Terms And Conditions"),
        TimelineEventEdit("Timeline Event Edit"),
        TimelineMediaEdit("Timeline Media Edit"),
        UpdateKid("Update Kid"),
        UntaggedMediaGallery("Untagged Media Gallery"),
        UserMemberProfile("User Member Profile"),
        Welcome("Welcome"),
    }
}
