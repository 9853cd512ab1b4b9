// Part of the backend stand-in (see BackendServer.kt): teams and their members (CourseService),
// invites and invite codes (CourseInviteService), players and shared profiles (KidService) and chat
// configuration and destinations (CourseService chat calls, ChatService).
package sport.mojo.backend

import com.sendbird.android.internal.channel.ChannelManager

private const val MAX_KIDS_PER_USER = 10

private fun State.byInvite(code: String): Course =
    courses.values.firstOrNull { !it.archived && it.inviteCode.equals(code.trim(), ignoreCase = true) }
        ?: throw ApiError(404, Codes.INVALID_INVITE_CODE, "This invite code isn't valid.", "No team has the code '$code'.")

private fun State.addCoach(c: Course, userId: String) {
    c.members[userId] = 300
    c.instructorIds.getOrPut(userId) { nextId() }
}

/** The team [id] for [u] to add a player to: family join a team (whose id its invite gave them) by adding their player. */
private fun State.teamToJoin(id: Long): Course =
    courses[id]?.takeIf { !it.archived } ?: throw notFound("This team")

private fun State.checkKidLimit(u: User) {
    if (u.kids.size >= MAX_KIDS_PER_USER) throw ApiError(400, Codes.TOO_MANY_KIDS, "You can add up to $MAX_KIDS_PER_USER players.")
}

private fun State.familyKids(c: Course, userId: String) = c.kids.mapNotNull { kids[it] }.filter { userId in it.guardians }

/** CapabilitiesDto: what [u] may do, and on each of their teams. */
fun State.capabilities(u: User): J = mapOf("userCapabilities" to listOf(2, 4) + if (u.premium) listOf(1, 3) else emptyList<Int>(),
    "courseCapabilities" to userCourses(u).map { mapOf("courseId" to it.id, "capabilities" to courseCaps(it, u)) })

private fun State.chatConfig(c: Course, u: User): J = mapOf("courseId" to c.id,
    "customTypes" to listOf("MOJO:CHANNEL:ALL:${c.id}", "MOJO:CHANNEL:ADMIN:${c.id}", "MOJO:CHANNEL:GROUP:${c.id}"),
    "fanZoneCustomTypes" to listOf("MOJO:CHANNEL:FANZONE:${c.id}"),
    "capabilities" to if (isCoach(c, u)) listOf(1, 2) else emptyList<Int>())

private fun State.chatUser(c: Course, userId: String): J {
    val u = users.getValue(userId)
    val role = c.members[userId] ?: 200
    val family = familyKids(c, userId)
    return mapOf("id" to u.id, "displayShortname" to "${u.givenName} ${u.familyName.take(1)}".trim(), "displayTitle" to u.name,
        "displaySubtitle" to if (role >= 300 || family.isEmpty()) roleLabel(role) else "Family of " + family.joinToString { it.givenName },
        "displayRole" to roleLabel(role), "role" to role, "sortOrder" to (400 - role) / 100,
        "customTypeForCreation" to "MOJO:CHANNEL:GROUP:${c.id}", "capabilities" to listOf(1, 3), "profilePhotoUrl" to u.photoUrl,
        "kids" to family.map(::liteKid))
}

private fun State.studentProfile(c: Course, k: Kid, u: User): J =
    mapOf("kid" to kidMember(c, k, u), "card" to cardDto(k, u, c.id), "timeline" to timelineDto(k, u, c.id))

private fun State.teamKid(c: Course, kidId: Long): Kid = kid(kidId).also { if (it.id !in c.kids) throw notFound("This player") }

private fun State.sharedSettings(k: Kid): J = mapOf(
    "sharedProfileSettings" to mapOf("accessSetting" to k.access, "showEventLocations" to k.showLocations, "accessCode" to k.accessCode,
        "courseEnabledSettings" to kidCourses(k).map { c ->
            mapOf("displayTitle" to (c.name ?: subject(c.subjectId).str("name")), "courseId" to c.id, "isEnabled" to (c.id !in k.disabledCourses),
                "displaySubtitle" to subject(c.subjectId).str("name"))
        }),
    "capabilities" to listOf(1, if (k.shareSlug == null) 2 else 3), "capabilityDenyReasons" to emptyList<J>(), "sharedProfileLink" to shareLink(k))

