// Part of the backend stand-in (see BackendServer.kt): builds the JSON bodies (the app's api/model DTOs)
// from the in-memory state, as seen by the calling user. Enums go out as their integer values.
package sport.mojo.backend

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

typealias J = Map<String, Any?>

fun State.userDto(u: User): J = mapOf("id" to u.id, "givenName" to u.givenName, "familyName" to u.familyName, "isVerified" to u.verified,
    "requireAccountClaim" to u.requireAccountClaim, "email" to u.email, "profilePhotoUrl" to u.photoUrl, "phoneNumber" to u.phone)

fun liteUser(u: User): J = mapOf("id" to u.id, "givenName" to u.givenName, "familyName" to u.familyName, "profilePhotoUrl" to u.photoUrl)

fun liteKid(k: Kid): J = mapOf("id" to k.id, "givenName" to k.givenName, "familyName" to k.familyName, "profilePhotoUrl" to k.photoUrl)

fun State.subjectDto(s: Obj): J = mapOf("id" to s.int("id"), "name" to s.str("name"), "domain" to (s.str("domain") ?: "sport"),
    "created" to "2020-01-01T00:00:00Z", "isActive" to (s.bool("isActive") != false), "isAtHomeActive" to (s.bool("isAtHomeActive") == true),
    "spaceAvailableLabels" to s.strs("spaceLabels").mapIndexed { i, label -> mapOf("value" to i + 1, "label" to label) })

fun State.orgDto(o: Obj): J = mapOf("id" to o.long("id"), "name" to o.str("name"), "thumbnailUrl" to o.str("thumbnailUrl")?.let(::abs))

fun roleLabel(role: Int) = when (role) { 400 -> "Head Coach"; 300 -> "Coach"; else -> "Family" }

fun State.courseCaps(c: Course, u: User): List<Int> {
    val role = c.members[u.id] ?: 0
    val premium = if (u.premium && role >= 300) listOf(11, 17) else emptyList<Int>()
    return when {
        role == 400 -> listOf(1, 2, 3, 4, 6, 8, 9, 12, 13, 14, 16, 20) + premium
        role >= 300 -> listOf(1, 2, 3, 4, 6, 8, 9, 12, 13, 14, 20) + premium
        else -> listOf(14, 20)
    }
}

fun State.courseDto(c: Course, u: User): J {
    val subject = subject(c.subjectId)
    val coaches = c.members.filterValues { it >= 300 }.keys.mapNotNull { users[it] }
    val role = c.members[u.id] ?: 0
    return mapOf("id" to c.id, "subject" to subject.str("name"), "subjectId" to c.subjectId, "subjectDto" to subjectDto(subject),
        "grade" to c.grade, "enrolledStudents" to c.enrolled, "lessonDuration" to span(c.lessonSec), "spaceAvailable" to c.space,
        "instructors" to coaches.map {
            mapOf("id" to c.instructorIds[it.id], "userId" to it.id, "givenName" to it.givenName, "familyName" to it.familyName,
                "role" to if (c.members[it.id] == 400) 1 else 2, "skill" to c.instructorSkill[it.id])
        },
        "timeZone" to c.timeZone, "created" to fmt(c.created), "updated" to fmt(c.updated), "version" to c.version,
        "capabilities" to courseCaps(c, u), "analyticsRole" to when (role) { 400 -> "owner"; 300 -> "coach"; else -> "parent" },
        "isPastSeason" to false, "displayInfo" to mapOf("season" to "${c.created.year} Season"), "name" to c.name,
        "imageUrl" to c.imageUrl, "logoImageUrl" to c.logoImageUrl, "skill" to c.skill, "gender" to c.gender,
        "organization" to c.orgId?.let { cat.organizations[it] }?.let { orgDto(it) }, "conciergeOrgId" to c.conciergeOrgId)
}

fun State.liteMember(c: Course, userId: String): J {
    val u = users.getValue(userId)
    val role = c.members[userId] ?: 200
    return mapOf("id" to u.id, "givenName" to u.givenName, "familyName" to u.familyName, "role" to role, "displayRole" to roleLabel(role), "user" to liteUser(u))
}

