/*
 * Draws a white circular cap over the bottom quarter of the view. The circle's top sits at 75% of
 * the height and its edge passes through both bottom corners, and the canvas is shifted so only
 * that arc falls inside the bounds.
 */
package sport.mojo.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.pow

class ArcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        private const val COLOR = Color.WHITE
        private const val ARC_HEIGHT_PERCENTAGE = 0.25f
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = COLOR
    }
    private var width = 0
    private var height = 0

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
        height = h
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val halfWidth = width / 2f
        val arcHeight = height * ARC_HEIGHT_PERCENTAGE
        // Radius of the circle passing through both bottom corners and the arc's top point
        val circleRadius = (halfWidth.pow(2) + arcHeight.pow(2)) / (2 * arcHeight)

        // This shift puts the circle's top at height − arcHeight. For example, 400×200 gives
        // arcHeight 50, radius 425, shift 475, centre y 575 and top 150, and at y 200 the
        // half-chord √(425² − 375²) = 200 reaches the corners.
        canvas.translate(0f, (circleRadius - arcHeight) + (0.5f * height))
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            circleRadius,
            paint
        )
    }
}
