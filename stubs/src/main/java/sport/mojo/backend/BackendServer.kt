// Stands in for the app's REST backend: the server behind the Retrofit interfaces in api/service and
// http/service, plus the upload host the app PUTs media to and the push-event endpoint it reports
// opened notifications to. An HTTP server on this machine (okhttp's MockWebServer does the HTTP part);
// state lives in memory (State.kt), read-only catalogue content comes from backend/catalogue.json.
package sport.mojo.backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.InetAddress
import java.time.Duration
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** The backend stand-in: [start] serves it on 127.0.0.1 and returns the base URL the app's API setting takes. */
class BackendServer(accessTokenTtl: Duration = Duration.ofHours(1)) {
    val state = State(Catalogue.load(), accessTokenTtl)
    private val router = Router(state).apply { userRoutes(); courseRoutes(); eventRoutes(); mediaRoutes(); playerRoutes(); revenueCatRoutes() }
    private val server = MockWebServer()
    private val chat = ChatSetup(state)

    fun start(port: Int = 0): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val reply = router.dispatch(
                    request.method ?: "GET", request.requestUrl!!, request.getHeader("Authorization"),
                    request.body.readByteArray(), request.getHeader("Content-Type")
                )
                chat.sync()
                return MockResponse().setResponseCode(reply.status)
                    .apply { reply.contentType?.let { setHeader("Content-Type", it) } }
                    .setBody(Buffer().write(reply.body))
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        state.baseUrl = "http://127.0.0.1:${server.port}/"
        return state.baseUrl
    }

    fun shutdown() = server.shutdown()
}

/** Starts the backend alone on the port given as first argument (default 8080) and serves until killed. */
fun main(args: Array<String>) {
    val server = BackendServer()
    println(server.start(args.firstOrNull()?.toInt() ?: 8080))
    Thread.currentThread().join()
}

/** Error codes the app reads from the last segment of the problem type (http/error/MojoErrorCodes). */
object Codes {
    const val INTERNAL = 1; const val INVALID = 2; const val NOT_FOUND = 3; const val UNAUTHORIZED = 4
    const val FORBIDDEN = 5; const val UPGRADE_REQUIRED = 6; const val CONFLICT = 7
    const val INVALID_CONFIRMATION_CODE = 1000; const val INVALID_ACCESS_TOKEN = 1001; const val EXPIRED_CONFIRMATION_CODE = 1002
    const val USER_ALREADY_CONFIRMED = 1004; const val EMAIL_IN_USE = 1005; const val WEAK_PASSWORD = 1006; const val TOO_MANY_KIDS = 1009
    const val CANNOT_REMOVE_OWNER = 2000; const val INVALID_ORGANIZATION = 2003
    const val INVALID_SUBJECT = 3000; const val INVALID_INVITE_CODE = 4000; const val DUPLICATE_MATERIAL_NAME = 5000
    const val ALREADY_COMPLETE = 6002; const val INVALID_MATERIAL_ID = 6003; const val START_TIME_BEFORE_END_TIME = 6008
    const val SCHEDULE_REQUIRED = 6011; const val ALL_LESSONS_COMPLETE = 6016
    const val REBUILD_REQUIRES_CONFIRMATION = 6018; const val INVALID_PLACE_ID = 7001
    const val INVALID_SEARCH_PARAMETERS = 9000; const val NO_POSTS_FOUND = 9001; const val INVALID_PROMOTION_CODE = 10001
    const val CANNOT_VIEW_AT_HOME_MATERIAL = 11002
    const val TOO_MANY_UGC_MATERIALS = 12000; const val ORG_NOT_FOUND = 13001

    const val LIVE_STREAM_NOT_IN_PROGRESS = 14000; const val INSUFFICIENT_CURRENCY_UPSELL = 15000
}

class ApiError(val status: Int, val code: Int, val title: String, val detail: String? = null,
               val extensions: Map<String, String>? = null) : RuntimeException(title)

