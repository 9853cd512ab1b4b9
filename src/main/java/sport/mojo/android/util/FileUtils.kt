/*
 * Finds a file's size in bytes from its Uri, choosing the lookup by the Uri's scheme.
 */
package sport.mojo.android.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

object FileUtils {
    // Returns the size in bytes, or -1 when it cannot be determined
    fun getFileSize(context: Context, uri: Uri): Long {
        var fileSize = -1L
        // Resource Uris use the asset descriptor's length, file Uris the descriptor's stat size,
        // and content Uris the provider's SIZE column. Any other scheme, a null descriptor or
        // cursor, or an empty cursor leaves -1.
        when (uri.scheme) {
            ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                context.contentResolver.openAssetFileDescriptor(uri, "r")?.use {
                    fileSize = it.length
                }
            }
            ContentResolver.SCHEME_FILE -> {
                context.contentResolver.openFileDescriptor(uri, "r")?.use {
                    fileSize = it.statSize
                }
            }
            ContentResolver.SCHEME_CONTENT -> {
                context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
                    val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                    if (it.moveToFirst()) {
                        fileSize = it.getLong(sizeIndex)
                    }
                }
            }
        }
        return fileSize
    }
}
