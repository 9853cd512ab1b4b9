package sport.mojo.android.util

import android.graphics.BitmapFactory
import java.io.InputStream

object ImageUtils {

    /**
     * Reads only the image's header: the result holds outWidth, outHeight and outMimeType, and no
     * bitmap is allocated.
     */
    fun getDecodedBitmapOptions(inputStream: InputStream): BitmapFactory.Options =
        BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            BitmapFactory.decodeStream(inputStream, null, this)
        }

    fun getDecodedBitmapOptions(byteArray: ByteArray): BitmapFactory.Options =
        BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, this)
        }
}