/** UserCourseMemberDto: what [viewer] may do to the member [userId]. */
fun State.member(c: Course, userId: String, viewer: User): J {
    val u = users.getValue(userId)
    val role = c.members[userId] ?: 200
    val mine = c.members[viewer.id] ?: 0
    val caps = mutableListOf<Int>()
    if (userId == viewer.id) {
        if (role == 300) caps += 5
        caps += 6
    } else {
        caps += 7
        if (mine >= 300) {
            caps += listOf(8, 9)
            if (role == 200) caps += 1
            if (role == 200 && (u.requireAccountClaim || !u.verified)) caps += 10
        }
        if (mine == 400 && role == 300) caps += listOf(2, 3)
    }
    return mapOf("id" to u.id, "givenName" to u.givenName, "familyName" to u.familyName, "role" to role, "displayRole" to roleLabel(role),
        "user" to userDto(u) + mapOf("email" to u.email.takeIf { mine >= 300 || userId == viewer.id },
            "phoneNumber" to u.phone.takeIf { mine >= 300 || userId == viewer.id }),
        "capabilitiesToMember" to caps.filter { it in 1..5 }, "capabilitiesToMemberNew" to caps.sorted(), "instructorId" to c.instructorIds[userId])
}

fun State.playerInfo(c: Course, k: Kid): J = c.players[k.id].let { mapOf("jerseyNumber" to it?.jersey, "position" to it?.position) }

fun State.liteKidMember(c: Course, k: Kid): J = mapOf("kid" to liteKid(k), "playerInfo" to playerInfo(c, k),
    "contacts" to k.guardians.filter { it in c.members }.map { liteMember(c, it) })

/** KidCourseMemberDto: what [viewer] may do to the player [k]. */
fun State.kidMember(c: Course, k: Kid, viewer: User): J {
    val family = viewer.id in k.guardians
    val coach = isCoach(c, viewer)
    val caps = sortedSetOf<Int>()
    if (family) caps += listOf(1, 4, 5, 7, 8, 9, 11, 12)
    if (coach) caps += listOf(2, 7, 8)
    if (!family && k.guardians.isEmpty()) caps += 3
    return mapOf("kid" to liteKid(k), "playerInfo" to playerInfo(c, k),
        "contacts" to k.guardians.filter { it in c.members }.map { member(c, it, viewer) },
        "capabilitiesToMember" to caps.filter { it in 1..4 }, "capabilitiesToMemberNew" to caps.toList(),
        "sharedProfileLink" to if (family) shareLink(k) else null)
}

fun State.shareLink(k: Kid): J? = k.shareSlug?.let {
    mapOf("url" to abs("profile/$it"), "accessCode" to k.accessCode.takeIf { k.access == 100 },
        "displayDetailText" to when (k.access) { 100 -> "Anyone with the link and code"; 300 -> "Anyone can find this profile"; else -> "Anyone with the link" })
}

fun State.liteMembership(c: Course): J = mapOf(
    "instructorMembers" to c.members.filterValues { it >= 300 }.keys.map { liteMember(c, it) },
    "kidMembers" to c.kids.mapNotNull { kids[it] }.map { liteKidMember(c, it) })

fun State.membership(c: Course, viewer: User): J = mapOf(
    "instructorMembers" to c.members.filterValues { it >= 300 }.keys.map { member(c, it, viewer) },
    "kidMembers" to c.kids.mapNotNull { kids[it] }.map { kidMember(c, it, viewer) })

/** Adds both membership views when the request asked for them (returnMembershipForCourse...). */
fun State.withMembership(body: J, c: Course?, viewer: User, wanted: Boolean): J =
    if (!wanted || c == null || viewer.id !in c.members) body
    else body + mapOf("liteCourseMembership" to liteMembership(c), "courseMembership" to membership(c, viewer))

fun State.placeDto(p: Place, u: User): J = mapOf("id" to p.id, "googlePlaceId" to p.googlePlaceId,
    "coordinates" to mapOf("latitude" to p.lat, "longitude" to p.lng), "displayFullAddress" to p.address, "version" to p.version,
    "capabilities" to if (courses[p.courseId]?.let { isCoach(it, u) } == true) listOf(1, 2) else emptyList<Int>(), "displayTitle" to p.title)

fun State.equipmentUse(id: Long): J {
    val e = cat.equipment[id] ?: throw bad("There is no equipment $id.")
    return mapOf("equipmentId" to id, "equipment" to mapOf("id" to id, "name" to e.str("name"), "version" to 1, "description" to e.str("description")),
        "isRequired" to true, "quantity" to (e.int("quantity") ?: 1), "perStudent" to (e.bool("perStudent") == true), "version" to 1)
}

