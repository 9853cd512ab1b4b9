/*
 * Names the scheme, hosts, paths and query parameter names of the app's deep links, and maps tab
 * path names to navigation destination ids. The TAB_PATH values have no leading slash, unlike the
 * other path constants, and they are the keys of tabDestinations.
 */
package sport.mojo.android.util

import sport.mojo.android.R

object DeepLinkConstants {
    const val MOJO_SCHEME = "yougotmojo"
    const val TAB_HOST = "tab"
    const val TAB_PATH_HOME = "home"
    const val TAB_PATH_ROSTER = "roster"
    const val TAB_PATH_CHAT = "chat"
    const val TAB_PATH_SCHEDULE = "schedule"
    const val TAB_PATH_MEDIA = "media"

    /**
     * Calling get with a name that is not a key returns null, so an unknown tab name maps to no
     * destination.
     */
    val tabDestinations = mapOf(
        TAB_PATH_HOME to R.id.homeFragment,
        TAB_PATH_ROSTER to R.id.rosterFragment,
        TAB_PATH_CHAT to R.id.chatTabFragment,
        TAB_PATH_SCHEDULE to R.id.scheduleFragment,
        TAB_PATH_MEDIA to R.id.courseMediaGalleryFragment
    )

    const val ACCEPT_INVITE_PATH = "/team-invite"
    const val ACCEPT_INVITE_QUERY_PARAM_CODE = "code"

    const val SET_ACTIVE_COURSE_HOST = "active-course"

    const val SET_ACTIVE_COURSE_CONCIERGE_HOST = "concierge-active-course"

    const val FAN_ZONE_HOST = "event"

    const val FAN_ZONE_PATH = "/fanzone"

    const val FAN_ZONE_QUERY_PARAM_COURSE_ID = "courseId"

    const val FAN_ZONE_QUERY_PARAM_EVENT_ID = "eventId"

    const val FAN_ZONE_QUERY_PARAM_TAB = "tab"

    /**
     * Three of these four practice paths begin with "/practice", the EVENT_DETAILS path, so
     * matching on that prefix alone would also catch the other three.
     */
    const val PRACTICE_TAB_DESTINATION_EVENT_DETAILS = "/practice"

    const val PRACTICE_TAB_DESTINATION_ORG_SEARCH = "/practice/course/org/search"

    const val PRACTICE_TAB_DESTINATION_SCHEDULE = "/practice/schedule"

    const val PRACTICE_TAB_DESTINATION_COURSE_SETTINGS = "/practice/course/settings"

    const val EXPLORE_CONTENT_POST_HOST = "content"

    const val EXPLORE_CONTENT_POST_PATH = "/post"

    /**
     * Equals "/content" followed by EXPLORE_CONTENT_POST_PATH, folding the host into the path; the
     * curriculum and at-home BRANCH_PATH constants follow the same rule.
     */
    const val EXPLORE_CONTENT_POST_BRANCH_PATH = "/content/post"

    const val EXPLORE_CONTENT_POST_QUERY_PARAM_POST_ID = "postId"

    const val EXPLORE_CONTENT_POST_QUERY_PARAM_COURSE_ID = "courseId"

    /**
     * Curriculum and at-home links share the path "/material" and the parameter name "materialId",
     * so only the host tells them apart.
     */
    const val CURRICULUM_MATERIAL_HOST = "curriculum"

    const val CURRICULUM_MATERIAL_PATH = "/material"

    const val CURRICULUM_MATERIAL_BRANCH_PATH = "/curriculum/material"

    const val CURRICULUM_MATERIAL_QUERY_PARAM_MATERIAL_ID = "materialId"

    const val CURRICULUM_MATERIAL_QUERY_PARAM_CHAT_DESTINATION_COURSE_ID = "chatDestinationsCourseId"

    /**
     * Has the same text as TAB_PATH_CHAT, but this one is used as a host and that one as a path.
     */
    const val CHAT_HOST = "chat"

    const val CHAT_CHANNEL_PATH = "/channel"

    const val CHAT_QUERY_PARAM_CHANNEL_URL = "channelUrl"
    const val AT_HOME_MATERIAL_HOST = "athome"

    const val AT_HOME_MATERIAL_PATH = "/material"

    const val AT_HOME_MATERIAL_BRANCH_PATH = "/athome/material"

    const val AT_HOME_MATERIAL_QUERY_PARAM_MATERIAL_ID = "materialId"

    const val AT_HOME_MATERIAL_QUERY_PARAM_SUBJECT_ID = "subjectId"

    const val AT_HOME_MATERIAL_QUERY_PARAM_COURSE_ID = "courseId"

}