fun bad(detail: String, code: Int = Codes.INVALID) = ApiError(400, code, "Some of the information entered isn't valid.", detail)
fun notFound(what: String, code: Int = Codes.NOT_FOUND) = ApiError(404, code, "$what could not be found.")
fun forbidden(detail: String, code: Int = Codes.FORBIDDEN) = ApiError(403, code, "You don't have permission to do that.", detail)
fun conflict(what: String) = ApiError(409, Codes.CONFLICT, "This $what was changed elsewhere. Refresh and try again.")

class Reply(val status: Int, val body: ByteArray, val contentType: String?)

val json: JsonAdapter<Any> = Moshi.Builder().build().adapter(Any::class.java)

/** A JSON object from a request body, read leniently (numbers may arrive as strings and the reverse). */
@Suppress("UNCHECKED_CAST")
class Obj(val m: Map<String, Any?>) {
    fun str(k: String): String? = when (val v = m[k]) { null -> null; is String -> v; is Double -> if (v % 1 == 0.0) v.toLong().toString() else v.toString(); else -> v.toString() }
    fun req(k: String): String = str(k)?.takeIf { it.isNotBlank() } ?: throw bad("$k is required.")
    fun long(k: String): Long? = when (val v = m[k]) { is Number -> v.toLong(); is String -> v.toLongOrNull(); else -> null }
    fun int(k: String): Int? = long(k)?.toInt()
    fun bool(k: String): Boolean? = when (val v = m[k]) { is Boolean -> v; is String -> v.toBooleanStrictOrNull(); else -> null }
    fun dbl(k: String): Double? = (m[k] as? Number)?.toDouble()
    fun obj(k: String): Obj? = (m[k] as? Map<String, Any?>)?.let(::Obj)
    fun objs(k: String): List<Obj> = (m[k] as? List<*>)?.mapNotNull { (it as? Map<String, Any?>)?.let(::Obj) } ?: emptyList()
    fun longs(k: String): List<Long> = (m[k] as? List<*>)?.mapNotNull { (it as? Number)?.toLong() ?: it?.toString()?.toLongOrNull() } ?: emptyList()
    fun strs(k: String): List<String> = (m[k] as? List<*>)?.map { it.toString() } ?: emptyList()
    fun time(k: String): OffsetDateTime? = str(k)?.takeIf { it.isNotBlank() }?.let { parseTime(it, k) }
    fun span(k: String): Long? = parseSpan(m[k])
}

/** The request one handler serves, with the caller (if its bearer token is valid). */
class Call(val s: State, val method: String, val url: HttpUrl, val params: Map<String, String>, val bytes: ByteArray,
           val contentType: String?, val userOrNull: User?) {
    val user: User get() = userOrNull ?: throw ApiError(401, Codes.INVALID_ACCESS_TOKEN, "Your session has expired. Please sign in again.")
    @Suppress("UNCHECKED_CAST")
    val body: Obj by lazy {
        val parsed = if (bytes.isEmpty()) null else try { json.fromJson(String(bytes)) } catch (e: Exception) { throw bad("The body is not valid JSON.") }
        Obj(parsed as? Map<String, Any?> ?: emptyMap())
    }
    fun p(name: String): String = params.getValue(name)
    fun pLong(name: String): Long = p(name).toLongOrNull() ?: throw bad("$name must be a number.")
    fun pInt(name: String): Int = pLong(name).toInt()
    fun q(name: String): String? = url.queryParameter(name)?.takeIf { it.isNotEmpty() }
    fun qLong(name: String): Long? = q(name)?.let { it.toLongOrNull() ?: throw bad("$name must be a number.") }
    fun qBool(name: String): Boolean = q(name)?.toBoolean() == true
}

private class Route(val method: String, val segs: List<String>, val auth: Boolean, val handler: Call.() -> Any?) {
    fun match(m: String, path: List<String>): Map<String, String>? {
        if (m != method) return null
        if (segs.last() == "**") {
            if (path.size < segs.size - 1) return null
        } else if (path.size != segs.size) return null
        val params = mutableMapOf<String, String>()
        for ((i, seg) in segs.withIndex()) when {
            seg == "**" -> { params["rest"] = path.drop(i).joinToString("/"); return params }
            seg.startsWith("{") -> params[seg.trim('{', '}')] = path[i]
            seg != path[i] -> return null
        }
        return params
    }
}

