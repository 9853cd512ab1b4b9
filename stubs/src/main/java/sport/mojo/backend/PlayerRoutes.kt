// Part of the backend stand-in (see BackendServer.kt): player cards, currency, the store, packs and
// inventory (PlayerCardService), the home tab (TodayService) and learning content (ContentService).
package sport.mojo.backend

private val ASSET_TYPES = listOf("unknown", "background", "film", "sticker", "cardBack")
/** The Mobucks packages' price: how many Mobucks one dollar buys. */
private const val MOBUCKS_PER_DOLLAR = 100

private fun State.asset(a: Obj): J {
    val id = a.long("id")
    return mapOf("id" to id, "type" to a.int("type"), "rarity" to a.int("rarity"), "assetUrl" to abs("static/assets/$id.png"),
        "isSubscriberOnly" to (a.bool("subscriberOnly") == true), "assetThumbnailUrl" to abs("static/assets/$id-thumb.png"),
        "baseDimensions" to vec(750.0, 1050.0, 0.0))
}

private fun State.litePack(p: Obj): J = mapOf("id" to p.long("id"), "displayTitle" to p.str("title"), "displaySubtitle" to p.str("subtitle"),
    "assetUrl" to abs("static/packs/${p.long("id")}.png"), "itemCount" to p.int("itemCount"), "packClassType" to p.int("class"))

private fun State.packDto(p: Obj): J = litePack(p) + ("displayOdds" to p.objs("odds").map { mapOf("rarity" to it.int("rarity"), "basisPoints" to it.int("basisPoints")) })

private fun pricing(p: Obj): J = mapOf("primaryCurrencyAmount" to p.obj("price")?.int("primary"), "secondaryCurrencyAmount" to p.obj("price")?.int("secondary"))

/** Items a player may put on their card: every default item plus what they own. */
private fun State.owned(k: Kid): Map<Long, Int> = cat.assets.values.filter { it.bool("default") == true }.associate { it.long("id")!! to 1 } + k.assets

private fun State.storePack(id: Long): Obj = cat.packs[id] ?: throw notFound("This pack")

private fun Call.kidParam(): Kid = s.myKid(qLong("kidId") ?: body.long("kidId") ?: throw bad("kidId is required."), user)

private fun State.atHomeComponent(k: Kid): J {
    val subject = kidCourses(k).firstOrNull()?.let { cat.subjects[it.subjectId] } ?: cat.subjects.values.first { it.bool("isAtHomeActive") == true }
    return mapOf("displayTitle" to "Train at home", "displaySubtitle" to "Activities ${k.givenName} can do between practices",
        "backgroundImageUrl" to abs("static/athome/background.png"), "iconUrl" to abs("static/athome/icon.png"), "ctaText" to "Start training",
        "defaultSkill" to subject.strs("skills").firstOrNull(), "subjectId" to subject.int("id"))
}

private fun State.playerHome(k: Kid, c: Course?): J {
    val earned = earned(k)
    val placeholder = k.card.none { it.imageType == 999 }
    return mapOf("displayTitle" to k.name, "displaySubtitle" to (c?.name ?: "Player card"),
        "backgroundImageUrl" to abs("static/assets/${k.card.firstOrNull { it.imageType == 1 }?.assetId}.png"), "kid" to liteKid(k),
        "action" to when { !k.welcomeClaimed -> 105; placeholder -> 100; earned > 0 -> 150; else -> 200 },
        "showShareButton" to (k.shareSlug != null), "ctaText" to if (placeholder) "Finish profile" else "View",
        "kidCutoutImageUrl" to k.card.firstOrNull { it.imageType == 999 }?.url, "earnedCurrencyAmount" to earned,
        "primaryCurrencyAmount" to k.primary, "claimCurrencyAmount" to earned)
}

private fun State.postImage(p: Obj): J = mapOf("url" to abs("static/posts/${p.str("id")}.png"), "altText" to p.str("title"))

private fun State.litePost(p: Obj, u: User): J = mapOf("id" to p.str("id"), "title" to p.str("title"), "thumbnail" to postImage(p),
    "shortDescription" to p.str("shortDescription"), "mediaType" to (p.int("mediaType") ?: 3), "topics" to p.strs("topics"),
    "isSaved" to false, "isPremium" to (p.bool("premium") == true), "userCanViewPost" to (p.bool("premium") != true || u.premium),
    "duration" to p.str("duration"))

