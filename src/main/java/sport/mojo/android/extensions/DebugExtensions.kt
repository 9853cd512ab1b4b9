/*
 * Debug helper that logs, at debug level, the name of each entry in a fixed name-to-value table
 * whose bits are set in an Intent's flags. It builds the table, logs a header and the optional
 * message, then tests every entry against the intent's flag int. Matching names are printed in
 * table order, so the output follows the table's grouping into permission, activity and broadcast
 * flags.
 */
package sport.mojo.android.extensions

import android.content.Intent
import timber.log.Timber

/**
 * Iterates through all possible intent flags and prints to logs which are set.
 *
 * @param message Optional message if there is a reason for printing the value at some point in the flow.
 * */
fun Intent.logIntentFlags(message: String? = null) {
    // System flags that are hidden from the public SDK are given by value.
    val flags = listOf(
        // permissions flags
        Pair("Intent.FLAG_GRANT_READ_URI_PERMISSION", Intent.FLAG_GRANT_READ_URI_PERMISSION),
        Pair("Intent.FLAG_GRANT_WRITE_URI_PERMISSION", Intent.FLAG_GRANT_WRITE_URI_PERMISSION),
        Pair("Intent.FLAG_FROM_BACKGROUND", Intent.FLAG_FROM_BACKGROUND),
        Pair("Intent.FLAG_DEBUG_LOG_RESOLUTION", Intent.FLAG_DEBUG_LOG_RESOLUTION),
        Pair("Intent.FLAG_EXCLUDE_STOPPED_PACKAGES", Intent.FLAG_EXCLUDE_STOPPED_PACKAGES),
        Pair("Intent.FLAG_INCLUDE_STOPPED_PACKAGES", Intent.FLAG_INCLUDE_STOPPED_PACKAGES),
        Pair("Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION", Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION),
        Pair("Intent.FLAG_GRANT_PREFIX_URI_PERMISSION", Intent.FLAG_GRANT_PREFIX_URI_PERMISSION),
        Pair("android.content.Intent.FLAG_DEBUG_TRIAGED_MISSING (system)", 0x00000100),
        Pair("Intent.FLAG_IGNORE_EPHEMERAL (system)", 0x00000200),

        // activity flags
        Pair("Intent.FLAG_ACTIVITY_NO_HISTORY", Intent.FLAG_ACTIVITY_NO_HISTORY),
        Pair("Intent.FLAG_ACTIVITY_SINGLE_TOP", Intent.FLAG_ACTIVITY_SINGLE_TOP),
        Pair("Intent.FLAG_ACTIVITY_NEW_TASK", Intent.FLAG_ACTIVITY_NEW_TASK),
        Pair("Intent.FLAG_ACTIVITY_MULTIPLE_TASK", Intent.FLAG_ACTIVITY_MULTIPLE_TASK),
        Pair("Intent.FLAG_ACTIVITY_CLEAR_TOP", Intent.FLAG_ACTIVITY_CLEAR_TOP),
        Pair("Intent.FLAG_ACTIVITY_FORWARD_RESULT", Intent.FLAG_ACTIVITY_FORWARD_RESULT),
        Pair("Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP", Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP),
        Pair("Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS", Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS),
        Pair("Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT", Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT),
        Pair("Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED", Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED),
        Pair("Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY", Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY),
        Pair("Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET (deprecated)", Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET),
        Pair("Intent.FLAG_ACTIVITY_NEW_DOCUMENT", Intent.FLAG_ACTIVITY_NEW_DOCUMENT),
        Pair("Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT", Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT),
        Pair("Intent.FLAG_ACTIVITY_NO_USER_ACTION", Intent.FLAG_ACTIVITY_NO_USER_ACTION),
        Pair("Intent.FLAG_ACTIVITY_REORDER_TO_FRONT", Intent.FLAG_ACTIVITY_REORDER_TO_FRONT),
        Pair("Intent.FLAG_ACTIVITY_NO_ANIMATION", Intent.FLAG_ACTIVITY_NO_ANIMATION),
        Pair("Intent.FLAG_ACTIVITY_CLEAR_TASK", Intent.FLAG_ACTIVITY_CLEAR_TASK),
        Pair("Intent.FLAG_ACTIVITY_TASK_ON_HOME", Intent.FLAG_ACTIVITY_TASK_ON_HOME),
        Pair("Intent.FLAG_ACTIVITY_RETAIN_IN_RECENTS", Intent.FLAG_ACTIVITY_RETAIN_IN_RECENTS),

        // broadcast flags
        Pair("Intent.FLAG_RECEIVER_REGISTERED_ONLY", Intent.FLAG_RECEIVER_REGISTERED_ONLY),
        Pair("Intent.FLAG_RECEIVER_REPLACE_PENDING", Intent.FLAG_RECEIVER_REPLACE_PENDING),
        Pair("Intent.FLAG_RECEIVER_FOREGROUND", Intent.FLAG_RECEIVER_FOREGROUND),
        Pair("Intent.FLAG_RECEIVER_NO_ABORT", Intent.FLAG_RECEIVER_NO_ABORT),
        Pair("Intent.FLAG_RECEIVER_REGISTERED_ONLY_BEFORE_BOOT (system)", 0x04000000),
        Pair("Intent.FLAG_RECEIVER_BOOT_UPGRADE (system)", 0x02000000),
        Pair("Intent.FLAG_RECEIVER_INCLUDE_BACKGROUND (system)", 0x01000000),
        Pair("Intent.FLAG_RECEIVER_EXCLUDE_BACKGROUND (system)", 0x00800000),
        Pair("Intent.FLAG_RECEIVER_FROM_SHELL (system)", 0x00400000),
        Pair("Intent.FLAG_RECEIVER_OFFLOAD (system)", Int.MIN_VALUE),
    )

    // The header is logged even when no listed flag is set, so an empty dump still shows that the
    // call ran. The shared DEBUG: prefix lets one dump be picked out of the log.
    Timber.d("DEBUG: --- Intent Flags ----")

    // A null message logs nothing extra, while an empty string still logs a bare prefix line.
    message?.let {
        Timber.d("DEBUG: $message")
    }

    // Each entry is tested with a bitwise and, so one set bit prints under every entry that uses
    // it, and bits covered by no entry are never reported. Int.MIN_VALUE is the sign bit; and-ing
    // it gives a negative result, which still passes the nonzero test. For example, an intent
    // given FLAG_ACTIVITY_CLEAR_TOP and then FLAG_ACTIVITY_NEW_TASK logs NEW_TASK before
    // CLEAR_TOP, plus any entry sharing those bits.
    flags.forEach { (name, flag) ->
        if ((this.flags and flag) != 0) {
            // Names print exactly as written in the table, including the (system) and (deprecated)
            // tags.
            Timber.d("DEBUG: $name")
        }
    }
}
