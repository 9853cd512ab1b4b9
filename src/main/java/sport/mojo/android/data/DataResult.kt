/*
 * Holds the state of a data request: still in progress, a success carrying a value, or an error.
 */
package sport.mojo.android.data

import sport.mojo.android.http.error.MojoError

sealed class DataResult<out T> {

    object InProgress : DataResult<Nothing>()
    data class Success<out T>(val value: T) : DataResult<T>()
    data class Error(val error: MojoError) : DataResult<Nothing>()

}
