/*
 * Records app analytics for one shared instance: callers describe what happened as an Event,
 * optionally tagged with a Button or Screen, and recordEvent turns it into Segment Properties
 * through the exhaustive getProperties mapping. It then appends screen or method context, logs the
 * result with Timber and sends it with Segment's track call. User identity takes a separate path:
 * identifyUser, addUserTraits and clearUserIdentity keep Segment's identify state and the
 * Crashlytics user ID in step. Every recordButtonTappedEvent overload that records anything
 * narrows its input to a String and ends in the same ButtonTapped event. The lateinit fields must
 * be assigned before anything reads them, while the Segment, Crashlytics and Customer.io calls
 * reach each library's shared instance.
 */
package sport.mojo.android.analytics

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.amazonaws.ivs.broadcast.BroadcastException
import com.amazonaws.ivs.broadcast.BroadcastSession
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import dagger.hilt.android.qualifiers.ApplicationContext
import io.customer.sdk.CustomerIO
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.parcelize.Parcelize
import sport.mojo.android.api.model.AttendanceStatus
import sport.mojo.android.api.model.ComponentType
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.FanZoneApiStatus
import sport.mojo.android.api.model.FunScore
import sport.mojo.android.api.model.Grade
import sport.mojo.android.api.model.MediaType
import sport.mojo.android.api.model.Skill
import sport.mojo.android.extensions.model.Type
import sport.mojo.android.extensions.model.getDisplayString
import sport.mojo.android.extensions.model.getMaxAge
import sport.mojo.android.extensions.model.getMinAge
import sport.mojo.android.ui.event.rate.RateEventViewModel
import sport.mojo.android.util.AgeUtils
import sport.mojo.android.util.error.MojoError
import timber.log.Timber

/**
 * Hilt keeps one instance for the application, so every injection site shares the same lateinit
 * fields and initialized flag. The application Context is used to reach Segment's shared instance,
 * to resolve string resources for button names and to build skill and grade display strings.
 */
