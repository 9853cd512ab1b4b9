// Stand-in for Sendbird's Chat SDK (v4): command codes of the chat protocol.
package com.sendbird.android.internal.network.commands

enum class CommandType(val value: String) {
    /** Member count update. */
    MCNT("MCNT"),
}