class Router(val s: State) {
    private val routes = mutableListOf<Route>()
    private val sorted by lazy { routes.sortedByDescending { r -> r.segs.count { !it.startsWith("{") } } }

    /** Registers a handler; its result is sent as JSON, Unit as an empty 200, a [Reply] as is. */
    fun route(method: String, pattern: String, auth: Boolean = true, handler: Call.() -> Any?) {
        routes += Route(method, pattern.trim('/').split('/'), auth, handler)
    }

    fun dispatch(method: String, url: HttpUrl, authorization: String?, body: ByteArray, contentType: String?): Reply {
        val path = url.pathSegments.filter { it.isNotEmpty() }
        return synchronized(s) {
            try {
                val (route, params) = sorted.firstNotNullOfOrNull { r -> r.match(method, path)?.let { r to it } }
                    ?: throw notFound("$method /${path.joinToString("/")}")
                val user = s.userForToken(authorization)
                val call = Call(s, method, url, params, body, contentType, user)
                if (route.auth) call.user
                when (val result = route.handler(call)) {
                    is Reply -> result
                    null, Unit -> Reply(200, ByteArray(0), null)
                    else -> Reply(200, json.toJson(result).toByteArray(), "application/json; charset=utf-8")
                }
            } catch (e: ApiError) {
                problem(e, path)
            } catch (e: Exception) {
                e.printStackTrace()
                problem(ApiError(500, Codes.INTERNAL, "Something went wrong. Please try again.", e.toString()), path)
            }
        }
    }

    /** The app's error body (api/model/ProblemDetails): the code is the last segment of "type". */
    private fun problem(e: ApiError, path: List<String>): Reply {
        val body = mapOf("type" to "${s.baseUrl}errors/${e.code}", "title" to e.title, "status" to e.status,
            "detail" to e.detail, "instance" to "/" + path.joinToString("/"), "extensions" to e.extensions)
        return Reply(e.status, json.toJson(body).toByteArray(), "application/problem+json; charset=utf-8")
    }
}

// Dates go out as ISO-8601 with offset (data/json/OffsetDateTimeAdapter reads them with ZonedDateTime.parse),
// durations as .NET TimeSpan text "d.hh:mm:ss" (data/json/TimeSpanAdapter).
fun fmt(t: OffsetDateTime): String = t.withOffsetSameInstant(ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

fun parseTime(text: String, field: String = "date"): OffsetDateTime =
    runCatching { ZonedDateTime.parse(text).toOffsetDateTime() }.recoverCatching { LocalDateTime.parse(text).atOffset(ZoneOffset.UTC) }
        .getOrElse { throw bad("$field '$text' is not a date-time.") }

fun span(seconds: Long): String {
    val d = seconds / 86400
    val rest = "%02d:%02d:%02d".format(seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60)
    return if (d > 0) "$d.$rest" else rest
}

fun parseSpan(v: Any?): Long? = when (v) {
    null -> null
    is Number -> v.toLong()
    is String -> {
        val parts = v.trim().removePrefix("-").split(':')
        if (parts.size != 3) throw bad("'$v' is not a duration.")
        val dayHour = parts[0].split('.')
        val days = if (dayHour.size == 2) dayHour[0].toLong() else 0
        runCatching { days * 86400 + dayHour.last().toLong() * 3600 + parts[1].toLong() * 60 + parts[2].substringBefore('.').toLong() }
            .getOrElse { throw bad("'$v' is not a duration.") }
    }
    is Map<*, *> -> ((v["totalMilliseconds"] as? Number)?.toDouble()?.div(1000) ?: (v["totalSeconds"] as? Number)?.toDouble()
        ?: (v["totalMinutes"] as? Number)?.toDouble()?.times(60)
        ?: listOf("days" to 86400, "hours" to 3600, "minutes" to 60, "seconds" to 1).sumOf { (k, f) -> ((v[k] as? Number)?.toDouble() ?: 0.0) * f })
        .toLong()
    else -> throw bad("'$v' is not a duration.")
}
