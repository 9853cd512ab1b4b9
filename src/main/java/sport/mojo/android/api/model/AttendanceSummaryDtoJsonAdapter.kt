/*
 * Reads and writes AttendanceSummaryDto as JSON, handing each property to an adapter taken from
 * the Moshi instance at construction, including the nested counts object and the kids list.
 * fromJson stores each key's value in a nullable local and uses mask0 to track whether the one
 * defaulted property was seen. That mask decides whether the DTO is built with its ordinary
 * constructor or with the Kotlin synthetic defaults constructor, which is looked up by reflection
 * and cached in constructorRef. toJson writes all five names in declaration order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AttendanceSummaryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AttendanceSummaryDto>() {
  /**
   * selectName returns a name's index in this list, so the positions here must match branches 0 to
   * 4 in fromJson and the bit cleared in branch 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "eventId",
    "needResponseForSelf",
    "needResponseForKids",
    "counts",
    "needResponseForSelfUser"
  )

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
    emptySet(), "eventId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
    emptySet(), "needResponseForSelf")

  private val listOfLiteKidDtoAdapter: JsonAdapter<List<LiteKidDto>> =
      moshi.adapter<List<LiteKidDto>>(Types.newParameterizedType(List::class.java, LiteKidDto::class.java),
      emptySet(), "needResponseForKids")

  private val attendanceSummaryCountsDtoAdapter: JsonAdapter<AttendanceSummaryCountsDto> =
      moshi.adapter<AttendanceSummaryCountsDto>(AttendanceSummaryCountsDto::class.java, emptySet(),
      "counts")

  private val nullableLiteUserDtoAdapter: JsonAdapter<LiteUserDto?> =
      moshi.adapter<LiteUserDto?>(LiteUserDto::class.java, emptySet(), "needResponseForSelfUser")

  /**
   * This is volatile so that a constructor cached by one thread is visible to other threads. It
   * stays null until the first read that needs defaults.
   */
  @Volatile
  private var constructorRef: Constructor<AttendanceSummaryDto>? = null

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AttendanceSummaryDto").append(')') }

  public override fun fromJson(reader: JsonReader): AttendanceSummaryDto {
    var eventId: Long? = null
    var needResponseForSelf: Boolean? = null
    var needResponseForKids: List<LiteKidDto>? = null
    var counts: AttendanceSummaryCountsDto? = null
    var needResponseForSelfUser: LiteUserDto? = null
    // Each set bit marks a parameter that should still take its default. The mask starts at -1,
    // with all bits set, and only bit 4, for needResponseForSelfUser, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eventId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "eventId",
            reader)
        1 -> needResponseForSelf = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("needResponseForSelf", "needResponseForSelf", reader)
        2 -> needResponseForKids = listOfLiteKidDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("needResponseForKids", "needResponseForKids", reader)
        3 -> counts = attendanceSummaryCountsDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("counts", "counts", reader)
        4 -> {
          needResponseForSelfUser = nullableLiteUserDtoAdapter.fromJson(reader)
          // 0xffffffef is -17, which has every bit set except 0x10. Clearing bit 4 records that
          // the key appeared, even if its JSON value was null, so the value that was read is used
          // as it is.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, if needResponseForSelfUser is present, mask0 is -17 and the plain constructor
    // runs. If it is absent, mask0 stays -1 and the else branch passes that mask, so Kotlin fills
    // in the default null.
    return if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AttendanceSummaryDto(
          eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
          needResponseForSelf = needResponseForSelf ?: throw
              Util.missingProperty("needResponseForSelf", "needResponseForSelf", reader),
          needResponseForKids = needResponseForKids ?: throw
              Util.missingProperty("needResponseForKids", "needResponseForKids", reader),
          counts = counts ?: throw Util.missingProperty("counts", "counts", reader),
          needResponseForSelfUser = needResponseForSelfUser
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          AttendanceSummaryDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, List::class.java, AttendanceSummaryCountsDto::class.java,
          LiteUserDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The arguments must follow the parameter types given to getDeclaredConstructor: the five
      // properties, then the mask, then a null marker. A missing required key still throws before
      // the constructor is called.
      localConstructor.newInstance(
          eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
          needResponseForSelf ?: throw Util.missingProperty("needResponseForSelf",
              "needResponseForSelf", reader),
          needResponseForKids ?: throw Util.missingProperty("needResponseForKids",
              "needResponseForKids", reader),
          counts ?: throw Util.missingProperty("counts", "counts", reader),
          needResponseForSelfUser,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AttendanceSummaryDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventId")
    longAdapter.toJson(writer, value_.eventId)
    writer.name("needResponseForSelf")
    booleanAdapter.toJson(writer, value_.needResponseForSelf)
    writer.name("needResponseForKids")
    listOfLiteKidDtoAdapter.toJson(writer, value_.needResponseForKids)
    writer.name("counts")
    attendanceSummaryCountsDtoAdapter.toJson(writer, value_.counts)
    writer.name("needResponseForSelfUser")
    // The optional user's name is always written. What a null value turns into is left to the
    // adapter that Moshi supplied.
    nullableLiteUserDtoAdapter.toJson(writer, value_.needResponseForSelfUser)
    writer.endObject()
  }
}
