package sport.mojo.android.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.BufferedInputStream
import java.net.URLConnection
import java.util.Locale

/**
 * A utility class for media MIME types.
 */
object MimeUtils {

  // MIME type prefixes.
  const val MIME_TYPE_PREFIX_IMAGE = "image/"
  /**
   * The trailing slash makes the contains checks match only the top-level type, as in "video/mp4".
   */
  const val MIME_TYPE_PREFIX_VIDEO = "video/"

  /**
   * Returns the MIME type for the specified [uri]. May return null when the MIME type is unknown.
   */
  fun getMimeType(context: Context, uri: Uri): String? {
    // Content URIs ask their provider. Other URIs try the file extension first, then the leading
    // bytes of the content.
    return when (uri.scheme) {
      // getType returns null when the provider does not know the type.
      ContentResolver.SCHEME_CONTENT -> context.contentResolver.getType(uri)
      else -> {
        // Convert Uri to extension.
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())

        // Get MIME type from the file extension, if it was possible to get an extension from it.
        val mimeTypeFromExtension = if (!fileExtension.isNullOrBlank()) {
          // MimeTypeMap keys are lower case, so an extension such as "JPG" is looked up as "jpg".
          MimeTypeMap.getSingleton().getMimeTypeFromExtension(
              fileExtension.toLowerCase(Locale.getDefault()))
        } else {
          null
        }

        // Otherwise attempt to use URLConnection.guessContentTypeFromStream.
        mimeTypeFromExtension ?: context.contentResolver.openInputStream(uri)?.use {
          // guessContentTypeFromStream needs mark/reset support, which BufferedInputStream adds.
          // It returns null for content it does not recognise.
          URLConnection.guessContentTypeFromStream(BufferedInputStream(it))
        }
      }
    }
  }
}
