package sport.mojo.android.analytics

import android.content.Context
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import dagger.hilt.android.qualifiers.ApplicationContext
import io.customer.sdk.CustomerIO
import javax.inject.Inject
import javax.inject.Singleton
import sport.mojo.android.api.model.CourseDto
import timber.log.Timber

@Singleton
class MojoAnalytics @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun identifyUser(userId: String, traits: Traits) {
        Timber.d("Identifying user with ID: $userId and traits: $traits")
        Analytics.with(context).identify(userId, traits, null)
        // Crashlytics gets the same ID as Segment, so crash reports and analytics share one user
        // key.
        Firebase.crashlytics.setUserId(userId)
    }

    fun addUserTraits(traits: Traits) {
        // An empty Traits never reaches Segment, so callers may pass one without sending an empty
        // identify.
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
        Analytics.with(context)?.let {
            Timber.d("Flushing and resetting Segment.")
            it.flush()
            it.reset()
        }

        FirebaseAnalytics.getInstance(context).resetAnalyticsData()
        Firebase.crashlytics.setUserId("")
    }

    fun registerPushToken(token: String) {
        Analytics.with(context).analyticsContext.putDeviceToken(token)
    }

    /**
     * Record a user's organization and active team (organization/sport) & role.
     */
    fun recordCourseAnalytics(course: CourseDto?) {
        // With a null course every value passed is null, and the traits still go through
        // `addUserTraits`.
        val traits = Traits().apply {
            putValue(USER_TRAIT_ACTIVE_TEAM_ROLE, course?.analyticsRole)
            putValue(USER_TRAIT_ACTIVE_TEAM_ID, course?.id)
            putValue(USER_TRAIT_ACTIVE_ORGANIZATION_ID, course?.organization?.id)
            putValue(USER_TRAIT_ACTIVE_ORGANIZATION_NAME, course?.organization?.name)
            putValue(USER_TRAIT_ACTIVE_SPORT, course?.subject)
        }

        addUserTraits(traits)
    }

    /**
     * Record an event for a button being tapped on the given screen.
     */
    fun recordButtonTappedEvent(view: View, screen: Screen) {
        if (view is android.widget.Button) {
            // The smart cast makes `view` an android.widget.Button here, so this picks the Button
            // overload below instead of calling itself again.
            recordButtonTappedEvent(view, screen)
        }
    }

    /**
     * Record an event for a button being tapped on the given screen.
     */
    fun recordButtonTappedEvent(button: android.widget.Button, screen: Screen) {
        // `text` is a CharSequence; converting it to a String sends the call straight to the
        // String overload.
        recordButtonTappedEvent(button.text.toString(), screen)
    }

    /**
     * Record an event for a button being tapped on the given screen.
     */
    fun recordButtonTappedEvent(button: Button, screen: Screen) {
        // This `Button` is not android.widget.Button, which is always written fully qualified in
        // this class, so the two overloads do not clash.
        recordButtonTappedEvent(button.buttonName, screen)
    }

    /**
     * Record an event for a button being tapped on the given screen.
     */
    fun recordButtonTappedEvent(buttonNameStringResourceId: Int, screen: Screen) {
        // The resource ID is resolved with the application context, so the name comes from its
        // configuration rather than an activity's.
        recordButtonTappedEvent(context.getString(buttonNameStringResourceId), screen)
    }

    /**
     * Record an event for a button being tapped on the given screen.
     */
    fun recordButtonTappedEvent(buttonName: CharSequence, screen: Screen) {
        // A String is also a CharSequence, but after `toString()` the String overload is the more
        // specific match, so this does not recurse.
        recordButtonTappedEvent(buttonName.toString(), screen)
    }

    /**
     * Record an event for a button being tapped on the given screen.
     */
    fun recordButtonTappedEvent(buttonName: String, screen: Screen) {
        recordEvent(Event.ButtonTapped(buttonName), screen)
    }

    /**
     * Record a user viewing the given screen.
     */
    fun recordScreenViewed(screen: Screen) {
        // Customer.io gets only the screen name; Segment gets the full event below.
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
        recordEvent(
            eventName = event.name,
            properties = event.getProperties().apply {
                // Optionally add screen context if provided
                if (screen != null) {
                    // A "screen_name" key already in the event's properties is overwritten by this
                    // value.
                    put(EVENT_PROPERTY_KEY_SCREEN_NAME, screen.screenName)
                }
            }
        )
    }

    /**
     * Record an analytics event with optional [method] context, if applicable.
     */
    fun recordEventWithMethod(event: Event, method: String?) {
        recordEvent(
            eventName = event.name,
            properties = event.getProperties().apply {
                // Optionally add method context if provided
                if (method != null) {
                    // A null method adds no key; a "method" key already in the event's properties
                    // is overwritten otherwise.
                    put(EVENT_PROPERTY_KEY_METHOD, method)
                }
            }
        )
    }

    fun recordEvent(eventName: String, properties: Properties) {
        Timber.d("Tracking analytics event: $eventName - $properties")
        Analytics.with(context).track(eventName, properties)
    }

    companion object {
        private const val EVENT_PROPERTY_KEY_METHOD = "method"
        private const val EVENT_PROPERTY_KEY_SCREEN_NAME = "screen_name"
        private const val FREEFORM_TEXT_CHUNK_SIZE_CHARS = 1000
        private const val IVS_ERROR_MESSAGE_DELIMITER = ": "
        const val USER_TRAIT_ACTIVE_ORGANIZATION_ID = "active_organization_id"
        const val USER_TRAIT_ACTIVE_ORGANIZATION_NAME = "active_organization_name"
        const val USER_TRAIT_ACTIVE_SPORT = "active_sport"
        const val USER_TRAIT_ACTIVE_TEAM_ID = "active_team_id"
        const val USER_TRAIT_ACTIVE_TEAM_ROLE = "active_team_role"
        const val USER_TRAIT_ATTRIBUTION_CAMPAIGN_ID = "campaign_id"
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
}
