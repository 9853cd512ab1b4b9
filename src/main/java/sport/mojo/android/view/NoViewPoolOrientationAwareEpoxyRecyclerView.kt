package sport.mojo.android.view

import android.content.Context
import android.util.AttributeSet

/**
 * An OrientationAwareEpoxyRecyclerView with its own view pool: its views are not shared with other
 * lists in the same context.
 */
class NoViewPoolOrientationAwareEpoxyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OrientationAwareEpoxyRecyclerView(context, attrs, defStyleAttr) {

    override fun shouldShareViewPoolAcrossContext(): Boolean = false
}
