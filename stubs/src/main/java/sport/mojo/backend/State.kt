// Part of the backend stand-in (see BackendServer.kt): the server's in-memory state and the read-only
// catalogue (subjects, curriculum, templates, organizations, store packs) it loads at start.
package sport.mojo.backend

import java.security.SecureRandom
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Random

class Catalogue(root: Obj) {
    val subjects = root.objs("subjects").associateBy { it.int("id")!! }
    val equipment = root.objs("equipment").associateBy { it.long("id")!! }
    val materials = root.objs("materials").associateBy { it.long("id")!! }
    val atHome = root.objs("atHome").associateBy { it.long("id")!! }
    val templates = root.objs("templates").associateBy { it.long("id")!! }
    val organizations = root.objs("organizations").associateBy { it.long("id")!! }
    val assets = root.objs("cardAssets").associateBy { it.long("id")!! }
    val packs = root.objs("packs").associateBy { it.long("id")!! }
    val streamQualities = root.objs("streamQualities")
    val posts = root.objs("posts")
    val places = root.objs("places").associateBy { it.req("googlePlaceId") }
    val accounts = root.objs("accounts")
    val announcements = root.objs("announcements")
    /** RevenueCat's offerings, sent as they stand (RevenueCatRoutes). */
    val revenueCat = root.obj("revenueCat")!!.m

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun load(): Catalogue {
            val text = Catalogue::class.java.getResourceAsStream("/backend/catalogue.json")!!.use { String(it.readBytes()) }
            return Catalogue(Obj(json.fromJson(text) as Map<String, Any?>))
        }
    }
}

class User(val id: String, var email: String, var password: String, var givenName: String, var familyName: String) {
    var verified = false
    var requireAccountClaim = false
    var phone: String? = null
    var photoUrl: String? = null
    /** SubscriptionType (1 free). Nothing the app sends here can prove a purchase, so only a test sets another. */
    var subscription = 1
    var verifyCode: String? = null
    var resetCode: String? = null
    var resetExpires: OffsetDateTime? = null
    val kids = linkedSetOf<Long>()
    val savedMaterials = mutableSetOf<Long>()
    val savedTemplates = mutableSetOf<Long>()
    val atHomeViews = linkedMapOf<Long, OffsetDateTime>()
    val pushTokens = linkedSetOf<String>()
    val premium get() = subscription in 2..4
    val name get() = "$givenName $familyName".trim()
}

class Token(val userId: String, val expires: OffsetDateTime)

class Mail(val to: String, val subject: String, val link: String?)

class PlayerInfo(var jersey: Int? = null, var position: String? = null)

class Course(val id: Long, val ownerId: String, var subjectId: Int, var grade: Int, var enrolled: Int, var lessonSec: Long,
             var timeZone: String, val created: OffsetDateTime, val inviteCode: String) {
    var name: String? = null
    var imageUrl: String? = null
    var logoImageUrl: String? = null
    var skill: Int? = null
    var gender: Int? = null
    var orgId: Long? = null
    var conciergeOrgId: Long? = null
    var space = 1
    var version = 1
    var updated = created
    var archived = false
    /** userId -> ApiRole: 400 owner, 300 coach, 200 family member. */
    val members = linkedMapOf<String, Int>()
    val instructorIds = mutableMapOf<String, Long>()
    val instructorSkill = mutableMapOf<String, Int>()
    val kids = linkedSetOf<Long>()
    val players = mutableMapOf<Long, PlayerInfo>()
    val blocked = mutableSetOf<Long>()
}

/** One card component: an image (imageType set) or a text (textType set); t = translation, rotation, scale (x, y, z each). */
class CardPart(val id: String, val imageType: Int?, var assetId: Long?, var url: String?, val textType: Int?, var color: String, var t: List<Double>)

class Kid(val id: Long, var givenName: String, var familyName: String) {
    var photoUrl: String? = null
    val guardians = linkedSetOf<String>()
    val card = mutableListOf<CardPart>()
    var cardVersion = 1
    var editorVersion = 1
    var primary = 0
    var secondary = 0
    var welcomeClaimed = false
    val claimedEvents = mutableSetOf<Long>()
    val assets = linkedMapOf<Long, Int>()
    val packs = linkedMapOf<Long, Int>()
    var shareSlug: String? = null
    var access = 200
    var accessCode: String? = null
    var showLocations = true
    val disabledCourses = mutableSetOf<Long>()
    var invisible = false
    val name get() = "$givenName $familyName".trim()
}

class Activity(val id: Long, var materialId: Long, var sec: Long, var order: Int)

