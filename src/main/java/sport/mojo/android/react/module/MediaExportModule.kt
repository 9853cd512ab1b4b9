package sport.mojo.android.react.module

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.annotation.RequiresApi

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod

import sport.mojo.android.analytics.MojoAnalytics

/**
 * Provides functionality to export video/image files to the system's Pictures/Movies directories.
 */
class MediaExportModule(reactContext: ReactApplicationContext, mojoAnalytics: MojoAnalytics) :
    MojoReactContextBaseModule(reactContext, mojoAnalytics) {

    companion object {
        private const val MODULE_NAME = "RNMediaExportModule"

        private const val MEDIA_SUBDIRECTORY_NAME = "MOJO"
    }

    override fun getName(): String {
        return MODULE_NAME
    }

    /**
     * Chosen once per module instance. From Android 10 the external volume is named explicitly;
     * older releases fall back to the deprecated constant.
     */
    private val videoMediaStoreCollection : Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
        @Suppress("DEPRECATION")
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }

    private val imagesMediaStoreCollection : Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
        @Suppress("DEPRECATION")
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    /**
     * Export provided media uri to the system's Pictures/Movies directory based on media mime type.
     * @param uri The [Uri] of the media file.
     * @param promise The [Promise] to resolve/reject.
     */
    @ReactMethod
    fun exportMedia(uri: String, mimeType: String, promise: Promise) {
        // Android 10 and later use scoped MediaStore inserts. Older versions always reject.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            exportMediaQ(uri, mimeType, promise)
        } else {
            exportMediaLegacy(uri, mimeType, promise)
        }
    }

    /**
     * Export provided media uri to the system's Pictures/Movies directory based on media mime type.
     * Compatible with Api >= Build.VERSION_CODES.Q
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun exportMediaQ(
        originalUriString: String,
        mimeType: String,
        promise: Promise
    ) {
        // Image and video branches differ only in target directory and collection. Any other MIME
        // type is rejected without touching MediaStore.
        when {
            mimeType.contains("image/") -> {
                val contentValues = ContentValues().apply {
                    // Files land in Pictures/MOJO, relative to shared storage. The MediaStore row
                    // is created before any bytes are written.
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/$MEDIA_SUBDIRECTORY_NAME")
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    // The row stays pending, hidden from other apps, while its contents are being
                    // copied.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }

                val resolver = reactApplicationContext.contentResolver
                val insertionUri = resolver.insert(imagesMediaStoreCollection, contentValues)
                if (insertionUri == null) {
                    promise.reject(
                        "-1",
                        "Unable to obtain MediaStore insertion URI."
                    )
                    return
                }

                val mediaUri = Uri.parse(originalUriString)
                if (!copyIntoPendingRow(mediaUri, insertionUri, promise)) return

                // Cleared so this update only flips IS_PENDING and leaves the path and MIME type
                // as inserted.
                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                // Clearing the pending flag publishes the finished file to the gallery and other
                // apps.
                resolver.update(insertionUri, contentValues, null, null)

                promise.resolve(true)
            }
            mimeType.contains("video/") -> {
                val contentValues = ContentValues().apply {
                    // Videos go to Movies/MOJO and stay pending until the copy ends, as for
                    // images.
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/$MEDIA_SUBDIRECTORY_NAME")
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }

                val resolver = reactApplicationContext.contentResolver
                val insertionUri = resolver.insert(videoMediaStoreCollection, contentValues)
                if (insertionUri == null) {
                    promise.reject(
                        "-1",
                        "Unable to obtain MediaStore insertion URI."
                    )
                    return
                }

                val mediaUri = Uri.parse(originalUriString)
                if (!copyIntoPendingRow(mediaUri, insertionUri, promise)) return

                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(insertionUri, contentValues, null, null)

                promise.resolve(true)
            }
            else -> {
                promise.reject(
                    "-1",
                    "Unable to export media with unexpected MIME type."
                )
            }
        }
    }

    /**
     * Copies the media into its pending MediaStore row. If the source can't be read or the copy
     * fails, the row is deleted, the promise rejected and false returned.
     */
    private fun copyIntoPendingRow(mediaUri: Uri, insertionUri: Uri, promise: Promise): Boolean {
        val resolver = reactApplicationContext.contentResolver
        // Both streams are closed by use. If the resolver returns no output stream, the copy is
        // skipped.
        try {
            resolver.openInputStream(mediaUri).use { inputStream ->
                resolver.openOutputStream(insertionUri)?.use { outputStream ->
                    inputStream!!.copyTo(outputStream!!, 8192)
                }
            }
        } catch (e: Exception) {
            resolver.delete(insertionUri, null, null)
            promise.reject("-1", "Unable to copy media into MediaStore.", e)
            return false
        }
        return true
    }

    /**
     * Export provided media uri to the system's Pictures/Movies directory based on media mime type.
     * See [exportMediaQ] for the compatible method.
     * Compatible with Api < Build.VERSION_CODES.Q
     */
    private fun exportMediaLegacy(
        uri: String,
        mimeType: String,
        promise: Promise
    ) {
        // Always rejects; versions below Android 10 cannot export through this module.
        promise.reject(
            "-1",
            "Unable to export media on Android version < 10. Support coming soon."
        )
    }
}
