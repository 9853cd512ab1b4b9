package sport.mojo.android.data.json

import org.json.JSONArray
import org.json.JSONObject

/**
 * Lookups that give null where the key is missing or holds JSON null, instead of throwing.
 */
fun JSONObject.getStringOrNull(name: String): String? = if (isNull(name)) null else getString(name)

fun JSONObject.getBooleanOrNull(name: String): Boolean? = if (isNull(name)) null else getBoolean(name)

fun JSONObject.getArrayOrNull(name: String): JSONArray? = if (isNull(name)) null else getJSONArray(name)
