/*
 * Converts MyPlayersEventGroupingDto to and from JSON objects with the keys groupId, displayTitle,
 * gridMediaItems and eventType. Each field is handled by a Moshi adapter obtained once in the
 * constructor. fromJson reads the keys in any order into local variables, then builds the object
 * either by calling its constructor directly or, when eventType was absent, by calling the
 * defaults constructor through reflection. toJson writes all four keys in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyPlayersEventGroupingDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyPlayersEventGroupingDto>() {
  /**
   * The index of each name here is what selectName returns, so the cases 0 to 3 in fromJson must
   * follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupId", "displayTitle",
      "gridMediaItems", "eventType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "groupId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayTitle")

  private val listOfGridFanZoneMediaItemDtoAdapter:
      JsonAdapter<List<GridFanZoneMediaItemDto>> = moshi.adapter(Types.newParameterizedType(List::
      class.java, GridFanZoneMediaItemDto::class.java), emptySet(), "gridMediaItems")

  private val nullableEventTypeAdapter: JsonAdapter<EventType?> = moshi.adapter(EventType::class.java,
      emptySet(), "eventType")

  /**
   * Caches the reflective defaults constructor after its first lookup; if two threads race, both
   * look it up and either result is valid.
   */
  @Volatile
  private var constructorRef: Constructor<MyPlayersEventGroupingDto>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MyPlayersEventGroupingDto").append(')')
  }

  override fun fromJson(reader: JsonReader): MyPlayersEventGroupingDto {
      var groupId: Long? = null
      var displayTitle: String? = null
      var gridMediaItems: List<GridFanZoneMediaItemDto>? = null
      var eventType: EventType? = null
      // Starts with every bit set, meaning each defaultable parameter should take its default;
      // only bit 3, for eventType, is ever cleared.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  // An explicit JSON null for a required key fails here, while a key that never
                  // appears fails later with missingProperty.
                  groupId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
                      "groupId", reader)
              }
              1 -> {
                  displayTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayTitle",
                      "displayTitle", reader)
              }
              2 -> {
                  gridMediaItems = listOfGridFanZoneMediaItemDtoAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("gridMediaItems", "gridMediaItems", reader)
              }
              3 -> {
                  eventType = nullableEventTypeAdapter.fromJson(reader)
                  // Clearing bit 3 records that eventType was present, even as an explicit null,
                  // so the constructor will not substitute its default.
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Skipping the value keeps the reader aligned on the next name.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // With "eventType": null, mask0 becomes 0xfffffff7 and this branch runs; without the key,
      // mask0 stays -1 and the reflective branch supplies the default null.
      if (mask0 == 0xfffffff7.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return MyPlayersEventGroupingDto(
              groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
              displayTitle = displayTitle ?: throw Util.missingProperty("displayTitle",
              "displayTitle", reader),
              gridMediaItems = gridMediaItems ?: throw Util.missingProperty("gridMediaItems",
              "gridMediaItems", reader),
              eventType = eventType
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          var localConstructor = this.constructorRef
          if (localConstructor == null) {
              localConstructor =
                  MyPlayersEventGroupingDto::class.java.getDeclaredConstructor(Long::class.java,
                  String::class.java, List::class.java, EventType::class.java, Int::class.java,
                  Util.DEFAULT_CONSTRUCTOR_MARKER)
              this.constructorRef = localConstructor
          }
          // Arguments follow the constructor's parameters, then the bit mask and a null for the
          // marker parameter.
          return localConstructor.newInstance(
          groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
          displayTitle ?: throw Util.missingProperty("displayTitle", "displayTitle", reader),
          gridMediaItems ?: throw Util.missingProperty("gridMediaItems", "gridMediaItems", reader),
          eventType,
          mask0,
          null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: MyPlayersEventGroupingDto?) {
      // Null input is rejected here; callers needing nulls must wrap the adapter with nullSafe.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("groupId")
      longAdapter.toJson(writer, value_.groupId)
      writer.name("displayTitle")
      stringAdapter.toJson(writer, value_.displayTitle)
      writer.name("gridMediaItems")
      listOfGridFanZoneMediaItemDtoAdapter.toJson(writer, value_.gridMediaItems)
      writer.name("eventType")
      nullableEventTypeAdapter.toJson(writer, value_.eventType)
      writer.endObject()
  }
}