fun State.materialDto(m: Obj, u: User?): J {
    val id = m.long("id")!!
    val mine = m.str("ownerId")
    val minutes = m.long("minutes") ?: 10
    val locked = m.bool("locked") == true
    val grades = m.longs("grades").ifEmpty { listOf(0L, 5L) }
    val video = if (mine != null) null else mapOf("url" to abs("static/video/material-$id.mp4"),
        "analyticsSeries" to subject(m.int("subjectId")!!).str("name"), "analyticsTitle" to m.str("name"))
    return mapOf("id" to id, "name" to m.str("name"), "summaryVideoUrl" to (video?.get("url") ?: ""),
        "summaryVideo" to (video ?: mapOf("url" to "", "analyticsSeries" to "", "analyticsTitle" to "")),
        "summaryImageUrl" to abs("static/materials/$id.png"), "detailedVideoUrl" to (video?.get("url") ?: ""),
        "detailedVideo" to (video ?: mapOf("url" to "", "analyticsSeries" to "", "analyticsTitle" to "")),
        "detailedImageUrl" to abs("static/materials/$id.png"), "instructions" to (m.str("instructions") ?: ""),
        "suggestedDuration" to span(minutes * 60), "minDuration" to span((m.long("min") ?: minutes) * 60),
        "maxDuration" to span((m.long("max") ?: minutes) * 60), "studentsRequired" to (m.int("students") ?: 1), "instructorsRequired" to 1,
        "difficulty" to (m.int("difficulty") ?: 3), "spaceRequired" to (m.int("space") ?: 3), "type" to (m.int("type") ?: 0),
        "primarySkills" to m.strs("skills"), "version" to (m.int("version") ?: 1), "equipment" to m.longs("equipment").map { equipmentUse(it) },
        "minGrade" to grades[0], "maxGrade" to grades[1], "isUgc" to (mine != null), "isSaved" to (u?.savedMaterials?.contains(id) == true),
        "isLockedCurriculum" to locked, "canBeStation" to (m.bool("station") == true), "description" to m.str("description"),
        "materialCapabilities" to listOfNotNull(1.takeIf { !locked || u?.premium == true }, 2.takeIf { mine != null && mine == u?.id }, 3),
        "shareUrl" to abs("share/material/$id"))
}

fun typeLabel(e: Event) = when (e.type) { 1 -> "Practice"; 2 -> "Game"; else -> "Event" }

fun eventTitle(e: Event) = e.title ?: when (e.type) { 1 -> "Practice"; 2 -> e.opponent?.let { "vs $it" } ?: "Game"; else -> "Event" }

fun State.liteEvent(e: Event, u: User): J {
    val place = e.placeId?.let { places[it] }
    return mapOf("id" to e.id, "eventType" to e.type, "displayEventTypeLabel" to typeLabel(e), "startTime" to fmt(e.start),
        "duration" to span(e.sec), "location" to mapOf("locationDetails" to mapOf("label" to (place?.title ?: "Location"),
            "value" to (place?.address ?: e.locationDetail)), "place" to place?.let { placeDto(it, u) }),
        "displayTitle" to eventTitle(e), "place" to place?.let { placeDto(it, u) }, "notes" to e.notes, "canEarnPrimaryCurrency" to true)
}

fun State.eventCaps(e: Event, u: User): List<Int> {
    val c = courses.getValue(e.courseId)
    if (!isCoach(c, u)) return if (e.type == 1) listOf(8) else emptyList<Int>()
    val caps = mutableListOf(1, 4, 10, 12, 13, 14, 20)
    if (e.type == 1) caps += listOfNotNull(5, 6, 7, 8, 9.takeIf { e.start.isBefore(now()) })
    else caps += listOf(16, 17, 18)
    if (e.type == 3) caps += 19
    return caps.sorted()
}

