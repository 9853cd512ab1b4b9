package sport.mojo.android.analytics

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError
import javax.inject.Singleton
import sport.mojo.android.api.model.Grade
import sport.mojo.android.api.model.Skill

// Analytics events: each nested subclass of Event carries the data for one
// analytics event, identified by its name.
@Singleton
class MojoAnalytics {

    /**
     * Sealed, so every event is one of the nested classes below, and a `when` over Event with no
     * `else` must be updated whenever a subclass is added. The name string identifies the event,
     * and each subclass passes its own literal.
     */
    sealed class Event(
        val name: String,
    ) {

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
         * organizationId and organizationName may be null, while the plan fields are always set.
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

        /**
         * Both the new and the old duration are carried. A change from 10 to 15 minutes records
         * durationMinutes = 15 and previousDurationMinutes = 10.
         */
        class PracticeActivityDurationChanged(
            val eventId: Long,
            val materialId: Long,
            val isUgc: Boolean,
            val durationMinutes: Long,
            val previousDurationMinutes: Long,
        ) : Event(
            "Practice Activity Duration Changed",
        )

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
            // The reported label is actionName, not the constant's name, so renaming a constant
            // does not change the value sent.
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
         * title and body default to null, so a notification can be recorded by its type alone.
         */
        class PushNotificationReceived(
            val type: Type,
            val title: String? = null,
            val body: String? = null,
        ) : Event(
            "Push Notification Received",
        ) {
            /**
             * typeName can differ from the constant's name. For example, CustomerIo reports
             * "Customer.io", so read typeName rather than name.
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

        /**
         * This is the only refresh failure that carries a code, and the code may be null. The
         * other failure causes are separate events, each with its own name, and they carry only
         * the url.
         */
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
         * Carries the PurchasesError object as received, together with the action that produced
         * it.
         */
        class RevenueCatError(
            val action: Action,
            val purchasesError: PurchasesError,
        ) : Event(
            "RevenueCat Error",
        ) {
            // Reported labels contain spaces, so they differ from the constant names. For example,
            // LogOut reports "Log Out", so read actionName, not the enum's name.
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
    }
}
