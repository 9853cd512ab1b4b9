/*
 * Declares one operation, uploading a byte array with its MIME type to a URL, yielding Unit on
 * success.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow

import sport.mojo.android.data.DataResult

interface MediaRepository {
    fun upload(
        mimeType: String,
        url: String,
        byteArray: ByteArray,
    ): Flow<DataResult<Unit>>
}
