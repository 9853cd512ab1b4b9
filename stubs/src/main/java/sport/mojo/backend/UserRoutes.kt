// Part of the backend stand-in (see BackendServer.kt): accounts and tokens (UserService), devices
// (DeviceService), push-opened reports (CustomerIoService), the upload host media is PUT to
// (MediaUploadService), subjects (SubjectService) and organizations (OrganizationService).
package sport.mojo.backend

import java.net.URLEncoder
import java.util.Base64
import java.util.UUID

private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

/** A plain grey square for catalogue images (materials, assets, logos) the stand-in has no art for. */
private val PLACEHOLDER_PNG: ByteArray = Base64.getDecoder().decode(
    "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFElEQVR42mOYRyJgGNUwqmH4agAA/YvaEHqgOgQAAAAASUVORK5CYII=")

fun State.userByEmail(email: String) = users.values.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }

private fun enc(text: String) = URLEncoder.encode(text, "UTF-8")

private fun checkPassword(password: String) {
    if (password.length < 8) throw ApiError(400, Codes.WEAK_PASSWORD, "Passwords need at least 8 characters.")
}

private fun State.sendVerification(u: User) {
    u.verifyCode = secret(8)
    mail(u.email, "Verify your account", abs("user/verify?email=${enc(u.email)}&code=${u.verifyCode}"))
}

private fun State.subscription(u: User): J = mapOf("subscriptionType" to u.subscription,
    "userSubscription" to if (u.subscription != 2) null else mapOf("billAmount" to "$9.99", "renewDate" to fmt(now().plusDays(30)),
        "platform" to 2, "subscriptionPlatform" to 2, "willRenew" to true, "legacyCoachSingleSportSku" to false,
        "billingFrequency" to 200, "skuDisplayName" to "Monthly"))

private fun Call.newUpload(kidId: Long?): Upload {
    val mime = body.req("mimeType")
    if (!mime.startsWith("image/")) throw bad("Only images can be uploaded here, not $mime.")
    kidId?.let { s.myKid(it, user) }
    return Upload(s.secret(16), user.id, kidId, mime).also { s.uploads[it.token] = it }
}

