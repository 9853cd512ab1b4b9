/*
 * Converts JSON objects to and from TrialSubscriptionDto with Moshi's streaming reader and writer,
 * using one child adapter per property type that is built once from the Moshi instance. fromJson
 * matches each key against a fixed name list and hands the value to the matching child adapter. It
 * records in mask0 whether manageUrl appeared, then builds the result either through the plain
 * constructor or through a reflectively found defaults constructor that is cached in
 * constructorRef. toJson writes all eight properties in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

@OptIn(ExperimentalStdlibApi::class)
class TrialSubscriptionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrialSubscriptionDto>() {
    /**
     * selectName returns a position in this list, and the when branches in fromJson are keyed by
     * those positions, so reordering or inserting names here changes which property each value is
     * assigned to.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billAmount", "chargeDate",
        "platform", "subscriptionPlatform", "willRenew", "billingFrequency", "skuDisplayName",
        "manageUrl")

    /**
     * Shared by billAmount and skuDisplayName; both reject a JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "billAmount")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "chargeDate")

    private val deprecatedSubscriptionPlatformAdapter:
            JsonAdapter<DeprecatedSubscriptionPlatform> =
        moshi.adapter(DeprecatedSubscriptionPlatform::class.java, emptySet(), "platform")

    private val subscriptionPlatformAdapter:
            JsonAdapter<SubscriptionPlatform> =
        moshi.adapter(SubscriptionPlatform::class.java, emptySet(), "subscriptionPlatform")

    /**
     * Requested as the primitive type, so this adapter returns Boolean?, and a JSON null still
     * reaches the unexpectedNull check below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "willRenew")

    private val billingFrequencyAdapter: JsonAdapter<BillingFrequency> =
        moshi.adapter(BillingFrequency::class.java, emptySet(), "billingFrequency")

    /**
     * The only nullable adapter, so an explicit null for manageUrl is accepted, while every other
     * key throws on null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "manageUrl")

    @Volatile
    private var constructorRef: Constructor<TrialSubscriptionDto>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TrialSubscriptionDto").append(')')
    }

    override fun fromJson(reader: JsonReader): TrialSubscriptionDto {
        var billAmount: String? = null
        var chargeDate: OffsetDateTime? = null
        var platform: DeprecatedSubscriptionPlatform? = null
        var subscriptionPlatform: SubscriptionPlatform? = null
        var willRenew: Boolean? = null
        var billingFrequency: BillingFrequency? = null
        var skuDisplayName: String? = null
        var manageUrl: String? = null
        // Starts with every bit set; bit 7 (0x80) stands for manageUrl, the eighth parameter, and
        // a set bit tells the defaults constructor to use that parameter's default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present-but-null value fails here; a key that is absent altogether is
                    // caught later by missingProperty.
                    billAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "billAmount", "billAmount", reader)
                }
                1 -> {
                    chargeDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "chargeDate", "chargeDate", reader)
                }
                2 -> {
                    platform = deprecatedSubscriptionPlatformAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "platform", "platform", reader)
                }
                3 -> {
                    subscriptionPlatform = subscriptionPlatformAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subscriptionPlatform", "subscriptionPlatform", reader)
                }
                4 -> {
                    willRenew = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "willRenew", "willRenew", reader)
                }
                5 -> {
                    billingFrequency = billingFrequencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "billingFrequency", "billingFrequency", reader)
                }
                6 -> {
                    skuDisplayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "skuDisplayName", "skuDisplayName", reader)
                }
                7 -> {
                    manageUrl = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 7 marks manageUrl as supplied even when its value is null, so
                    // an explicit null replaces the default.
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff7f is -1 with only bit 7 cleared. For {"manageUrl":null,...} mask0 becomes
        // 0xffffff7f and the plain constructor receives null; with no manageUrl key mask0 stays
        // -1, and the defaults constructor applies the declared default.
        if (mask0 == 0xffffff7f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TrialSubscriptionDto(
                billAmount = billAmount ?: throw Util.missingProperty("billAmount", "billAmount", reader),
                chargeDate = chargeDate ?: throw Util.missingProperty("chargeDate", "chargeDate", reader),
                platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
                subscriptionPlatform = subscriptionPlatform ?:
                    throw Util.missingProperty("subscriptionPlatform", "subscriptionPlatform", reader),
                willRenew = willRenew ?: throw Util.missingProperty("willRenew", "willRenew", reader),
                billingFrequency = billingFrequency ?: throw Util.missingProperty("billingFrequency",
                    "billingFrequency", reader),
                skuDisplayName = skuDisplayName ?: throw Util.missingProperty("skuDisplayName",
                    "skuDisplayName", reader),
                manageUrl = manageUrl
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TrialSubscriptionDto> =
                this.constructorRef ?: TrialSubscriptionDto::class.java.getDeclaredConstructor(
                        String::class.java,
                        OffsetDateTime::class.java,
                        DeprecatedSubscriptionPlatform::class.java,
                        SubscriptionPlatform::class.java,
                        Boolean::class.javaPrimitiveType,
                        BillingFrequency::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Argument order must match the parameter types passed to getDeclaredConstructor
            // above, with the mask and a null marker last; missing required fields throw before
            // newInstance is called.
            return localConstructor.newInstance(
                billAmount ?: throw Util.missingProperty("billAmount", "billAmount", reader),
                chargeDate ?: throw Util.missingProperty("chargeDate", "chargeDate", reader),
                platform ?: throw Util.missingProperty("platform", "platform", reader),
                subscriptionPlatform ?:
                    throw Util.missingProperty("subscriptionPlatform", "subscriptionPlatform", reader),
                willRenew ?: throw Util.missingProperty("willRenew", "willRenew", reader),
                billingFrequency ?: throw Util.missingProperty("billingFrequency",
                    "billingFrequency", reader),
                skuDisplayName ?: throw Util.missingProperty("skuDisplayName", "skuDisplayName",
                    reader),
                manageUrl,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * A null value is rejected rather than written. manageUrl is always named, and
     * nullableStringAdapter writes null for it; whether that pair survives depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: TrialSubscriptionDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billAmount")
        stringAdapter.toJson(writer, value.billAmount)
        writer.name("chargeDate")
        offsetDateTimeAdapter.toJson(writer, value.chargeDate)
        writer.name("platform")
        deprecatedSubscriptionPlatformAdapter.toJson(writer, value.platform)
        writer.name("subscriptionPlatform")
        subscriptionPlatformAdapter.toJson(writer, value.subscriptionPlatform)
        writer.name("willRenew")
        booleanAdapter.toJson(writer, value.willRenew)
        writer.name("billingFrequency")
        billingFrequencyAdapter.toJson(writer, value.billingFrequency)
        writer.name("skuDisplayName")
        stringAdapter.toJson(writer, value.skuDisplayName)
        writer.name("manageUrl")
        nullableStringAdapter.toJson(writer, value.manageUrl)
        writer.endObject()
    }
}
