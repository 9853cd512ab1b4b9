package sport.mojo.android.analytics

import android.content.Context
import com.segment.analytics.Properties
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import sport.mojo.android.api.model.FunScore
import sport.mojo.android.extensions.model.Type
import sport.mojo.android.extensions.model.getDisplayString
import sport.mojo.android.extensions.model.getMaxAge
import sport.mojo.android.extensions.model.getMinAge
import sport.mojo.android.ui.event.rate.RateEventViewModel
import sport.mojo.android.util.AgeUtils

@Singleton
class MojoAnalytics
/**
 * The injected context is the application context, so holding it in this singleton does not keep
 * an Activity alive. It is used only for getDisplayString.
 */
@Inject
constructor(@ApplicationContext private val context: Context) {

  // This when is used as a value and has no else branch, so every Event subtype must have a branch
  // here or the code will not compile. Each call builds a new Properties, and the key strings are
  // the property names that get reported, so renaming a key changes what is recorded.
  private fun getProperties(event: Event): Properties = when (event) {
    is Event.NonFatalError -> Properties().apply {
      put("display_message", event.mojoError.displayMessage)
      put("detail", event.mojoError.detail)
      put("code", event.mojoError.code)
      // stack_trace is null when the error carries no throwable.
      put("stack_trace", event.mojoError.throwable?.stackTraceToString())
    }

    is Event.ApplicationCrashed -> Properties().apply {
      put("stack_trace", event.stackTrace)
    }

    is Event.InternetConnectionLost -> Properties()
    is Event.InternetReconnected -> Properties()
    is Event.DeepLinkOpened -> Properties().apply {
      put("url", event.url)
    }
    is Event.BranchLinkOpened -> Properties().apply {
      // The branch link properties are nested as one value under a single "properties" key, not
      // merged into the top level.
      put("properties", event.properties)
    }

    is Event.PushNotificationReceived -> Properties().apply {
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
      put("action", event.action.actionName)
    }

    is Event.ContentRead -> Properties().apply {
      put("post_id", event.postId)
      put("title", event.title)
      // media_type uses the enum constant name, so renaming the constant changes the value sent.
      put("media_type", event.mediaType.name)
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
      put("event_id", event.eventId)
      // Internal names map to reported names here and below: material is reported as activity,
      // course as team, and subject as sport.
      put("activity_id", event.materialId)
    }

    is Event.PracticeReordered -> Properties().apply {
      put("event_id", event.eventId)
    }

    is Event.PracticeActivityDurationChanged -> Properties().apply {
      put("event_id", event.eventId)
      put("activity_id", event.materialId)
      put("is_ugc", event.isUgc)
      put("duration", event.durationMinutes)
      put("prev_duration", event.previousDurationMinutes)
    }

    is Event.PracticeActivityAdded -> {
      // The team range comes from a single courseGrade. The activity range runs from the minimum
      // age of its min grade to the maximum age of its max grade.
      val teamAgeMin = event.courseGrade.getMinAge()
      val teamAgeMax = event.courseGrade.getMaxAge()
      val activityAgeMin = event.materialMinGrade.getMinAge()
      val activityAgeMax = event.materialMaxGrade.getMaxAge()
      // The recommendation is derived here from the four ages above, not taken from the event.
      // PracticeActivityRated, in contrast, sends a precomputed flag.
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
      val teamAgeMin = event.courseGrade.getMinAge()
      val teamAgeMax = event.courseGrade.getMaxAge()
      val activityAgeMin = event.materialMinGrade.getMinAge()
      val activityAgeMax = event.materialMaxGrade.getMaxAge()
      // The same team range is reused for both recommendation checks in this branch.
      val activityIsRecommendedForAge = AgeUtils.isItemRecommendedForTeamAge(
        teamAgeMin,
        teamAgeMax,
        activityAgeMin,
        activityAgeMax,
      )

      // The replaced activity is checked against the same team range as the new one, so the two
      // is_recommended_for_age values can be compared directly.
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
      // Only team ages are derived here. The counts and durations are taken as given.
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
      // Unlike the other practice events, the team range here spans two course grades: the minimum
      // age of courseMinGrade to the maximum age of courseMaxGrade.
      val teamMinAge = event.courseMinGrade.getMinAge()
      val teamMaxAge = event.courseMaxGrade.getMaxAge()

      Properties().apply {
        put("activity_id", event.materialId)
        put("rating", event.rating)
        put("team_age_min", teamMinAge)
        put("team_age_max", teamMaxAge)
        // team_skill and coach_experience are display strings resolved through the context, not
        // raw enum values. Type.Player and Type.Coach select which wording is used.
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
      // The plan's age bounds are already numbers on the event, so only the team side is derived
      // from a grade.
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
      // age_range is the grade's display string, not numeric ages as in the practice events.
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
      // This when has no else branch, so adding a FunScore value forces a new label here. The
      // label text, not the enum name, is what gets sent.
      val funScore = when (event.funScore) {
        FunScore.notFun -> "Not Fun"
        FunScore.okay -> "Okay"
        FunScore.reallyFun -> "Really Fun"
        FunScore.unknown -> "Unknown"
      }
      // If needsScore is null, meets_needs_score is sent as null instead of one of the three
      // labels.
      val needsScore = event.needsScore?.let { score ->
        when (score) {
          RateEventViewModel.NeedsScore.No -> "No"
          RateEventViewModel.NeedsScore.Somewhat -> "Somewhat"
          RateEventViewModel.NeedsScore.Yes -> "Yes"
        }
      }
      // The feedback is split into 1000-character chunks, sent as numbered properties (1-indexed)
      val feedbackChunks = event.feedback.chunked(1000)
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
      // With no current course, all four properties are sent as null rather than being omitted.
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
      put("url", event.url)
      put("id", event.sourceId)
      put("source", event.sourceType.sourceTypeName)
      put("source_name", event.sourceName)
    }

    is Event.ShareSheetViewed -> Properties().apply {
      // With no share item type, "type" is sent as null.
      put("type", event.shareItemType?.shareItemTypeName)
    }

    is Event.UrlShared -> Properties().apply {
      put("url", event.url)
      put("id", event.sourceId)
      // sourceType may be null here, unlike in LinkTapped, where it is read directly.
      put("source", event.sourceType?.sourceTypeName)
      put("source_name", event.sourceName)
      put("type", event.shareItemType?.shareItemTypeName)
    }

    is Event.SubscriptionScreenViewed -> Properties().apply {
      put("product_identifiers", event.productIdentifiers)
    }

    is Event.ChatMessageSent -> Properties().apply {
      put("team_id", event.courseId)
      put("media_type", event.mediaType.mediaTypeName)
      put("url", event.channelUrl)
      // Lowercasing with Locale.ROOT makes the result independent of the device locale. A
      // default-locale lowercase could, for example, map "I" to a dotless i under a Turkish
      // locale.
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
      // The goals are lowercased with Locale.ROOT for the same locale-independence reason. Order
      // and duplicates are kept, because map yields one entry per goal.
      val value = event.goals.map { it.lowercase(locale = Locale.ROOT) }
      put("values", value)
    }

    is Event.ChatMessageTapped -> Properties().apply {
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
      // prev_status is null when there was no earlier status. The status values are enum constant
      // names, so renaming a constant changes the reported value.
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
      // lessonTemplateId is reported under practice_plan_id, the same key that other events fill
      // from practicePlanId.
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
      // Only each entry's propertyName is sent, as a list in the same order as event.properties.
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
      // A courseId of -1 is treated as "no team" and sent as a null team_id rather than as -1. Any
      // other value, including 0, is sent unchanged.
      put("team_id", if (event.courseId != -1L) event.courseId else null)
    }

    is Event.MobucksPurchased -> Properties().apply {
      put("package_amount", event.packageAmount)
      put("package_amounts_presented", event.packageAmountsPresented)
      // orderId is reported under transaction_id.
      put("transaction_id", event.orderId)
    }

    is Event.UncaughtExceptionAbsorbed -> Properties().apply {
      put("exception_message", event.exceptionMessage)
    }

    is Event.FanZoneLaunched -> Properties().apply {
      put("event_id", event.eventId)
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
      put("broadcast_state", event.broadcastState.name)
    }

    is Event.LiveStreamBroadcastErrored -> Properties().apply {
      put("live_stream_id", event.liveStreamId)
      put("source", event.broadcastException.source)
      put("error_type", event.broadcastException.error.name)
      put("error_type_code", event.broadcastException.error.errorCode)
      put("uid", event.broadcastException.uid)
      put("code", event.broadcastException.code)
      // Only the text after the first ": " is kept. For example, "Error: timeout" becomes
      // "timeout", and "a: b: c" becomes "b: c". A message without ": " is sent whole, because
      // substringAfter returns the full string when the delimiter is missing. A null message stays
      // null.
      put("message", event.broadcastException.message?.substringAfter(": "))
      put("is_fatal", event.broadcastException.isFatal)
    }

    is Event.LiveStreamBroadcastStatistics -> Properties().apply {
      put("live_stream_id", event.liveStreamId)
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
      // These four keys are camelCase, unlike the snake_case keys elsewhere. They are sent exactly
      // as written.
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
      put("entry_point", event.entryPoint)
      put("kid_id", event.kidId)
      put("team_id", event.courseId)
    }
  }
}
