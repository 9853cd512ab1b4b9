// Stand-in for Sendbird's Chat SDK (v4): the error every SDK callback reports.
package com.sendbird.android.exception

open class SendbirdException @JvmOverloads constructor(
    message: String?,
    cause: Throwable? = null,
    val code: Int = cause.let { (it as? SendbirdException)?.code ?: 0 },
) : Exception(message, cause) {

    constructor(cause: Throwable) : this(cause.message, cause)

    constructor(message: String?, code: Int) : this(message, null, code)

    override fun toString(): String = "SendbirdException(code=$code, message=$message)"
}
