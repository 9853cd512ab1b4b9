/*
 * Builds a thumbnail's size and URL data from a JSON object. The init block reads each key through
 * getAs and falls back to a default when the key is absent or cannot be converted: 0 for the max
 * sizes, -1 for the real sizes and an empty string for the URL. The secondary constructor first
 * runs the primary one with an empty object, so every field starts at its default before the
 * arguments replace it. toJson writes the same five keys back. url adds the context's key only
 * when requireAuth is set.
 */
package com.sendbird.android.message

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.HashUtils
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.math.BigInteger

class Thumbnail(
    private val context: SendbirdContext,
    obj: JsonObject,
    private val requireAuth: Boolean,
) {
    /**
     * The maximum width of the thumbnail.
     */
    var maxWidth = 0
        private set

    /**
     * The maximum height of the thumbnail.
     */
    var maxHeight = 0
        private set

    /**
     * The actual image width.
     */
    var realWidth = -1
        private set

    /**
     * The actual image height.
     */
    var realHeight = -1
        private set

    /**
     * The URL of the thumbnail image.
     */
    var plainUrl = ""
        private set

    /**
     * The URL of the thumbnail image, with the auth key appended when authentication is required.
     */
    val url get() = plainUrl + (if (requireAuth) "?auth=${context.eKey}" else "")

    /**
     * Because the primary constructor's init block runs first on an empty object, its fallbacks
     * are applied and then overwritten here, which is why these default arguments match the init
     * fallbacks.
     */
    constructor(
        context: SendbirdContext,
        requireAuth: Boolean,
        maxWidth: Int = 0,
        maxHeight: Int = 0,
        realWidth: Int = -1,
        realHeight: Int = -1,
        plainUrl: String = ""
    ) : this(context, obj = JsonObject(), requireAuth) {
        this.maxWidth = maxWidth
        this.maxHeight = maxHeight
        this.realWidth = realWidth
        this.realHeight = realHeight
        this.plainUrl = plainUrl
    }

    init {
        // A missing key, a null from getAs or a thrown cast ends at 0; for example "width": "abc"
        // fails inside getAs's asInt, is logged there and comes back as null, giving 0.
        maxWidth = (if (obj.has(WIDTH)) {
            try {
                obj.getAs<Int>(WIDTH)
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        } else null) ?: 0

        maxHeight = (if (obj.has(HEIGHT)) {
            try {
                obj.getAs<Int>(HEIGHT)
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        } else null) ?: 0

        // Real sizes fall back to -1 rather than 0, so an absent value stays distinct from a real
        // size of zero.
        realWidth = (if (obj.has(REAL_WIDTH)) {
            try {
                obj.getAs<Int>(REAL_WIDTH)
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        } else null) ?: -1

        realHeight = (if (obj.has(REAL_HEIGHT)) {
            try {
                obj.getAs<Int>(REAL_HEIGHT)
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        } else null) ?: -1

        // A URL that is a number primitive still converts through asString, so {"url": 5} gives
        // "5".
        plainUrl = (if (obj.has(URL)) {
            try {
                obj.getAs<String>(URL)
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        } else null) ?: ""
    }

    /**
     * Writes plainUrl, not url, so the auth key is never stored in the JSON.
     */
    internal fun toJson(): JsonElement = JsonObject().apply {
        addProperty(WIDTH, maxWidth)
        addProperty(HEIGHT, maxHeight)
        addProperty(REAL_WIDTH, realWidth)
        addProperty(REAL_HEIGHT, realHeight)
        addProperty(URL, plainUrl)
    }

    /**
     * The class check keeps instances of other classes unequal; the context is not compared, so
     * thumbnails from different contexts with the same fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Thumbnail
        if (requireAuth != other.requireAuth) return false
        if (maxWidth != other.maxWidth) return false
        if (maxHeight != other.maxHeight) return false
        if (realWidth != other.realWidth) return false
        if (realHeight != other.realHeight) return false
        if (plainUrl != other.plainUrl) return false
        return true
    }

    /**
     * Hashes exactly the fields equals compares, so equal thumbnails get equal hash codes.
     */
    override fun hashCode(): Int = HashUtils.generateHashCode(
        maxWidth, maxHeight, realWidth, realHeight, plainUrl, requireAuth
    )

    override fun toString(): String {
        return "Thumbnail(requireAuth=$requireAuth, maxWidth=$maxWidth, maxHeight=$maxHeight, realWidth=$realWidth, realHeight=$realHeight, plainUrl='$plainUrl')"
    }

    private companion object {
        const val WIDTH = "width"
        const val HEIGHT = "height"
        const val REAL_WIDTH = "real_width"
        const val REAL_HEIGHT = "real_height"
        const val URL = "url"
    }
}

/**
 * Reads [key] as [T]. Primitives are converted to the requested type, with conversion
 * failures logged and mapped to null; objects and arrays are cast directly.
 */
private inline fun <reified T> JsonObject.getAs(key: String): T? {
    // A missing key gives null from the lookup and a JSON null is not a JsonPrimitive, so both
    // reach the else branch and return null.
    return when (this[key]) {
        is JsonPrimitive -> {
            val value: JsonElement = this[key]
            try {
                // The reified type picks the Gson accessor, so getAs<Int> on "12" returns 12 and a
                // type not listed returns null.
                when (T::class) {
                    Byte::class -> value.asByte as T
                    Short::class -> value.asShort as T
                    Int::class -> value.asInt as T
                    Long::class -> value.asLong as T
                    Float::class -> value.asFloat as T
                    Double::class -> value.asDouble as T
                    BigDecimal::class -> value.asBigDecimal as T
                    BigInteger::class -> value.asBigInteger as T
                    Char::class -> value.asCharacter as T
                    String::class -> value.asString as T
                    Boolean::class -> value.asBoolean as T
                    JsonObject::class -> value.asJsonObject as T
                    JsonPrimitive::class -> value.asJsonPrimitive as T
                    JsonArray::class -> value.asJsonArray as T
                    JsonNull::class -> value.asJsonNull as T
                    JsonElement::class -> value as T
                    else -> null
                }
            } catch (e: Exception) {
                if (value !is JsonNull) {
                    // Logs the expected type and the actual value before mapping the failed
                    // conversion to null.
                    Logger.dev("Json parse expected : ${T::class.java.simpleName}, actual: $value")
                }
                null
            }
        }
        is JsonObject -> this[key] as T
        is JsonArray -> this[key] as T
        else -> null
    }
}
