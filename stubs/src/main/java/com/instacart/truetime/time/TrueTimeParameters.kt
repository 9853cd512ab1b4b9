// Stand-in for TrueTime 4 (com.instacart.truetime.time): how a TrueTime clock behaves.
package com.instacart.truetime.time

class TrueTimeParameters private constructor(
    /** When true, a read before any NTP sync answers with the device clock instead of throwing. */
    val returnSafelyWhenUninitialized: Boolean,
) {
    class Builder {
        private var returnSafelyWhenUninitialized = true

        fun returnSafelyWhenUninitialized(value: Boolean): Builder = apply {
            returnSafelyWhenUninitialized = value
        }

        fun buildParams(): TrueTimeParameters = TrueTimeParameters(returnSafelyWhenUninitialized)
    }
}
