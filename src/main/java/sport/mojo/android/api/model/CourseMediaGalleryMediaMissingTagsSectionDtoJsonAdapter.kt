/*
 * Converts the missing-tags section DTO to and from a JSON object with four required fields,
 * handing each value to a Moshi adapter resolved once at construction. fromJson matches names
 * against a prebuilt options table, gathers values into nullable locals and skips unknown names.
 * It builds the DTO only after the object closes, throwing if a field is absent or null. toJson
 * writes the same four fields in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CourseMediaGalleryMediaMissingTagsSectionDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CourseMediaGalleryMediaMissingTagsSectionDto>() {
  /**
   * The order of these names fixes the indices 0 to 3 that selectName returns in fromJson, so
   * reordering them breaks the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayTitle", "displaySubtitle",
      "maxCarouselDisplayCount", "liteMediaItems")

  /**
   * One String adapter serves both displayTitle and displaySubtitle.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayTitle")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "maxCarouselDisplayCount")

  /**
   * The parameterized type keeps the element type, so each list entry is decoded as
   * LiteFanZoneMediaItemDto.
   */
  private val listOfLiteFanZoneMediaItemDtoAdapter:
      JsonAdapter<List<LiteFanZoneMediaItemDto>> = moshi.adapter(Types.newParameterizedType(List::
      class.java, LiteFanZoneMediaItemDto::class.java), emptySet(), "liteMediaItems")

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("CourseMediaGalleryMediaMissingTagsSectionDto").append(')')
      }


  /**
   * Each local stays null until its name is read, so null at the end means the field never
   * appeared.
   */
  public override fun fromJson(reader: JsonReader): CourseMediaGalleryMediaMissingTagsSectionDto {
    var displayTitle: String? = null
    var displaySubtitle: String? = null
    var maxCarouselDisplayCount: Int? = null
    var liteMediaItems: List<LiteFanZoneMediaItemDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here rather than being treated as a missing field.
        0 -> displayTitle = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayTitle", "displayTitle", reader)
        1 -> displaySubtitle = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displaySubtitle", "displaySubtitle", reader)
        2 -> maxCarouselDisplayCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("maxCarouselDisplayCount", "maxCarouselDisplayCount", reader)
        3 -> liteMediaItems = listOfLiteFanZoneMediaItemDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("liteMediaItems", "liteMediaItems", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader on the next name, so unknown
          // keys are tolerated.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the required-field checks.
    reader.endObject()
    // Checks run in argument order, so for {"displayTitle":"A"} the error names displaySubtitle
    // first.
    return CourseMediaGalleryMediaMissingTagsSectionDto(
        displayTitle = displayTitle ?: throw Util.missingProperty("displayTitle", "displayTitle",
            reader),
        displaySubtitle = displaySubtitle ?: throw Util.missingProperty("displaySubtitle",
            "displaySubtitle", reader),
        maxCarouselDisplayCount = maxCarouselDisplayCount ?: throw
            Util.missingProperty("maxCarouselDisplayCount", "maxCarouselDisplayCount", reader),
        liteMediaItems = liteMediaItems ?: throw Util.missingProperty("liteMediaItems",
            "liteMediaItems", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CourseMediaGalleryMediaMissingTagsSectionDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is always the same four names, whatever order the input had.
    writer.beginObject()
    writer.name("displayTitle")
    stringAdapter.toJson(writer, value_.displayTitle)
    writer.name("displaySubtitle")
    stringAdapter.toJson(writer, value_.displaySubtitle)
    writer.name("maxCarouselDisplayCount")
    intAdapter.toJson(writer, value_.maxCarouselDisplayCount)
    writer.name("liteMediaItems")
    listOfLiteFanZoneMediaItemDtoAdapter.toJson(writer, value_.liteMediaItems)
    writer.endObject()
  }
}