private fun State.contentLayout(posts: List<Obj>, u: User): J {
    val item = { p: Obj -> mapOf("id" to "item-${p.str("id")}", "type" to 1, "post" to litePost(p, u)) }
    val components = mutableListOf<J>()
    posts.firstOrNull()?.let { components += mapOf("id" to "hero", "componentType" to 1, "items" to listOf(item(it))) }
    posts.flatMap { it.strs("topics") }.distinct().forEach { topic ->
        components += mapOf("id" to "topic-$topic", "componentType" to 2, "title" to topic, "items" to posts.filter { topic in it.strs("topics") }.map(item))
    }
    return mapOf("components" to components)
}

fun Router.playerRoutes() {
    route("GET", "playercard/my_kids") {
        val courseId = qLong("courseId")
        mapOf("kidCards" to user.kids.mapNotNull { s.kids[it] }.filter { courseId == null || it.id in (s.courses[courseId]?.kids ?: emptySet()) }
            .map { s.kidCard(it, user, courseId) })
    }
    route("GET", "playercard/my_kids/v2") {
        val courseId = qLong("courseId")?.also { s.course(it, user) }
        mapOf("kidCardTimelines" to user.kids.mapNotNull { s.kids[it] }.filter { courseId == null || it.id in s.courses.getValue(courseId).kids }.map { k ->
            val c = courseId?.let { s.courses[it] } ?: s.kidCourses(k).firstOrNull()
            mapOf("litePlayerInfo" to mapOf("kid" to liteKid(k), "playerInfo" to (c?.let { s.playerInfo(it, k) } ?: emptyMap<String, Any?>())),
                "card" to s.cardDto(k, user, courseId), "capabilities" to listOfNotNull(1, 2.takeIf { c != null }, 3, 4, 5, 6),
                "atHomeComponent" to s.atHomeComponent(k), "timeline" to s.timelineDto(k, user, courseId), "sharedProfileLink" to s.shareLink(k))
        })
    }
    route("GET", "playercard/kid/{kidId}") { mapOf("kidCard" to s.kidCard(s.visibleKid(pLong("kidId"), user), user, qLong("courseId"))) }
    route("GET", "playercard/course/{courseId}") {
        val c = s.course(pLong("courseId"), user)
        val kids = c.kids.mapNotNull { s.kids[it] }
        mapOf("kidCards" to kids.map { mapOf("kid" to s.liteKidMember(c, it), "card" to s.cardDto(it, user, c.id)) },
            "canRemindUncreatedCard" to (s.isCoach(c, user) && kids.any { k -> k.card.none { it.imageType == 999 } }))
    }
    route("PUT", "playercard") {
        val k = kidParam()
        if (body.int("cardVersion") != k.cardVersion) throw conflict("card")
        val owned = s.owned(k)
        val parts = body.objs("components").map { c ->
            val tr = c.obj("transform") ?: throw bad("Each card item needs a transform.")
            val t = listOf("translation", "rotation", "scaleMultiplier").flatMap { n ->
                val v = tr.obj(n)
                val d = if (n == "scaleMultiplier") 1.0 else 0.0
                listOf(v?.dbl("x") ?: d, v?.dbl("y") ?: d, v?.dbl("z") ?: d)
            }
            val id = c.str("id") ?: "part-${s.nextId()}"
            val image = c.obj("image")
            val text = c.obj("text")
            when {
                image != null -> {
                    val type = image.int("type") ?: throw bad("image.type is required.")
                    if (type == 999) {
                        CardPart(id, 999, null, k.card.firstOrNull { it.imageType == 999 }?.url ?: throw bad("Upload a photo before placing it."), null, "#FFFFFF", t)
                    } else {
                        val assetId = image.long("assetId") ?: throw bad("image.assetId is required.")
                        val a = s.cat.assets[assetId]?.takeIf { it.int("type") == type } ?: throw bad("There is no ${ASSET_TYPES.getOrElse(type) { "item" }} $assetId.")
                        if (assetId !in owned) throw forbidden("${k.givenName} doesn't have this item yet.")
                        if (a.bool("subscriberOnly") == true && !user.premium) throw ApiError(403, Codes.UPGRADE_REQUIRED, "Subscribe to use this item.")
                        CardPart(id, type, assetId, null, null, "#FFFFFF", t)
                    }
                }
                text != null -> CardPart(id, null, null, null, text.int("type") ?: k.card.firstOrNull { it.id == id }?.textType ?: 1,
                    text.obj("properties")?.str("color") ?: "#FFFFFF", t)
                else -> throw bad("Each card item needs an image or a text.")
            }
        }
        if (parts.count { it.imageType == 1 } != 1) throw bad("A card needs exactly one background.")
        if (parts.count { it.imageType == 2 } > 1 || parts.count { it.imageType == 4 } > 1) throw bad("A card takes one film and one card back.")
        if (parts.count { it.imageType == 3 } > 5) throw bad("A card takes up to 5 stickers.")
        k.card.apply { clear(); addAll(parts) }
        k.cardVersion++
        k.editorVersion = body.int("editorVersion") ?: k.editorVersion
        mapOf("kidCard" to s.kidCard(k, user, body.long("courseId")))
    }
    route("POST", "playercard/image/create_upload_url") {
        val k = kidParam()
        val mime = body.req("mimeType")
        if (!mime.startsWith("image/")) throw bad("Only images can be uploaded here, not $mime.")
        val up = Upload(s.secret(16), user.id, k.id, mime).also { s.uploads[it.token] = it }
        mapOf("uploadUrl" to s.abs("upload/${up.token}"), "linkType" to 1, "uploadToken" to up.token)
    }
    route("POST", "playercard/image/process_upload") {
        val k = kidParam()
        val up = s.uploads[body.req("uploadToken")]?.takeIf { it.ownerId == user.id && it.kidId == k.id } ?: throw notFound("This upload")
        if (up.bytes == null) throw bad("The photo hasn't been uploaded yet.")
        val photo = k.card.firstOrNull { it.imageType == 999 }
        if (photo != null) photo.url = s.abs("media/${up.token}")
        else k.card.add(1, CardPart("photo", 999, null, s.abs("media/${up.token}"), null, "#FFFFFF", listOf(0.0, 0.05, 0.0, 0.0, 0.0, 0.0, 1.0, 1.0, 1.0)))
        k.cardVersion++
        mapOf("kidCard" to s.kidCard(k, user, body.long("courseId")))
    }
    route("GET", "playercard/inventory") {
        val k = kidParam()
        mapOf("items" to k.assets.map { (id, n) -> mapOf("itemType" to 1, "quantity" to n, "cardAsset" to s.asset(s.cat.assets.getValue(id))) } +
            k.packs.map { (id, n) -> mapOf("itemType" to 2, "quantity" to n, "packAsset" to s.litePack(s.storePack(id))) })
    }
    route("GET", "playercard/inventory/{assetType}") {
        val type = p("assetType").let { it.toIntOrNull() ?: ASSET_TYPES.indexOf(it) }.takeIf { it in 1..4 } ?: throw bad("assetType is not valid.")
        val k = kidParam()
        mapOf("assetType" to type, "isSubscribed" to user.premium,
            "items" to s.owned(k).filterKeys { s.cat.assets[it]?.int("type") == type }
                .map { (id, n) -> mapOf("itemType" to 1, "quantity" to n, "cardAsset" to s.asset(s.cat.assets.getValue(id))) },
            "assetCardConfig" to mapOf("capabilities" to if (type == 3) listOf(1, 2, 3) else emptyList<Int>(), "limitReason" to 1,
                "maxAssetCount" to if (type == 3) 5 else 1))
    }
    route("POST", "playercard/currency/claim") {
        val k = kidParam()
        val amount = s.earned(k)
        s.earnedEvents(k).forEach { k.claimedEvents += it.id }
        k.welcomeClaimed = true
        k.primary += amount
        mapOf("claimedCurrencyAmount" to amount, "primaryCurrencyAmount" to k.primary)
    }
    route("GET", "playercard/store") {
        val k = kidParam()
        mapOf("items" to s.cat.packs.values.map { mapOf("pack" to mapOf("pack" to s.litePack(it), "pricing" to pricing(it))) }, "currency" to s.currencyWidget(k))
    }
    route("GET", "playercard/store/pack/{packId}") {
        kidParam()
        val p = s.storePack(pLong("packId"))
        mapOf("pack" to mapOf("pack" to s.packDto(p), "pricing" to pricing(p)))
    }
    route("POST", "playercard/store/pack/{packId}") {
        val k = kidParam()
        val p = s.storePack(pLong("packId"))
        val price = p.obj("price") ?: throw bad("This pack isn't for sale.")
        val primary = price.int("primary") != null
        val cost = price.int("primary") ?: price.int("secondary") ?: throw bad("This pack isn't for sale.")
        val have = if (primary) k.primary else k.secondary
        if (have < cost && primary) throw ApiError(400, Codes.INVALID, "${k.givenName} needs ${cost - have} more coins to buy this pack.")
        // Short of Mobucks: the app offers Mobucks packages for the missing amount.
        if (have < cost) throw ApiError(400, Codes.INSUFFICIENT_CURRENCY_UPSELL, "${k.givenName} needs ${cost - have} more Mobucks to buy this pack.",
            extensions = mapOf("requiredSecondaryCurrency" to "${cost - have}", "secondaryCurrencyConversionRatio" to "$MOBUCKS_PER_DOLLAR"))
        if (primary) k.primary -= cost else k.secondary -= cost
        k.packs[p.long("id")!!] = (k.packs[p.long("id")!!] ?: 0) + 1
        mapOf("pack" to s.packDto(p))
    }
    route("POST", "playercard/pack/{packId}") {
        val k = kidParam()
        val p = s.storePack(pLong("packId"))
        val id = p.long("id")!!
        val have = k.packs[id] ?: 0
        if (have < 1) throw bad("${k.givenName} has no ${p.str("title")} to open.")
        if (have == 1) k.packs.remove(id) else k.packs[id] = have - 1
        val pool = s.cat.assets.values.filter { it.bool("default") != true }
        val odds = p.objs("odds")
        mapOf("items" to (1..(p.int("itemCount") ?: 1)).map {
            var roll = s.random.nextInt(odds.sumOf { o -> o.int("basisPoints") ?: 0 }.coerceAtLeast(1))
            val rarity = odds.firstOrNull { o -> (roll - (o.int("basisPoints") ?: 0)).also { r -> roll = r } < 0 }?.int("rarity") ?: 100
            val choices = pool.filter { a -> a.int("rarity") == rarity }.ifEmpty { pool }
            val a = choices[s.random.nextInt(choices.size)]
            k.assets[a.long("id")!!] = (k.assets[a.long("id")!!] ?: 0) + 1
            mapOf("asset" to s.asset(a), "revealVideos" to mapOf("revealUrl" to s.abs("static/reveal/$rarity.mp4"), "staticFrontUrl" to s.abs("static/reveal/$rarity-front.mp4")))
        })
    }

    route("GET", "today") {
        val c = qLong("courseId")?.let { s.course(it, user) }
        val layout = mutableListOf<J>()
        fun add(id: String, type: Int, key: String, value: J) { layout += mapOf("id" to id, "componentType" to type, key to value) }
        if (c != null) {
            val events = s.courseEvents(c)
            val live = events.filter { s.fanStatus(it) == 200 }
            if (live.isNotEmpty()) add("fanzone", 10, "fanZoneContainer", mapOf("displayTitle" to "Live now", "liveEvents" to live.map { e ->
                mapOf("headerImageUrl" to s.abs("static/fanzone/${e.type}.png"), "event" to s.liteEvent(e, user), "liteFanZoneMetadata" to s.liteFanZone(e),
                    "layout" to listOf(mapOf("id" to "event-${e.id}", "componentType" to 1, "event" to mapOf("displayScoreboard" to (e.type == 2)))))
            }))
            val next = events.filter { it.end.isAfter(s.now()) }.take(3)
            add("schedule", 4, "schedule", mapOf("displayTitle" to "Up next", "displaySubtitle" to if (next.isEmpty()) "Nothing scheduled yet" else null,
                "events" to next.map { s.liteEvent(it, user) }, "attendance" to next.map { s.attendanceSummary(it, user) },
                "fanZoneEventMetadata" to next.map { mapOf("eventId" to it.id, "liteFanZoneMetadata" to s.liteFanZone(it)) },
                "assignments" to emptyList<J>(), "courseCapabilities" to s.courseCaps(c, user)))
        }
        val kids = user.kids.mapNotNull { s.kids[it] }.filter { c == null || it.id in c.kids }
        if (kids.isNotEmpty()) add("players", 6, "playerCardContainer", mapOf("displayTitle" to "My players", "cards" to kids.map { s.playerHome(it, c) }))
        if (c != null) {
            val items = s.media.values.filter { s.events[it.eventId]?.courseId == c.id }
            if (items.isNotEmpty()) add("media", 8, "teamMedia", mapOf("thumbnailUrl" to items.last().thumb, "displayTitle" to "Team media",
                "displaySubtitle" to "${items.size} photos and videos", "ctaText" to "See all"))
            val coach = s.isCoach(c, user)
            add("browse", 5, "browse", mapOf("displayTitle" to "Explore", "capabilities" to listOfNotNull(1.takeIf { coach }, 2.takeIf { coach },
                3.takeIf { s.subject(c.subjectId).bool("isAtHomeActive") == true })))
        }
        val subjectId = c?.subjectId
        if (s.cat.posts.any { it.int("subjectId") == subjectId }) {
            add("learn", 7, "learn", mapOf("layoutId" to (subjectId?.let { "subject-$it" } ?: "general"),
                "displayTitle" to "Learn", "displaySubtitle" to "Drills and tips for your team",
                "imageUrl" to s.abs("static/learn/${subjectId ?: 0}.png"), "ctaText" to "Learn more"))
        }
        // Announcements from the catalogue: the general ones and those for the team's sport.
        val news = s.cat.announcements.filter { it.int("subjectId") == null || it.int("subjectId") == subjectId }
        if (news.isNotEmpty()) add("announcements", 3, "announcement", mapOf("displayTitle" to "News", "announcements" to news.map {
            mapOf("id" to it.long("id"), "destinationLink" to it.req("destinationLink"), "displayText" to it.str("displayText"),
                "imageUrl" to it.str("imageUrl")?.let(s::abs), "ctaDisplayText" to it.str("ctaDisplayText"))
        }))
        mapOf("layout" to layout)
    }

    route("GET", "content/general") { s.contentLayout(s.cat.posts.filter { it.int("subjectId") == null }, user) }
    route("GET", "content/{courseId}") {
        val c = s.course(pLong("courseId"), user)
        s.contentLayout(s.cat.posts.filter { it.int("subjectId") == null || it.int("subjectId") == c.subjectId }, user)
    }
    route("GET", "content/layout") {
        val id = q("layoutId") ?: throw bad("layoutId is required.")
        qLong("courseId")?.let { s.course(it, user) }
        val subjectId = id.removePrefix("subject-").toIntOrNull()?.takeIf { id.startsWith("subject-") }
        val (posts, title) = when {
            subjectId != null -> s.cat.posts.filter { it.int("subjectId") == subjectId } to (s.subject(subjectId).str("name") ?: "")
            id == "general" -> s.cat.posts.filter { it.int("subjectId") == null } to "Coaching tips"
            else -> s.cat.posts.filter { id in it.strs("topics") } to id
        }
        if (posts.isEmpty()) throw notFound("This page", Codes.NO_POSTS_FOUND)
        mapOf("layout" to s.contentLayout(posts, user), "displayTitle" to title, "subjectId" to subjectId)
    }
    route("GET", "content/post/{postId}") {
        val p = s.cat.posts.firstOrNull { it.str("id") == p("postId") } ?: throw notFound("This post", Codes.NO_POSTS_FOUND)
        val person = p.obj("person")
        val canView = p.bool("premium") != true || user.premium
        s.litePost(p, user) + mapOf("description" to if (canView) p.str("description") else p.str("shortDescription"), "image" to s.postImage(p),
            "contributors" to listOfNotNull(person?.let {
                mapOf("person" to mapOf("id" to it.str("id"), "name" to it.str("name"), "shortBio" to (it.str("shortBio") ?: ""),
                    "description" to (it.str("description") ?: ""), "thumbnail" to s.abs("static/people/${it.str("id")}.png")), "type" to "Author")
            }),
            "media" to if (canView && p.int("mediaType") == 1) mapOf("url" to s.abs("static/video/post-${p.str("id")}.mp4"),
                "analyticsSeries" to "Content", "analyticsTitle" to p.str("title")) else null,
            "shareUrl" to s.abs("content/post?postId=${p.str("id")}"))
    }
    route("GET", "content/search") {
        val topics = url.queryParameterValues("topics").filterNotNull().flatMap { it.split(',') }.map(String::trim).filter(String::isNotEmpty)
        val query = q("query")?.trim()
        val person = q("personId")
        if (topics.isEmpty() && query.isNullOrEmpty() && person == null) throw bad("Search by topic, words or person.", Codes.INVALID_SEARCH_PARAMETERS)
        s.cat.posts.filter { p ->
            (topics.isEmpty() || p.strs("topics").any { it in topics }) && (person == null || p.obj("person")?.str("id") == person) &&
                (query.isNullOrEmpty() || listOfNotNull(p.str("title"), p.str("shortDescription"), p.str("description")).any { it.contains(query, ignoreCase = true) })
        }.map { s.litePost(it, user) }
    }
}
