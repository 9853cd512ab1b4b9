/*
 * Converts UpdateEventRequest to and from JSON objects through Moshi, handing each field to a
 * child adapter obtained from the Moshi instance at construction. Reading collects the thirteen
 * named fields into locals and tracks in a bit mask which of the nine optional ones appeared. It
 * then builds the object through the primary constructor when all of them appeared. Otherwise it
 * uses a defaults constructor found by reflection and cached in constructorRef. Writing visits
 * every field in one fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

public class UpdateEventRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<UpdateEventRequest>() {
  /**
   * Positions in this list are the indexes selectName returns, so the when branches 0 to 12 in
   * fromJson depend on this exact order; reordering names here without renumbering those branches
   * would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startTime", "duration",
      "version", "eventNotificationMetadata", "arrivalTime", "notes", "userLocationDetail",
      "lessonUpdateMetadata", "competitionUpdateMetadata", "customEventUpdateMetadata",
      "placeMetadata", "enabledAssignmentIds", "score")

  /**
   * Adapters without "nullable" in their name back the four required fields; fromJson turns a null
   * they return into an unexpectedNull error.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "startTime")

  private val timeSpanAdapter: JsonAdapter<TimeSpan> = moshi.adapter(TimeSpan::class.java,
      emptySet(), "duration")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "version")

  private val eventNotificationMetadataAdapter: JsonAdapter<EventNotificationMetadata> =
      moshi.adapter(EventNotificationMetadata::class.java, emptySet(),
      "eventNotificationMetadata")

  private val nullableTimeSpanAdapter: JsonAdapter<TimeSpan?> =
      moshi.adapter(TimeSpan::class.java, emptySet(), "arrivalTime")

  /**
   * One String adapter serves both notes and userLocationDetail.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "notes")

  private val nullableLessonUpdateMetadataAdapter: JsonAdapter<LessonUpdateMetadata?> =
      moshi.adapter(LessonUpdateMetadata::class.java, emptySet(), "lessonUpdateMetadata")

  private val nullableCompetitionUpdateMetadataAdapter:
      JsonAdapter<CompetitionUpdateMetadata?> = moshi.adapter(CompetitionUpdateMetadata::class.java,
      emptySet(), "competitionUpdateMetadata")

  private val nullableCustomEventUpdateMetadataAdapter:
      JsonAdapter<CustomEventUpdateMetadata?> = moshi.adapter(CustomEventUpdateMetadata::class.java,
      emptySet(), "customEventUpdateMetadata")

  private val nullableRequestPlaceMetadataAdapter: JsonAdapter<RequestPlaceMetadata?> =
      moshi.adapter(RequestPlaceMetadata::class.java, emptySet(), "placeMetadata")

  /**
   * Built as the parameterized type Set<java.lang.Long>, using the boxed Long class because a set
   * cannot hold primitives.
   */
  private val nullableSetOfLongAdapter: JsonAdapter<Set<Long>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, Long::class.javaObjectType),
      emptySet(), "enabledAssignmentIds")

  private val nullableScoreUpdateAdapter: JsonAdapter<ScoreUpdate?> =
      moshi.adapter(ScoreUpdate::class.java, emptySet(), "score")

  /**
   * Caches the defaults constructor after the first lookup; volatile makes a stored reference
   * visible to other threads, and two threads racing on the first lookup may each find and store
   * an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateEventRequest>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UpdateEventRequest").append(')') }

  /**
   * Reads one JSON object; a name repeated in the input overwrites the earlier value, and names
   * not in options are skipped. A required field that is explicitly null fails at once with
   * unexpectedNull, while one that never appears fails only after endObject, with missingProperty.
   */
  public override fun fromJson(reader: JsonReader): UpdateEventRequest {
    var startTime: OffsetDateTime? = null
    var duration: TimeSpan? = null
    var version: Int? = null
    var eventNotificationMetadata: EventNotificationMetadata? = null
    var arrivalTime: TimeSpan? = null
    var notes: String? = null
    var userLocationDetail: String? = null
    var lessonUpdateMetadata: LessonUpdateMetadata? = null
    var competitionUpdateMetadata: CompetitionUpdateMetadata? = null
    var customEventUpdateMetadata: CustomEventUpdateMetadata? = null
    var placeMetadata: RequestPlaceMetadata? = null
    var enabledAssignmentIds: Set<Long>? = null
    var score: ScoreUpdate? = null
    // Starts with all 32 bits set; each optional field read clears its own bit, from bit 4 for
    // arrivalTime up to bit 12 for score, matching its parameter position, and bits still set tell
    // the defaults constructor which parameters to fill with their declared defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startTime = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime", "startTime", reader)
        1 -> duration = timeSpanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
        2 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
        3 -> eventNotificationMetadata = eventNotificationMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventNotificationMetadata", "eventNotificationMetadata", reader)
        4 -> {
          arrivalTime = nullableTimeSpanAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is kept as
          // null instead of being replaced by the default; for example -1 and 0xffffffef leaves
          // every bit set except 0x10.
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          notes = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          userLocationDetail = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          lessonUpdateMetadata = nullableLessonUpdateMetadataAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          competitionUpdateMetadata = nullableCompetitionUpdateMetadataAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          customEventUpdateMetadata = nullableCustomEventUpdateMetadataAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          placeMetadata = nullableRequestPlaceMetadataAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          enabledAssignmentIds = nullableSetOfLongAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          score = nullableScoreUpdateAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe00f is -1 with bits 4 to 12 cleared, which happens only when all nine optional fields
    // appeared, so no defaults are needed and the ordinary constructor is called without
    // reflection.
    if (mask == 0xffffe00f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UpdateEventRequest(
          startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
          duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
          version = version ?: throw Util.missingProperty("version", "version", reader),
          eventNotificationMetadata = eventNotificationMetadata ?: throw Util.missingProperty(
              "eventNotificationMetadata", "eventNotificationMetadata", reader),
          arrivalTime = arrivalTime,
          notes = notes,
          userLocationDetail = userLocationDetail,
          lessonUpdateMetadata = lessonUpdateMetadata,
          competitionUpdateMetadata = competitionUpdateMetadata,
          customEventUpdateMetadata = customEventUpdateMetadata,
          placeMetadata = placeMetadata,
          enabledAssignmentIds = enabledAssignmentIds,
          score = score
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
      val localConstructor: Constructor<UpdateEventRequest> =
          this.constructorRef ?:
          UpdateEventRequest::class.java.getDeclaredConstructor(OffsetDateTime::class.java,
              TimeSpan::class.java, Int::class.javaPrimitiveType, EventNotificationMetadata::class.java,
              TimeSpan::class.java, String::class.java, String::class.java,
              LessonUpdateMetadata::class.java, CompetitionUpdateMetadata::class.java,
              CustomEventUpdateMetadata::class.java, RequestPlaceMetadata::class.java, Set::class.java,
              ScoreUpdate::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
               this.constructorRef = it }
      // Example: if notes is the only optional field that appeared, mask is 0xffffffdf, so bit 5
      // is clear and bits 4 and 6 to 12 stay set. The constructor keeps the parsed notes and uses
      // defaults for the other eight optional parameters. The required-field checks run before the
      // call, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
          duration ?: throw Util.missingProperty("duration", "duration", reader),
          version ?: throw Util.missingProperty("version", "version", reader),
          eventNotificationMetadata ?: throw Util.missingProperty("eventNotificationMetadata",
              "eventNotificationMetadata", reader),
          arrivalTime,
          notes,
          userLocationDetail,
          lessonUpdateMetadata,
          competitionUpdateMetadata,
          customEventUpdateMetadata,
          placeMetadata,
          enabledAssignmentIds,
          score,
          mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * A null value is rejected instead of being written as JSON null, so callers that may pass null
   * need the nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: UpdateEventRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Required fields are written through non-null adapters, then each nullable field is handed
    // its value even when it is null, leaving how null is emitted to the adapter and writer.
    writer.name("startTime")
    offsetDateTimeAdapter.toJson(writer, value_.startTime)
    writer.name("duration")
    timeSpanAdapter.toJson(writer, value_.duration)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.name("eventNotificationMetadata")
    eventNotificationMetadataAdapter.toJson(writer, value_.eventNotificationMetadata)
    writer.name("arrivalTime")
    nullableTimeSpanAdapter.toJson(writer, value_.arrivalTime)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)
    writer.name("userLocationDetail")
    nullableStringAdapter.toJson(writer, value_.userLocationDetail)
    writer.name("lessonUpdateMetadata")
    nullableLessonUpdateMetadataAdapter.toJson(writer, value_.lessonUpdateMetadata)
    writer.name("competitionUpdateMetadata")
    nullableCompetitionUpdateMetadataAdapter.toJson(writer, value_.competitionUpdateMetadata)
    writer.name("customEventUpdateMetadata")
    nullableCustomEventUpdateMetadataAdapter.toJson(writer, value_.customEventUpdateMetadata)
    writer.name("placeMetadata")
    nullableRequestPlaceMetadataAdapter.toJson(writer, value_.placeMetadata)
    writer.name("enabledAssignmentIds")
    nullableSetOfLongAdapter.toJson(writer, value_.enabledAssignmentIds)
    writer.name("score")
    nullableScoreUpdateAdapter.toJson(writer, value_.score)
    writer.endObject()
  }
}
