/*
 * Names the numeric codes that ErrorParser reads from the last segment of a problem's type. They
 * are grouped by domain, and each domain gets its own block of a thousand, from General (1–9) and
 * Users (1000s) up to PlayerCard (15000). HTTP statuses stored by parseError(Throwable), such as
 * 404 or 500, fall outside every block here, so they never match these constants.
 */
package sport.mojo.android.http.error

object MojoErrorCodes {
    /**
     * General codes are single digits, so they cannot collide with the domain blocks below.
     */
    object General {
        const val INTERNAL_SERVER_ERROR: Int = 1
        const val PARAMETER_VALIDATION_FAILED: Int = 2
        const val ENTITY_NOT_FOUND: Int = 3
        const val UNAUTHORIZED: Int = 4
        const val FORBIDDEN: Int = 5
        const val UPGRADE_REQUIRED: Int = 6
        const val CONFLICT: Int = 7
        const val FEATURE_NOT_AVAILABLE: Int = 8
        const val REQUEST_TIMEOUT: Int = 9
    }

    /**
     * INVALID_ACCESS_TOKEN is declared last but holds 1001, so the Users block runs from 1000 to
     * 1009 without gaps.
     */
    object Users {
        const val INVALID_CONFIRMATION_CODE = 1000
        const val EXPIRED_CONFIRMATION_CODE = 1002
        const val USER_NOT_CONFIRMED = 1003
        const val USER_ALREADY_CONFIRMED = 1004
        const val EMAIL_IN_USE = 1005
        const val PASSWORD_DOES_NOT_MEET_CRITERIA = 1006
        const val PASSWORD_RESET_REQUIRED = 1007
        const val TOO_MANY_ATTEMPTS = 1008
        const val TOO_MANY_KIDS_FOR_USER = 1009
        const val INVALID_ACCESS_TOKEN = 1001
    }

    object Course {
        const val CANNOT_REMOVE_OWNER = 2000
        const val DUPLICATE_EQUIPMENT = 2001
        const val INVALID_EQUIPMENT = 2002
        const val INVALID_ORGANIZATION = 2003
        const val CANNOT_TRANSFER_OWNERSHIP = 2004
    }

    /**
     * Names repeat across objects with different values, such as DUPLICATE_NAME here and in
     * Curriculum, and INVALID_PLACE_ID in Lesson and Schedule. Always qualify a constant with its
     * object name.
     */
    object Subject {
        const val INVALID_SUBJECT = 3000
        const val DUPLICATE_NAME = 3001
    }

    object CourseInvites {
        const val INVALID_INVITE_CODE = 4000
    }

    object Curriculum {
        const val DUPLICATE_NAME = 5000
    }

    /**
     * Lesson is the largest block, running in order from 6000 to 6018, so a new lesson code
     * continues at 6019.
     */
    object Lesson {
        const val NO_CONFIGURATION = 6000
        const val DUPLICATE_CONFIGURATION = 6001
        const val ALREADY_COMPLETE = 6002
        const val INVALID_MATERIAL_ID = 6003
        const val INVALID_INSTRUCTOR_ID = 6004
        const val UNBALANCED_STATION = 6005
        const val DUPLICATE_INSTRUCTOR_ORDER = 6006
        const val INVALID_PLACE_ID = 6007
        const val START_TIME_BEFORE_END_TIME = 6008
        const val INVALID_ACTIVITY_FEEDBACK_COUNT = 6009
        const val NO_ACTIVE_LESSON = 6010
        const val SCHEDULE_REQUIRED = 6011
        const val LESSON_STARTED = 6012
        const val LESSON_LOCKED = 6013
        const val NO_LESSON_INSTRUCTOR = 6014
        const val FIRST_LESSON_COMPLETE = 6015
        const val ALL_LESSONS_COMPLETE = 6016
        const val INVALID_TEMPLATE_DURATION = 6017
        const val REBUILD_REQUIRES_CONFIRMATION = 6018
    }

    object Schedule {
        const val OVERLAPPING_EVENT_SCHEDULES = 7000
        const val INVALID_PLACE_ID = 7001
    }

    object Device {
        const val INVALID_PLATFORM = 8000
    }

    object Content {
        const val INVALID_SEARCH_PARAMETERS = 9000
        const val NO_POSTS_FOUND = 9001
        const val USER_NOT_ORG_MEMBER = 9002
    }

    object Stripe {
        const val NO_USER_FOUND = 10000
        const val INVALID_PROMOTION_CODE = 10001
    }

    /**
     * Each value is the block number times 1000 plus an index. For example, Paywall is block 11,
     * so CANNOT_VIEW_AT_HOME_MATERIAL is 11000 + 2.
     */
    object Paywall {
        const val NON_PREMIUM_MULTIPLE_LESSON_IN_WEEK = 11000
        const val CANNOT_CREATE_SECOND_COURSE = 11001
        const val CANNOT_VIEW_AT_HOME_MATERIAL = 11002
    }

    object Ugc {
        const val TOO_MANY_UGC_MATERIALS = 12000
    }

    object OrgPortal {
        const val ORG_ALREADY_ASSOCIATED_WITH_ACCOUNT = 13000
        const val ORG_NOT_FOUND = 13001
    }

    object FanZone {
        const val LIVE_STREAM_NOT_IN_PROGRESS = 14000
    }

    /**
     * PlayerCard holds the highest block, 15000, so the next domain's block would start at 16000.
     */
    object PlayerCard {
        const val INSUFFICIENT_CURRENCY_UPSELL = 15000
    }
}
