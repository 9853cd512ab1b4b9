// Part of the backend stand-in (see BackendServer.kt): fan zones and team media galleries
// (FanZoneService), live streams and clips (LiveStreamService) and player timelines (TimelineService);
// also the streams' playback host: a live HLS playlist dated with program date-times, the recording as
// an HLS playlist with its length, and placeholder segments (a program table, no tracks to decode).
package sport.mojo.backend

import java.time.Duration
import java.util.UUID

/**
 * Registers the fan zone, live stream and timeline handlers on a Router; they read and change the
 * shared State s (events, courses, streams, media, kids) for the calling user. A stream sits in
 * s.streams from its POST on. The end PUT sets its ended time and files its recording as a Media
 * item under the stream's own id, and clips become further Media items numbered by the stream's
 * clips counter. The playlist and segment routes are registered with auth = false and only look
 * the stream up by id. The playlist's segment count comes from the time since the stream started,
 * while the segment route returns the same fixed SEGMENT bytes whatever n it is asked for.
 * Timeline routes act only on a kid the user holds, and the timeline PUT rejects a version that
 * differs from the event's.
 */
private const val POLL_SECONDS = 15

private fun State.fanZoneDto(e: Event, u: User): J = liteFanZone(e) + mapOf("subjectId" to courses.getValue(e.courseId).subjectId,
    "sendbirdChannelUrl" to "fanzone_event_${e.id}", "capabilities" to fanCaps(e, u))

private fun State.liveStream(id: String, u: User): LiveStream {
    val ls = streams[id] ?: throw notFound("This live stream")
    event(ls.eventId, u)
    if (ls.ended != null) throw ApiError(400, Codes.LIVE_STREAM_NOT_IN_PROGRESS, "This live stream has ended.")
    return ls
}

private fun State.inProgress(ls: LiveStream, u: User): J {
    val e = events.getValue(ls.eventId)
    return mapOf("id" to ls.id, "thumbnailUrl" to abs("static/livestream/${ls.id}.png"),
        "displayTitle" to "${users[ls.creatorId]?.givenName ?: "Someone"} is live", "displaySubtitle" to eventTitle(e),
        "streamUrl" to abs("livestream/${ls.id}/index.m3u8"), "capabilities" to listOfNotNull(1, 2.takeIf { ls.creatorId == u.id }))
}

/** Seconds each placeholder segment of a stream's playback stands for. */
private const val SEGMENT_SECONDS = 4L

/**
 * A stream's playback as an HLS media playlist of its completed segments, each dated from the stream's
 * start: live, the last six (the player reads the program date-time of the first); the recording,
 * all of them and its end.
 */
private fun State.playlist(ls: LiveStream, recording: Boolean): Reply {
    val count = Duration.between(ls.started, ls.ended ?: now()).seconds / SEGMENT_SECONDS
    val first = if (recording) 0 else maxOf(0, count - 6)
    val text = buildString {
        append("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:$SEGMENT_SECONDS\n#EXT-X-MEDIA-SEQUENCE:$first\n")
        if (recording) append("#EXT-X-PLAYLIST-TYPE:VOD\n")
        append("#EXT-X-PROGRAM-DATE-TIME:${fmt(ls.started.plusSeconds(first * SEGMENT_SECONDS))}\n")
        for (n in first until count) append("#EXTINF:$SEGMENT_SECONDS.0,\nsegment.ts?n=$n\n")
        if (recording) append("#EXT-X-ENDLIST\n")
    }
    return Reply(200, text.toByteArray(), "application/vnd.apple.mpegurl")
}

/** A 188-byte MPEG-TS packet on [pid] carrying one table [section] (its CRC-32/MPEG-2 appended), or nothing. */
private fun tsPacket(pid: Int, section: IntArray?): ByteArray {
    val p = ByteArray(188) { 0xFF.toByte() }
    val head = intArrayOf(0x47, (if (section != null) 0x40 else 0) or (pid shr 8), pid and 0xFF, 0x10, 0)
    head.forEachIndexed { i, b -> p[i] = b.toByte() }
    if (section == null) return p
    var crc = -1
    section.forEachIndexed { i, b ->
        p[5 + i] = b.toByte()
        crc = crc xor (b shl 24)
        repeat(8) { crc = if (crc < 0) (crc shl 1) xor 0x04C11DB7 else crc shl 1 }
    }
    for (i in 0..3) p[5 + section.size + i] = (crc ushr (24 - 8 * i)).toByte()
    return p
}

