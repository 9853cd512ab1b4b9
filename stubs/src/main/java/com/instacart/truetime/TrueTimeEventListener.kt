// Stand-in for TrueTime 4 (com.instacart.truetime): callbacks for each step of syncing with NTP
// servers and for each time read.
package com.instacart.truetime

import com.instacart.truetime.time.TrueTimeParameters
import java.net.InetAddress
import java.util.Date

interface TrueTimeEventListener {
    fun initialize(params: TrueTimeParameters)
    fun initializeFailed(e: Exception)
    fun initializeSuccess(ntpResult: LongArray)
    fun lastSntpRequestAttempt(ipHost: InetAddress)
    fun nextInitializeIn(delayInMillis: Long)
    fun resolvedNtpHostToIPs(ntpHost: String, ipList: List<InetAddress>)
    fun returningDeviceTime()
    fun returningTrueTime(trueTime: Date)
    fun sntpRequest(address: InetAddress)
    fun sntpRequestFailed(e: Exception)
    fun sntpRequestFailed(address: InetAddress, e: Exception)
    fun sntpRequestSuccessful(address: InetAddress)
    fun storingTrueTime(ntpResult: LongArray)
    fun syncDispatcherException(t: Throwable)
}
