/*
 * Parses a member-count push payload into two lists at construction time, one for group channels
 * and one for open channels. Each list reads its array from the inherited json object and keeps
 * only object entries. Any entry missing a required field is dropped, so one bad entry never stops
 * the rest. All JSON reading goes through the two private helpers: parseField checks the key and
 * dispatches by element kind, and convert does the typed read, with both turning failures into
 * null.
 */
package com.sendbird.android.internal.network.commands.ws

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.commands.CommandType
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.math.BigInteger

internal class MemberCountCommand(payload: String) : ReceiveSBCommand(
    CommandType.MCNT,
    payload
) {
    /**
     * Each entry needs channel_url and ts, and the raw object is kept too; an absent or non-array
     * group_channels gives an empty list.
     */
    val groupChannelMemberCountDataList: List<GroupChannelMemberCountData> =
        json.parseField<JsonArray>("group_channels")
            ?.mapNotNull { it.convert<JsonObject>() }
            ?.mapNotNull {
                val channelUrl = it.parseField<String>("channel_url") ?: return@mapNotNull null
                // For [{"channel_url":"a","ts":5},{"channel_url":"b"}] only the first entry
                // survives, since the second has no ts.
                val ts = it.parseField<Long>("ts") ?: return@mapNotNull null
                GroupChannelMemberCountData(it, channelUrl, ts)
            } ?: emptyList()
    val openChannelMemberCountDataList: List<OpenChannelMemberCountData> =
        json.parseField<JsonArray>("open_channels")
            ?.mapNotNull { it.convert<JsonObject>() }
            ?.mapNotNull {
                val channelUrl = it.parseField<String>("channel_url") ?: return@mapNotNull null
                val ts = it.parseField<Long>("ts") ?: return@mapNotNull null
                // Open channels also require participant_count, read as Int.
                val memberCount = it.parseField<Int>("participant_count") ?: return@mapNotNull null
                OpenChannelMemberCountData(it, channelUrl, ts, memberCount)
            } ?: emptyList()

    // Reads this element as T; returns null when the type is unsupported or the conversion fails.
    private inline fun <reified T : Any> JsonElement.convert(): T? {
        return try {
            // T is reified, so this picks the Gson accessor for the requested class; unlisted
            // types yield null.
            when (T::class) {
                Byte::class -> this.asByte
                Short::class -> this.asShort
                Int::class -> this.asInt
                Long::class -> this.asLong
                Float::class -> this.asFloat
                Double::class -> this.asDouble
                BigDecimal::class -> this.asBigDecimal
                BigInteger::class -> this.asBigInteger
                Char::class -> this.asCharacter
                String::class -> this.asString
                Boolean::class -> this.asBoolean
                JsonObject::class -> this.asJsonObject
                JsonPrimitive::class -> this.asJsonPrimitive
                JsonArray::class -> this.asJsonArray
                JsonNull::class -> this.asJsonNull
                JsonElement::class -> this
                else -> null
            } as T?
        } catch (e: Exception) {
            // A JSON null failing a typed read is expected, so only other mismatches are logged.
            when {
                this.isJsonNull -> Unit
                else ->
                    Logger.dev("Json parse expected : ${T::class.javaObjectType.simpleName}, actual: $this")
            }
            null
        }
    }

    // Reads the value under key as T; missing keys, JSON nulls and failed casts give null.
    private inline fun <reified T : Any> JsonObject.parseField(key: String): T? {
        return when {
            !this.has(key) -> null
            else -> try {
                // Objects and arrays skip convert and are cast directly; a wrong T throws and is
                // caught below, while JsonNull falls to else.
                when (this[key]) {
                    is JsonPrimitive -> this[key].convert<T>()
                    is JsonObject, is JsonArray -> this[key] as T
                    else -> null
                }
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        }
    }
}
