// Stand-in for TrueTime 4 (com.instacart.truetime.time): the clock TrueTime provides. Syncing
// needs NTP servers on the network, which this stand-in does not reach, so the clock never holds
// a network time: a read answers with the device clock when the parameters allow it (telling the
// listener so) and throws otherwise.
package com.instacart.truetime.time

import com.instacart.truetime.TrueTimeEventListener
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class TrueTimeImpl(
    private val params: TrueTimeParameters = TrueTimeParameters.Builder().buildParams(),
    @Suppress("UNUSED_PARAMETER") dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val listener: TrueTimeEventListener? = null,
) : TrueTime {
    override fun now(): Date {
        if (!params.returnSafelyWhenUninitialized) {
            throw IllegalStateException("TrueTime was not initialized successfully yet")
        }
        listener?.returningDeviceTime()
        return Date()
    }
}