fun Router.userRoutes() {
    route("POST", "user/sign_up", auth = false) {
        val email = body.req("email").trim()
        if (!EMAIL.matches(email)) throw bad("'$email' is not an email address.")
        val password = body.req("password").also(::checkPassword)
        if (s.userByEmail(email) != null) throw ApiError(400, Codes.EMAIL_IN_USE, "An account with this email already exists.")
        val u = User(UUID.randomUUID().toString(), email, password, body.req("givenName").trim(), body.req("familyName").trim())
        s.users[u.id] = u
        s.sendVerification(u)
        mapOf("user" to s.userDto(u))
    }
    // The link in the verification e-mail.
    route("GET", "user/verify", auth = false) {
        val u = q("email")?.let { s.userByEmail(it) } ?: throw notFound("This account")
        if (u.verified) throw ApiError(400, Codes.USER_ALREADY_CONFIRMED, "This account is already verified.")
        if (u.verifyCode == null || q("code") != u.verifyCode) throw ApiError(400, Codes.INVALID_CONFIRMATION_CODE, "This verification link is not valid.")
        u.verified = true
        u.verifyCode = null
        Reply(200, "Your account is verified. Go back to the app to sign in.".toByteArray(), "text/plain; charset=utf-8")
    }
    route("POST", "user/resend_code", auth = false) {
        val u = s.userByEmail(body.req("email")) ?: throw notFound("An account with this email")
        if (u.verified) throw ApiError(400, Codes.USER_ALREADY_CONFIRMED, "This account is already verified.")
        s.sendVerification(u)
    }
    // Only a verified, claimed account gets tokens; otherwise the user comes back so the app can route to verify or claim.
    route("POST", "user/sign_in", auth = false) {
        val u = s.userByEmail(body.req("email"))?.takeIf { it.password == body.req("password") }
            ?: throw ApiError(401, Codes.UNAUTHORIZED, "Incorrect email or password.")
        if (u.verified && !u.requireAccountClaim) s.signedIn(u) else mapOf("user" to s.userDto(u))
    }
    route("POST", "user/refresh_token", auth = false) {
        val token = body.req("refreshToken")
        val t = s.refresh[token]?.takeIf { it.userId == body.req("userId") && it.expires.isAfter(s.now()) }
            ?: throw ApiError(401, Codes.INVALID_ACCESS_TOKEN, "Your session has expired. Please sign in again.")
        s.refresh.remove(token)
        s.signedIn(s.users.getValue(t.userId))
    }
    route("POST", "user/sign_out") { s.revoke(user.id) }
    route("POST", "user/claim_account", auth = false) {
        val u = s.userByEmail(body.req("email"))?.takeIf { it.requireAccountClaim && it.password == body.req("temporaryPassword") }
            ?: throw ApiError(400, Codes.INVALID_CONFIRMATION_CODE, "The email or claim code is not correct.")
        u.password = body.req("newPassword").also(::checkPassword)
        u.requireAccountClaim = false
        u.verified = true
        s.signedIn(u)
    }
    route("POST", "user/forgot_password", auth = false) {
        val u = s.userByEmail(body.req("email")) ?: throw notFound("An account with this email")
        u.resetCode = s.secret(4)
        u.resetExpires = s.now().plusHours(1)
        s.mail(u.email, "Reset your password", "yougotmojo://reset-password?email=${enc(u.email)}&userId=${u.id}&code=${u.resetCode}")
    }
    route("POST", "user/confirm_forgot_password", auth = false) {
        val u = s.users[body.req("userId")]?.takeIf { it.email.equals(body.req("email").trim(), ignoreCase = true) } ?: throw notFound("This account")
        if (u.resetCode == null || body.req("confirmationCode") != u.resetCode) throw ApiError(400, Codes.INVALID_CONFIRMATION_CODE, "This reset link is not valid.")
        if (u.resetExpires!!.isBefore(s.now())) throw ApiError(400, Codes.EXPIRED_CONFIRMATION_CODE, "This reset link has expired. Ask for a new one.")
        u.password = body.req("newPassword").also(::checkPassword)
        u.resetCode = null
        u.verified = true
        s.revoke(u.id)
        s.signedIn(u)
    }
    route("GET", "user/profile") { s.userDto(user) }
    route("PUT", "user/profile") {
        val u = user
        u.givenName = body.req("givenName").trim()
        u.familyName = body.req("familyName").trim()
        if (body.bool("allowPhoneNumberUpdate") != false && "phoneNumber" in body.m) u.phone = body.str("phoneNumber")
        body.str("profilePhotoUrl")?.let { u.photoUrl = it }
        s.userDto(u)
    }
    route("GET", "user/subscription") { s.subscription(user) }
    // Store purchases are confirmed with the app store, which this stand-in cannot ask: nothing is granted.
    route("POST", "user/purchase") {
        body.int("type")?.takeIf { it in 1..2 } ?: throw bad("type must be a subscription or currency purchase.")
        emptyMap<String, Any?>()
    }
    // Club codes: an organization gives its coaches a code (the catalogue's organization "codes"); redeeming it
    // puts the team in that organization. A code no organization holds is refused.
    route("POST", "user/redeem") {
        val c = s.coachCourse(body.long("courseId") ?: throw bad("courseId is required."), user)
        val code = body.req("code").trim()
        val org = s.cat.organizations.values.firstOrNull { o -> o.strs("codes").any { it.equals(code, ignoreCase = true) } }
            ?: throw ApiError(400, Codes.INVALID_PROMOTION_CODE, "This code isn't valid.", "Code '$code' is not a known club code.")
        c.orgId = org.long("id")
        c.version++
        c.updated = s.now()
        mapOf("capabilities" to s.capabilities(user), "course" to s.courseDto(c, user))
    }
    route("POST", "user/profile/image/create_upload_url") {
        val up = newUpload(body.long("kidId"))
        mapOf("uploadUrl" to s.abs("upload/${up.token}"), "linkType" to 1, "resultUrl" to s.abs("media/${up.token}"))
    }
    for (method in listOf("PUT", "POST")) route(method, "upload/{token}", auth = false) {
        val up = s.uploads[p("token")] ?: throw forbidden("This upload link is not valid.")
        if (bytes.isEmpty()) throw bad("The upload is empty.")
        up.bytes = bytes
    }
    route("GET", "media/{token}", auth = false) {
        val up = s.uploads[p("token")]?.takeIf { it.bytes != null } ?: throw notFound("This file")
        Reply(200, up.bytes!!, up.mime)
    }
    route("GET", "static/**", auth = false) {
        if (!p("rest").endsWith(".png")) throw notFound("This file")
        Reply(200, PLACEHOLDER_PNG, "image/png")
    }
    route("POST", "device/open", auth = false) {
        body.str("deviceToken")?.takeIf { it.isNotBlank() }?.let { token -> userOrNull?.pushTokens?.add(token) }
        val session = UUID.randomUUID().toString()
        s.sessions[session] = userOrNull?.id
        mapOf("sessionId" to session)
    }
    route("POST", "push/events", auth = false) {
        if (body.m.isEmpty()) throw bad("The event is empty.")
        s.pushOpened += body.m
        emptyMap<String, Any?>()
    }
    route("GET", "subject", auth = false) { s.cat.subjects.values.map { s.subjectDto(it) } }
    route("GET", "organization") {
        val subjectId = qLong("subjectId")
        val query = q("query")?.trim().orEmpty()
        s.cat.organizations.values.filter { o ->
            (subjectId == null || subjectId in o.longs("subjectIds")) && o.req("name").contains(query, ignoreCase = true)
        }.map { s.orgDto(it) }
    }
    route("GET", "organization/{orgId}", auth = false) {
        s.orgDto(s.cat.organizations[pLong("orgId")] ?: throw notFound("This organization", Codes.ORG_NOT_FOUND))
    }
}