fun State.eventDto(e: Event, u: User): J = liteEvent(e, u) + mapOf(
    "capabilities" to eventCaps(e, u), "capabilityDenyReasons" to emptyList<J>(), "version" to e.version,
    "liteFanZoneMetadata" to liteFanZone(e), "arrivalTime" to e.arrivalSec?.let(::span),
    "lesson" to if (e.type == 1) lessonDto(e, u) else null,
    "competition" to if (e.type == 2) mapOf("homeAway" to e.homeAway, "opponent" to e.opponent, "uniformColor" to e.uniform) else null,
    "customEvent" to if (e.type == 3) mapOf("homeAway" to e.homeAway, "opponent" to e.opponent, "uniformColor" to e.uniform) else null)

fun State.assignmentSummary(e: Event): J = mapOf("eventId" to e.id, "counts" to mapOf("claimed" to 0, "unclaimed" to 0), "enabledAssignmentIds" to e.assignmentIds)

fun State.liteLesson(e: Event): J = mapOf("id" to e.id, "startTime" to fmt(e.start), "isCompleted" to (e.completed != null),
    "duration" to span(e.sec), "isRecurring" to (e.seriesId != null), "version" to e.version)

fun State.lessonDto(e: Event, u: User): J {
    val c = courses.getValue(e.courseId)
    val number = courseEvents(c).filter { it.type == 1 }.indexOf(e) + 1
    val materials = e.activities.map { anyMaterial(it.materialId) }
    return liteLesson(e) + mapOf("lessonNumber" to number, "studentsAttending" to (e.studentsAttending ?: c.enrolled),
        "spaceAvailable" to (e.space ?: c.space), "created" to fmt(e.created), "updated" to fmt(e.updated),
        "activities" to e.activities.sortedBy { it.order }.map { activityDto(it, u) },
        "instructorsAttending" to c.members.filterValues { it >= 300 }.keys.filter { attendance(e, "u:$it") == 1 }.mapNotNull { c.instructorIds[it] },
        "generated" to e.activities.isNotEmpty(), "isFirstLesson" to (number == 1),
        "requiredEquipment" to materials.flatMap { it.longs("equipment") }.distinct().mapNotNull { cat.equipment[it]?.str("name") },
        "name" to e.title, "placeId" to e.placeId, "startedOn" to e.startedOn?.let(::fmt), "completedOn" to e.completed?.let(::fmt),
        "instructorId" to c.instructorIds[c.ownerId], "templateId" to e.templateId)
}

fun State.activityDto(a: Activity, u: User): J =
    mapOf("id" to a.id, "material" to materialDto(anyMaterial(a.materialId), u), "duration" to span(a.sec), "order" to a.order)

fun State.attendanceSummary(e: Event, u: User): J {
    val c = courses.getValue(e.courseId)
    val upcoming = e.end.isAfter(now())
    val needSelf = upcoming && isCoach(c, u) && attendance(e, "u:${u.id}") == 3
    val statuses = c.kids.map { attendance(e, "k:$it") }
    return mapOf("eventId" to e.id, "needResponseForSelf" to needSelf,
        "needResponseForKids" to if (!upcoming) emptyList() else c.kids.mapNotNull { kids[it] }.filter { u.id in it.guardians && attendance(e, "k:${it.id}") == 3 }.map(::liteKid),
        "counts" to mapOf("going" to statuses.count { it == 1 }, "notGoing" to statuses.count { it == 2 }, "notResponded" to statuses.count { it == 3 }),
        "needResponseForSelfUser" to if (needSelf) liteUser(u) else null)
}

fun State.fanStatus(e: Event): Int {
    val now = now()
    return when {
        e.fanEnded -> 300
        streams.values.any { it.eventId == e.id && it.ended == null } -> 200
        now.isBefore(e.start) -> 100
        now.isBefore(e.end) -> 200
        else -> 300
    }
}

fun State.intervalDto(e: Event): J? {
    val i = cat.subjects[courses[e.courseId]?.subjectId]?.obj("interval") ?: return null
    val type = i.int("type") ?: 1
    val name = i.str("name") ?: "Period"
    val options = (1..(i.int("count") ?: 2)).map { n ->
        mapOf("number" to n, "type" to type, "displayLabel" to "${ordinal(n)} $name", "shortDisplayLabel" to "${name.first()}$n")
    }
    return mapOf("intervalTypeDisplayName" to name, "current" to options[((e.intervalNumber ?: 1) - 1).coerceIn(options.indices)], "options" to options)
}

fun ordinal(n: Int) = n.toString() + when { n % 100 in 11..13 -> "th"; n % 10 == 1 -> "st"; n % 10 == 2 -> "nd"; n % 10 == 3 -> "rd"; else -> "th" }

