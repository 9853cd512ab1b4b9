// Part of the backend stand-in (see BackendServer.kt): schedule, events and attendance (EventService),
// places (PlaceService), practices as lessons (LessonService), practice plans (LessonTemplateService)
// and the activity curriculum (CurriculumV2Service, CurriculumV3Service).
package sport.mojo.backend

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

private val DIFFICULTY = listOf("Newbie", "Novice", "Rookie", "Beginner", "Talented", "Skilled", "Intermediate", "Skillful",
    "Seasoned", "Proficient", "Experienced", "Advanced", "Senior", "Expert")

private fun grades(m: Obj) = m.longs("grades").ifEmpty { listOf(0L, 5L) }.let { it[0]..it[1] }

private fun seconds(m: Obj) = (m.long("minutes") ?: 10) * 60

/** Fills a practice with activities (a plan's, or the subject's that suit the team) adding up to its length. */
fun State.generate(c: Course, e: Event, templateId: Long?, u: User) {
    val picks: List<Obj> = if (templateId != null) {
        val t = cat.templates[templateId]?.takeIf { it.int("subjectId") == c.subjectId } ?: throw notFound("This practice plan")
        t.longs("materials").map { anyMaterial(it) }
    } else {
        val fits = cat.materials.values.filter {
            it.int("subjectId") == c.subjectId && it.long("id") !in c.blocked && c.grade.toLong() in grades(it) && (it.bool("locked") != true || u.premium)
        }
        // Successive practices start their rotation through the activities at a different place.
        val turn = courseEvents(c).filter { it.type == 1 }.indexOf(e).coerceAtLeast(0)
        fun first(type: Int) = fits.filter { it.int("type") == type }.let { if (it.isEmpty()) null else it[turn % it.size] }
        val warmUp = first(1)
        val coolDown = first(2)
        var left = e.sec - listOfNotNull(warmUp, coolDown).sumOf(::seconds)
        val main = mutableListOf<Obj>()
        val others = fits.filter { it.int("type") !in listOf(1, 2) }
        for (i in others.indices) {
            val m = others[(i + turn) % others.size]
            if (seconds(m) <= left) {
                main += m
                left -= seconds(m)
            }
        }
        listOfNotNull(warmUp) + main + listOfNotNull(coolDown)
    }
    e.activities.clear()
    picks.forEachIndexed { i, m -> e.activities += Activity(nextId(), m.long("id")!!, seconds(m), i) }
    // Time left over goes to the main activities, each up to its longest length.
    var spare = e.sec - e.activities.sumOf { it.sec }
    for (a in e.activities) {
        val m = anyMaterial(a.materialId)
        if (spare <= 0 || m.int("type") in listOf(1, 2)) continue
        val grow = minOf(spare, (m.long("max") ?: m.long("minutes") ?: 10) * 60 - a.sec).coerceAtLeast(0)
        a.sec += grow
        spare -= grow
    }
    e.templateId = templateId
    e.version++
    e.updated = now()
}

/** Start times of a (possibly repeating) event: repeatBehavior 256 repeats every repeatFrequency days. */
private fun occurrences(start: OffsetDateTime, repeat: Int, every: Int?, endDate: OffsetDateTime?, count: Int?): List<OffsetDateTime> {
    if (repeat != 256) return listOf(start)
    if (endDate == null && count == null) throw bad("Repeating events need an end date or a number of occurrences.")
    if (endDate != null && endDate.isBefore(start)) throw bad("The end date is before the start.", Codes.START_TIME_BEFORE_END_TIME)
    val days = (every ?: 7).toLong().coerceAtLeast(1)
    return generateSequence(start) { it.plusDays(days) }
        .takeWhile { endDate == null || !it.toLocalDate().isAfter(endDate.toLocalDate()) }.take((count ?: 52).coerceIn(1, 52)).toList()
}

private fun State.checkPlace(c: Course, id: Long?): Long? =
    id?.also { if (places[it]?.courseId != c.id) throw bad("There is no place $it for this team.", Codes.INVALID_PLACE_ID) }

private fun State.notifyTeam(c: Course, u: User, meta: Obj?, what: String) {
    if (meta?.bool("sendNotification") != true) return
    c.members.keys.filter { it != u.id }.mapNotNull { users[it] }.forEach {
        mail(it.email, "${c.name ?: "Your team"}: $what", meta.str("customChatMessage"))
    }
}

