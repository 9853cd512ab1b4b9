// Part of the backend stand-in (see BackendServer.kt): stands in for the chat set-up the backend does on the chat
// service's server side (the app names no chat user and makes no team channel itself). Each account has its chat
// user, named as the account is; each team has its channel (the one chat destinations name, course_<id>_team, custom
// type MOJO:CHANNEL:ALL:<id>), whose members follow the team's as they join and leave. It works on the chat stand-in's
// in-memory chat (ChannelManager) and runs after each request, so it sees every change however it was made.
package sport.mojo.backend

import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.params.GroupChannelCreateParams

fun teamChannelUrl(c: Course) = "course_${c.id}_team"

fun teamChannelName(c: Course) = "${c.name ?: "Team"} chat"

class ChatSetup(private val s: State, private val chat: ChannelManager = ChannelManager.instance) {
    /** Per team: the members its channel was last given, so that only joins and leaves since then are applied. */
    private val given = mutableMapOf<Long, Set<String>>()

    fun sync() = synchronized(s) {
        val known = chat.findUsers(null).associateBy { it.userId }
        for (u in s.users.values) {
            val photo = u.photoUrl ?: ""
            if (known[u.id]?.let { it.nickname == u.name && it.profileUrl == photo } != true) chat.registerUser(u.id, u.name, photo)
        }
        for (c in s.courses.values.filter { !it.archived }) {
            val url = teamChannelUrl(c)
            val members = c.members.keys.toSet()
            val channel = runCatching { chat.channelInfo(url) }.getOrNull()
            if (channel == null) {
                chat.createChannel(null, GroupChannelCreateParams().apply {
                    channelUrl = url; userIds = members.toList(); name = teamChannelName(c); customType = "MOJO:CHANNEL:ALL:${c.id}"
                })
            } else {
                val before = given[c.id] ?: members
                if (before != members || channel.name != teamChannelName(c)) {
                    chat.changeChannel(url, teamChannelName(c), members - before, before - members)
                }
            }
            given[c.id] = members
        }
    }
}