class Event(val id: Long, val courseId: Long, var type: Int, var start: OffsetDateTime, var sec: Long, val created: OffsetDateTime) {
    var arrivalSec: Long? = null
    var notes: String? = null
    var placeId: Long? = null
    var locationDetail: String? = null
    var title: String? = null
    var opponent: String? = null
    var homeAway: Int? = null
    var uniform: String? = null
    var seriesId: Long? = null
    var version = 1
    var updated = created
    val activities = mutableListOf<Activity>()
    var templateId: Long? = null
    var completed: OffsetDateTime? = null
    var startedOn: OffsetDateTime? = null
    var studentsAttending: Int? = null
    var space: Int? = null
    /** "u:<userId>" or "k:<kidId>" -> AttendanceStatus (1 going, 2 not going, 3 no response). */
    val attendance = mutableMapOf<String, Int>()
    val ratings = mutableMapOf<String, Int>()
    var scoreMine: Int? = null
    var scoreTheirs: Int? = null
    var intervalNumber: Int? = null
    var fanEnded = false
    val assignmentIds = mutableListOf<Long>()
    val end: OffsetDateTime get() = start.plusSeconds(sec)
}

class Place(val id: Long, val courseId: Long, val googlePlaceId: String, var title: String?, val address: String, val lat: Double, val lng: Double) {
    var version = 1
}

class Media(val id: String, val eventId: Long, val type: Int, val creatorId: String, val at: OffsetDateTime, val url: String,
            val thumb: String, val lengthSec: Long?) {
    var title: String? = null
    var intervalNumber: Int? = null
    /** Players this item is on their timeline for; [rejected] holds the ones their family declined. */
    val tags = linkedSetOf<Long>()
    val rejected = mutableSetOf<Long>()
}

class LiveStream(val id: String, val eventId: Long, val creatorId: String, val qualityId: Long, val started: OffsetDateTime) {
    var ended: OffsetDateTime? = null
    var clips = 0
}

class Upload(val token: String, val ownerId: String, val kidId: Long?, val mime: String) {
    var bytes: ByteArray? = null
}

class State(val cat: Catalogue, private val accessTtl: Duration) {
    var baseUrl = "http://127.0.0.1/"
    val users = linkedMapOf<String, User>()
    val courses = linkedMapOf<Long, Course>()
    val kids = linkedMapOf<Long, Kid>()
    val events = linkedMapOf<Long, Event>()
    val places = linkedMapOf<Long, Place>()
    val media = linkedMapOf<String, Media>()
    val streams = linkedMapOf<String, LiveStream>()
    val uploads = linkedMapOf<String, Upload>()
    /** User-made activities, shaped like catalogue materials plus "ownerId". */
    val ugc = linkedMapOf<Long, Obj>()
    val access = mutableMapOf<String, Token>()
    val refresh = mutableMapOf<String, Token>()
    /** E-mails and messages the server "sent" (verification and reset links, invites, reminders). */
    val outbox = mutableListOf<Mail>()
    val pushOpened = mutableListOf<Map<String, Any?>>()
    val sessions = mutableMapOf<String, String?>()
    val random = Random(7)
    private val secure = SecureRandom()
    private var ids = 1000L

    init {
        // Accounts an organization made for its coaches: signed in with a temporary password, then claimed.
        for (a in cat.accounts) {
            val u = User(secret(8), a.req("email"), a.req("temporaryPassword"), a.req("givenName"), a.req("familyName"))
            u.requireAccountClaim = true
            users[u.id] = u
            a.obj("course")?.let { c ->
                newCourse(u, c.int("subjectId")!!, c.int("grade") ?: 1, c.int("enrolledStudents") ?: 12, 3600, "UTC").apply {
                    name = c.str("name"); orgId = a.long("organizationId"); conciergeOrgId = orgId
                }
            }
        }
    }