/** Every placeholder segment: the program table, program 1's map with no streams, then null packets. */
private val SEGMENT = tsPacket(0, intArrayOf(0x00, 0xB0, 0x0D, 0x00, 0x01, 0xC1, 0x00, 0x00, 0x00, 0x01, 0xF0, 0x00)) +
    tsPacket(0x1000, intArrayOf(0x02, 0xB0, 0x0D, 0x00, 0x01, 0xC1, 0x00, 0x00, 0xE1, 0x00, 0xF0, 0x00)) +
    tsPacket(0x1FFF, null) + tsPacket(0x1FFF, null) + tsPacket(0x1FFF, null)

private fun State.sharedKid(e: Event, u: User): J? =
    courses.getValue(e.courseId).kids.mapNotNull { kids[it] }.firstOrNull { u.id in it.guardians && it.shareSlug != null }?.let(::liteKid)

private fun State.quality(q: Obj, u: User): J {
    val premiumOnly = q.bool("premium") == true && !u.premium
    val bps = q.longs("bps")
    return mapOf("id" to q.long("id"), "resolutionConfig" to mapOf("width" to q.int("width"), "height" to q.int("height")),
        "displayShortLabel" to q.str("short"), "displayLabel" to q.str("label"), "displaySublabel" to (q.str("sub") ?: ""),
        "videoBitrateConfig" to mapOf("minimumBps" to bps[0], "maximumBps" to bps[1], "initialBps" to bps[2]),
        "capabilities" to if (premiumOnly) emptyList() else listOf(1),
        "denyReasons" to if (!premiumOnly) emptyList() else listOf(mapOf("capability" to 1, "denyReason" to mapOf(
            "displayTitle" to "Subscribe to stream in ${q.str("short")}", "displaySubtitle" to "Free accounts stream in HD.", "denyBehavior" to 2))))
}

private fun State.gallery(c: Course, u: User): J {
    val now = now()
    val all = courseEvents(c)
    val shown = all.filter { e -> e.start.isBefore(now) || media.values.any { it.eventId == e.id } }.sortedByDescending { it.start }
    val teamMedia = media.values.filter { events[it.eventId]?.courseId == c.id }
    val untagged = teamMedia.filter { it.tags.isEmpty() }
    val family = c.kids.mapNotNull { kids[it] }.filter { u.id in it.guardians }
    return mapOf(
        "eventsSection" to mapOf("displayTitle" to "Events", "eventGroups" to shown.groupBy { it.start.monthTitle() }.map { (month, list) ->
            mapOf("id" to month, "displayTitle" to month, "eventCards" to list.map { e ->
                val items = teamMedia.filter { it.eventId == e.id }
                mapOf("eventId" to e.id, "displayTitle" to eventTitle(e),
                    "displaySubtitle" to "${e.start.toLocalDate()} · ${items.size} item${if (items.size == 1) "" else "s"}",
                    "thumbnailUrl" to items.firstOrNull()?.thumb, "ctaText" to "View")
            })
        }),
        "mediaMissingTagsSection" to if (untagged.isEmpty()) null else mapOf("displayTitle" to "Needs tags",
            "displaySubtitle" to "Tag players so their families can find these.", "maxCarouselDisplayCount" to 10,
            "liteMediaItems" to untagged.map { mediaDto(it) }),
        "emptyStateType" to when {
            all.isEmpty() -> if (isCoach(c, u)) 2 else 3
            shown.isEmpty() -> 1
            else -> null
        },
        "myPlayerMedia" to if (family.isEmpty()) null else mapOf("displayTitle" to "My players",
            "kidPendingMedias" to family.map { k -> mapOf("liteKid" to liteKid(k), "pendingMedia" to pendingMedia(k).map(::litePending)) },
            "groupings" to shown.mapNotNull { e ->
                val mine = teamMedia.filter { m -> m.eventId == e.id && family.any { it.id in m.tags } }
                if (mine.isEmpty()) null else mapOf("groupId" to e.id, "displayTitle" to eventTitle(e), "eventType" to e.type,
                    "gridMediaItems" to mine.map { mapOf("id" to it.id, "type" to it.type, "thumbnailUrl" to it.thumb, "isSubscriberOnly" to false,
                        "videoMetadata" to it.lengthSec?.let { l -> mapOf("displayLength" to lengthText(l)) }) })
            }))
}

