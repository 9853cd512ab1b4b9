package sport.mojo.android.util

import androidx.annotation.ColorInt
import androidx.core.graphics.toColorInt
import okhttp3.internal.toHexString
import sport.mojo.android.extensions.rotateLeft
import sport.mojo.android.extensions.rotateRight

object ColorUtils {

    // Moves the leading alpha byte of "#AARRGGBB" to the end, giving "#RRGGBBAA"
    fun argbToRGBA(argb: String): String {
        return "#${argb.replace("#", "").rotateLeft(2)}"
    }

    // Moves the trailing alpha byte of "#RRGGBBAA" to the front, giving "#AARRGGBB"
    fun rgbaToARGB(rgba: String) : String {
        return "#${rgba.replace("#", "").rotateRight(2)}"
    }

    @ColorInt
    fun rgbaToColor(rgba: String) : Int {
        // toColorInt reads eight hex digits as AARRGGBB, so RGBA "#11223344" is rotated to
        // "#44112233" before parsing.
        return rgbaToARGB(rgba).toColorInt()
    }

    fun colorToRGBA(color: Int) : String {
        // The hex string has no '#'; argbToRGBA adds one.
        return argbToRGBA(color.toHexString().padStart(8, '0'))
    }
}
