package sport.mojo.android.analytics

import android.os.Parcel
import android.os.Parcelable
import com.amazonaws.ivs.broadcast.BroadcastException
import com.amazonaws.ivs.broadcast.BroadcastSession
import javax.inject.Singleton
import sport.mojo.android.api.model.FunScore
import sport.mojo.android.api.model.Grade
import sport.mojo.android.ui.event.rate.RateEventViewModel
import sport.mojo.android.util.error.MojoError

/**
 * One instance is shared within its injection component.
 */
@Singleton
class MojoAnalytics {

    // Analytics event types, each identified by the event name passed to the base class.
    sealed class Event(val name: String) {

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

            /**
             * Fields are written in a fixed order that createFromParcel reads back in the same
             * order. Any field added or moved here must be mirrored there, or later reads pick up
             * the wrong bytes.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(inviteCode)

                // A flag marks whether a course id follows.
                if (courseId == null) {
                    // 0 means no long follows, so the reader must not call readLong in that case.
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    // courseId is a val, so it is smart-cast to a non-null Long here.
                    out.writeLong(courseId)
                }

                out.writeString(role)
            }

            /**
             * 0 declares that the parcel carries no file descriptors.
             */
            override fun describeContents() = 0

            /**
             * CREATOR is reached by the platform at runtime rather than from Kotlin code, hence
             * the suppression.
             */
            @Suppress("UNUSED")
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<InviteSent> {
                    // Kotlin evaluates constructor arguments left to right, so the reads follow
                    // the write order. A null courseId gives inviteCode, 0, role; a courseId of 42
                    // gives inviteCode, 1, 42, role.
                    override fun createFromParcel(source: Parcel) =
                        InviteSent(
                            source.readString(),
                            if (source.readInt() == 0) null else source.readLong(),
                            source.readString()
                        )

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
             * The display string separates words, so PracticeActivity maps to "Practice Activity";
             * use sourceTypeName rather than the constant's name.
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

        class PostPracticeFormCompletedOnApp(
            val eventId: Long,
            val funScore: FunScore,
            val needsScore: RateEventViewModel.NeedsScore?,
            val practicePlanId: Long?,
            val practicePlanName: String?,
            val feedback: String
        ) : Event("Post Practice Form Completed On App")

        /**
         * Previous values sit beside current ones so a change can be compared, e.g. 30 minutes
         * over 4 activities becoming 45 minutes over 5.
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
    }
}