    fun nextId() = ++ids
    fun now(): OffsetDateTime = OffsetDateTime.now(ZoneOffset.UTC).withNano(0)
    fun abs(path: String) = baseUrl + path
    fun secret(bytes: Int = 24) = ByteArray(bytes).also { secure.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    fun mail(to: String, subject: String, link: String? = null) {
        outbox += Mail(to, subject, link)
        println("[backend] mail to $to: $subject${link?.let { " $it" } ?: ""}")
    }

    fun userForToken(header: String?): User? {
        val value = header?.takeIf { it.startsWith("bearer ", ignoreCase = true) }?.substring(7)?.trim() ?: return null
        val token = access[value] ?: return null
        if (token.expires.isBefore(now())) {
            access.remove(value)
            return null
        }
        return users[token.userId]
    }

    /** A UserTokenDto with a fresh access and refresh token pair. */
    fun signedIn(u: User): Map<String, Any?> {
        val a = secret()
        val r = secret()
        val now = now()
        access[a] = Token(u.id, now.plus(accessTtl))
        refresh[r] = Token(u.id, now.plusDays(30))
        return mapOf("user" to userDto(u), "accessToken" to mapOf("token" to a, "expiration" to fmt(now.plus(accessTtl))),
            "refreshToken" to mapOf("token" to r, "expiration" to fmt(now.plusDays(30))))
    }

    fun revoke(userId: String) {
        access.values.removeIf { it.userId == userId }
        refresh.values.removeIf { it.userId == userId }
    }

    fun newCourse(owner: User, subjectId: Int, grade: Int, enrolled: Int, sec: Long, timeZone: String): Course {
        val chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        var code: String
        do code = (1..6).map { chars[secure.nextInt(chars.length)] }.joinToString("") while (courses.values.any { it.inviteCode == code })
        val c = Course(nextId(), owner.id, subjectId, grade, enrolled, sec, timeZone, now(), code)
        c.members[owner.id] = 400
        c.instructorIds[owner.id] = nextId()
        courses[c.id] = c
        return c
    }

    fun newKid(givenName: String, familyName: String, guardian: User?): Kid {
        val k = Kid(nextId(), givenName, familyName)
        guardian?.let { k.guardians += it.id; it.kids += k.id }
        val background = cat.assets.values.first { it.bool("default") == true && it.int("type") == 1 }
        k.card += CardPart("background", 1, background.long("id"), null, null, "#FFFFFF", listOf(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0, 1.0, 1.0))
        k.card += CardPart("name", null, null, null, 1, "#FFFFFF", listOf(0.0, -0.4, 0.0, 0.0, 0.0, 0.0, 1.0, 1.0, 1.0))
        k.card += CardPart("team", null, null, null, 2, "#FFFFFF", listOf(0.0, -0.47, 0.0, 0.0, 0.0, 0.0, 1.0, 1.0, 1.0))
        kids[k.id] = k
        return k
    }

    fun subject(id: Int): Obj = cat.subjects[id] ?: throw bad("There is no subject $id.", Codes.INVALID_SUBJECT)

    fun course(id: Long, u: User): Course {
        val c = courses[id]?.takeIf { !it.archived } ?: throw notFound("This team")
        if (u.id !in c.members) throw forbidden("You are not a member of this team.")
        return c
    }

    fun isCoach(c: Course, u: User) = (c.members[u.id] ?: 0) >= 300

    fun coachCourse(id: Long, u: User): Course = course(id, u).also { if (!isCoach(it, u)) throw forbidden("Only the team's coaches can do that.") }

    fun event(courseId: Long, eventId: Long, u: User): Event {
        course(courseId, u)
        return events[eventId]?.takeIf { it.courseId == courseId } ?: throw notFound("This event")
    }

    fun event(eventId: Long, u: User): Event {
        val e = events[eventId] ?: throw notFound("This event")
        course(e.courseId, u)
        return e
    }

    fun kid(id: Long): Kid = kids[id] ?: throw notFound("This player")

    fun myKid(id: Long, u: User): Kid = kid(id).also { if (u.id !in it.guardians) throw forbidden("Only the player's family can do that.") }

    /** A player the user is family of or shares a team with. */
    fun visibleKid(id: Long, u: User): Kid = kid(id).also { k ->
        if (u.id !in k.guardians && kidCourses(k).none { u.id in it.members }) throw notFound("This player")
    }

    fun kidCourses(k: Kid) = courses.values.filter { !it.archived && k.id in it.kids }
    fun userCourses(u: User) = courses.values.filter { !it.archived && u.id in it.members }
    fun courseEvents(c: Course) = events.values.filter { it.courseId == c.id }.sortedBy { it.start }

    /** Drops a family member who no longer coaches nor has a player on the team; returns whether they keep access. */
    fun keepsAccess(c: Course, userId: String): Boolean {
        if ((c.members[userId] ?: 0) >= 300 || c.kids.any { kids[it]?.guardians?.contains(userId) == true }) return true
        c.members.remove(userId)
        return false
    }

    fun material(id: Long, u: User?): Obj =
        cat.materials[id] ?: ugc[id]?.takeIf { u != null && it.str("ownerId") == u.id } ?: throw bad("There is no activity $id.", Codes.INVALID_MATERIAL_ID)

    /** Any activity by id, for showing one already placed in a lesson. */
    fun anyMaterial(id: Long): Obj = cat.materials[id] ?: ugc[id] ?: throw bad("There is no activity $id.", Codes.INVALID_MATERIAL_ID)

    fun attendance(e: Event, key: String) = e.attendance[key] ?: 3

    /** Currency a player can claim: a welcome bonus once, then 10 for each past event they went to. */
    fun earnedEvents(k: Kid): List<Event> {
        val ids = kidCourses(k).map { it.id }.toSet()
        val now = now()
        return events.values.filter { it.courseId in ids && it.end.isBefore(now) && attendance(it, "k:${k.id}") == 1 && it.id !in k.claimedEvents }
    }

    fun earned(k: Kid) = (if (k.welcomeClaimed) 0 else 100) + 10 * earnedEvents(k).size
}