fun Router.mediaRoutes() {
    route("GET", "fanzone/event/{eventId}/lite") {
        mapOf("liteFanZoneMetadata" to s.liteFanZone(s.event(pLong("eventId"), user)), "pollIntervalSec" to POLL_SECONDS)
    }
    route("GET", "fanzone/list_metadata") {
        val ids = url.queryParameterValues("eventIds").flatMap { it.orEmpty().split(',') }.mapNotNull { it.trim().toLongOrNull() }
        mapOf("eventMetadata" to ids.mapNotNull { id -> s.events[id]?.takeIf { user.id in (s.courses[it.courseId]?.members ?: emptyMap()) } }
            .map { mapOf("eventId" to it.id, "liteFanZoneMetadata" to s.liteFanZone(it)) }, "pollIntervalSec" to POLL_SECONDS)
    }
    route("PUT", "fanzone/event/{eventId}") {
        val e = s.event(pLong("eventId"), user)
        if (!s.isCoach(s.courses.getValue(e.courseId), user)) throw forbidden("Only coaches keep score.")
        body.obj("score")?.let {
            e.scoreMine = it.int("myTeam")?.takeIf { n -> n >= 0 } ?: throw bad("myTeam must be zero or more.")
            e.scoreTheirs = it.int("opponent")?.takeIf { n -> n >= 0 } ?: throw bad("opponent must be zero or more.")
        }
        body.obj("interval")?.let { e.intervalNumber = it.int("number")?.takeIf { n -> n >= 1 } ?: throw bad("number must be 1 or more.") }
        body.bool("endEvent")?.let { e.fanEnded = it }
        mapOf("fanZoneMetadata" to s.fanZoneDto(e, user))
    }
    route("GET", "fanzone/media/v2/course/{courseId}") { s.gallery(s.course(pLong("courseId"), user), user) }

    route("GET", "livestream/event/{eventId}/config") {
        val e = s.event(pLong("eventId"), user)
        mapOf("streamQualityConfigs" to s.cat.streamQualities.map { s.quality(it, user) },
            "defaultStreamQualityConfigId" to s.cat.streamQualities.first().long("id"), "capabilities" to s.fanCaps(e, user),
            "courseId" to e.courseId, "kidSharedProfile" to s.sharedKid(e, user))
    }
    route("POST", "livestream/event/{eventId}") {
        val e = s.event(pLong("eventId"), user)
        if (5 !in s.fanCaps(e, user)) throw forbidden("You can't stream this event.")
        if (s.fanStatus(e) == 300) throw bad("This event is over.")
        val q = s.cat.streamQualities.firstOrNull { it.long("id") == body.long("streamResolutionId") } ?: throw bad("There is no stream quality ${body.str("streamResolutionId")}.")
        if (q.bool("premium") == true && !user.premium) throw ApiError(403, Codes.UPGRADE_REQUIRED, "Subscribe to stream in ${q.str("short")}.")
        val ls = LiveStream(UUID.randomUUID().toString(), e.id, user.id, q.long("id")!!, s.now())
        s.streams[ls.id] = ls
        mapOf("id" to ls.id, "liveStreamIngestion" to mapOf("rtmpAddress" to "rtmp://127.0.0.1:1935/live", "key" to s.secret(12)),
            "statisticsUrl" to s.abs("livestream/${ls.id}/statistics"), "capabilities" to listOf(1, 2))
    }
    route("GET", "livestream/live/{liveStreamId}") {
        val ls = s.liveStream(p("liveStreamId"), user)
        val e = s.events.getValue(ls.eventId)
        mapOf("inProgressLiveStream" to s.inProgress(ls, user), "capabilities" to s.fanCaps(e, user), "courseId" to e.courseId,
            "kidSharedProfile" to s.sharedKid(e, user))
    }
    route("PUT", "livestream/{liveStreamId}/end") {
        val ls = s.liveStream(p("liveStreamId"), user)
        val e = s.events.getValue(ls.eventId)
        if (ls.creatorId != user.id && !s.isCoach(s.courses.getValue(e.courseId), user)) throw forbidden("Only the streamer or a coach can end this stream.")
        ls.ended = s.now()
        // The recording is the stream's media item: the app clips it by the stream's id.
        val recording = Media(ls.id, e.id, 3, ls.creatorId, ls.started, s.abs("livestream/${ls.id}/recording.m3u8"),
            s.abs("static/livestream/${ls.id}.png"), java.time.Duration.between(ls.started, ls.ended).seconds)
        s.media[recording.id] = recording
        mapOf("success" to true)
    }
    route("GET", "livestream/{liveStreamId}/index.m3u8", auth = false) {
        s.playlist(s.streams[p("liveStreamId")] ?: throw notFound("This live stream"), recording = false)
    }
    route("GET", "livestream/{liveStreamId}/recording.m3u8", auth = false) {
        s.playlist(s.streams[p("liveStreamId")]?.takeIf { it.ended != null } ?: throw notFound("This recording"), recording = true)
    }
    route("GET", "livestream/{liveStreamId}/segment.ts", auth = false) {
        s.streams[p("liveStreamId")] ?: throw notFound("This live stream")
        Reply(200, SEGMENT, "video/mp2t")
    }
    route("POST", "livestream/{liveStreamId}/clip") {
        val relative = body.int("timeType") == 2
        // Relative times are positions in the recording (from the stream's start), cut after the stream
        // ended too; absolute ones are epoch milliseconds of a stream in progress (clip back).
        val ls = if (!relative) s.liveStream(p("liveStreamId"), user)
            else s.streams[p("liveStreamId")]?.also { s.event(it.eventId, user) } ?: throw notFound("This live stream")
        val startMs = ls.started.toInstant().toEpochMilli()
        val nowMs = (ls.ended ?: s.now()).toInstant().toEpochMilli()
        val endMs = body.long("endTimeMs") ?: throw bad("endTimeMs is required.")
        val (from, to) = when (body.int("timeType")) {
            2 -> startMs + (body.long("startTimeMs") ?: (endMs - 30_000)) to startMs + endMs
            1 -> (body.long("startTimeMs") ?: (endMs - 30_000)) to endMs
            else -> throw bad("timeType must be absolute or relative.")
        }.let { (a, b) -> minOf(a, b).coerceAtLeast(startMs) to maxOf(a, b).coerceAtMost(nowMs) }
        if (to <= from) throw bad("The clip has no length.")
        ls.clips++
        val clip = Media(UUID.randomUUID().toString(), ls.eventId, 4, user.id, s.now(), s.abs("livestream/${ls.id}/clip-${ls.clips}.mp4"),
            s.abs("static/livestream/${ls.id}-${ls.clips}.png"), (to - from) / 1000)
        s.media[clip.id] = clip
        mapOf("liteMediaItem" to s.mediaDto(clip))
    }

    route("PUT", "timeline/{kidId}/{eventId}") {
        val k = s.myKid(pLong("kidId"), user)
        val e = s.event(pLong("eventId"), user)
        if (body.int("version")?.let { it != e.version } == true) throw conflict("event")
        body.objs("timelineMedia").forEach { u ->
            val m = s.media[u.req("mediaId")]?.takeIf { it.eventId == e.id && k.id in it.tags } ?: throw notFound("This photo or video")
            if ("displayTitle" in u.m) m.title = u.str("displayTitle")
            u.obj("intervalUpdate")?.let { m.intervalNumber = it.int("number")?.takeIf { n -> n >= 1 } ?: throw bad("number must be 1 or more.") }
        }
        mapOf("timeline" to s.timelineDto(k, user))
    }
    route("POST", "timeline/{kidId}/{courseId}/pendingmedia/{eventMediaId}") {
        val k = s.myKid(pLong("kidId"), user)
        s.course(pLong("courseId"), user)
        val m = s.pendingMedia(k).firstOrNull { it.id == p("eventMediaId") } ?: throw notFound("This pending photo or video")
        if (body.bool("approved") ?: throw bad("approved is required.")) m.tags += k.id else m.rejected += k.id
        mapOf("timeline" to s.timelineDto(k, user))
    }
}
