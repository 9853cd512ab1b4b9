/*
 * Converts UserSubscriptionDto to and from JSON objects with ten named keys, passing each value to
 * a per-type adapter taken from the Moshi instance at construction. Reading gathers each field
 * into a nullable local and rejects explicit nulls and absent keys for the eight required fields.
 * It also records in a bitmask which of the two nullable fields appeared. When both appeared the
 * constructor is called directly; otherwise a reflective constructor that applies the DTO's
 * defaults is looked up once and cached. Writing emits all ten keys in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "RedundantExplicitType",
  "LocalVariableName"
)
public class UserSubscriptionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserSubscriptionDto>() {
  /**
   * Positions in this list are the indexes selectName returns, so the order must match the when
   * branches 0 to 9 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billAmount", "renewDate",
      "platform", "subscriptionPlatform", "willRenew", "legacyCoachSingleSportSku",
      "billingFrequency", "skuDisplayName", "manageUrl", "billingIssuesDetectedAt")

  /**
   * Shared by billAmount and skuDisplayName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "billAmount")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "renewDate")

  private val deprecatedSubscriptionPlatformAdapter: JsonAdapter<DeprecatedSubscriptionPlatform> =
      moshi.adapter(DeprecatedSubscriptionPlatform::class.java, emptySet(), "platform")

  private val subscriptionPlatformAdapter: JsonAdapter<SubscriptionPlatform> =
      moshi.adapter(SubscriptionPlatform::class.java, emptySet(), "subscriptionPlatform")

  /**
   * Looked up with the primitive boolean type and reused for both willRenew and
   * legacyCoachSingleSportSku.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "willRenew")

  private val billingFrequencyAdapter: JsonAdapter<BillingFrequency> =
      moshi.adapter(BillingFrequency::class.java, emptySet(), "billingFrequency")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "manageUrl")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "billingIssuesDetectedAt")

  /**
   * Holds the defaults constructor, filled on the first read that lacks a nullable key; it is read
   * without locking, so concurrent first reads may each perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UserSubscriptionDto>? = null

  /**
   * Gives the adapter a readable name naming its target type when printed.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UserSubscriptionDto").append(')') }

  public override fun fromJson(reader: JsonReader): UserSubscriptionDto {
    var billAmount: String? = null
    var renewDate: OffsetDateTime? = null
    var platform: DeprecatedSubscriptionPlatform? = null
    var subscriptionPlatform: SubscriptionPlatform? = null
    var willRenew: Boolean? = null
    var legacyCoachSingleSportSku: Boolean? = null
    var billingFrequency: BillingFrequency? = null
    var skuDisplayName: String? = null
    var manageUrl: String? = null
    var billingIssuesDetectedAt: OffsetDateTime? = null
    // Every bit starts set; bit 8 (0x100) stands for manageUrl and bit 9 (0x200) for
    // billingIssuesDetectedAt, and a bit still set means the constructor uses that parameter's
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the object is read again, and its later value replaces the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value leaves the reader at the next key, so unknown keys are
          // ignored rather than failing the read.
          reader.skipValue()
        }
        0 -> {
          billAmount = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here, while an absent key is caught
          // after the loop by missingProperty.
          if (billAmount == null) {
              throw Util.unexpectedNull("billAmount", "billAmount", reader)
          }
        }
        1 -> {
          renewDate = offsetDateTimeAdapter.fromJson(reader)
          if (renewDate == null) {
              throw Util.unexpectedNull("renewDate", "renewDate", reader)
          }
        }
        2 -> {
          platform = deprecatedSubscriptionPlatformAdapter.fromJson(reader)
          if (platform == null) {
              throw Util.unexpectedNull("platform", "platform", reader)
          }
        }
        3 -> {
          subscriptionPlatform = subscriptionPlatformAdapter.fromJson(reader)
          if (subscriptionPlatform == null) {
              throw Util.unexpectedNull("subscriptionPlatform", "subscriptionPlatform", reader)
          }
        }
        4 -> {
          willRenew = booleanAdapter.fromJson(reader)
          if (willRenew == null) {
              throw Util.unexpectedNull("willRenew", "willRenew", reader)
          }
        }
        5 -> {
          legacyCoachSingleSportSku = booleanAdapter.fromJson(reader)
          if (legacyCoachSingleSportSku == null) {
              throw Util.unexpectedNull("legacyCoachSingleSportSku", "legacyCoachSingleSportSku",
                  reader)
          }
        }
        6 -> {
          billingFrequency = billingFrequencyAdapter.fromJson(reader)
          if (billingFrequency == null) {
              throw Util.unexpectedNull("billingFrequency", "billingFrequency", reader)
          }
        }
        7 -> {
          skuDisplayName = stringAdapter.fromJson(reader)
          if (skuDisplayName == null) {
              throw Util.unexpectedNull("skuDisplayName", "skuDisplayName", reader)
          }
        }
        8 -> {
          // Nullable field: clear its default bit
          manageUrl = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null reaches the
          // constructor instead of the default.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // Nullable field: clear its default bit
          billingIssuesDetectedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with both nullable keys present, -1 loses 0x100 and 0x200 and equals 0xfffffcff, so
    // the plain constructor runs; if only manageUrl appears, the mask stays 0xfffffeff and the
    // path below is taken.
    if (mask0 == 0xfffffcff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserSubscriptionDto(
        billAmount = billAmount ?: throw Util.missingProperty("billAmount", "billAmount",
            reader),
        renewDate = renewDate ?: throw Util.missingProperty("renewDate", "renewDate",
            reader),
        platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
        subscriptionPlatform = subscriptionPlatform ?: throw
            Util.missingProperty("subscriptionPlatform", "subscriptionPlatform", reader),
        willRenew = willRenew ?: throw Util.missingProperty("willRenew", "willRenew",
            reader),
        legacyCoachSingleSportSku = legacyCoachSingleSportSku ?: throw
            Util.missingProperty("legacyCoachSingleSportSku", "legacyCoachSingleSportSku", reader),
        billingFrequency = billingFrequency ?: throw Util.missingProperty("billingFrequency",
            "billingFrequency", reader),
        skuDisplayName = skuDisplayName ?: throw Util.missingProperty("skuDisplayName",
            "skuDisplayName", reader),
        manageUrl = manageUrl,
        billingIssuesDetectedAt = billingIssuesDetectedAt
      )
    }
    // Some defaults are missing: call the synthetic defaults constructor with the mask
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<UserSubscriptionDto> = this.constructorRef ?:
        UserSubscriptionDto::class.java.getDeclaredConstructor(String::class.java,
        OffsetDateTime::class.java, DeprecatedSubscriptionPlatform::class.java,
        SubscriptionPlatform::class.java, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, BillingFrequency::class.java, String::class.java,
        String::class.java, OffsetDateTime::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing mask tells the constructor which parameters to replace with their defaults, and
    // null fills the marker slot; a required field that is still missing throws before the call.
    return localConstructor.newInstance(
        billAmount ?: throw Util.missingProperty("billAmount", "billAmount", reader),
        renewDate ?: throw Util.missingProperty("renewDate", "renewDate", reader),
        platform ?: throw Util.missingProperty("platform", "platform", reader),
        subscriptionPlatform ?: throw Util.missingProperty("subscriptionPlatform",
            "subscriptionPlatform", reader),
        willRenew ?: throw Util.missingProperty("willRenew", "willRenew", reader),
        legacyCoachSingleSportSku ?: throw Util.missingProperty("legacyCoachSingleSportSku",
            "legacyCoachSingleSportSku", reader),
        billingFrequency ?: throw Util.missingProperty("billingFrequency", "billingFrequency",
            reader),
        skuDisplayName ?: throw Util.missingProperty("skuDisplayName", "skuDisplayName",
            reader),
        manageUrl,
        billingIssuesDetectedAt,
        mask0,
        null
    )
  }

  /**
   * Writes every key in the same order as options, including the two nullable fields, with each
   * value handed to the same adapter used when reading.
   */
  public override fun toJson(writer: JsonWriter, value_: UserSubscriptionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billAmount")
    stringAdapter.toJson(writer, value_.billAmount)
    writer.name("renewDate")
    offsetDateTimeAdapter.toJson(writer, value_.renewDate)
    writer.name("platform")
    deprecatedSubscriptionPlatformAdapter.toJson(writer, value_.platform)
    writer.name("subscriptionPlatform")
    subscriptionPlatformAdapter.toJson(writer, value_.subscriptionPlatform)
    writer.name("willRenew")
    booleanAdapter.toJson(writer, value_.willRenew)
    writer.name("legacyCoachSingleSportSku")
    booleanAdapter.toJson(writer, value_.legacyCoachSingleSportSku)
    writer.name("billingFrequency")
    billingFrequencyAdapter.toJson(writer, value_.billingFrequency)
    writer.name("skuDisplayName")
    stringAdapter.toJson(writer, value_.skuDisplayName)
    writer.name("manageUrl")
    nullableStringAdapter.toJson(writer, value_.manageUrl)
    writer.name("billingIssuesDetectedAt")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.billingIssuesDetectedAt)
    writer.endObject()
  }
}
