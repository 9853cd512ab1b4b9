/*
 * Converts ChatUserDto to and from JSON using Moshi, delegating each field to a Moshi adapter.
 * fromJson reads the object's keys in any order into local variables. Required fields reject an
 * explicit null, and an absent one is reported only after the object is closed. A bit mask records
 * which of the two defaulted fields, profilePhotoUrl and kids, appeared in the JSON, and that mask
 * decides how ChatUserDto is built: by its normal constructor, or by a reflectively loaded
 * defaults constructor cached in a shared field. toJson writes all eleven keys in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatUserDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatUserDto>() {
  /**
   * Caches the reflectively found defaults constructor. Being volatile, a lookup stored by one
   * thread is seen by the others, and concurrent first calls at worst each look it up again.
   */
  @Volatile
  private var constructorRef: Constructor<ChatUserDto>? = null

  /**
   * The position of each name here is the index that selectName returns in fromJson, so this order
   * must match the branches of its when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "displayShortname",
      "displayTitle", "displaySubtitle", "displayRole", "role", "sortOrder", "customTypeForCreation",
      "capabilities", "profilePhotoUrl", "kids")

  /**
   * Shared by the six required String fields in both directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val apiRoleAdapter: JsonAdapter<ApiRole> = moshi.adapter(ApiRole::class.java, emptySet(),
      "role")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sortOrder")

  private val listOfChatUserCapabilityAdapter:
      JsonAdapter<List<ChatUserCapability>> = moshi.adapter(Types.newParameterizedType(List::class.java, ChatUserCapability::class.java), emptySet(), "capabilities")

  /**
   * Unlike stringAdapter, these two adapters pass a JSON null through as Kotlin null instead of
   * failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "profilePhotoUrl")

  private val nullableListOfLiteKidDtoAdapter:
      JsonAdapter<List<LiteKidDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, LiteKidDto::class.java), emptySet(), "kids")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ChatUserDto").append(')') }

  /**
   * Builds a ChatUserDto from one JSON object, throwing on an explicit null or missing key for any
   * required field. Unknown keys are ignored.
   */
  override fun fromJson(reader: JsonReader): ChatUserDto {
    var id: String? = null
    var displayShortname: String? = null
    var displayTitle: String? = null
    var displaySubtitle: String? = null
    var displayRole: String? = null
    var role: ApiRole? = null
    var sortOrder: Int? = null
    var customTypeForCreation: String? = null
    var capabilities: List<ChatUserCapability>? = null
    var profilePhotoUrl: String? = null
    var kids: List<LiteKidDto>? = null
    // All bits start set; bit 9 stands for profilePhotoUrl and bit 10 for kids, and a set bit
    // means the key was not seen and the constructor default should apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 for a name
      // not in the list.
      when (reader.selectName(options)) {
        // An explicit null for a required field fails right away, while a missing key is only
        // detected after endObject.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> displayShortname = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("displayShortname", "displayShortname", reader)

        2 -> displayTitle = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("displayTitle", "displayTitle", reader)

        3 -> displaySubtitle = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("displaySubtitle", "displaySubtitle", reader)

        4 -> displayRole = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("displayRole", "displayRole", reader)

        5 -> role = apiRoleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role",
            reader)

        6 -> sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder",
            "sortOrder", reader)

        7 -> customTypeForCreation = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("customTypeForCreation", "customTypeForCreation", reader)

        8 -> capabilities = listOfChatUserCapabilityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("capabilities", "capabilities", reader)

        9 -> {
          profilePhotoUrl = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit JSON null replaces
          // the constructor default rather than falling back to it.
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          kids = nullableListOfLiteKidDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff9ff is -1 with bits 9 and 10 cleared, so it matches only when both profilePhotoUrl
    // and kids were present. If only profilePhotoUrl appeared, mask0 is 0xfffffdff, and control
    // goes to the reflective path so that kids gets its default.
    return if (mask0 == 0xfffff9ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ChatUserDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        displayShortname = displayShortname ?: throw Util.missingProperty("displayShortname",
            "displayShortname", reader),
        displayTitle = displayTitle ?: throw Util.missingProperty("displayTitle", "displayTitle",
            reader),
        displaySubtitle = displaySubtitle ?: throw Util.missingProperty("displaySubtitle",
            "displaySubtitle", reader),
        displayRole = displayRole ?: throw Util.missingProperty("displayRole", "displayRole",
            reader),
        role = role ?: throw Util.missingProperty("role", "role", reader),
        sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sortOrder", reader),
        customTypeForCreation = customTypeForCreation ?: throw
            Util.missingProperty("customTypeForCreation", "customTypeForCreation", reader),
        capabilities = capabilities ?: throw Util.missingProperty("capabilities", "capabilities",
            reader),
        profilePhotoUrl = profilePhotoUrl,
        kids = kids
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ChatUserDto> = this.constructorRef ?:
          ChatUserDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, ApiRole::class.java,
              Int::class.javaPrimitiveType, String::class.java, List::class.java, String::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
               // The parameter list is the eleven properties, then an int mask and the marker
               // type, which is the shape Kotlin gives the constructor that fills in defaults.
               this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to ignore in favour of their
      // defaults, and the trailing null fills the marker parameter.
      localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        displayShortname ?: throw Util.missingProperty("displayShortname", "displayShortname",
            reader),
        displayTitle ?: throw Util.missingProperty("displayTitle", "displayTitle", reader),
        displaySubtitle ?: throw Util.missingProperty("displaySubtitle", "displaySubtitle", reader),
        displayRole ?: throw Util.missingProperty("displayRole", "displayRole", reader),
        role ?: throw Util.missingProperty("role", "role", reader),
        sortOrder ?: throw Util.missingProperty("sortOrder", "sortOrder", reader),
        customTypeForCreation ?: throw Util.missingProperty("customTypeForCreation",
            "customTypeForCreation", reader),
        capabilities ?: throw Util.missingProperty("capabilities", "capabilities", reader),
        profilePhotoUrl,
        kids,
        mask0,
        null
      )
    }
  }

  /**
   * Moshi adapters are non-null by default, so a null DTO is rejected here instead of being
   * written.
   */
  override fun toJson(writer: JsonWriter, value: ChatUserDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is emitted, including the two nullable ones, in the same order as options.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("displayShortname")
    stringAdapter.toJson(writer, value.displayShortname)
    writer.name("displayTitle")
    stringAdapter.toJson(writer, value.displayTitle)
    writer.name("displaySubtitle")
    stringAdapter.toJson(writer, value.displaySubtitle)
    writer.name("displayRole")
    stringAdapter.toJson(writer, value.displayRole)
    writer.name("role")
    apiRoleAdapter.toJson(writer, value.role)
    writer.name("sortOrder")
    intAdapter.toJson(writer, value.sortOrder)
    writer.name("customTypeForCreation")
    stringAdapter.toJson(writer, value.customTypeForCreation)
    writer.name("capabilities")
    listOfChatUserCapabilityAdapter.toJson(writer, value.capabilities)
    writer.name("profilePhotoUrl")
    nullableStringAdapter.toJson(writer, value.profilePhotoUrl)
    writer.name("kids")
    nullableListOfLiteKidDtoAdapter.toJson(writer, value.kids)
    writer.endObject()
  }
}
