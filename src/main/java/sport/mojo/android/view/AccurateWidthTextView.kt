package sport.mojo.android.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/**
 * A TextView whose width, when its text wraps, is that of its widest line instead of all the space
 * it was offered. The text is shifted to keep its alignment inside the narrower width.
 */
class AccurateWidthTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layout = layout ?: return
        if (layout.lineCount <= 1 || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            return
        }
        val width = ceil(getMaxLineWidth()).toInt() + compoundPaddingLeft + compoundPaddingRight
        if (width < measuredWidth) {
            setMeasuredDimension(width, measuredHeight)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val layout = layout
        if (layout == null || layout.lineCount <= 1) {
            super.onDraw(canvas)
            return
        }
        // The layout keeps the width it was built with; lines aligned within it are moved back
        // into the measured width.
        val slack = layout.width - getMaxLineWidth()
        val shift = when (layout.getExplicitAlignment()) {
            ExplicitLayoutAlignment.CENTER -> -slack / 2
            ExplicitLayoutAlignment.RIGHT -> -slack
            else -> 0f
        }
        canvas.save()
        canvas.translate(shift, 0f)
        super.onDraw(canvas)
        canvas.restore()
    }

    private fun getMaxLineWidth(): Float = (0 until layout.lineCount).maxOf { layout.getLineWidth(it) }
}
