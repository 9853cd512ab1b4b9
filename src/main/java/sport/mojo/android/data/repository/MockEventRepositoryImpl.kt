/*
 * Extends the real event repository and adds a set of canned JSON response bodies. All three
 * service dependencies are passed straight to EventRepositoryImpl, and no member is overridden
 * here, so every repository call still runs the inherited logic. The class keeps a Moshi instance
 * as its own property alongside the inherited behaviour. Its companion holds fixed JSON strings
 * shaped like event and attendance responses, plus two delay lengths. Because the strings are
 * compile-time constants, any edit to them is baked in at build time and shared by every instance.
 */
package sport.mojo.android.data.repository

import com.squareup.moshi.Moshi
import sport.mojo.android.api.service.EventService
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.util.error.ErrorUtils

/**
 * Only moshi becomes a property of this class. signOutManager, errorUtils and eventService are
 * plain constructor parameters, forwarded positionally to the superclass constructor, so their
 * order must match EventRepositoryImpl's parameter list. Kotlin classes are final by default, so
 * EventRepositoryImpl has to be declared open or abstract for this to compile.
 */
class MockEventRepositoryImpl(
    private val moshi: Moshi,
    signOutManager: SignOutManager,
    errorUtils: ErrorUtils,
    eventService: EventService,
) : EventRepositoryImpl(
    signOutManager,
    errorUtils,
    eventService
),
    EventRepository {

    /**
     * Holds private const vals, so they are shared by all instances and can't be reached from
     * outside this class. Beside the JSON bodies, it holds two delays of 500 ms and 2000 ms; the
     * long one is four times the short.
     */
    companion object {
        /**
         * The body is a get-event response: an "event" object plus an "assigmentSummary" object
         * whose key is spelled as written. The event lists allowed capability numbers, and each
         * capabilityDenyReasons entry pairs a capability number with a denyReason holding a title,
         * a subtitle and a denyBehavior. No number appears in both lists. Several fields are
         * explicit nulls, and the media counts inside the metadata block are zero. The \n
         * sequences are only whitespace to a JSON parser. Every key must match the JSON names of
         * the model the string is read into.
         */
        private const val MOCK_GET_EVENT =
            "{\n  \"event\": {\n    \"notes\": null,\n    \"arrivalTime\": null,\n    \"capabilities\": [\n      4,\n      1,\n      14,\n      16,\n      18\n    ],\n    \"capabilityDenyReasons\": [\n      {\n        \"capability\": 12,\n        \"denyReason\": {\n          \"displayTitle\": \"Can’t Change Event Start Date/Time\",\n          \"displaySubtitle\": \"You can’t edit the event start time after a FanZone has begun! Please create a new event.\",\n          \"denyBehavior\": 1\n        }\n      },\n      {\n        \"capability\": 13,\n        \"denyReason\": {\n          \"displayTitle\": \"Can’t Change Event Duration\",\n          \"displaySubtitle\": \"You can’t edit the event duration after a FanZone has begun! Please create a new event.\",\n          \"denyBehavior\": 1\n        }\n      },\n      {\n        \"capability\": 19,\n        \"denyReason\": {\n          \"displayTitle\": \"Can’t Change Display Title\",\n          \"displaySubtitle\": \"Because I said so\",\n          \"denyBehavior\": 1\n        }\n      },\n      {\n        \"capability\": 17,\n        \"denyReason\": {\n          \"displayTitle\": \"Can’t Edit Component\",\n          \"displaySubtitle\": \"Because!\",\n          \"denyBehavior\": 2\n        }\n      }\n    ],\n    \"lesson\": null,\n    \"competition\": null,\n    \"customEvent\": {\n      \"homeAway\": null,\n      \"opponent\": null,\n      \"uniformColor\": null\n    },\n    \"version\": 3,\n    \"liteFanZoneMetadata\": {\n      \"status\": 300,\n      \"score\": null,\n      \"interval\": null,\n      \"media\": {\n        \"photoCount\": 0,\n        \"videoCount\": 0\n      }\n    },\n    \"id\": 1169294,\n    \"eventType\": 3,\n    \"displayEventTypeLabel\": \"Event\",\n    \"displayTitle\": \"Test Fileh\",\n    \"startTime\": \"2023-02-23T21:57:00.0000000Z\",\n    \"duration\": \"01:00:00\",\n    \"place\": null,\n    \"canEarnPrimaryCurrency\": false\n  },\n  \"assigmentSummary\": {\n    \"eventId\": 0,\n    \"counts\": {\n      \"claimed\": 0,\n      \"unclaimed\": 0\n    },\n    \"enabledAssignmentIds\": []\n  }\n}"

        // Short means 1/2 sec
        private const val SHORT_IN_PROGRESS_DELAY_MS = 500L

        // Long means 2 sec
        private const val LONG_IN_PROGRESS_DELAY_MS = 2000L

        /**
         * The body is an attendance-details response under a single "attendance" key, holding
         * "instructors" and "kids" arrays. Each instructor entry wraps a person object with its
         * capabilities list and a status. Each kid entry nests the person one level deeper, as
         * kid.kid, next to a contacts list. Each contact carries an instructorId and two
         * capability lists of different lengths, four and five numbers in the first kid's contact.
         */
        private const val MOCK_RESPONSE_GET_ATTENDANCE_DETAILS =
            "{\n  \"attendance\": {\n    \"instructors\": [\n      {\n        \"instructor\": {\n          \"id\": 28877,\n          \"givenName\": \"Nicolette\",\n          \"familyName\": \"Bechtelar\",\n          \"role\": 200,\n          \"displayRole\": \"American Curl\"\n        },\n        \"capabilities\": [\n          1,2\n        ],\n        \"status\": 3\n      },\n      {\n        \"instructor\": {\n          \"id\": 12880,\n          \"givenName\": \"Kirk\",\n          \"familyName\": \"Mayert\",\n          \"role\": 0,\n          \"displayRole\": \"Minskin\"\n        },\n        \"capabilities\": [\n          1\n        ],\n        \"status\": 0\n      },\n      {\n        \"instructor\": {\n          \"id\": 60930,\n          \"givenName\": \"Jaylon\",\n          \"familyName\": \"Stark\",\n          \"role\": 400,\n          \"displayRole\": \"Chartreux\"\n        },\n        \"capabilities\": [\n          1,2\n        ],\n        \"status\": 0\n      }\n    ],\n    \"kids\": [\n      {\n        \"kid\": {\n          \"kid\": {\n            \"id\": 10062,\n            \"givenName\": \"Myrna\",\n            \"familyName\": \"Brakus\"\n          },\n          \"contacts\": [\n            {\n              \"instructorId\": 93143,\n              \"capabilitiesToMember\": [\n                3,2,1,5\n              ],\n              \"capabilitiesToMemberNew\": [\n                3,2,1,5,4\n              ],\n              \"id\": 53014,\n              \"givenName\": \"Anthony\",\n              \"familyName\": \"Brown\",\n              \"role\": 0,\n              \"displayRole\": \"Ocicat\"\n            }\n          ]\n        },\n        \"capabilities\": [\n          2,1\n        ],\n        \"status\": 1\n      },\n      {\n        \"kid\": {\n          \"kid\": {\n            \"id\": 66441,\n            \"givenName\": \"Julius\",\n            \"familyName\": \"Effertz\"\n          },\n          \"contacts\": [\n            {\n              \"instructorId\": 88120,\n              \"capabilitiesToMember\": [\n                1\n              ],\n              \"capabilitiesToMemberNew\": [\n                2\n              ],\n              \"id\": 10508,\n              \"givenName\": \"Imelda\",\n              \"familyName\": \"Volkman\",\n              \"role\": 300,\n              \"displayRole\": \"British Shorthair\"\n            }\n          ]\n        },\n        \"capabilities\": [\n          2,1\n        ],\n        \"status\": 1\n      }\n    ]\n  }\n}"

        /**
         * The body is an attendance-summary response under "attendance". needResponseForKids is an
         * empty array, and the three counts are 10, 9 and 8, which sum to 27.
         */
        private const val MOCK_RESPONSE_GET_ATTENDANCE_SUMMARY =
            "{\n  \"attendance\": {\n    \"eventId\": 612593,\n    \"needResponseForSelf\": false,\n    \"needResponseForKids\": [],\n    \"counts\": {\n      \"going\": 10,\n      \"notGoing\": 9,\n      \"notResponded\": 8\n    }\n  }\n}"

        /**
         * The body combines both attendance shapes under the keys "attendanceSummary" and
         * "attendanceDetails", not "attendance", so it can't be swapped with the two responses
         * above. The summary object is identical to the one in
         * MOCK_RESPONSE_GET_ATTENDANCE_SUMMARY, so the counts stay at 10, 9 and 8. The details
         * match MOCK_RESPONSE_GET_ATTENDANCE_DETAILS except that the first instructor's status is
         * 1 instead of 3.
         */
        private const val MOCK_RESPONSE_UPDATE_ATTENDANCE =
            "{\n  \"attendanceSummary\": {\n    \"eventId\": 612593,\n    \"needResponseForSelf\": false,\n    \"needResponseForKids\": [],\n    \"counts\": {\n      \"going\": 10,\n      \"notGoing\": 9,\n      \"notResponded\": 8\n    }\n  },\n  \"attendanceDetails\": {\n    \"instructors\": [\n      {\n        \"instructor\": {\n          \"id\": 28877,\n          \"givenName\": \"Nicolette\",\n          \"familyName\": \"Bechtelar\",\n          \"role\": 200,\n          \"displayRole\": \"American Curl\"\n        },\n        \"capabilities\": [\n          1,2\n        ],\n        \"status\": 1\n      },\n      {\n        \"instructor\": {\n          \"id\": 12880,\n          \"givenName\": \"Kirk\",\n          \"familyName\": \"Mayert\",\n          \"role\": 0,\n          \"displayRole\": \"Minskin\"\n        },\n        \"capabilities\": [\n          1\n        ],\n        \"status\": 0\n      },\n      {\n        \"instructor\": {\n          \"id\": 60930,\n          \"givenName\": \"Jaylon\",\n          \"familyName\": \"Stark\",\n          \"role\": 400,\n          \"displayRole\": \"Chartreux\"\n        },\n        \"capabilities\": [\n          1,2\n        ],\n        \"status\": 0\n      }\n    ],\n    \"kids\": [\n      {\n        \"kid\": {\n          \"kid\": {\n            \"id\": 10062,\n            \"givenName\": \"Myrna\",\n            \"familyName\": \"Brakus\"\n          },\n          \"contacts\": [\n            {\n              \"instructorId\": 93143,\n              \"capabilitiesToMember\": [\n                3,2,1,5\n              ],\n              \"capabilitiesToMemberNew\": [\n                3,2,1,5,4\n              ],\n              \"id\": 53014,\n              \"givenName\": \"Anthony\",\n              \"familyName\": \"Brown\",\n              \"role\": 0,\n              \"displayRole\": \"Ocicat\"\n            }\n          ]\n        },\n        \"capabilities\": [\n          2,1\n        ],\n        \"status\": 1\n      },\n      {\n        \"kid\": {\n          \"kid\": {\n            \"id\": 66441,\n            \"givenName\": \"Julius\",\n            \"familyName\": \"Effertz\"\n          },\n          \"contacts\": [\n            {\n              \"instructorId\": 88120,\n              \"capabilitiesToMember\": [\n                1\n              ],\n              \"capabilitiesToMemberNew\": [\n                2\n              ],\n              \"id\": 10508,\n              \"givenName\": \"Imelda\",\n              \"familyName\": \"Volkman\",\n              \"role\": 300,\n              \"displayRole\": \"British Shorthair\"\n            }\n          ]\n        },\n        \"capabilities\": [\n          2,1\n        ],\n        \"status\": 1\n      }\n    ]\n  }\n}"
    }
}
