// Stand-in for TrueTime 4 (com.instacart.truetime.time): a clock that tells the time.
package com.instacart.truetime.time

import java.util.Date

interface TrueTime {
    fun now(): Date
}