fun State.liteFanZone(e: Event): J {
    val status = fanStatus(e)
    val items = media.values.filter { it.eventId == e.id }
    val eventStreams = streams.values.filter { it.eventId == e.id }
    val scored = e.type == 2 || e.scoreMine != null
    val mine = e.scoreMine ?: 0
    val theirs = e.scoreTheirs ?: 0
    return mapOf("status" to status,
        "score" to if (!scored) null else mapOf("displayLabel" to if (status == 300) "Final" else "Score",
            "myTeam" to mapOf("displayLabel" to (courses[e.courseId]?.name ?: "Us"), "value" to mine),
            "opponent" to mapOf("displayLabel" to (e.opponent ?: "Opponent"), "value" to theirs),
            "result" to if (status != 300 || e.scoreMine == null) null else when { mine > theirs -> 1; mine < theirs -> 2; else -> 3 }),
        "interval" to if (scored) intervalDto(e) else null,
        "media" to mapOf("photoCount" to items.count { it.type == 1 }, "clipCount" to items.count { it.type == 4 },
            "videoCount" to items.count { it.type == 2 }, "liveStreamCount" to eventStreams.size,
            "inProgressLiveStreamCount" to eventStreams.count { it.ended == null }))
}

fun State.fanCaps(e: Event, u: User): List<Int> {
    val c = courses.getValue(e.courseId)
    val family = c.kids.any { kids[it]?.guardians?.contains(u.id) == true }
    return (if (isCoach(c, u)) listOf(1, 2, 3, 4, 5) else listOf(4, 5)) + listOfNotNull(6.takeIf { family })
}

fun lengthText(sec: Long) = "%d:%02d".format(sec / 60, sec % 60)

fun State.mediaDto(m: Media): J {
    val e = events[m.eventId]
    return mapOf("id" to m.id, "type" to m.type, "thumbnailUrl" to m.thumb, "isSubscriberOnly" to false, "timestamp" to fmt(m.at),
        "creator" to mapOf("displayName" to (users[m.creatorId]?.name ?: ""), "userId" to m.creatorId),
        "tags" to m.tags.mapNotNull { kids[it] }.map { mapOf("kid" to liteKid(it)) },
        "videoMetadata" to m.lengthSec?.let { mapOf("displayLength" to lengthText(it)) },
        "interval" to if (m.intervalNumber != null && e != null) intervalDto(e)?.let { dto ->
            @Suppress("UNCHECKED_CAST") val options = dto["options"] as List<J>
            dto + ("current" to options[(m.intervalNumber!! - 1).coerceIn(options.indices)])
        } else null,
        "displayTitle" to (m.title ?: e?.let(::eventTitle)), "displaySubtitle" to e?.let { it.start.format(DateTimeFormatter.ofPattern("MMM d, yyyy")) })
}

fun litePending(m: Media): J = mapOf("mediaItemId" to m.id, "type" to m.type, "thumbnailUrl" to m.thumb,
    "videoMetadata" to m.lengthSec?.let { mapOf("displayLength" to lengthText(it)) })

/** Media of the player's team events they went to, that their family has neither added nor declined yet. */
fun State.pendingMedia(k: Kid): List<Media> {
    val courseIds = kidCourses(k).map { it.id }.toSet()
    return media.values.filter { m ->
        val e = events[m.eventId]
        e != null && e.courseId in courseIds && k.id !in m.tags && k.id !in m.rejected && attendance(e, "k:${k.id}") == 1
    }
}

