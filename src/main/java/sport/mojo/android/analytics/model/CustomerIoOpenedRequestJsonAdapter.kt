/*
 * Reads and writes CustomerIoOpenedRequest as a JSON object with Moshi. fromJson matches each key
 * by its index in the options table and decodes values with delegate adapters. A bit mask records
 * whether the defaulted event field was read. If it was, the primary constructor is called; if
 * not, a reflected defaults constructor, cached in a volatile field, fills in the default. toJson
 * writes all four keys in a fixed order.
 */
package sport.mojo.android.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerIoOpenedRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CustomerIoOpenedRequest>() {

  /**
   * selectName returns the index in this list, so the order must match the when branches: 0
   * delivery_id, 1 device_id, 2 timestamp, 3 event.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "delivery_id",
      "device_id",
      "timestamp",
      "event"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(), "deliveryId"
  )

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
      Long::class.javaPrimitiveType,
      emptySet(), "timestamp"
  )

  /**
   * Volatile so a constructor looked up on one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CustomerIoOpenedRequest>? = null

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("CustomerIoOpenedRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): CustomerIoOpenedRequest {
    var deliveryId: String? = null
    var deliveryToken: String? = null
    var timestamp: Long? = null
    var event: String? = null
    // All bits start set, meaning every defaulted parameter is missing; bit 3 stands for event,
    // the fourth parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key that is present with a null value throws at once; an absent key is reported only
          // after the object ends.
          deliveryId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("deliveryId", "delivery_id", reader)
        }
        1 -> {
          deliveryToken = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("deliveryToken", "device_id", reader)
        }
        2 -> {
          timestamp = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
        }
        3 -> {
          event = (stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("event", "event", reader))
          // The double inversion leaves mask0 unchanged, so this only clears bit 3: -1 becomes
          // 0xfffffff7 once event is read.
          mask0 = mask0.inv().inv() and 0x8.inv()
        }
      }
    }
    reader.endObject()
    // All defaulted parameters were present in the JSON.
    if (mask0 == 0xfffffff7.toInt()) {
      return CustomerIoOpenedRequest(
          deliveryId = deliveryId ?: throw Util.missingProperty("deliveryId",
              "delivery_id", reader),
          deliveryToken = deliveryToken ?: throw Util.missingProperty("deliveryToken",
              "device_id", reader),
          timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp",
              reader),
          event = event as String
      )
    }
    // Otherwise use the synthetic defaults constructor so missing values get their defaults.
    val localConstructor: Constructor<CustomerIoOpenedRequest> = this.constructorRef ?:
    CustomerIoOpenedRequest::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Long::class.javaPrimitiveType,
        String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
    )
        .also {
          this.constructorRef = it
        }
    // For example, JSON without event leaves mask0 at -1 with bit 3 set, so event gets "opened";
    // the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        deliveryId ?: throw Util.missingProperty("deliveryId", "delivery_id",
            reader),
        deliveryToken ?: throw Util.missingProperty("deliveryToken", "device_id",
            reader),
        timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        event,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomerIoOpenedRequest?) {
    if (value_ == null) {
      // Null is refused here rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("delivery_id")
    stringAdapter.toJson(writer, value_.deliveryId)
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.deliveryToken)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("event")
    stringAdapter.toJson(writer, value_.event)
    writer.endObject()
  }
}