@Singleton
class MojoAnalytics @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Flips to true on the first initialize() call, even if several threads call it at the same
     * time.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * Set after construction (MojoAnalytics_Factory passes the Context only, so nothing injects
     * them); reading one before it is set throws UninitializedPropertyAccessException.
     * flushMixpanelBackgroundEvents() depends on mixpanel being set first.
     */
    lateinit var firebase: FirebaseAnalytics
    lateinit var mixpanel: MixpanelAPI
    lateinit var athenaService: AthenaService
    lateinit var gson: Gson

    /**
     * getAndSet returns the previous value, which is not used here; a second or later call finds
     * the flag already true and leaves it unchanged.
     */
    fun initialize() {
        // Mixpanel 7.3.1 (the served version) has no switches for its background tasks or its
        // exception handler, so the first call only marks the instance as initialized.
        initialized.getAndSet(true)
    }

    fun flushMixpanelBackgroundEvents() {
        // Asks Mixpanel to send its queued events now instead of waiting for its own periodic
        // upload.
        mixpanel.flush()
    }

    /**
     * Segment ties later events to userId and attaches the traits, then Crashlytics gets the same
     * ID so crash reports line up with the analytics user. With the default argument an empty
     * Traits is sent, and the third identify argument is passed as null.
     */
    fun identifyUser(userId: String, traits: Traits = Traits()) {
        Timber.d("Identifying user with ID: $userId and traits: $traits")
        Analytics.with(context).identify(userId, traits, null)
        Firebase.crashlytics.setUserId(userId)
    }

    /**
     * Updates traits on whichever user Segment currently has identified without changing its ID.
     * An empty Traits is dropped, so no identify call goes out without data; recordCourseAnalytics
     * sends its traits through here.
     */
    fun addUserTraits(traits: Traits) {
        if (!traits.isEmpty()) {
            Timber.d("Tracking user traits analytics: $traits")
            Analytics.with(context).identify(traits)
        }
    }

    /**
     * Reset analytics tracking for a user, which includes:
     * 1. Flush any pending Segment events, then reset ID information.
     * 2. Delete any cached Firebase Analytics/Crashlytics information.
     */
    fun clearUserIdentity() {
        // flush comes before reset so that events already queued are pushed out before reset
        // clears the stored user ID and traits and starts a fresh anonymous identity.
        Analytics.with(context)?.let {
            Timber.d("Flushing and resetting Segment.")
            it.flush()
            it.reset()
        }

        // resetAnalyticsData clears Firebase Analytics data kept on the device, including its app
        // instance ID. The Crashlytics user ID is then overwritten so later crash reports no
        // longer carry the previous user's ID.
        FirebaseAnalytics.getInstance(context).resetAnalyticsData()
        Firebase.crashlytics.setUserId("")
    }

    fun registerPushToken(token: String) {
        // Stores the push token in Segment's analytics context, which travels with later messages
        // from this device; this is neither an identify call nor a track call.
        Analytics.with(context).analyticsContext.putDeviceToken(token)
    }

    /**
     * Record a user's organization and active team (organization/sport) & role.
     */
    fun recordCourseAnalytics(course: CourseDto?) {
        // Each value is read through safe calls, so a null course, or a course without an
        // organization, gives null values instead of throwing. The five keys are public companion
        // constants, so other code can read or write the same traits.
        val traits = Traits().apply {
            putValue(USER_TRAIT_ACTIVE_TEAM_ROLE, course?.analyticsRole)
            putValue(USER_TRAIT_ACTIVE_TEAM_ID, course?.id)
            putValue(USER_TRAIT_ACTIVE_ORGANIZATION_ID, course?.organization?.id)
            putValue(USER_TRAIT_ACTIVE_ORGANIZATION_NAME, course?.organization?.name)
            putValue(USER_TRAIT_ACTIVE_SPORT, course?.subject)
        }

        // Routed through addUserTraits, so these traits attach to the currently identified Segment
        // user without changing its ID.
        addUserTraits(traits)
    }

    /**
     * Record an event for a button being tapped on the given screen.
     */
    fun recordButtonTappedEvent(view: View, screen: Screen) {
        // Only Button views are recorded. The smart cast makes the next call resolve to the
        // android.widget.Button overload, which reads the visible label. Any other View, such as
        // an ImageView, records nothing.
        if (view is android.widget.Button) {
            recordButtonTappedEvent(view, screen)
        }
    }

    /**
     * Record an event for a button being tapped on the given screen.
     */
    fun recordButtonTappedEvent(button: android.widget.Button, screen: Screen) {
        // The button's current label becomes the button name, so the recorded value follows the
        // displayed text, including its translation into the device language.
        recordButtonTappedEvent(button.text.toString(), screen)
    }

    /**
     * Record an event for a button being tapped on the given screen.
     */
    fun recordButtonTappedEvent(button: Button, screen: Screen) {
        // Button here is the nested enum, not the widget. Its fixed buttonName is used instead of
        // any on-screen text, so the recorded name is the same in every locale.
        recordButtonTappedEvent(button.buttonName, screen)
    }

    /**
     * Record an event for a button being tapped on the given screen.
     */
    fun recordButtonTappedEvent(buttonNameStringResourceId: Int, screen: Screen) {
        // The string resource is resolved with the application Context, so the name follows the
        // device locale. An ID that is not a string resource makes getString throw
        // Resources.NotFoundException.
        recordButtonTappedEvent(context.getString(buttonNameStringResourceId), screen)
    }

    /**
     * Record an event for a button being tapped on the given screen.
     */
    fun recordButtonTappedEvent(buttonName: CharSequence, screen: Screen) {
        // CharSequence input, such as spanned text, is flattened to a plain String before
        // recording, so styling spans never reach the analytics payload.
        recordButtonTappedEvent(buttonName.toString(), screen)
    }

    /**
     * Record an event for a button being tapped on the given screen.
     */
    fun recordButtonTappedEvent(buttonName: String, screen: Screen) {
        // Every overload that records anything ends here, wrapping the name in ButtonTapped so
        // that getProperties emits button_name and recordEvent adds screen_name. Example:
        // (Button.Mute, Screen.Chat) sends "Button Tapped" with button_name "Mute" and screen_name
        // "Chat".
        recordEvent(Event.ButtonTapped(buttonName), screen)
    }

    /**
     * Record a user viewing the given screen.
     */
    fun recordScreenViewed(screen: Screen) {
        // The screen is reported twice: to Customer.io as a screen view under its display name,
        // and to Segment as a "Screen Viewed" event whose only property is screen_name.
        CustomerIO.instance().screen(screen.screenName)
        recordEvent(Event.ScreenViewed(), screen)
    }

    /**
     * Record an analytics event with optional [screen] context, if applicable.
     */
    fun recordEvent(
        event: Event,
        screen: Screen? = null
    ) {
        // getProperties builds the event-specific map first and screen_name is put afterwards, so
        // an event property under the same key would be replaced by the screen value. event.name
        // becomes the Segment event name.
        recordEvent(
            eventName = event.name,
            properties = getProperties(event).apply {
                // Optionally add screen context if provided
                if (screen != null) {
                    put(EVENT_PROPERTY_KEY_SCREEN_NAME, screen.screenName)
                }
            }
        )
    }

    /**
     * Record an analytics event with optional [method] context, if applicable.
     */
    fun recordEventWithMethod(event: Event, method: String?) {
        // Follows the same path as recordEvent but tags the event with "method" instead of a
        // screen; a null method leaves the event's own properties unchanged. Example:
        // SignedIn(true) with "email" sends "Signed In" with is_verified true and method "email".
        recordEvent(
            eventName = event.name,
            properties = getProperties(event).apply {
                // Optionally add method context if provided
                if (method != null) {
                    put(EVENT_PROPERTY_KEY_METHOD, method)
                }
            }
        )
    }

    /**
     * Every event from this class reaches Segment's track call through here, after the full name
     * and properties are written to the debug log. Callers may also pass a raw name and Properties
     * directly, bypassing the Event types.
     */
    fun recordEvent(eventName: String, properties: Properties) {
        Timber.d("Tracking analytics event: $eventName - $properties")
        Analytics.with(context).track(eventName, properties)
    }

    /**
     * Property keys and user trait names used by the recording methods; the public USER_TRAIT_
     * constants let other classes build Traits with the same keys.
     */
    companion object {
        private const val EVENT_PROPERTY_KEY_METHOD = "method"
        /**
         * Key for the screen context that recordEvent appends after the event's own properties.
         */
        private const val EVENT_PROPERTY_KEY_SCREEN_NAME = "screen_name"
        private const val FREEFORM_TEXT_CHUNK_SIZE_CHARS = 1000
        private const val IVS_ERROR_MESSAGE_DELIMITER = ": "
        /**
         * The organization ID and name, sport, team ID and team role keys are filled in by
         * recordCourseAnalytics; the other trait keys are not set anywhere in this class.
         */
        const val USER_TRAIT_ACTIVE_ORGANIZATION_ID = "active_organization_id"
        const val USER_TRAIT_ACTIVE_ORGANIZATION_NAME = "active_organization_name"
        const val USER_TRAIT_ACTIVE_SPORT = "active_sport"
        const val USER_TRAIT_ACTIVE_TEAM_ID = "active_team_id"
        const val USER_TRAIT_ACTIVE_TEAM_ROLE = "active_team_role"
        const val USER_TRAIT_ATTRIBUTION_CAMPAIGN_ID = "campaign_id"
        /**
         * The INITIAL_ keys are distinct from the plain attribution keys, so both sets of values
         * can be stored on the same user without one overwriting the other.
         */
        const val USER_TRAIT_ATTRIBUTION_INITIAL_CAMPAIGN_ID = "initial_campaign_id"
        const val USER_TRAIT_ATTRIBUTION_INITIAL_CAMPAIGN_TYPE = "initial_campaign_type"
        const val USER_TRAIT_ATTRIBUTION_INITIAL_REFERRING_LINK = "initial_referring_link"
        const val USER_TRAIT_ATTRIBUTION_INITIAL_SECONDARY_PUBLISHER = "initial_secondary_publisher"
        const val USER_TRAIT_ATTRIBUTION_INITIAL_UTM_CAMPAIGN = "initial_utm_campaign"
        const val USER_TRAIT_ATTRIBUTION_INITIAL_UTM_MEDIUM = "initial_utm_medium"
        const val USER_TRAIT_ATTRIBUTION_INITIAL_UTM_SOURCE = "initial_utm_source"
        const val USER_TRAIT_ATTRIBUTION_UTM_CAMPAIGN = "utm_campaign"
        const val USER_TRAIT_ATTRIBUTION_UTM_MEDIUM = "utm_medium"
        const val USER_TRAIT_ATTRIBUTION_UTM_SOURCE = "utm_source"
        const val USER_TRAIT_INITIAL_SPORT_SELECT = "initial_sport_selected"
        const val USER_TRAIT_LAST_OS = "last_os"
        const val USER_TRAIT_LAST_SCREEN_VIEWED = "last_screen_viewed"
        const val USER_TRAIT_TIMEZONE = "timezone"
        const val USER_TRAIT_VALUE_ANDROID = "Android"
    }

    /**
     * Maps each Event subtype to the Properties it carries. The body is an expression-bodied when
     * over a sealed class, so it must stay exhaustive: adding an Event subclass without a branch
     * here fails to compile. Events with no payload return an empty Properties and only gain keys
     * that recordEvent appends.
     */
    private fun getProperties(event: Event): Properties = when (event) {
        is Event.NonFatalError -> Properties().apply {
            // MojoError is flattened into four properties. The stack trace is rendered only when a
            // throwable is attached; otherwise stack_trace is null.
            put("display_message", event.mojoError.displayMessage)
            put("detail", event.mojoError.detail)
            put("code", event.mojoError.code)
            put("stack_trace", event.mojoError.throwable?.stackTraceToString())
        }

        is Event.ApplicationCrashed -> Properties().apply {
            // The crash stack trace arrives as an already rendered String and is sent unchanged.
            put("stack_trace", event.stackTrace)
        }

        is Event.InternetConnectionLost -> Properties()
        is Event.InternetReconnected -> Properties()
        is Event.DeepLinkOpened -> Properties().apply {
            // The opened deep link is sent whole under url; nothing here parses or trims it.
            put("url", event.url)
        }
        is Event.BranchLinkOpened -> Properties().apply {
            // BranchLinkOpened holds its link data as one String, which goes out under a single
            // key instead of being expanded into separate properties.
            put("properties", event.properties)
        }

        is Event.PushNotificationReceived -> Properties().apply {
            // The enum's display name is sent, so Type.CustomerIo becomes "Customer.io". title and
            // body default to null in the event and may be sent as null.
            put("type", event.type.typeName)
            put("title", event.title)
            put("body", event.body)
        }

        is Event.ButtonTapped -> Properties().apply {
            put("button_name", event.buttonName)
        }

        is Event.ContentActionSelected -> Properties().apply {
            put("content_action_id", event.actionId)
            put("title", event.title)
            put("button_name", event.buttonName)
            put("url", event.url)
        }

        is Event.ContentInteracted -> Properties().apply {
            put("post_id", event.postId)
            put("title", event.title)
            // The action's display string is sent, so PlayedVideo becomes "Played Video" rather
            // than the constant name.
            put("action", event.action.actionName)
        }

        is Event.ContentRead -> Properties().apply {
            put("post_id", event.postId)
            put("title", event.title)
            // mediaType is the imported api model MediaType, so its name is sent here rather than
            // ChatMessageSent.MediaType's display string.
            put("media_type", event.mediaType.name)
            // Both reading times are in seconds; the two percentages are Ints passed in by the
            // caller and are not computed here.
            put("total_time_reading", event.totalTimeReadingSeconds)
            put("estimated_read_time", event.estimatedReadTimeSeconds)
            put("percent_scrolled", event.percentScrolled)
            put("percent_read_time", event.percentReadTime)
        }

        is Event.ContentScrolled -> Properties().apply {
            put("post_id", event.postId)
            put("title", event.title)
            put("media_type", event.mediaType.name)
            put("total_time_reading", event.totalTimeReadingSeconds)
            put("estimated_read_time", event.estimatedReadTimeSeconds)
            put("percent_scrolled", event.percentScrolled)
            // time_difference, in seconds, is the one property ContentScrolled has that
            // ContentRead lacks; the other keys match so both events can be compared.
            put("time_difference", event.timeDifferenceSeconds)
            put("percent_read_time", event.percentReadTime)
        }

        is Event.ContentSearched -> Properties().apply {
            put("search_term", event.searchTerm)
            put("result_count", event.resultCount)
            put("is_suggested", event.isSuggested)
        }

        is Event.ContentSelected -> Properties().apply {
            put("post_id", event.postId)
            put("title", event.title)
            put("content_component_id", event.componentId)
            put("content_component_type", event.componentType.name)
            put("content_component_title", event.componentTitle)
        }

        is Event.ContentViewed -> Properties().apply {
            put("post_id", event.postId)
            put("title", event.title)
            put("media_type", event.mediaType.name)
        }

        is Event.CourseOrganizationUpdated -> Properties().apply {
            put("name", event.organizationName)
        }

        is Event.PracticeActivityDeleted -> Properties().apply {
            // materialId is reported under the activity_id key, the same key every practice
            // activity event uses.
            put("event_id", event.eventId)
            put("activity_id", event.materialId)
        }

        is Event.PracticeReordered -> Properties().apply {
            put("event_id", event.eventId)
        }

        is Event.PracticeActivityDurationChanged -> Properties().apply {
            put("event_id", event.eventId)
            put("activity_id", event.materialId)
            put("is_ugc", event.isUgc)
            // Both durations are in minutes: the new value as duration and the old one as
            // prev_duration, so the change can be derived from the pair.
            put("duration", event.durationMinutes)
            put("prev_duration", event.previousDurationMinutes)
        }

        is Event.PracticeActivityAdded -> {
            // The team's range comes from one Grade (its min and its max age), while the
            // activity's range spans two Grades: the min age of its lowest grade and the max age
            // of its highest. AgeUtils then decides is_recommended_for_age from the two ranges.
            val teamAgeMin = event.courseGrade.getMinAge()
            val teamAgeMax = event.courseGrade.getMaxAge()
            val activityAgeMin = event.materialMinGrade.getMinAge()
            val activityAgeMax = event.materialMaxGrade.getMaxAge()
            val isRecommendedForAge = AgeUtils.isItemRecommendedForTeamAge(
                teamAgeMin,
                teamAgeMax,
                activityAgeMin,
                activityAgeMax,
            )

            Properties().apply {
                put("event_id", event.eventId)
                put("activity_id", event.materialId)
                put("is_ugc", event.isUgc)
                put("duration", event.durationMinutes)
                put("team_age_min", teamAgeMin)
                put("team_age_max", teamAgeMax)
                put("activity_age_min", activityAgeMin)
                put("activity_age_max", activityAgeMax)
                put("is_recommended_for_age", isRecommendedForAge)
            }
        }

        is Event.PracticeActivityReplaced -> {
            // The team range is computed once and reused for both the new and the replaced
            // activity, so the two recommendation flags are judged against the same team ages.
            val teamAgeMin = event.courseGrade.getMinAge()
            val teamAgeMax = event.courseGrade.getMaxAge()
            val activityAgeMin = event.materialMinGrade.getMinAge()
            val activityAgeMax = event.materialMaxGrade.getMaxAge()
            val activityIsRecommendedForAge = AgeUtils.isItemRecommendedForTeamAge(
                teamAgeMin,
                teamAgeMax,
                activityAgeMin,
                activityAgeMax,
            )

            // The replaced activity's range is built the same way, from its lowest grade's min age
            // to its highest grade's max age, and is reported under prev_ keys beside the new
            // activity's values.
            val previousActivityAgeMin = event.previousMaterialMinGrade.getMinAge()
            val previousActivityAgeMax = event.previousMaterialMaxGrade.getMaxAge()
            val previousActivityIsRecommendedForAge = AgeUtils.isItemRecommendedForTeamAge(
                teamAgeMin,
                teamAgeMax,
                previousActivityAgeMin,
                previousActivityAgeMax,
            )

            Properties().apply {
                put("event_id", event.eventId)
                put("activity_id", event.materialId)
                put("is_ugc", event.isUgc)
                put("duration", event.durationMinutes)
                put("team_age_min", teamAgeMin)
                put("team_age_max", teamAgeMax)
                put("activity_age_min", activityAgeMin)
                put("activity_age_max", activityAgeMax)
                put("is_recommended_for_age", activityIsRecommendedForAge)
                put("prev_activity_id", event.previousMaterialId)
                put("prev_activity_age_min", previousActivityAgeMin)
                put("prev_activity_age_max", previousActivityAgeMax)
                put("prev_is_recommended_for_age", previousActivityIsRecommendedForAge)
            }
        }

        is Event.PracticeActivitiesUpdated -> {
            // Only the team age range is derived; durations and all the change counts are copied
            // from the event as the caller computed them.
            val teamMinAge = event.courseGrade.getMinAge()
            val teamMaxAge = event.courseGrade.getMaxAge()

            Properties().apply {
                put("event_id", event.eventId)
                put("team_age_min", teamMinAge)
                put("team_age_max", teamMaxAge)
                put("duration", event.durationMinutes)
                put("activity_count", event.activityCount)
                put("prev_duration", event.previousDurationMinutes)
                put("prev_activity_count", event.previousActivityCount)
                put("reordered_count", event.reorderedCount)
                put("added_count", event.addedCount)
                put("deleted_count", event.deletedCount)
                put("replaced_count", event.replacedCount)
                put("generated_count", event.generatedCount)
            }
        }

        is Event.PracticeActivityRated -> {
            // Unlike the other practice events, the team range here uses two Grades, the min age
            // of courseMinGrade and the max age of courseMaxGrade. is_recommended_for_age is taken
            // from the event instead of being computed through AgeUtils.
            val teamMinAge = event.courseMinGrade.getMinAge()
            val teamMaxAge = event.courseMaxGrade.getMaxAge()

            Properties().apply {
                put("activity_id", event.materialId)
                put("rating", event.rating)
                put("team_age_min", teamMinAge)
                put("team_age_max", teamMaxAge)
                // Skills are sent as display strings built with the application Context, the
                // team's with Type.Player and the coach's with Type.Coach. Type here is the
                // imported model Type, because getProperties sits outside the events that declare
                // their own nested Type.
                put("team_skill", event.courseSkill.getDisplayString(context, Type.Player))
                put("name", event.materialName)
                put("skipped", event.skipped)
                put("blocked", event.blocked)
                put("coach_experience", event.instructorSkill.getDisplayString(context, Type.Coach))
                put("is_recommended_for_age", event.isRecommendedForAge)
            }
        }

        is Event.PracticeActivityVideoInteracted -> Properties().apply {
            put("activity_id", event.materialId)
            put("action", event.action.actionName)
        }

        is Event.AtHomeActivityVideoInteracted -> Properties().apply {
            put("activity_id", event.materialId)
            put("action", event.action.actionName)
        }

        is Event.PracticeActivityViewed -> Properties().apply {
            // Both practice plan fields are nullable in the event, so either may be sent as null.
            put("activity_id", event.materialId)
            put("name", event.materialName)
            put("practice_plan_id", event.practicePlanId)
            put("practice_plan_name", event.practicePlanName)
        }

        is Event.AtHomeActivityViewed -> Properties().apply {
            put("activity_id", event.materialId)
            put("name", event.materialName)
        }

        is Event.PracticePlanUsed -> {
            // Here the plan's age bounds are plain Ints on the event, so only the team side is
            // derived from a Grade before AgeUtils compares the two ranges.
            val teamAgeMin = event.courseGrade.getMinAge()
            val teamAgeMax = event.courseGrade.getMaxAge()
            val isRecommendedForAge = AgeUtils.isItemRecommendedForTeamAge(
                teamAgeMin,
                teamAgeMax,
                event.practicePlanAgeMin,
                event.practicePlanAgeMax,
            )

            Properties().apply {
                put("team_age_min", teamAgeMin)
                put("team_age_max", teamAgeMax)
                put("practice_plan_age_min", event.practicePlanAgeMin)
                put("practice_plan_age_max", event.practicePlanAgeMax)
                put("is_recommended_for_age", isRecommendedForAge)
                put("practice_plan_id", event.practicePlanId)
                put("practice_plan_name", event.practicePlanName)
                put("organization_id", event.organizationId)
                put("organization_name", event.organizationName)
            }
        }

        is Event.PracticePlansReturned -> Properties().apply {
            put("filter", event.filter)
            // age_range is the Grade's display string built with the application Context, not
            // numeric bounds as in the other practice events.
            put("age_range", event.courseGrade.getDisplayString(context))
            put("duration", event.durationMinutes)
            put("suggested_count", event.suggestedCount)
            put("easier_count", event.easierCount)
            put("harder_count", event.harderCount)
            put("result_count", event.resultCount)
        }

        is Event.ScreenViewed -> Properties()
        is Event.SignedIn -> Properties().apply {
            put("is_verified", event.isVerified)
        }

        is Event.ClaimedAccount -> Properties()
        is Event.SignedUp -> Properties()
        is Event.SignedOut -> Properties()
        is Event.CustomActivityCreated -> {
            // The description is split into 1000-character chunks, sent as numbered properties (1-indexed)
            val chunks = event.activityDescription.chunked(1000)
            // Example: a 2,500-character description gives description_1 and description_2 with
            // 1,000 characters each and description_3 with 500. An empty description adds no
            // description keys at all.
            Properties().apply {
                put("name", event.activityName)
                put("subject_id", event.subjectId)
                chunks.forEachIndexed { i, chunk ->
                    put("description_${i + 1}", chunk)
                }
            }
        }

        is Event.CustomActivityUpdated -> Properties().apply {
            put("name", event.activityName)
            put("subject_id", event.subjectId)
            put("activity_id", event.materialId)
        }

        is Event.PostPracticeFormCompletedOnApp -> {
            // The when is exhaustive over FunScore with no else branch, so a new FunScore value
            // stops compilation here until it is given a label.
            val funScore = when (event.funScore) {
                FunScore.notFun -> "Not Fun"
                FunScore.okay -> "Okay"
                FunScore.reallyFun -> "Really Fun"
                FunScore.unknown -> "Unknown"
            }
            // needsScore is optional: a null score skips the mapping and leaves meets_needs_score
            // null.
            val needsScore = event.needsScore?.let { score ->
                when (score) {
                    RateEventViewModel.NeedsScore.No -> "No"
                    RateEventViewModel.NeedsScore.Somewhat -> "Somewhat"
                    RateEventViewModel.NeedsScore.Yes -> "Yes"
                }
            }
            // The feedback is split into 1000-character chunks, sent as numbered properties (1-indexed)
            val feedbackChunks = event.feedback.chunked(1000)
            // Feedback is numbered like activity descriptions, as freeform_response_1,
            // freeform_response_2 and so on. Empty feedback adds none of these keys, while the
            // fixed keys are always put.
            Properties().apply {
                put("event_id", event.eventId)
                put("fun_score", funScore)
                put("meets_needs_score", needsScore)
                put("practice_plan_id", event.practicePlanId)
                put("practice_plan_name", event.practicePlanName)
                feedbackChunks.forEachIndexed { i, feedbackChunk ->
                    put("freeform_response_${i + 1}", feedbackChunk)
                }
            }
        }

        is Event.InviteSent -> Properties().apply {
            put("code", event.inviteCode)
            put("team_id", event.courseId)
            put("role", event.role)
        }

        is Event.TeamChanged -> Properties().apply {
            // Each field is read through a safe call, so a null course gives null for all four
            // values instead of throwing.
            put("team_id", event.course?.id)
            put("sport_id", event.course?.subjectId)
            put("sport", event.course?.subject)
            put("role", event.course?.analyticsRole)
        }

        is Event.KidAddedToTeam -> Properties().apply {
            put("team_id", event.courseId)
        }

        is Event.KidAddedToParent -> Properties().apply {
            put("team_id", event.courseId)
            put("kid_id", event.kidId)
        }

        is Event.KidCreated -> Properties().apply {
            put("team_id", event.courseId)
        }

        is Event.LinkTapped -> Properties().apply {
            // sourceId is sent under "id" and the SourceType's display name under "source".
            put("url", event.url)
            put("id", event.sourceId)
            put("source", event.sourceType.sourceTypeName)
            put("source_name", event.sourceName)
        }

        is Event.ShareSheetViewed -> Properties().apply {
            // shareItemType is nullable, so type is null when no item type was given.
            put("type", event.shareItemType?.shareItemTypeName)
        }

        is Event.UrlShared -> Properties().apply {
            // sourceType and type are both nullable and are read with safe calls. type reuses
            // ShareSheetViewed.ShareItemType, so both events send the same display names.
            put("url", event.url)
            put("id", event.sourceId)
            put("source", event.sourceType?.sourceTypeName)
            put("source_name", event.sourceName)
            put("type", event.type?.shareItemTypeName)
        }

        is Event.SubscriptionScreenViewed -> Properties().apply {
            put("product_identifiers", event.productIdentifiers)
        }

        is Event.ChatMessageSent -> Properties().apply {
            put("team_id", event.courseId)
            // mediaType is ChatMessageSent's own enum, so "Text" or "File" is sent. The MIME type
            // is lowercased with Locale.ROOT so the result does not depend on the device language,
            // and it stays null when absent.
            put("media_type", event.mediaType.mediaTypeName)
            put("url", event.channelUrl)
            put("mime_type", event.mimeType?.lowercase(Locale.ROOT))
        }

        is Event.ChatMessageDeleted -> Properties().apply {
            put("team_id", event.courseId)
            put("url", event.channelUrl)
            put("message_id", event.messageId)
        }

        is Event.ChatMessageReacted -> Properties().apply {
            put("team_id", event.courseId)
            put("url", event.channelUrl)
            put("message_id", event.messageId)
            put("type", event.reactionType)
            // action is ChatMessageReacted.Action, sent as "Added" or "Removed"; reactionType is
            // sent exactly as given.
            put("action", event.action.actionName)
        }

        is Event.ChatCreated -> Properties().apply {
            put("team_id", event.courseId)
            put("url", event.channelUrl)
            put("count", event.participantCount)
        }

        is Event.ChatMembersAdded -> Properties().apply {
            put("team_id", event.courseId)
            put("url", event.channelUrl)
        }

        is Event.ChatNotificationsMuted -> Properties().apply {
            put("team_id", event.courseId)
            put("url", event.channelUrl)
        }

        is Event.ChatNotificationsUnmuted -> Properties().apply {
            put("team_id", event.courseId)
            put("url", event.channelUrl)
        }

        is Event.ChatLeft -> Properties().apply {
            put("team_id", event.courseId)
            put("url", event.channelUrl)
        }

        is Event.ChatHidden -> Properties().apply {
            put("team_id", event.courseId)
            put("url", event.channelUrl)
        }

        is Event.ChatSearched -> Properties().apply {
            put("team_id", event.courseId)
            put("url", event.channelUrl)
            put("search_term", event.searchTerm)
        }

        is Event.ChatUnreadCountUpdated -> Properties().apply {
            put("count", event.count)
        }

        is Event.KidGoalsSubmitted -> Properties().apply {
            // Each goal is lowercased with Locale.ROOT before sending, so "Speed" and "speed"
            // arrive as the same value whatever the device locale is.
            val value = event.goals.map { it.lowercase(locale = Locale.ROOT) }
            put("values", value)
        }

        is Event.ChatMessageTapped -> Properties().apply {
            // type is ChatMessageTapped's nested enum, sent by its display name such as "Event
            // RSVP".
            put("type", event.type.typeName)
            put("team_id", event.courseId)
            put("message_id", event.messageId)
            put("url", event.channelUrl)
            put("id", event.contentId)
            put("title", event.contentTitle)
        }

        is Event.ChatViewed -> Properties().apply {
            put("team_id", event.courseId)
            put("url", event.channelUrl)
            put("type", event.type)
        }

        is Event.ContentShared -> Properties().apply {
            // type is ContentShared's nested enum, so a shared practice activity is sent as
            // "Practice Activity".
            put("type", event.type.typeName)
            put("team_id", event.courseId)
            put("id", event.contentId)
            put("title", event.contentTitle)
            put("count", event.count)
            put("includes_group", event.includesGroup)
            put("includes_individual", event.includesIndividual)
            put("includes_message", event.includesMessage)
        }

        is Event.AnnouncementSelected -> Properties().apply {
            put("id", event.id)
            put("title", event.title)
            put("cta", event.cta)
        }

        is Event.EventInteracted -> Properties().apply {
            put("event_id", event.eventId)
        }

        is Event.AuthenticatedSignInScreen -> Properties().apply {
            put("is_landing_fragment_in_back_stack", event.isLandingFragmentInBackStack)
        }

        is Event.RevenueCatConfigured -> Properties().apply {
            put("with_user_id", event.withUserId)
        }

        is Event.RevenueCatLogInSuccessful -> Properties().apply {
            put("original_app_user_id", event.originalAppUserId)
            // CustomerInfo, Offerings and PurchasesError objects are put into the Properties
            // whole; they are not broken into fields here.
            put("customer_info", event.customerInfo)
            put("created", event.created)
        }

        is Event.RevenueCatLogOutSuccessful -> Properties().apply {
            put("original_app_user_id", event.originalAppUserId)
            put("customer_info", event.customerInfo)
        }

        is Event.RevenueCatGetOfferingsSuccessful -> Properties().apply {
            put("offerings", event.offerings)
        }

        is Event.RevenueCatGetCustomerInfoSuccessful -> Properties().apply {
            put("original_app_user_id", event.originalAppUserId)
            put("customer_info", event.customerInfo)
        }

        is Event.RevenueCatPurchasePackageSuccessful -> Properties().apply {
            put("original_app_user_id", event.originalAppUserId)
            put("customer_info", event.customerInfo)
            put("skus", event.skus)
        }

        is Event.RevenueCatRestorePurchasesSuccessful -> Properties().apply {
            put("original_app_user_id", event.originalAppUserId)
            put("customer_info", event.customerInfo)
        }

        is Event.RevenueCatError -> Properties().apply {
            // The failed operation is named by the event's Action enum, so RestorePurchases is
            // sent as "Restore Purchases".
            put("action_name", event.action.actionName)
            put("purchases_error", event.purchasesError)
        }

        is Event.RefreshTokenStart -> Properties().apply {
            put("url", event.url)
        }

        is Event.RefreshTokenSuccessful -> Properties().apply {
            put("url", event.url)
        }

        is Event.RefreshTokenUnsuccessful -> Properties().apply {
            put("url", event.url)
            // code is an Int? on the event and may be sent as null.
            put("code", event.code)
        }

        is Event.RefreshTokenUnsuccessfulException -> Properties().apply {
            put("url", event.url)
        }

        is Event.RefreshTokenUnsuccessfulNullRefreshToken -> Properties().apply {
            put("url", event.url)
        }

        is Event.RefreshTokenUnsuccessfulNullUserId -> Properties().apply {
            put("url", event.url)
        }

        is Event.RefreshTokenUnsuccessfulTooManyTries -> Properties().apply {
            put("url", event.url)
        }

        is Event.UnableToSafeNavigateCannotFindNavController -> Properties().apply {
            put("class_name", event.className)
        }

        is Event.UnableToSafeNavigateCannotFindNavDestination -> Properties().apply {
            put("class_name", event.className)
        }

        is Event.UnableToSafeNavigateUnexpectedCurrentDestination -> Properties().apply {
            put("class_name", event.className)
            put("expected_current_destination", event.expectedCurrentDestination)
            put("actual_current_destination", event.actualCurrentDestination)
        }

        is Event.UnableToSafeNavigateNotInBackStack -> Properties().apply {
            put("destination", event.destination)
        }

        is Event.UnableToSafeNavigateNotResumed -> Properties().apply {
            put("destination", event.destination)
        }

        is Event.AttendanceUpdateAttempted -> Properties().apply {
            // The previous status is optional and is sent by name or as null; the new status is
            // always present.
            put("prev_status", event.currentStatus?.name)
            put("status", event.newStatus.name)
            put("user_id", event.userId)
            put("kid_id", event.kidId)
        }

        is Event.PracticeActivityBookmarkAttempted -> Properties().apply {
            put("set_to_saved", event.setToSaved)
            put("activity_id", event.materialId)
        }
        is Event.PracticePlanBookmarkAttempted -> Properties().apply {
            put("set_to_saved", event.setToSaved)
            // The bookmarked plan's lessonTemplateId is reported under practice_plan_id, the key
            // the other plan events use.
            put("practice_plan_id", event.lessonTemplateId)
        }

        is Event.EventDetailsMapClicked -> Properties().apply {
            put("event_id", event.eventId)
        }

        is Event.CardCreated -> Properties().apply {
            put("kid_id", event.kidId)
            put("course_id", event.courseId)
        }

        is Event.CardPhotoUpdated -> Properties().apply {
            put("kid_id", event.kidId)
            put("course_id", event.courseId)
            put("card_version", event.cardVersion)
            put("editor_version", event.editorVersion)
        }

        is Event.CardUpdateDiscarded -> Properties().apply {
            put("kid_id", event.kidId)
            put("course_id", event.courseId)
            put("card_version", event.cardVersion)
            put("editor_version", event.editorVersion)
        }

        is Event.CardEdited -> Properties().apply {
            put("kid_id", event.kidId)
            put("course_id", event.courseId)
            put("card_version", event.cardVersion)
            put("editor_version", event.editorVersion)
        }

        is Event.CardAssetApplied -> Properties().apply {
            put("asset_id", event.assetId)
            put("asset_type", event.assetType.assetTypeName)
        }

        is Event.CardUpdated -> {
            // The Set of changed card parts becomes a list of display names, and a Set cannot
            // repeat a Property, so each name appears at most once. Example: {Sticker, TeamName}
            // gives ["Sticker", "Team Name"].
            val properties = event.properties.map { it.propertyName }
            Properties().apply {
                put("kid_id", event.kidId)
                put("course_id", event.courseId)
                put("card_version", event.cardVersion)
                put("editor_version", event.editorVersion)
                put("properties", properties)
            }
        }

        is Event.CurrencyClaimed -> Properties().apply {
            put("amount", event.amount)
            put("is_first_time", event.isFirstTime)
        }

        is Event.PackPurchased -> Properties().apply {
            put("pack_type", event.packType.packTypeName)
            put("kid_id", event.kidId)
            // A courseId of -1 is sent as a null team_id. Any other value, such as 42, is sent
            // unchanged, and a null courseId stays null.
            put("team_id", if (event.courseId != -1L) event.courseId else null)
        }

        is Event.MobucksPurchased -> Properties().apply {
            // packageAmountsPresented is the whole list of amounts offered, sent beside the chosen
            // amount; orderId goes out as transaction_id.
            put("package_amount", event.packageAmount)
            put("package_amounts_presented", event.packageAmountsPresented)
            put("transaction_id", event.orderId)
        }

        is Event.UncaughtExceptionAbsorbed -> Properties().apply {
            put("exception_message", event.exceptionMessage)
        }

        is Event.FanZoneLaunched -> Properties().apply {
            put("event_id", event.eventId)
            // status is nullable, so it is read with a safe call and may be sent as null.
            put("status", event.status?.name)
        }

        is Event.ReactNativeBridgeActivityNull -> Properties().apply {
            put("stack_trace", event.stackTrace)
        }

        is Event.ReactNativeBridgeActivityNotAppCompat -> Properties().apply {
            put("stack_trace", event.stackTrace)
        }

        is Event.CustomerIoInAppMessageDismissed -> Properties().apply {
            put("message_id", event.messageId)
        }
        is Event.CustomerIoInAppMessageError -> Properties().apply {
            put("message_id", event.messageId)
        }
        is Event.CustomerIoInAppMessageShown -> Properties().apply {
            put("message_id", event.messageId)
        }

        is Event.CustomerIoInAppMessageActionTaken -> Properties().apply {
            put("message_id", event.messageId)
            put("action_value", event.actionValue)
            put("action_name", event.actionName)
        }

        is Event.LiveStreamBroadcastStateChanged -> Properties().apply {
            put("live_stream_id", event.liveStreamId)
            // broadcastState is the IVS BroadcastSession.State enum, sent by its constant name.
            put("broadcast_state", event.broadcastState.name)
        }

        is Event.LiveStreamBroadcastErrored -> Properties().apply {
            put("live_stream_id", event.liveStreamId)
            // The BroadcastException is flattened into separate fields, with its error enum sent
            // both by name and by numeric errorCode.
            put("source", event.broadcastException.source)
            put("error_type", event.broadcastException.error.name)
            put("error_type_code", event.broadcastException.error.errorCode)
            put("uid", event.broadcastException.uid)
            put("code", event.broadcastException.code)
            // Only the text after the first ": " is kept, so "Source: bad network: retry" becomes
            // "bad network: retry". substringAfter returns the whole message when the delimiter is
            // missing, and a null message stays null.
            put("message", event.broadcastException.message?.substringAfter(": "))
            put("is_fatal", event.broadcastException.isFatal)
        }

        is Event.LiveStreamBroadcastStatistics -> Properties().apply {
            put("live_stream_id", event.liveStreamId)
            // Every statistic on this event is nullable, so any of these values may be null.
            put("video_bitrate_min", event.videoBitrateMinimum)
            put("video_bitrate_max", event.videoBitrateMaximum)
            put("video_bitrate_avg", event.videoBitrateAverage)
            put("last_known_video_bitrate", event.lastKnownVideoBitrate)
            put("last_known_broadcast_quality", event.lastKnownBroadcastQuality)
            put("last_known_network_health", event.lastKnownNetworkHealth)
        }

        is Event.LiveStreamViewed -> Properties().apply {
            put("live_stream_id", event.liveStreamId)
            put("team_id", event.courseId)
        }

        is Event.LiveStreamPinchedToZoom -> Properties().apply {
            put("live_stream_id", event.liveStreamId)
        }

        is Event.HappeningNowCtaTapped -> Properties().apply {
            put("id", event.id)
            put("displayTitle", event.displayTitle)
            put("displaySubtitle", event.displaySubtitle)
            put("destinationUrl", event.destinationUrl)
        }

        is Event.KidSelectedToAdd -> Properties().apply {
            put("kid_id", event.kidId)
        }
        is Event.ContentHomeViewed -> Properties()
        is Event.PlayerHomeViewed -> Properties()
        is Event.HomeCompletePlayerProfileTapped -> Properties()
        is Event.HomeContentHomeTapped -> Properties()
        is Event.HeroTapped -> Properties().apply {
            // cta goes out under cta_text; subtitle and cta may both be null.
            put("title", event.title)
            put("subtitle", event.subtitle)
            put("cta_text", event.cta)
            put("url", event.url)
        }

        is Event.LiveStreamBroadcastSurveyCompleted -> Properties().apply {
            put("live_stream_id", event.liveStreamId)
            put("survey_version", event.surveyVersion)
            put("end_live_stream_answer", event.endLiveStreamAnswer)
        }

        is Event.SharePlayerProfileTapped -> Properties().apply {
            // entryPoint is a free String; SharePlayerProfileTapped's companion constants supply
            // two values for it.
            put("entry_point", event.entryPoint)
            put("kid_id", event.kidId)
            put("team_id", event.courseId)
        }
    }

    /**
     * Each subclass carries the payload for one analytics event and passes its Segment event name
     * to this constructor; getProperties reads the payload back. Because Event is sealed, every
     * subclass is declared here and getProperties must cover each one.
     */
    sealed class Event(val name: String) {

        /**
         * The stack trace is stored as text, so the event holds no live Throwable.
         */
        class ApplicationCrashed(val stackTrace: String) : Event("Application Crashed")

        /**
         * courseId and mimeType are nullable; getProperties lowercases the MIME type before
         * sending.
         */
        class ChatMessageSent(val courseId: Long?, val mediaType: MediaType, val channelUrl: String, val mimeType: String?) : Event("Chat Message Sent") {

            /**
             * This nested MediaType can be used unqualified only inside ChatMessageSent; other
             * events that mention MediaType get the imported api model type.
             */
            enum class MediaType(val mediaTypeName: String) {
                Text("Text"),
                File("File")
            }
        }

        /**
         * messageId is a Long here, while ChatMessageReacted identifies messages by String.
         */
        class ChatMessageTapped(val type: Type, val courseId: Long?, val messageId: Long, val channelUrl: String, val contentId: String, val contentTitle: String) : Event("Chat Message Tapped") {

            /**
             * Inside ChatMessageTapped this nested Type hides the imported model Type, so code in
             * this class needing the other one must qualify it.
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

        /**
         * courseId is a non-null Long here, unlike most of the other chat events.
         */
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
         * buttonName is nullable, although every recordButtonTappedEvent overload passes a String.
         */
        class ButtonTapped(val buttonName: String?) : Event("Button Tapped")

        class AttendanceUpdateAttempted(val currentStatus: AttendanceStatus?, val newStatus: AttendanceStatus, val userId: String?, val kidId: Long?) : Event("Attendance Update Attempted")

        class BranchLinkOpened(val properties: String) : Event("Branch Link Opened")

        class CardAssetApplied(val assetId: Long, val assetType: AssetType) : Event("Card Asset Applied") {

            /**
             * assetTypeName is what getProperties sends as asset_type.
             */
            enum class AssetType(val assetTypeName: String) {
                Background("Background"),
                Sticker("Sticker"),
                Film("Film"),
                Unknown("Unknown")
            }
        }

        class CardCreated(val kidId: Long, val courseId: Long) : Event("Card Created")

        class CardEdited(val kidId: Long, val courseId: Long, val cardVersion: Int, val editorVersion: Int) : Event("Card Edited")

        class CardPhotoUpdated(val kidId: Long, val courseId: Long, val cardVersion: Int, val editorVersion: Int) : Event("Card Photo Updated")

        class CardUpdateDiscarded(val kidId: Long, val courseId: Long, val cardVersion: Int, val editorVersion: Int) : Event("Card Update Discarded")

        /**
         * properties is a Set, so each changed part of the card is listed once whatever the number
         * of edits to it.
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
                UnknownImageType("Unknown Image Type"),
                UnknownTextType("Unknown Text Type")
            }
        }


        /**
         * mediaType here is the imported api model MediaType, since ChatMessageSent.MediaType is
         * nested out of reach.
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
             * actionName is sent as the action property, so the constant names can change without
             * changing the reported values.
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
         * Times are whole seconds as Long and the percentages are Ints; timeDifferenceSeconds is
         * the field ContentRead does not have.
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

        class ClaimedAccount : Event("Claimed Account")

        class CurrencyClaimed(
            val amount: Int,
            val isFirstTime: Boolean,
        ) : Event(
            name = "Currency Claimed",
        )

        /**
         * status is nullable, for launches where no FanZone status is given.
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
         * eventId is nullable here, unlike EventDetailsMapClicked.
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
         * count and the three includes flags are sent unchanged by getProperties.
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
            // Inside ContentShared this nested Type hides the imported model Type.
            enum class Type(val typeName: String) {
                ContentPost(typeName = "Content Post"),
                PracticeActivity(typeName = "Practice Activity"),
                AtHomeActivity(typeName = "At Home Activity"),
            }
        }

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


        class HeroTapped(
            val title: String,
            val subtitle: String?,
            val cta: String?,
            val url: String
        ) : Event("Hero Tapped")

        class HomeCompletePlayerProfileTapped : Event("Home Complete Player Profile Tapped")

        class HomeContentHomeTapped : Event("Home Content Home Tapped")

        class InternetConnectionLost : Event("Internet Connection Lost")

        class InternetReconnected : Event("Internet Reconnected")

        class InviteSent(
            val inviteCode: String?,
            val courseId: Long?,
            val role: String?
        ) : Event("Invite Sent"), Parcelable {

            // A nullable Long cannot be written with writeLong alone, hence the flag before it.
            // Example: courseId 7 writes the code, 1, 7, the role; a null courseId writes the
            // code, 0, the role.
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(inviteCode)

                // A flag marks whether a course id follows.
                if (courseId == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeLong(courseId)
                }

                out.writeString(role)
            }

            // Returns 0 because no file descriptors are written to the Parcel.
            override fun describeContents() = 0

            // Android finds CREATOR by reflection as a public static field, so it needs @JvmField,
            // and the unused warning on it is suppressed.
            @Suppress("UNUSED")
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<InviteSent> {
                    // Kotlin evaluates the constructor arguments left to right, so the reads match
                    // the order writeToParcel used, and readLong runs only when the flag read
                    // first is not 0.
                    override fun createFromParcel(source: Parcel) =
                        InviteSent(
                            source.readString(),
                            if (source.readInt() == 0) null else source.readLong(),
                            source.readString()
                        )

                    // Returns an array of nulls of the requested size, as Parcelable.Creator
                    // expects.
                    override fun newArray(size: Int) = arrayOfNulls<InviteSent>(size)
                }
            }
        }

        class KidAddedToParent(
            val courseId: Long,
            val kidId: Long
        ) : Event("Kid Added To Parent")

        class KidAddedToTeam(
            val courseId: Long
        ) : Event("Kid Added To Team")

        class KidCreated(
            val courseId: Long?
        ) : Event("Kid Created")

        class KidGoalsSubmitted(
            val goals: List<String>
        ) : Event("Kid Goals Submitted")

        class KidSelectedToAdd(
            val kidId: Long
        ) : Event("Kid Selected to Add")

        class LinkTapped(
            val url: String,
            val sourceType: SourceType,
            val sourceName: String,
            val sourceId: String
        ) : Event("Link Tapped") {
            /**
             * LinkTapped.SourceType and UrlShared.SourceType are separate enums with different
             * members, PracticeActivity against Activity for example, so one cannot be passed
             * where the other is expected.
             */
            enum class SourceType(val sourceTypeName: String) {
                PracticeActivity("Practice Activity"),
                AtHomeActivity("At Home Activity"),
                Post("Post"),
                PracticePlan("Practice Plan"),
                EventDetails("Event Details")
            }
        }

        class LiveStreamBroadcastStateChanged(
            val liveStreamId: String,
            val broadcastState: BroadcastSession.State
        ) : Event("Live Stream Broadcast State Changed")

        /**
         * Every statistic here is optional, so a statistics event can be recorded even when some
         * values are missing.
         */
        class LiveStreamBroadcastStatistics(
            val liveStreamId: String,
            val videoBitrateMinimum: Double?,
            val videoBitrateMaximum: Double?,
            val videoBitrateAverage: Double?,
            val lastKnownVideoBitrate: Double?,
            val lastKnownBroadcastQuality: String?,
            val lastKnownNetworkHealth: String?
        ) : Event("Live Stream Broadcast Statistics")

        class LiveStreamBroadcastSurveyCompleted(
            val liveStreamId: String,
            val surveyVersion: Int,
            val endLiveStreamAnswer: String?
        ): Event(("Live Stream Broadcast Survey Completed"))
        /**
         * Holds the whole BroadcastException; getProperties pulls source, error, uid, code,
         * message and isFatal out of it.
         */
        class LiveStreamBroadcastErrored(
            val liveStreamId: String,
            val broadcastException: BroadcastException
        ) : Event("Live Stream Broadcast Errored")

        class LiveStreamPinchedToZoom(
            val liveStreamId: String?
        ) : Event("Live Stream Pinched to Zoom")

        class LiveStreamViewed(
            val liveStreamId: String,
            val courseId: Long
        ) : Event("Live Stream Viewed")

        class MobucksPurchased(
            val packageAmount: Int,
            val packageAmountsPresented: List<Int>,
            val orderId: String?
        ) : Event("MoBucks Purchased")

        class NonFatalError(
            val mojoError: MojoError
        ) : Event("Non-Fatal Error")

        /**
         * courseId is nullable and getProperties also turns -1 into a null team_id.
         */
        class PackPurchased(
            val packType: PackType,
            val kidId: Long,
            val courseId: Long?
        ) : Event("Pack Purchased") {
            enum class PackType(val packTypeName: String) {
                Basic("Basic"),
                Mega("Mega"),
                Ultra("Ultra"),
                Unknown("Unknown")
            }
        }

        class PlayerHomeViewed : Event("Player Home Viewed")

        /**
         * funScore is required and needsScore optional; getProperties maps both enums to display
         * labels itself instead of using their names.
         */
        class PostPracticeFormCompletedOnApp(
            val eventId: Long,
            val funScore: FunScore,
            val needsScore: RateEventViewModel.NeedsScore?,
            val practicePlanId: Long?,
            val practicePlanName: String?,
            val feedback: String
        ) : Event("Post Practice Form Completed On App")

        /**
         * The per-kind change counts come together with the before and after totals for duration
         * and activity count.
         */
        class PracticeActivitiesUpdated(
            val eventId: Long,
            val courseGrade: Grade,
            val durationMinutes: Long,
            val activityCount: Int,
            val previousDurationMinutes: Long,
            val previousActivityCount: Int,
            val reorderedCount: Int,
            val addedCount: Int,
            val deletedCount: Int,
            val replacedCount: Int,
            val generatedCount: Int
        ) : Event("Practice Activities Updated")

        /**
         * The activity's age span takes two Grades while the team's takes one; getProperties
         * derives all four bounds from them.
         */
        class PracticeActivityAdded(
            val eventId: Long,
            val materialId: Long,
            val isUgc: Boolean,
            val durationMinutes: Long,
            val courseGrade: Grade,
            val materialMinGrade: Grade,
            val materialMaxGrade: Grade
        ) : Event("Practice Activity Added")

        class PracticeActivityBookmarkAttempted(
            val setToSaved: Boolean,
            val materialId: Long
        ) : Event("Practice Activity Bookmark Attempted")

        class PracticeActivityDeleted(
            val eventId: Long,
            val materialId: Long
        ) : Event("Practice Activity Deleted")


        class PracticePlansReturned(
            val filter: String?,
            val courseGrade: Grade,
            val durationMinutes: Long,
            val suggestedCount: Int,
            val easierCount: Int,
            val harderCount: Int,
            val resultCount: Int,
        ) : Event(
            "Practice Plans Returned",
        )

        class PracticePlanBookmarkAttempted(
            val setToSaved: Boolean,
            val lessonTemplateId: Long
        ) : Event(
            "Practice Plan Bookmark Attempted",
        )

        /**
         * The plan's ages are plain Ints, unlike activities, whose ages come from Grades.
         */
        class PracticePlanUsed(
            val courseGrade: Grade,
            val practicePlanAgeMin: Int,
            val practicePlanAgeMax: Int,
            val practicePlanId: Long,
            val practicePlanName: String,
            val organizationId: Long?,
            val organizationName: String?,
        ) : Event(
            "Practice Plan Used",
        )

        class PracticeActivityDurationChanged(
            val eventId: Long,
            val materialId: Long,
            val isUgc: Boolean,
            val durationMinutes: Long,
            val previousDurationMinutes: Long,
        ) : Event(
            "Practice Activity Duration Changed",
        )

        /**
         * isRecommendedForAge is supplied by the caller; this is the one practice event whose flag
         * getProperties does not compute.
         */
        class PracticeActivityRated(
            val materialId: Long,
            val rating: String,
            val courseMinGrade: Grade,
            val courseMaxGrade: Grade,
            val courseSkill: Skill,
            val materialName: String,
            val instructorSkill: Skill,
            val skipped: Boolean,
            val blocked: Boolean,
            val isRecommendedForAge: Boolean,
        ) : Event(
            "Practice Activity Rated",
        )

        class PracticeActivityReplaced(
            val eventId: Long,
            val materialId: Long,
            val isUgc: Boolean,
            val durationMinutes: Long,
            val courseGrade: Grade,
            val materialMinGrade: Grade,
            val materialMaxGrade: Grade,
            val previousMaterialId: Long,
            val previousMaterialMinGrade: Grade,
            val previousMaterialMaxGrade: Grade,
        ) : Event(
            "Practice Activity Replaced",
        )

        class PracticeActivityVideoInteracted(
            val materialId: Long,
            val action: Action,
        ) : Event(
            "Practice Activity Video Interacted",
        ) {
            enum class Action(val actionName: String) {
                Played("Played"),
                Paused("Paused"),
                Unpaused("Unpaused"),
                Fullscreen("Fullscreen")
            }
        }

        class PracticeActivityViewed(
            val materialId: Long,
            val materialName: String,
            val practicePlanId: Long?,
            val practicePlanName: String?,
        ) : Event(
            "Practice Activity Viewed",
        )

        class PracticeReordered(
            val eventId: Long,
        ) : Event(
            "Practice Reordered",
        )

        /**
         * title and body default to null, so a notification can be recorded with only its type.
         */
        class PushNotificationReceived(
            val type: Type,
            val title: String? = null,
            val body: String? = null,
        ) : Event(
            "Push Notification Received",
        ) {
            /**
             * typeName is what getProperties sends as type.
             */
            enum class Type(val typeName: String) {
                CustomerIo("Customer.io"),
                Sendbird("Sendbird"),
                Unknown("Unknown"),
            }
        }

        class ReactNativeBridgeActivityNotAppCompat(
            val stackTrace: String,
        ) : Event(
            "React Native Bridge Activity Not AppCompatActivity",
        )

        class ReactNativeBridgeActivityNull(
            val stackTrace: String,
        ) : Event(
            "React Native Bridge Activity Null",
        )

        /**
         * Each refresh token event carries the request url; of these, only
         * RefreshTokenUnsuccessful also carries a code.
         */
        class RefreshTokenStart(
            val url: String,
        ) : Event(
            "Refresh Token Start",
        )

        class RefreshTokenSuccessful(
            val url: String,
        ) : Event(
            "Refresh Token Successful",
        )

        class RefreshTokenUnsuccessful(
            val url: String,
            val code: Int?,
        ) : Event(
            "Refresh Token Unsuccessful",
        )

        class RefreshTokenUnsuccessfulException(
            val url: String,
        ) : Event(
            "Refresh Token Unsuccessful Exception",
        )

        class RefreshTokenUnsuccessfulNullRefreshToken(
            val url: String,
        ) : Event(
            "Refresh Token Unsuccessful Null Refresh Token",
        )

        class RefreshTokenUnsuccessfulNullUserId(
            val url: String,
        ) : Event(
            "Refresh Token Unsuccessful Null User ID",
        )

        class RefreshTokenUnsuccessfulTooManyTries(
            val url: String,
        ) : Event(
            "Refresh Token Unsuccessful Too Many Tries",
        )

        class RevenueCatConfigured(
            val withUserId: Boolean,
        ) : Event(
            "RevenueCat Configured",
        )

        /**
         * Holds the RevenueCat PurchasesError object whole, paired with the Action that failed.
         */
        class RevenueCatError(
            val action: Action,
            val purchasesError: PurchasesError,
        ) : Event(
            "RevenueCat Error",
        ) {
            enum class Action(val actionName: String) {
                LogOut("Log Out"),
                LogIn("Log In"),
                GetOfferings("Get Offerings"),
                GetCustomerInfo("Get Customer Info"),
                PurchasePackage("Purchase Package"),
                RestorePurchases("Restore Purchases"),
            }
        }

        class RevenueCatGetCustomerInfoSuccessful(
            val originalAppUserId: String,
            val customerInfo: CustomerInfo,
        ) : Event(
            "RevenueCat Get Customer Info Successful",
        )

        class RevenueCatGetOfferingsSuccessful(
            val offerings: Offerings,
        ) : Event(
            "RevenueCat Get Offerings Successful",
        )

        class RevenueCatLogInSuccessful(
            val originalAppUserId: String,
            val customerInfo: CustomerInfo,
            val created: Boolean,
        ) : Event(
            "RevenueCat Log In Successful",
        )


        @Parcelize
        class UrlShared(
            val url: String,
            val sourceType: SourceType?,
            val sourceName: String?,
            val sourceId: String,
            val type: ShareSheetViewed.ShareItemType?,
        ) : Event(name = "URL Shared"), Parcelable {

            enum class SourceType(val sourceTypeName: String) {
                Activity("Activity"),
                AtHomeActivity("At Home Activity"),
                Post("Post")
            }

            companion object {
                const val REDACTED_URL_PLACEHOLDER = "[redacted]"
            }
        }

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
             * Values for entryPoint, so callers report the same strings from each entry point.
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
             * Also used by UrlShared.type, so moving or renaming this enum affects both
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

        /**
         * Carries no fields; recordScreenViewed supplies the screen through recordEvent's screen
         * argument.
         */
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
         * Both destinations are nullable and are sent as given.
         */
        class UnableToSafeNavigateUnexpectedCurrentDestination(
            val className: String,
            val expectedCurrentDestination: String?,
            val actualCurrentDestination: String?,
        ) : Event(name = "Unable to Safe Navigate Unexpected Current Destination")

        /**
         * course is nullable and getProperties reads it only through safe calls.
         */
        class TeamChanged(
            val course: CourseDto?
        ) : Event(name = "Team Changed")
    }

    /**
     * Inside MojoAnalytics an unqualified Button means this enum, which is why the widget
     * overloads spell out android.widget.Button. buttonName is the fixed string sent as
     * button_name; Pip, for example, sends "PIP".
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
        /**
         * The reported name is shorter than the constant: EditTimelineMediaItem is sent as "Edit
         * Timeline Media".
         */
        EditTimelineMediaItem("Edit Timeline Media"),
        EditUserDetails("Edit User Details"),
        FanZone("FanZone"),
        Favorites("Favorites"),
        Fullscreen("Fullscreen"),
        Invite("Invite"),
        /**
         * InviteCode is reported as just "Code".
         */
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

    /**
     * The android screen name values reported to analytics.
     */
    enum class Screen(val screenName: String) {
        /**
         * screenName goes both to Customer.io and into screen_name, so renaming a constant changes
         * nothing reported, while editing its string does.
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
        Announcement("Announcement"),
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
        FirstPracticeCompletePrompt("First Practice Complete Prompt"),
        FirstPracticeGenerate("First Practice Generate"),
        ForgotPassword("Forgot Password"),
        Home("Home"),
        InviteBottomSheet("Invite Bottom Sheet"),
        JoinTeamWelcome("Join Team Welcome"),
        KidMemberProfile("Kid Member Profile"),
        LiveStreamBroadcast("Live Stream Broadcast"),
        LiveStreamBroadcastSurvey("Live Stream Broadcast Survey"),
        LiveStreamClip("Live Stream Clip"),
        LiveStreamPlayer("Live Stream Player"),
        LocationCreate("Location Create"),
        LocationEdit("Location Edit"),
        LocationSearch("Location Search"),
        LocationSelect("Location Select"),
        MediaPlayerFullscreen("Media Player Fullscreen"),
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
        SignUpInformation("Sign Up Information"),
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
