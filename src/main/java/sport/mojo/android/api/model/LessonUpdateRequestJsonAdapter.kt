/*
 * Converts LessonUpdateRequest to and from JSON objects with Moshi, delegating each property to an
 * adapter built once in the constructor. Reading collects every known field into local nullable
 * variables and records in a bit mask which of the five optional fields appeared in the input. If
 * all five appeared, the primary constructor is called directly; otherwise a cached reflective
 * constructor receives the mask so the class fills in its own defaults for the absent ones.
 * Writing emits all ten properties in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class LessonUpdateRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LessonUpdateRequest>() {
  /**
   * Reflective constructor that accepts a defaults mask, looked up on the first read that lacks an
   * optional field and reused afterwards; concurrent first reads may each look it up, and the last
   * write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<LessonUpdateRequest>? = null

  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("studentsAttending",
      "spaceAvailable", "duration", "instructorsAttending", "version", "placeId", "startTime",
      "startedOn", "requireRebuildConfirmation", "userConfirmedRebuild")

  /**
   * Serves both Int properties, studentsAttending and version.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "studentsAttending")

  private val spaceAvailableAdapter: JsonAdapter<SpaceAvailable> =
      moshi.adapter(SpaceAvailable::class.java, emptySet(), "spaceAvailable")

  private val timeSpanAdapter: JsonAdapter<TimeSpan> = moshi.adapter(TimeSpan::class.java,
      emptySet(), "duration")

  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "instructorsAttending")

  /**
   * The nullable adapters pass a JSON null through as null instead of rejecting it, unlike the
   * adapters for the required fields.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "placeId")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "startTime")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "requireRebuildConfirmation")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LessonUpdateRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): LessonUpdateRequest {
    var studentsAttending: Int? = null
    var spaceAvailable: SpaceAvailable? = null
    var duration: TimeSpan? = null
    var instructorsAttending: List<Long>? = null
    var version: Int? = null
    var placeId: Long? = null
    var startTime: OffsetDateTime? = null
    var startedOn: OffsetDateTime? = null
    var requireRebuildConfirmation: Boolean? = null
    var userConfirmedRebuild: Boolean? = null
    // Starts with every bit set; bits 5 to 9 are cleared as placeId, startTime, startedOn,
    // requireRebuildConfirmation and userConfirmedRebuild are read, so a set bit means that field
    // was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A required field given as an explicit JSON null fails here, while a required field
          // missing altogether fails only after the object ends.
          studentsAttending = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("studentsAttending",
              "studentsAttending", reader)
        }
        1 -> {
          spaceAvailable = spaceAvailableAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("spaceAvailable", "spaceAvailable", reader)
        }
        2 -> {
          duration = timeSpanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
              "duration", reader)
        }
        3 -> {
          instructorsAttending = listOfLongAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("instructorsAttending", "instructorsAttending", reader)
        }
        4 -> {
          version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
              reader)
        }
        5 -> {
          placeId = nullableLongAdapter.fromJson(reader)
          // Clears bit 5 (0x20) even when the value read is null, so an explicit null is passed to
          // the constructor rather than replaced by the default.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          startTime = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          startedOn = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          requireRebuildConfirmation = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          userConfirmedRebuild = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised names are consumed with their values so the loop keeps its place in the
          // stream.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc1f is -1 with bits 5 to 9 cleared, meaning all five optional fields were present.
    // For example, input containing only placeId and startTime leaves mask0 at 0xffffff9f, so
    // control takes the reflective branch with bits 7, 8 and 9 still set.
    return if (mask0 == 0xfffffc1f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      LessonUpdateRequest(
          studentsAttending = studentsAttending ?: throw
              Util.missingProperty("studentsAttending", "studentsAttending", reader),
          spaceAvailable = spaceAvailable ?: throw Util.missingProperty("spaceAvailable",
              "spaceAvailable", reader),
          duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
          instructorsAttending = instructorsAttending ?: throw
              Util.missingProperty("instructorsAttending", "instructorsAttending", reader),
          version = version ?: throw Util.missingProperty("version", "version", reader),
          placeId = placeId,
          startTime = startTime,
          startedOn = startedOn,
          requireRebuildConfirmation = requireRebuildConfirmation,
          userConfirmedRebuild = userConfirmedRebuild
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LessonUpdateRequest> =
          this.constructorRef ?: LessonUpdateRequest::class.java.getDeclaredConstructor(Int::class.java,
          SpaceAvailable::class.java, TimeSpan::class.java, List::class.java, Int::class.java,
          Long::class.javaObjectType, OffsetDateTime::class.java, OffsetDateTime::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask, then null for the marker
      // parameter; the required fields are checked for absence here just as in the direct branch.
      localConstructor.newInstance(
          studentsAttending ?: throw Util.missingProperty("studentsAttending", "studentsAttending",
              reader),
          spaceAvailable ?: throw Util.missingProperty("spaceAvailable", "spaceAvailable", reader),
          duration ?: throw Util.missingProperty("duration", "duration", reader),
          instructorsAttending ?: throw Util.missingProperty("instructorsAttending",
              "instructorsAttending", reader),
          version ?: throw Util.missingProperty("version", "version", reader),
          placeId,
          startTime,
          startedOn,
          requireRebuildConfirmation,
          userConfirmedRebuild,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Rejects a null value itself; the nullSafe wrapper named in the message is what handles nulls
   * instead.
   */
  override fun toJson(writer: JsonWriter, value_: LessonUpdateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("studentsAttending")
    intAdapter.toJson(writer, value_.studentsAttending)
    writer.name("spaceAvailable")
    spaceAvailableAdapter.toJson(writer, value_.spaceAvailable)
    writer.name("duration")
    timeSpanAdapter.toJson(writer, value_.duration)
    writer.name("instructorsAttending")
    listOfLongAdapter.toJson(writer, value_.instructorsAttending)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.name("placeId")
    // Nullable properties are handed to their adapters even when null, so whether the writer emits
    // a null or drops the name depends on its own null-serialisation setting.
    nullableLongAdapter.toJson(writer, value_.placeId)
    writer.name("startTime")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.startTime)
    writer.name("startedOn")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.startedOn)
    writer.name("requireRebuildConfirmation")
    nullableBooleanAdapter.toJson(writer, value_.requireRebuildConfirmation)
    writer.name("userConfirmedRebuild")
    nullableBooleanAdapter.toJson(writer, value_.userConfirmedRebuild)
    writer.endObject()
  }
}
