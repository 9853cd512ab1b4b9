/*
 * Checks that the app's shared Moshi instance writes and reads API models. One test writes an
 * event request, looks for a few raw JSON fragments and reads the request back equal. Another
 * reads a place with nested objects. The last three feed bad payloads and expect Moshi to throw:
 * JsonDataException for a missing required field or an unknown enum value, and
 * JsonEncodingException for broken syntax.
 */
package sport.mojo.android.api

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import sport.mojo.android.api.infrastructure.Serializer
import sport.mojo.android.api.model.CreateEventCompetitionMetadata
import sport.mojo.android.api.model.CreateEventRequest
import sport.mojo.android.api.model.EventNotificationMetadata
import sport.mojo.android.api.model.EventRepeatBehavior
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.PlaceDto
import sport.mojo.android.api.model.TimeSpan
import java.time.OffsetDateTime

class JsonRoundTripTest {

    private val moshi = Serializer.moshi

    @Test
    fun `an event request keeps its date, enums and time spans through JSON`() {
        val request = CreateEventRequest(
            eventType = EventType.competition,
            eventNotificationMetadata = EventNotificationMetadata(sendNotification = true),
            repeatBehavior = EventRepeatBehavior.values().last(),
            startTime = OffsetDateTime.parse("2026-05-02T09:30:00-07:00"),
            duration = TimeSpan(totalMilliseconds = 5_400_000.0),
            arrivalTime = TimeSpan(minutes = 15, totalMinutes = 15.0),
            enabledAssignmentIds = setOf(5L, 9L),
        )
        val adapter = moshi.adapter(CreateEventRequest::class.java)

        val json = adapter.toJson(request)

        // The enum is written as the quoted string "2" rather than the constant's name, so this
        // check pins the wire form.
        assertTrue(json, json.contains("\"eventType\":\"2\""))
        assertTrue(json, json.contains("\"startTime\":\"2026-05-02T09:30:00-07:00\""))
        assertTrue(json, json.contains("\"totalMilliseconds\":5400000.0"))
        // Equality needs every field to come back, including the set of ids and the -07:00 offset
        // on startTime.
        assertEquals(request, adapter.fromJson(json))
    }

    @Test
    fun `a place from the server reads its nested objects and lists`() {
        val json = """{"id":7,"googlePlaceId":"g-7","coordinates":{"latitude":47.6,"longitude":-122.3},
            "displayFullAddress":"1 Field Rd","version":2,"capabilities":[],"displayTitle":"North field"}"""

        val place = moshi.adapter(PlaceDto::class.java).fromJson(json)!!

        assertEquals(7L, place.id)
        // A delta of 0.0 asks for exactly the double parsed from the text.
        assertEquals(47.6, place.coordinates.latitude, 0.0)
        assertEquals("North field", place.displayTitle)
    }

    @Test(expected = JsonDataException::class)
    fun `a payload without a required field is refused`() {
        moshi.adapter(PlaceDto::class.java).fromJson("""{"id":7,"googlePlaceId":"g-7"}""")
    }

    @Test(expected = JsonDataException::class)
    fun `an enum value the app does not know is refused`() {
        moshi.adapter(CreateEventCompetitionMetadata::class.java).fromJson("""{"homeAway":"sideways"}""")
    }

    @Test(expected = JsonEncodingException::class)
    fun `malformed JSON is refused`() {
        // The comma between the two fields is missing, so reading fails on syntax before any field
        // is bound.
        moshi.adapter(PlaceDto::class.java).fromJson("""{"id":7 "googlePlaceId":"g-7"}""")
    }
}