private fun State.applyMetadata(e: Event, m: Obj?) {
    m ?: return
    e.opponent = m.str("opponent")
    e.homeAway = m.int("homeAway")
    e.uniform = m.str("uniformColor")
}

private fun State.grouped(list: List<Event>, u: User): List<J> = list.groupBy { it.start.format(DateTimeFormatter.ofPattern("yyyy-MM")) }.map { (id, group) ->
    mapOf("displayId" to id, "displayTitle" to group.first().start.monthTitle(), "events" to group.map { liteEvent(it, u) },
        "attendance" to group.map { attendanceSummary(it, u) },
        "fanZoneEventMetadata" to group.map { mapOf("eventId" to it.id, "liteFanZoneMetadata" to liteFanZone(it)) },
        "assignments" to emptyList<J>())
}

private fun State.attendanceDetails(e: Event, u: User): J {
    val c = courses.getValue(e.courseId)
    val coach = isCoach(c, u)
    return mapOf(
        "instructors" to c.members.filterValues { it >= 300 }.keys.map {
            mapOf("instructor" to liteMember(c, it), "capabilities" to if (coach || it == u.id) listOf(1, 2) else emptyList<Int>(), "status" to attendance(e, "u:$it"))
        },
        "kids" to c.kids.mapNotNull { kids[it] }.map { k ->
            mapOf("kid" to liteKidMember(c, k), "capabilities" to if (coach || u.id in k.guardians) listOf(1, 2) else emptyList<Int>(),
                "status" to attendance(e, "k:${k.id}"))
        })
}

private fun State.lessons(c: Course) = courseEvents(c).filter { it.type == 1 }

private fun State.lesson(courseId: Long, lessonId: Long, u: User): Event =
    event(courseId, lessonId, u).takeIf { it.type == 1 } ?: throw notFound("This practice")

private fun State.activeLesson(c: Course): Event {
    val all = lessons(c).ifEmpty { throw ApiError(404, Codes.SCHEDULE_REQUIRED, "Schedule a practice first.") }
    return all.firstOrNull { it.completed == null } ?: throw ApiError(400, Codes.ALL_LESSONS_COMPLETE, "Every scheduled practice is complete.")
}

private fun Call.checkVersion(current: Int, what: String) {
    if (body.int("version")?.let { it != current } == true) throw conflict(what)
}

/** Practices of the series from [e] on (inclusionMode 1) or just [e] (0). */
private fun State.affected(e: Event, mode: Int?): List<Event> =
    if (mode == 1 && e.seriesId != null) events.values.filter { it.seriesId == e.seriesId && !it.start.isBefore(e.start) } else listOf(e)

private fun State.generateLesson(call: Call, e: Event) {
    val c = coachCourse(e.courseId, call.user)
    if (e.activities.isEmpty() || call.qBool("regenerate") || call.qLong("templateId") != null) generate(c, e, call.qLong("templateId"), call.user)
}

private fun State.liteTemplate(t: Obj, u: User): J {
    val minutes = t.longs("minutes").ifEmpty { listOf(60L, 60L) }
    val ages = t.longs("ages").ifEmpty { listOf(5L, 14L) }
    return mapOf("id" to t.long("id"), "title" to t.str("title"), "minAge" to ages[0], "maxAge" to ages[1],
        "minDuration" to span(minutes[0] * 60), "maxDuration" to span(minutes[1] * 60), "primarySkills" to t.strs("skills"),
        "thumbnailUrl" to abs("static/templates/${t.long("id")}.png"), "isLockedCurriculum" to (t.bool("locked") == true),
        "isSaved" to (t.long("id") in u.savedTemplates), "shortDescription" to t.str("shortDescription"),
        "organization" to t.long("orgId")?.let { cat.organizations[it] }?.let { orgDto(it) })
}

private fun State.template(t: Obj, u: User): J {
    val materials = t.longs("materials").map { anyMaterial(it) }
    return liteTemplate(t, u) + mapOf("subjectId" to t.int("subjectId"), "description" to t.str("description"),
        "author" to mapOf("name" to (t.str("author") ?: "Coaching staff"), "thumbnailUrl" to abs("static/authors/${t.long("id")}.png")),
        "materials" to materials.map { materialDto(it, u) },
        "equipment" to materials.flatMap { it.longs("equipment") }.distinct().mapNotNull { cat.equipment[it]?.str("name") })
}

