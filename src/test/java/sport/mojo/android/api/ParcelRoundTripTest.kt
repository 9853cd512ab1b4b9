/*
 * Writes an event request into a Parcel and reads it back through the class's creator, under
 * Robolectric so that Parcel works off a device. The request nests notification and competition
 * metadata. Equal results show that the outer write and the nested types stay in step.
 */
package sport.mojo.android.api

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sport.mojo.android.api.model.CreateEventCompetitionMetadata
import sport.mojo.android.api.model.CreateEventRequest
import sport.mojo.android.api.model.EventNotificationMetadata
import sport.mojo.android.api.model.EventRepeatBehavior
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.HomeAway
import sport.mojo.android.api.model.TimeSpan
import java.time.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
class ParcelRoundTripTest {

    @Test
    fun `a hand-written parcelable nesting parcelized ones reads back what it wrote`() {
        val request = CreateEventRequest(
            eventType = EventType.competition,
            eventNotificationMetadata = EventNotificationMetadata(sendNotification = false, customChatMessage = "Bring water"),
            repeatBehavior = EventRepeatBehavior.values().first(),
            startTime = OffsetDateTime.parse("2026-05-02T09:30:00Z"),
            duration = TimeSpan(totalMilliseconds = 3_600_000.0),
            competitionMetadata = CreateEventCompetitionMetadata(opponent = "Hawks", homeAway = HomeAway.values().first()),
            enabledAssignmentIds = setOf(5L, 9L),
        )
        val parcel = Parcel.obtain()
        request.writeToParcel(parcel, 0)
        // Writing leaves the position at the end of the data. Rewinding to 0 lets the creator read
        // from the start; without it, the read would find nothing.
        parcel.setDataPosition(0)

        assertEquals(request, parcelableCreator<CreateEventRequest>().createFromParcel(parcel))
    }
}