fun State.timelineDto(k: Kid, u: User, courseId: Long? = null): J {
    val family = u.id in k.guardians
    val courseIds = kidCourses(k).map { it.id }.filter { courseId == null || it == courseId }.toSet()
    val now = now()
    val past = events.values.filter { e ->
        e.courseId in courseIds && e.start.isBefore(now) && (attendance(e, "k:${k.id}") == 1 || media.values.any { it.eventId == e.id && k.id in it.tags })
    }.sortedByDescending { it.start }
    val limit = if (u.premium) null else 3
    val events = past.take(limit ?: past.size).map { e ->
        val items = media.values.filter { it.eventId == e.id && k.id in it.tags }
        mapOf("event" to liteEvent(e, u), "media" to items.map { mediaDto(it) },
            "timelineIntervals" to items.groupBy { it.intervalNumber }.map { (n, list) ->
                @Suppress("UNCHECKED_CAST") val options = intervalDto(e)?.get("options") as List<J>?
                mapOf("timelineMediaItems" to list.map { mediaDto(it) }, "intervalOption" to n?.let { options?.getOrNull(it - 1) })
            },
            "attendance" to mapOf("kidsAttending" to courses.getValue(e.courseId).kids.filter { attendance(e, "k:$it") == 1 }.mapNotNull { kids[it] }.map(::liteKid)),
            "fanZoneMetadata" to liteFanZone(e), "capabilities" to if (family) listOf(1) else emptyList<Int>(), "version" to e.version)
    }
    return mapOf("configDto" to mapOf("limitReason" to if (limit != null) 1 else null, "maxEventCount" to limit),
        "pendingMedia" to if (family) pendingMedia(k).map(::litePending) else emptyList<J>(),
        "timelineEvents" to events)
}

fun vec(x: Double, y: Double, z: Double): J = mapOf("x" to x, "y" to y, "z" to z)

fun State.cardDto(k: Kid, u: User, courseId: Long?): J {
    val teamName = (courseId?.let { courses[it] } ?: kidCourses(k).firstOrNull())?.name ?: ""
    val family = u.id in k.guardians
    val parts = k.card.map { p ->
        val image = p.imageType?.let { type ->
            val asset = p.assetId?.let { cat.assets[it] }
            mapOf("type" to type, "assetUrl" to (asset?.let { abs("static/assets/${it.long("id")}.png") } ?: p.url ?: ""),
                "baseDimensions" to vec(750.0, 1050.0, 0.0), "capabilities" to if (type == 3 || type == 999) listOf(1, 2, 3) else emptyList<Int>(),
                "assetId" to p.assetId)
        }
        val text = p.textType?.let { type ->
            mapOf("text" to if (type == 1) k.name else teamName, "type" to type,
                "properties" to mapOf("color" to p.color, "textStyle" to type, "boundingBoxDimensions" to vec(600.0, 80.0, 0.0)),
                "capabilities" to listOf(1, 4))
        }
        val layer = when (p.imageType) { 1 -> 0; 999 -> 1; 2 -> 2; 3 -> 3; 4 -> 5; else -> 4 }
        layer to mapOf("id" to p.id, "componentType" to if (image != null) 1 else 2,
            "transform" to mapOf("translation" to vec(p.t[0], p.t[1], p.t[2]), "rotation" to vec(p.t[3], p.t[4], p.t[5]),
                "scaleMultiplier" to vec(p.t[6], p.t[7], p.t[8])), "image" to image, "text" to text)
    }
    return mapOf("layers" to parts.groupBy({ it.first }, { it.second }).toSortedMap().map { (layer, components) ->
        mapOf("components" to components, "capabilities" to if (layer == 3) listOf(1) else emptyList<Int>())
    }, "capabilities" to if (family) listOf(1, 2) else emptyList<Int>(), "isPlaceholder" to k.card.none { it.imageType == 999 },
        "cardVersion" to k.cardVersion, "displaySeason" to "${now().year} Season", "editorVersion" to k.editorVersion)
}

fun State.currencyWidget(k: Kid): J {
    val earned = earned(k)
    return mapOf("primaryCurrencyAmount" to k.primary, "displayPrimaryCurrencyAmount" to "%,d".format(k.primary),
        "secondaryCurrencyAmount" to k.secondary, "displaySecondaryCurrencyAmount" to "%,d".format(k.secondary),
        "earnedAmount" to earned, "displayEarnedAmount" to "%,d".format(earned), "claimableAfter" to fmt(now()))
}

fun State.kidCard(k: Kid, u: User, courseId: Long?): J {
    val c = courseId?.let { courses[it] } ?: kidCourses(k).firstOrNull()
    return mapOf("kid" to (c?.let { liteKidMember(it, k) } ?: mapOf("kid" to liteKid(k), "playerInfo" to emptyMap<String, Any?>(), "contacts" to emptyList<J>())),
        "card" to cardDto(k, u, courseId), "currency" to currencyWidget(k), "removedPremiumAssets" to false)
}

fun OffsetDateTime.monthTitle(): String = format(DateTimeFormatter.ofPattern("MMMM yyyy"))