private fun State.atHomeLite(m: Obj): J = mapOf("id" to m.long("id"), "subjectId" to m.int("subjectId"), "name" to m.str("name"), "primarySkills" to m.strs("skills"),
    "imageUrl" to abs("static/athome/${m.long("id")}.png"), "heroImageUrl" to abs("static/athome/${m.long("id")}-hero.png"),
    "description" to m.str("description"),
    "gradeDifficultyPairs" to grades(m).map { g ->
        val level = ((m.int("difficulty") ?: 3) + (g - grades(m).first).toInt()).coerceAtMost(DIFFICULTY.lastIndex)
        mapOf("grade" to g, "difficulty" to level, "displayDifficulty" to DIFFICULTY[level])
    })

private const val FREE_AT_HOME_PER_WEEK = 3

fun Router.eventRoutes() {
    route("POST", "course/{courseId}/event") {
        val c = s.coachCourse(pLong("courseId"), user)
        val type = body.int("eventType")?.takeIf { it in 1..3 } ?: throw bad("eventType must be a practice, game or event.")
        val start = body.time("startTime") ?: throw bad("startTime is required.")
        val sec = body.span("duration")?.takeIf { it > 0 } ?: throw bad("duration must be longer than zero.")
        val title = body.obj("customEventMetadata")?.req("displayTitle")
        if (type == 3 && title == null) throw bad("Events need a title.")
        val placeId = s.checkPlace(c, body.obj("placeMetadata")?.long("id"))
        val plan = body.long("practicePlanId")
        val starts = occurrences(start, body.int("repeatBehavior") ?: 0, body.int("repeatFrequency"), body.time("endDate"), body.int("occurrences"))
        val series = if (starts.size > 1) s.nextId() else null
        val created = starts.map { at ->
            Event(s.nextId(), c.id, type, at, sec, s.now()).apply {
                seriesId = series
                arrivalSec = body.span("arrivalTime")
                notes = body.str("notes")
                this.placeId = placeId
                locationDetail = body.str("userLocationDetail")
                this.title = title
                s.applyMetadata(this, body.obj("competitionMetadata") ?: body.obj("customEventMetadata"))
                assignmentIds += body.longs("enabledAssignmentIds")
                s.events[id] = this
                if (type == 1 && plan != null) s.generate(c, this, plan, user)
            }
        }
        val first = created.first()
        s.notifyTeam(c, user, body.obj("eventNotificationMetadata"), "${typeLabel(first)} on ${first.start.toLocalDate()}")
        mapOf("event" to s.eventDto(first, user), "createdEventCount" to created.size, "assignmentSummary" to s.assignmentSummary(first))
    }
    route("GET", "course/{courseId}/event/schedule") {
        val c = s.course(pLong("courseId"), user)
        val now = s.now()
        val (upcoming, past) = s.courseEvents(c).partition { it.end.isAfter(now) }
        mapOf("upcomingEvents" to s.grouped(upcoming, user), "pastEvents" to s.grouped(past.reversed(), user),
            "courseCapabilities" to s.courseCaps(c, user), "showCreateNewEventCta" to (s.isCoach(c, user) && upcoming.isEmpty()))
    }
    route("GET", "course/{courseId}/event/{eventId}") {
        val e = s.event(pLong("courseId"), pLong("eventId"), user)
        mapOf("event" to s.eventDto(e, user), "assigmentSummary" to s.assignmentSummary(e))
    }
    route("PUT", "course/{courseId}/event/{eventId}") {
        val e = s.event(pLong("courseId"), pLong("eventId"), user)
        val c = s.coachCourse(e.courseId, user)
        if (body.int("version") != e.version) throw conflict("event")
        val start = body.time("startTime") ?: throw bad("startTime is required.")
        val sec = body.span("duration")?.takeIf { it > 0 } ?: throw bad("duration must be longer than zero.")
        val lesson = body.obj("lessonUpdateMetadata")
        var rebuild = false
        if (e.type == 1 && e.activities.isNotEmpty() && sec != e.sec) {
            if (lesson?.bool("requireRebuildConfirmation") == true && lesson.bool("userConfirmedRebuild") != true) {
                throw ApiError(400, Codes.REBUILD_REQUIRES_CONFIRMATION, "Changing the length changes this practice's activities.",
                    "Confirm to rebuild the practice or to keep its activities.")
            }
            rebuild = lesson?.int("rebuildChoice") != 2
        }
        val moved = start != e.start
        e.start = start
        e.sec = sec
        e.arrivalSec = body.span("arrivalTime")
        e.notes = body.str("notes")
        e.locationDetail = body.str("userLocationDetail")
        e.placeId = s.checkPlace(c, body.obj("placeMetadata")?.long("id"))
        s.applyMetadata(e, body.obj("competitionUpdateMetadata") ?: body.obj("customEventUpdateMetadata"))
        body.obj("customEventUpdateMetadata")?.let { e.title = it.req("displayTitle") }
        body.obj("score")?.let { e.scoreMine = it.int("myTeam"); e.scoreTheirs = it.int("opponent") }
        if ("enabledAssignmentIds" in body.m) e.assignmentIds.apply { clear(); addAll(body.longs("enabledAssignmentIds")) }
        if (rebuild) s.generate(c, e, e.templateId, user)
        e.version++
        e.updated = s.now()
        s.notifyTeam(c, user, body.obj("eventNotificationMetadata"), "${eventTitle(e)} was updated")
        mapOf("event" to s.eventDto(e, user), "shouldRefreshAttendance" to moved, "assignmentSummary" to s.assignmentSummary(e))
    }
    route("PUT", "course/{courseId}/event/{eventId}/delete") {
        val e = s.event(pLong("courseId"), pLong("eventId"), user)
        val c = s.coachCourse(e.courseId, user)
        s.events.remove(e.id)
        s.media.values.removeIf { it.eventId == e.id }
        s.notifyTeam(c, user, body.obj("eventNotificationMetadata"), "${eventTitle(e)} on ${e.start.toLocalDate()} was cancelled")
        mapOf("deletedEventCount" to 1)
    }
    route("GET", "course/{courseId}/event/{eventId}/attendance/summary") {
        mapOf("attendance" to s.attendanceSummary(s.event(pLong("courseId"), pLong("eventId"), user), user))
    }
    route("GET", "course/{courseId}/event/{eventId}/attendance/details") {
        val e = s.event(pLong("courseId"), pLong("eventId"), user)
        mapOf("attendance" to s.attendanceDetails(e, user), "capabilities" to s.eventCaps(e, user))
    }
    route("POST", "course/{courseId}/event/{eventId}/attendance") {
        val e = s.event(pLong("courseId"), pLong("eventId"), user)
        val c = s.courses.getValue(e.courseId)
        val coach = s.isCoach(c, user)
        val updates = body.objs("responses").map { r ->
            val status = r.int("status")?.takeIf { it in 1..3 } ?: throw bad("status must be going, not going or no response.")
            val key = r.long("kidId")?.let { id ->
                val k = s.kid(id).also { if (it.id !in c.kids) throw notFound("This player") }
                if (!coach && user.id !in k.guardians) throw forbidden("You can only answer for your own players.")
                "k:$id"
            } ?: (r.str("userId") ?: user.id).let { id ->
                if ((c.members[id] ?: 0) < 300) throw bad("Only coaches answer for themselves.")
                if (!coach && id != user.id) throw forbidden("You can only answer for yourself.")
                "u:$id"
            }
            key to status
        }
        updates.forEach { (key, status) -> e.attendance[key] = status }
        mapOf("attendanceSummary" to s.attendanceSummary(e, user),
            "attendanceDetails" to if (body.bool("returnAttendanceDetails") == true) s.attendanceDetails(e, user) else null)
    }
    route("POST", "course/{courseId}/event/{eventId}/remind") {
        val e = s.event(pLong("courseId"), pLong("eventId"), user)
        val c = s.coachCourse(e.courseId, user)
        val to = (c.kids.filter { s.attendance(e, "k:$it") == 3 }.flatMap { s.kids[it]?.guardians.orEmpty() } +
            c.members.filterValues { it >= 300 }.keys.filter { s.attendance(e, "u:$it") == 3 }).distinct() - user.id
        to.mapNotNull { s.users[it] }.forEach {
            s.mail(it.email, "Are you going to ${eventTitle(e)} on ${e.start.toLocalDate()}?", body.str("customMessage"))
        }
        mapOf("remindersSent" to to.isNotEmpty(), "numMessagesSent" to to.size)
    }
    route("POST", "course/{courseId}/event/calendarsync/email") {
        val c = s.course(pLong("courseId"), user)
        body.int("type") ?: throw bad("type is required.")
        s.mail(user.email, "Add ${c.name ?: "your team"}'s schedule to your calendar", s.abs("course/${c.id}/calendar.ics"))
        emptyMap<String, Any?>()
    }
    route("POST", "course/{courseId}/event/{eventId}/generate") {
        val e = s.event(pLong("courseId"), pLong("eventId"), user)
        if (e.type != 1) throw bad("Only practices have activities.")
        s.generate(s.coachCourse(e.courseId, user), e, body.long("templateId"), user)
        mapOf("event" to s.eventDto(e, user))
    }
    route("PUT", "course/{courseId}/event/{eventId}/activities") {
        val e = s.event(pLong("courseId"), pLong("eventId"), user)
        s.coachCourse(e.courseId, user)
        if (e.type != 1) throw bad("Only practices have activities.")
        checkVersion(e.version, "practice")
        val list = body.objs("activities").map {
            val id = it.long("materialId") ?: throw bad("materialId is required.")
            if (e.activities.none { a -> a.materialId == id }) s.material(id, user)
            Activity(s.nextId(), id, it.span("duration") ?: throw bad("duration is required."), it.int("order") ?: 0)
        }
        e.activities.apply { clear(); addAll(list) }
        e.version++
        e.updated = s.now()
        mapOf("event" to s.eventDto(e, user))
    }
    route("POST", "course/{courseId}/event/{eventId}/rating") {
        val e = s.event(pLong("courseId"), pLong("eventId"), user)
        e.ratings[user.id] = body.int("funScore")?.takeIf { it in listOf(100, 200, 300) } ?: throw bad("funScore is not valid.")
        mapOf("event" to s.eventDto(e, user))
    }
    route("POST", "course/{courseId}/event/{eventId}/suggest_activities") {
        val e = s.event(pLong("courseId"), pLong("eventId"), user)
        val c = s.courses.getValue(e.courseId)
        val used = e.activities.map { it.materialId }.toSet()
        mapOf("activities" to s.cat.materials.values.filter {
            it.int("subjectId") == c.subjectId && it.long("id") !in used && it.long("id") !in c.blocked && c.grade.toLong() in grades(it)
        }.take(5).mapIndexed { i, m ->
            mapOf("id" to 0, "material" to s.materialDto(m, user), "duration" to span(seconds(m)), "order" to e.activities.size + i)
        })
    }

    route("GET", "place") {
        val c = s.course(qLong("courseId") ?: throw bad("courseId is required."), user)
        mapOf("places" to s.places.values.filter { it.courseId == c.id }.map { s.placeDto(it, user) })
    }
    route("POST", "place") {
        val c = s.coachCourse(body.long("courseId") ?: throw bad("courseId is required."), user)
        val googleId = body.req("googlePlaceId")
        val known = s.cat.places[googleId]
        val p = s.places.values.firstOrNull { it.courseId == c.id && it.googlePlaceId == googleId }
            ?: Place(s.nextId(), c.id, googleId, body.str("displayTitle"), known?.str("address") ?: body.str("displayTitle") ?: googleId,
                known?.dbl("lat") ?: 0.0, known?.dbl("lng") ?: 0.0).also { s.places[it.id] = it }
        mapOf("place" to s.placeDto(p, user))
    }
    route("PUT", "place/{placeId}") {
        val p = s.places[pLong("placeId")] ?: throw notFound("This place")
        s.coachCourse(p.courseId, user)
        checkVersion(p.version, "place")
        p.title = body.str("displayTitle")
        p.version++
        mapOf("place" to s.placeDto(p, user))
    }
    route("PUT", "place/{placeId}/delete") {
        val p = s.places[pLong("placeId")] ?: throw notFound("This place")
        s.coachCourse(p.courseId, user)
        checkVersion(p.version, "place")
        s.places.remove(p.id)
        s.events.values.filter { it.placeId == p.id }.forEach { it.placeId = null }
        mapOf("placesDeleted" to 1)
    }

    route("GET", "course/{courseId}/lessons/list") { s.lessons(s.course(pLong("courseId"), user)).map { s.liteLesson(it) } }
    route("GET", "course/{courseId}/lesson/latest") { s.lessonDto(s.activeLesson(s.course(pLong("courseId"), user)), user) }
    route("GET", "course/{courseId}/lesson/unfinished") {
        val now = s.now()
        s.lessons(s.course(pLong("courseId"), user)).filter { it.completed == null && it.end.isBefore(now) }.map { s.liteLesson(it) }
    }
    route("GET", "course/{courseId}/lesson/{lessonId}") { s.lessonDto(s.lesson(pLong("courseId"), pLong("lessonId"), user), user) }
    route("POST", "course/{courseId}/lesson") {
        val e = s.activeLesson(s.course(pLong("courseId"), user))
        s.generateLesson(this, e)
        s.lessonDto(e, user)
    }
    route("POST", "course/{courseId}/lesson/{lessonId}/generate") {
        val e = s.lesson(pLong("courseId"), pLong("lessonId"), user)
        s.generateLesson(this, e)
        s.lessonDto(e, user)
    }
    route("POST", "course/{courseId}/lesson/create") {
        val c = s.coachCourse(pLong("courseId"), user)
        val start = body.time("startTime") ?: throw bad("startTime is required.")
        val sec = body.span("duration")?.takeIf { it > 0 } ?: throw bad("duration must be longer than zero.")
        val placeId = s.checkPlace(c, body.long("placeId"))
        val starts = occurrences(start, body.int("repeatBehavior") ?: 0, body.int("repeatFrequency"), body.time("endDate"), body.int("occurrences"))
        val series = if (starts.size > 1) s.nextId() else null
        starts.forEach { at -> Event(s.nextId(), c.id, 1, at, sec, s.now()).also { it.seriesId = series; it.placeId = placeId; s.events[it.id] = it } }
        s.lessons(c).map { s.liteLesson(it) }
    }
    for ((method, path) in listOf("DELETE" to "course/{courseId}/lesson/{lessonId}", "PUT" to "course/{courseId}/lesson/delete/{lessonId}")) {
        route(method, path) {
            val e = s.lesson(pLong("courseId"), pLong("lessonId"), user)
            val c = s.coachCourse(e.courseId, user)
            checkVersion(e.version, "practice")
            s.affected(e, body.int("inclusionMode") ?: q("inclusionMode")?.toIntOrNull()).forEach { s.events.remove(it.id) }
            s.lessons(c).map { s.liteLesson(it) }
        }
    }
    route("PUT", "course/{courseId}/lesson/{lessonId}/rebuild") {
        val e = s.lesson(pLong("courseId"), pLong("lessonId"), user)
        val c = s.coachCourse(e.courseId, user)
        checkVersion(e.version, "practice")
        val start = body.time("startTime") ?: throw bad("startTime is required.")
        val sec = body.span("duration")?.takeIf { it > 0 } ?: throw bad("duration must be longer than zero.")
        val targets = s.affected(e, body.int("inclusionMode"))
        if (sec != e.sec && targets.any { it.activities.isNotEmpty() } && body.bool("requireRebuildConfirmation") == true &&
            body.bool("userConfirmedRebuild") != true) {
            throw ApiError(400, Codes.REBUILD_REQUIRES_CONFIRMATION, "Changing the length changes these practices' activities.")
        }
        val shift = java.time.Duration.between(e.start, start)
        targets.forEach {
            val resized = it.sec != sec
            it.start = it.start.plus(shift)
            it.sec = sec
            if (resized && it.activities.isNotEmpty()) s.generate(c, it, it.templateId, user) else it.version++
        }
        s.lessons(c).map { s.liteLesson(it) }
    }
    route("PUT", "course/{courseId}/lesson/{lessonId}") {
        val e = s.lesson(pLong("courseId"), pLong("lessonId"), user)
        val c = s.coachCourse(e.courseId, user)
        checkVersion(e.version, "practice")
        val sec = body.span("duration")?.takeIf { it > 0 } ?: e.sec
        if (sec != e.sec && e.activities.isNotEmpty() && body.bool("requireRebuildConfirmation") == true && body.bool("userConfirmedRebuild") != true) {
            throw ApiError(400, Codes.REBUILD_REQUIRES_CONFIRMATION, "Changing the length changes this practice's activities.")
        }
        e.studentsAttending = body.int("studentsAttending") ?: e.studentsAttending
        e.space = body.int("spaceAvailable") ?: e.space
        e.placeId = s.checkPlace(c, body.long("placeId"))
        body.time("startTime")?.let { e.start = it }
        body.time("startedOn")?.let { e.startedOn = it }
        val going = body.longs("instructorsAttending").toSet()
        c.instructorIds.forEach { (userId, instructorId) ->
            if (instructorId in going) e.attendance["u:$userId"] = 1 else if (s.attendance(e, "u:$userId") == 1) e.attendance["u:$userId"] = 2
        }
        val resized = sec != e.sec
        e.sec = sec
        if (resized && e.activities.isNotEmpty()) s.generate(c, e, e.templateId, user) else e.version++
        e.updated = s.now()
        s.lessonDto(e, user)
    }
    route("POST", "course/{courseId}/lesson/{lessonId}") {
        val e = s.lesson(pLong("courseId"), pLong("lessonId"), user)
        val c = s.coachCourse(e.courseId, user)
        checkVersion(e.version, "practice")
        if (e.completed != null) throw ApiError(400, Codes.ALREADY_COMPLETE, "This practice is already complete.")
        body.objs("activityFeedback").filter { it.bool("blocked") == true }.mapNotNull { it.long("materialId") }.forEach { c.blocked += it }
        body.int("funScore")?.let { e.ratings[user.id] = it }
        e.completed = s.now()
        e.version++
    }
    route("PUT", "course/{courseId}/lesson/{lessonId}/activities") {
        val e = s.lesson(pLong("courseId"), pLong("lessonId"), user)
        s.coachCourse(e.courseId, user)
        checkVersion(e.version, "practice")
        val list = body.objs("activities").map {
            val id = it.long("materialId") ?: throw bad("materialId is required.")
            if (e.activities.none { a -> a.materialId == id }) s.material(id, user)
            Activity(it.long("id")?.takeIf { a -> a > 0 } ?: s.nextId(), id, it.span("duration") ?: throw bad("duration is required."), it.int("order") ?: 0)
        }
        e.activities.apply { clear(); addAll(list) }
        e.version++
        e.updated = s.now()
        s.lessonDto(e, user)
    }
    route("POST", "course/{courseId}/lesson/pre_generate") {
        val c = s.coachCourse(pLong("courseId"), user)
        mapOf("galleryOptions" to s.subject(c.subjectId).strs("skills").map { mapOf("title" to "Focus on $it", "skill" to it) })
    }

    route("GET", "course/{courseId}/curriculum/lessontemplate") {
        val c = s.course(pLong("courseId"), user)
        mapOf("templates" to s.cat.templates.values.filter { it.int("subjectId") == c.subjectId && (it.long("orgId") == null || it.long("orgId") == c.orgId) }
            .map { s.liteTemplate(it, user) })
    }
    route("GET", "course/{courseId}/curriculum/lessontemplate/{lessonTemplateId}") {
        val c = s.course(pLong("courseId"), user)
        s.template(s.cat.templates[pLong("lessonTemplateId")]?.takeIf { it.int("subjectId") == c.subjectId } ?: throw notFound("This practice plan"), user)
    }
    route("GET", "curriculum/lessontemplate/{lessonTemplateId}") {
        s.template(s.cat.templates[pLong("lessonTemplateId")] ?: throw notFound("This practice plan"), user)
    }
    route("POST", "curriculum/lessontemplate/{lessonTemplateId}/save") {
        val id = pLong("lessonTemplateId").takeIf { it in s.cat.templates } ?: throw notFound("This practice plan")
        if (body.bool("setToSaved") ?: throw bad("setToSaved is required.")) user.savedTemplates += id else user.savedTemplates -= id
        mapOf("isSaved" to (id in user.savedTemplates))
    }
    route("GET", "curriculum/material/{materialId}") { s.materialDto(s.material(pLong("materialId"), user), user) }
    route("POST", "curriculum/material/{materialId}/save") {
        val id = s.material(pLong("materialId"), user).long("id")!!
        if (body.bool("setToSaved") ?: throw bad("setToSaved is required.")) user.savedMaterials += id else user.savedMaterials -= id
        mapOf("isSaved" to (id in user.savedMaterials))
    }
    route("GET", "subject/{subjectId}/curriculumv2") {
        val subjectId = pInt("subjectId").also { s.subject(it) }
        mapOf("materials" to s.cat.materials.values.filter { it.int("subjectId") == subjectId }.map { s.materialDto(it, user) },
            "customMaterials" to s.ugc.values.filter { it.int("subjectId") == subjectId && it.str("ownerId") == user.id }.map { s.materialDto(it, user) },
            "equipment" to s.cat.equipment.values.map { mapOf("id" to it.long("id"), "name" to it.str("name"), "version" to 1, "description" to it.str("description")) })
    }
    route("POST", "subject/{subjectId}/curriculumv2/material") {
        val subjectId = pInt("subjectId").also { s.subject(it) }
        val mine = s.ugc.values.filter { it.str("ownerId") == user.id && it.int("subjectId") == subjectId }
        val name = body.req("name").trim()
        if (mine.size >= 50) throw ApiError(400, Codes.TOO_MANY_UGC_MATERIALS, "You have reached the limit of 50 custom activities.")
        if (mine.any { it.str("name").equals(name, ignoreCase = true) }) throw ApiError(400, Codes.DUPLICATE_MATERIAL_NAME, "You already have an activity named $name.")
        val id = s.nextId()
        val m = Obj(mapOf("id" to id, "subjectId" to subjectId, "ownerId" to user.id, "name" to name, "description" to body.req("description"),
            "instructions" to body.req("description"), "minutes" to 10L, "min" to 5L, "max" to 30L, "version" to 1L))
        s.ugc[id] = m
        s.materialDto(m, user)
    }
    route("PUT", "subject/{subjectId}/curriculumv2/material/{materialId}") {
        val old = s.ugc[pLong("materialId")]?.takeIf { it.str("ownerId") == user.id && it.int("subjectId") == pInt("subjectId") }
            ?: throw notFound("This custom activity")
        val name = body.req("name").trim()
        if (s.ugc.values.any { it !== old && it.str("ownerId") == user.id && it.int("subjectId") == old.int("subjectId") && it.str("name").equals(name, true) }) {
            throw ApiError(400, Codes.DUPLICATE_MATERIAL_NAME, "You already have an activity named $name.")
        }
        val m = Obj(old.m + mapOf("name" to name, "description" to body.req("description"), "instructions" to body.req("description"),
            "version" to (old.long("version") ?: 1) + 1))
        s.ugc[old.long("id")!!] = m
        s.materialDto(m, user)
    }
    route("GET", "subject/{subjectId}/curriculumv2/athome") {
        val subjectId = pInt("subjectId").also { s.subject(it) }
        val list = s.cat.atHome.values.filter { it.int("subjectId") == subjectId }
        mapOf("featured" to list.filter { it.bool("featured") == true }.map { it.long("id") }, "curriculum" to list.map { s.atHomeLite(it) },
            "previewConfig" to if (user.premium) null else mapOf("activityCount" to FREE_AT_HOME_PER_WEEK, "windowTermCount" to 1, "windowTermType" to 2))
    }
    // Free accounts may open a few different at-home activities a week; opening one again is always allowed.
    route("GET", "subject/{subjectId}/curriculumv2/athome/{materialId}") {
        val m = s.cat.atHome[pLong("materialId")]?.takeIf { it.int("subjectId") == pInt("subjectId") } ?: throw notFound("This activity")
        val id = m.long("id")!!
        val weekAgo = s.now().minusDays(7)
        if (!user.premium && id !in user.atHomeViews.filterValues { it.isAfter(weekAgo) } &&
            user.atHomeViews.count { it.value.isAfter(weekAgo) } >= FREE_AT_HOME_PER_WEEK) {
            throw ApiError(403, Codes.CANNOT_VIEW_AT_HOME_MATERIAL, "Subscribe to open more at-home activities this week.")
        }
        if (user.atHomeViews[id]?.isAfter(weekAgo) != true) user.atHomeViews[id] = s.now()
        val video = mapOf("url" to s.abs("static/video/athome-$id.mp4"), "analyticsSeries" to s.subject(m.int("subjectId")!!).str("name"), "analyticsTitle" to m.str("name"))
        s.atHomeLite(m) + mapOf("videoUrl" to video["url"], "video" to video,
            "instructions" to (m.str("instructions") ?: ""), "materialEquipment" to m.longs("equipment").map { s.equipmentUse(it) },
            "videoImageUrl" to s.abs("static/athome/$id-video.png"))
    }
}