fun Router.courseRoutes() {
    route("POST", "course") {
        val subjectId = body.int("subjectId") ?: throw bad("subjectId is required.")
        s.subject(subjectId)
        val sec = body.span("lessonDuration")?.takeIf { it > 0 } ?: throw bad("lessonDuration must be longer than zero.")
        val c = s.newCourse(user, subjectId, body.int("grade") ?: throw bad("grade is required."), body.int("enrolledStudents") ?: 0,
            sec, body.str("timeZone") ?: "UTC")
        c.name = body.str("name")
        c.imageUrl = body.str("imageUrl")
        c.logoImageUrl = body.str("logoImageUrl")
        c.skill = body.int("skill")
        c.gender = body.int("gender")
        body.int("instructorSkill")?.let { c.instructorSkill[user.id] = it }
        s.courseDto(c, user)
    }
    route("GET", "course") { s.userCourses(user).map { s.courseDto(it, user) } }
    route("GET", "course/capabilities") { s.capabilities(user) }
    route("GET", "course/{courseId}") { s.courseDto(s.course(pLong("courseId"), user), user) }
    route("PUT", "course/{courseId}") {
        val c = s.coachCourse(pLong("courseId"), user)
        if (body.int("version")?.let { it != c.version } == true) throw conflict("team")
        body.long("organizationId")?.let {
            if (it !in s.cat.organizations) throw bad("There is no organization $it.", Codes.INVALID_ORGANIZATION)
            c.orgId = it
        }
        c.grade = body.int("grade") ?: c.grade
        c.enrolled = body.int("enrolledStudents") ?: c.enrolled
        c.lessonSec = body.span("lessonDuration")?.takeIf { it > 0 } ?: c.lessonSec
        c.space = body.int("spaceAvailable") ?: c.space
        c.timeZone = body.str("timeZone") ?: c.timeZone
        if ("name" in body.m) c.name = body.str("name")
        if ("imageUrl" in body.m) c.imageUrl = body.str("imageUrl")
        if ("logoImageUrl" in body.m) c.logoImageUrl = body.str("logoImageUrl")
        if ("skill" in body.m) c.skill = body.int("skill")
        if ("gender" in body.m) c.gender = body.int("gender")
        c.version++
        c.updated = s.now()
        s.courseDto(c, user)
    }
    route("DELETE", "course/{courseId}") {
        val c = s.course(pLong("courseId"), user)
        if (c.members[user.id] != 400) throw forbidden("Only the head coach can archive the team.")
        c.archived = true
    }
    route("GET", "course/{courseId}/members/v2") { mapOf("liteCourseMembership" to s.liteMembership(s.course(pLong("courseId"), user))) }
    route("GET", "course/{courseId}/members/{userId}") {
        val c = s.course(pLong("courseId"), user)
        val id = p("userId").takeIf { it in c.members } ?: throw notFound("This team member")
        mapOf("user" to s.member(c, id, user), "kidsOnCourse" to s.familyKids(c, id).map(::liteKid))
    }
    // A coach adds a player for the roster (no family yet); a family member adds their own player.
    route("POST", "course/{courseId}/kid") {
        val c = s.teamToJoin(pLong("courseId"))
        val coach = s.isCoach(c, user)
        if (!coach) s.checkKidLimit(user)
        val k = s.newKid(body.req("givenName").trim(), body.req("familyName").trim(), if (coach) null else user)
        c.kids += k.id
        c.members.putIfAbsent(user.id, 200)
        s.withMembership(mapOf("kid" to liteKid(k), "kidMember" to s.kidMember(c, k, user)), c, user, qBool("returnMembershipForCourse"))
    }
    route("POST", "course/{courseId}/kid/{kidId}") {
        val c = s.teamToJoin(pLong("courseId"))
        val k = s.myKid(pLong("kidId"), user)
        c.kids += k.id
        c.members.putIfAbsent(user.id, 200)
        s.withMembership(mapOf("kidMember" to s.kidMember(c, k, user)), c, user, qBool("returnMembershipForCourse"))
    }
    route("PUT", "course/{courseId}/kid/{kidId}") {
        val c = s.coachCourse(pLong("courseId"), user)
        val k = s.teamKid(c, pLong("kidId"))
        c.kids -= k.id
        k.guardians.forEach { s.keepsAccess(c, it) }
        s.withMembership(emptyMap(), c, user, qBool("returnMembershipForCourse"))
    }
    route("PUT", "course/{courseId}/mykid/{kidId}") {
        val c = s.course(pLong("courseId"), user)
        val k = s.myKid(pLong("kidId"), user).also { if (it.id !in c.kids) throw notFound("This player") }
        c.kids -= k.id
        k.guardians.filter { it != user.id }.forEach { s.keepsAccess(c, it) }
        s.withMembership(mapOf("retainsAccess" to s.keepsAccess(c, user.id)), c, user, qBool("returnMembershipForCourse"))
    }
    route("POST", "course/{courseId}/instructor") {
        val c = s.coachCourse(pLong("courseId"), user)
        val id = body.req("memberUserId").takeIf { it in c.members } ?: throw notFound("This team member")
        if (c.members[id] == 200) s.addCoach(c, id)
        s.withMembership(mapOf("userMember" to s.member(c, id, user)), c, user, qBool("returnMembershipForCourse"))
    }
    route("PUT", "course/{courseId}/remove_instructor") {
        val c = s.coachCourse(pLong("courseId"), user)
        val id = body.req("memberUserId")
        when (c.members[id]) {
            null, 200 -> throw notFound("This coach")
            400 -> throw ApiError(400, Codes.CANNOT_REMOVE_OWNER, "The head coach can't be removed from the team.")
        }
        if (c.members[user.id] != 400 && id != user.id) throw forbidden("Only the head coach can remove coaches.")
        c.members[id] = 200
        c.instructorIds.remove(id)
        val kept = s.keepsAccess(c, id)
        s.withMembership(mapOf("userMember" to if (kept) s.member(c, id, user) else null), c, user, qBool("returnMembershipForCourse"))
    }
    route("PUT", "course/{courseId}/remove_self_as_instructor") {
        val c = s.coachCourse(pLong("courseId"), user)
        if (c.members[user.id] == 400) throw ApiError(400, Codes.CANNOT_REMOVE_OWNER, "The head coach can't stop coaching the team.")
        c.members[user.id] = 200
        c.instructorIds.remove(user.id)
        val kept = s.keepsAccess(c, user.id)
        s.withMembership(mapOf("retainsAccess" to kept, "userMember" to if (kept) s.member(c, user.id, user) else null), c, user,
            qBool("returnMembershipForCourse"))
    }
    route("GET", "course/{courseId}/student/{kidId}") {
        val c = s.course(pLong("courseId"), user)
        mapOf("profile" to s.studentProfile(c, s.teamKid(c, pLong("kidId")), user))
    }
    route("PUT", "course/{courseId}/student/{kidId}") {
        val c = s.course(pLong("courseId"), user)
        val k = s.teamKid(c, pLong("kidId"))
        val family = user.id in k.guardians
        if (!family && !s.isCoach(c, user)) throw forbidden("Only the player's family and coaches can edit this profile.")
        body.obj("kidProfile")?.takeIf { family }?.let {
            k.givenName = it.req("givenName").trim()
            k.familyName = it.req("familyName").trim()
            if ("profilePhotoUrl" in it.m) k.photoUrl = it.str("profilePhotoUrl")
        }
        body.obj("studentProfile")?.let { c.players[k.id] = PlayerInfo(it.int("jerseyNumber"), it.str("position")?.takeIf(String::isNotBlank)) }
        mapOf("profile" to s.studentProfile(c, k, user))
    }

    route("GET", "course/{courseId}/invite") {
        val c = s.course(pLong("courseId"), user)
        if (14 !in s.courseCaps(c, user)) throw forbidden("You can't invite people to this team.")
        mapOf("code" to c.inviteCode)
    }
    route("GET", "course/invite/{code}", auth = false) {
        val c = s.byInvite(p("code"))
        mapOf("instructorGivenName" to s.users.getValue(c.ownerId).givenName, "kids" to c.kids.mapNotNull { s.kids[it] }.map(::liteKid),
            "courseId" to c.id, "userIsMember" to (userOrNull?.id in c.members), "subjectId" to c.subjectId, "name" to c.name,
            "imageUrl" to c.imageUrl, "logoImageUrl" to c.logoImageUrl)
    }
    // Accepting an invite joins as a coach (the app accepts only for a user who says they coach; family
    // join by adding their players); the instructor skill is kept when given.
    route("POST", "course/invite/{code}") {
        val c = s.byInvite(p("code"))
        if ((c.members[user.id] ?: 0) < 300) s.addCoach(c, user.id)
        body.int("instructorSkill")?.let { c.instructorSkill[user.id] = it }
        mapOf("courseId" to c.id)
    }
    route("POST", "course/{courseId}/invite_roster") {
        val c = s.course(pLong("courseId"), user)
        if (14 !in s.courseCaps(c, user)) throw forbidden("You can't invite people to this team.")
        val contacts = body.objs("contacts").ifEmpty { throw bad("Add at least one contact.") }
        val to = contacts.map { it.str("email")?.takeIf(String::isNotBlank) ?: it.str("phoneNumber")?.takeIf(String::isNotBlank) ?: throw bad("Each contact needs an email or phone number.") }
        contacts.zip(to).forEach { (contact, address) ->
            s.mail(address, "${user.givenName} invited ${contact.str("inviteeName") ?: "you"} to join ${c.name ?: "their team"}",
                s.abs("team-invite?code=${c.inviteCode}"))
        }
    }

    route("GET", "user/kid") { mapOf("kids" to user.kids.mapNotNull { s.kids[it] }.map(::liteKid)) }
    route("POST", "user/kid") {
        s.checkKidLimit(user)
        liteKid(s.newKid(body.req("givenName").trim(), body.req("familyName").trim(), user))
    }
    route("PUT", "user/kid/{kidId}") {
        val k = s.myKid(pLong("kidId"), user)
        k.givenName = body.req("givenName").trim()
        k.familyName = body.req("familyName").trim()
        if ("profilePhotoUrl" in body.m) k.photoUrl = body.str("profilePhotoUrl")
        liteKid(k)
    }
    // Claiming a player one shares a team with.
    route("POST", "user/kid/{kidId}") {
        val k = s.visibleKid(pLong("kidId"), user)
        if (user.id !in k.guardians) {
            s.checkKidLimit(user)
            k.guardians += user.id
            user.kids += k.id
        }
        val c = qLong("returnMembershipForCourseId")?.let { s.courses[it] }
        s.withMembership(mapOf("kidMember" to c?.takeIf { k.id in it.kids && user.id in it.members }?.let { s.kidMember(it, k, user) }), c, user, c != null)
    }
    route("PUT", "user/kid/{kidId}/remove") {
        val k = s.myKid(pLong("kidId"), user)
        k.guardians -= user.id
        user.kids -= k.id
        s.kidCourses(k).forEach { s.keepsAccess(it, user.id) }
        val c = qLong("returnMembershipForCourseId")?.let { s.courses[it] }
        s.withMembership(mapOf("memberCourseIds" to s.userCourses(user).map { it.id },
            "kidMember" to c?.takeIf { k.id in it.kids && user.id in it.members }?.let { s.kidMember(it, k, user) }), c, user, c != null)
    }
    route("PUT", "user/kid/{kidId}/delete") {
        val k = s.myKid(pLong("kidId"), user)
        val teams = s.kidCourses(k)
        teams.forEach { it.kids -= k.id; it.players.remove(k.id) }
        k.guardians.forEach { id -> s.users[id]?.kids?.remove(k.id) }
        s.kids.remove(k.id)
        teams.forEach { c -> k.guardians.forEach { s.keepsAccess(c, it) } }
        val c = qLong("returnMembershipForCourseId")?.let { s.courses[it] }
        s.withMembership(mapOf("courseIds" to teams.map { it.id }), c, user, c != null)
    }
    // Sharing is a premium feature: free families get the paywall variants of each step.
    route("GET", "user/kid/{kidId}/shared_profile_flow_behavior") {
        val k = s.myKid(pLong("kidId"), user)
        val courseId = qLong("courseId")
        val enabled = k.shareSlug != null && courseId != null && k.disabledCourses.remove(courseId)
        val alert = mapOf("displayTitle" to "Profile not shared", "displayBody" to "Subscribe to share ${k.givenName}'s profile.")
        val type = if (k.shareSlug == null) (if (user.premium) 2 else 4) else (if (user.premium) 1 else 3)
        mapOf("flowBehavior" to mapOf("type" to type,
            "shareSheetData" to if (type == 1) mapOf("sharedProfileLink" to s.shareLink(k), "didEnableCourse" to enabled) else null,
            "createLinkData" to if (type == 2) mapOf("defaultApiAccessSetting" to 200) else null,
            "paywallShareSheetData" to if (type == 3) mapOf("didNotSubscribeAlert" to alert) else null,
            "paywallCreateLinkData" to if (type == 4) mapOf("defaultApiAccessSetting" to 200, "didNotSubscribeAlert" to alert) else null))
    }
    route("POST", "user/kid/{kidId}/shared_profile/link") {
        val k = s.myKid(pLong("kidId"), user)
        k.access = body.int("accessSetting")?.takeIf { it in listOf(100, 200, 300) } ?: throw bad("accessSetting is not valid.")
        k.accessCode = if (k.access == 100) body.req("accessCode") else null
        if (k.shareSlug == null) k.shareSlug = s.secret(6)
        body.long("courseId")?.let { k.disabledCourses -= it }
        mapOf("sharedProfileLink" to s.shareLink(k))
    }
    route("GET", "user/kid/{kidId}/shared_profile/settings") { s.sharedSettings(s.myKid(pLong("kidId"), user)) }
    route("PUT", "user/kid/{kidId}/shared_profile/settings") {
        val k = s.myKid(pLong("kidId"), user)
        body.obj("settings")?.let {
            k.access = it.int("accessSetting")?.takeIf { a -> a in listOf(100, 200, 300) } ?: throw bad("accessSetting is not valid.")
            k.accessCode = if (k.access == 100) it.req("accessCode") else null
            k.showLocations = it.bool("showEventLocations") ?: k.showLocations
            k.disabledCourses.clear()
            k.disabledCourses += it.longs("disabledCourseIds")
        }
        mapOf("sharedProfileLink" to s.shareLink(k))
    }
    route("GET", "user/kid/{kidId}/external_shared_profile/settings") {
        val k = s.myKid(pLong("kidId"), user)
        mapOf("externalProfilePrivacySettings" to mapOf("isInvisible" to k.invisible), "capabilities" to listOf(1))
    }
    route("PUT", "user/kid/{kidId}/external_shared_profile/settings") {
        val k = s.myKid(pLong("kidId"), user)
        val invisible = body.bool("isInvisible") ?: throw bad("isInvisible is required.")
        mapOf("didUpdate" to (invisible != k.invisible)).also { k.invisible = invisible }
    }

    route("GET", "course/{courseId}/chat") { s.chatConfig(s.course(pLong("courseId"), user), user) + ("isInitialized" to true) }
    route("GET", "course/chat_configs") { mapOf("chatConfigs" to s.userCourses(user).map { s.chatConfig(it, user) }) }
    route("GET", "course/{courseId}/chat_destinations_v2") {
        val c = s.course(pLong("courseId"), user)
        val others = c.members.keys.filter { it != user.id }.sortedBy { 400 - (c.members[it] ?: 0) }
        mapOf("users" to others.map { s.chatUser(c, it) }, "admins" to others.filter { (c.members[it] ?: 0) >= 300 }.map { s.chatUser(c, it) },
            "orgAdmins" to emptyList<J>(),
            "channels" to listOf(mapOf("name" to teamChannelName(c), "channelUrl" to teamChannelUrl(c),
                "members" to c.members.keys.map { mapOf("userId" to it, "nickname" to s.users.getValue(it).name) })),
            "customTypeForCreationPriority" to listOf("MOJO:CHANNEL:GROUP:${c.id}"))
    }
    route("GET", "chat/{channelUrl}/members/{chatUserId}") {
        val channel = p("channelUrl")
        val courseId = Regex("^course_(\\d+)_").find(channel)?.groupValues?.get(1)?.toLong()
            ?: Regex("^fanzone_event_(\\d+)$").find(channel)?.let { s.events[it.groupValues[1].toLong()]?.courseId }
            // A channel made on the chat service names its team in its custom type (MOJO:CHANNEL:<KIND>:<courseId>).
            ?: runCatching { ChannelManager.instance.channel(channel).customType }.getOrNull()
                ?.let { Regex("^MOJO:CHANNEL:(ALL|ADMIN|GROUP|ORG_GROUP):(\\d+)$").find(it)?.groupValues?.get(2)?.toLong() }
            ?: throw notFound("This chat")
        val c = s.course(courseId, user)
        val id = p("chatUserId").takeIf { it in c.members } ?: throw notFound("This chat member")
        mapOf("chatUser" to s.chatUser(c, id), "kids" to s.familyKids(c, id).map(::liteKid))
    }
}
