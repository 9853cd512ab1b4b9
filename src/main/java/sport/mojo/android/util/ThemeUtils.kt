package sport.mojo.android.util

import android.content.Context
import android.util.TypedValue

import androidx.core.content.ContextCompat

object ThemeUtils {
    /**
     * Resolves the attribute if it is not 0 (which is the default no-resource value)
     */
    fun getIntFromAttr(context: Context, attr: Int): Int {
        // Zero is never passed to the theme, so an unset attribute yields 0 instead of resolving
        // id 0.
        if (attr == 0) return 0
        val typedValue = resolveThemeAttr(context, attr)
        return typedValue.data
    }

    /**
     * Resolves color attr and then does getColor
     */
    fun resolveColorAttr(context: Context, colorAttr: Int): Int {
        // Unlike getIntFromAttr there is no zero guard here, so colorAttr must be a real attribute
        // id.
        val typedValue = resolveThemeAttr(context, colorAttr)
        // A literal color has no resource id; its ARGB value is held in data.
        return if (typedValue.resourceId != 0) ContextCompat.getColor(context, typedValue.resourceId) else typedValue.data
    }

    /**
     * Resolves theme attributes
     */
    fun resolveThemeAttr(context: Context, attrRes: Int): TypedValue {
        val typedValue = TypedValue()
        // Passing true follows references, so resourceId and data describe the final value, not an
        // intermediate attribute.
        context.theme.resolveAttribute(attrRes, typedValue, true)
        return typedValue
    }
}
