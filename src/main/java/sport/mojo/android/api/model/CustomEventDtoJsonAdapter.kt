/*
 * Reads and writes CustomEventDto as a JSON object. fromJson matches each key against a fixed name
 * list and passes known values to nested adapters. It records in a bit mask which keys appeared,
 * so absent fields fall back to the data class defaults. toJson writes the three fields in a fixed
 * order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomEventDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomEventDto>() {
        /**
         * Indices here must match the when branches in fromJson: 0 homeAway, 1 opponent, 2
         * uniformColor.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("homeAway", "opponent",
            "uniformColor")

        private val nullableHomeAwayAdapter: JsonAdapter<HomeAway?> = moshi.adapter(HomeAway::class.java, emptySet(),
            "homeAway")

        /**
         * This one String adapter serves both opponent and uniformColor.
         */
        private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "opponent")

        /**
         * Cached after the first read that lacks a key. Concurrent readers may each look it up,
         * and any of the results works.
         */
        @Volatile
        private var constructorRef: Constructor<CustomEventDto>? = null

        override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("CustomEventDto").append(')')
        }

        override fun fromJson(reader: JsonReader): CustomEventDto {
            var homeAway: HomeAway? = null
            var opponent: String? = null
            var uniformColor: String? = null
            // Starts with all bits set, and each key read clears its bit (bit 0 homeAway, bit 1
            // opponent, bit 2 uniformColor), so a bit still set means that key was missing.
            var mask0 = -1
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        homeAway = nullableHomeAwayAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                        opponent = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    2 -> {
                        uniformColor = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                    -1 -> {
                        // Keys not in options are dropped together with their values.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // All three low bits cleared means every key was present, so the plain constructor is
            // used; a JSON null still clears its bit.
            if (mask0 == 0xfffffff8.toInt()) {
                return CustomEventDto(
                    homeAway = homeAway,
                    opponent = opponent,
                    uniformColor = uniformColor
                )
            } else {
                // Some fields were absent: use the synthetic defaults constructor
                val localConstructor: Constructor<CustomEventDto> = this.constructorRef ?:
                        CustomEventDto::class.java.getDeclaredConstructor(HomeAway::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
                // The remaining mask tells the constructor which parameters take their defaults.
                // For example, with only opponent present the mask is 0xfffffffd, so homeAway and
                // uniformColor get their defaults.
                return localConstructor.newInstance(
                    homeAway,
                    opponent,
                    uniformColor,
                    mask0,
                    null
                )
            }
        }

        override fun toJson(writer: JsonWriter, value_: CustomEventDto?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("homeAway")
            nullableHomeAwayAdapter.toJson(writer, value_.homeAway)
            writer.name("opponent")
            nullableStringAdapter.toJson(writer, value_.opponent)
            writer.name("uniformColor")
            nullableStringAdapter.toJson(writer, value_.uniformColor)
            writer.endObject()
        }
    }
