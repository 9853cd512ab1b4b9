/*
 * Wraps a MaterialButton and a ProgressBar, inflated from a layout, and swaps the button's label
 * and icon for the progress indicator while loading. The `text` property and the stored icon
 * fields keep the requested content, so setIsLoading(false) can put it back on the button. The
 * init block inflates the layout before reading attributes, because the text setter and
 * setIsLoading write to `button` and `progressBar`. Only the loading flag goes through saved
 * instance state.
 */
package sport.mojo.android.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.StringRes
import com.google.android.material.button.MaterialButton
import sport.mojo.android.R

class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var button: MaterialButton
    private lateinit var progressBar: ProgressBar

    /**
     * Read by the text setter to decide whether the new text may be shown, and saved across
     * instance state.
     */
    private var isLoading: Boolean = false
    /**
     * Kept so loading can remove the icon and later reapply it. Null text with either icon field
     * set marks an icon-only button.
     */
    private var iconResourceId: Int? = null
    private var iconDrawable: Drawable? = null
    /**
     * Captured right after inflation so an icon-only button gets its original tint back after
     * loading makes the icon transparent.
     */
    private var iconTint: ColorStateList? = null

    var text: String? = null
        set(value) {
            field = value
            // While loading, the value is only stored; setIsLoading(false) copies it to the
            // button.
            if (!isLoading) button.text = value
        }

    init {
        val styleable = R.styleable.LoadingButton
        val typedArray = context.obtainStyledAttributes(attrs, styleable, 0, 0)

        LayoutInflater
            .from(context)
            .inflate(R.layout.loading_button, this, true)
            .apply {
                button = findViewById<MaterialButton>(R.id.loading_button_button)!!
                progressBar = findViewById<ProgressBar>(R.id.loading_button_progress)!!
            }

        iconTint = button.iconTint

        // Attribute indices within R.styleable.LoadingButton
        text = typedArray.getString(0)
        // Runs after `text` is read, so the icon-only check inside setIsLoading sees the attribute
        // text.
        setIsLoading(typedArray.getBoolean(3, false))

        typedArray.getDrawable(1)?.let {
            setIconDrawable(it)
        }

        // -1 marks a missing attribute, and the button then keeps its own icon size.
        val iconSizePx = typedArray.getDimensionPixelSize(2, -1)
        if (iconSizePx != -1) setIconSize(iconSizePx)

        typedArray.recycle()
    }

    /**
     * Clicks go to the inner button, which setIsLoading makes non-clickable while loading.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        button.setOnClickListener(onClickListener)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Mirrored because the inner button, not this frame, handles the clicks.
        button.isEnabled = enabled
    }

    fun setTextResource(@StringRes stringResourceId: Int) {
        text = context.getString(stringResourceId)
    }

    fun setIconDrawable(drawable: Drawable) {
        this.iconDrawable = drawable
        button.icon = drawable
    }

    fun setIconResource(iconResourceId: Int) {
        this.iconResourceId = iconResourceId
        button.setIconResource(iconResourceId)
    }

    fun setIconSize(sizePx: Int) {
        button.iconSize = sizePx
    }

    /**
     * Example: with text "Save" and an icon, loading clears the label and the icon, and unloading
     * restores both. With null text and an icon, loading tints the icon transparent so the button
     * keeps its width, and unloading restores the saved tint.
     */
    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        if (isLoading) {
            progressBar.visibility = View.VISIBLE

            button.text = null

            // If this is an icon button without a text, we hide the icon
            if (text == null && (iconResourceId != null || iconDrawable != null)) {
                // Transparent icon color to still fill the same width
                button.setIconTintResource(android.R.color.transparent)
            } else {
                // Regular text button
                button.icon = null
            }

            button.isClickable = false
        } else {
            progressBar.visibility = View.GONE

            button.text = text

            // If this is an icon button without a text, we show the icon
            if (text == null && (iconResourceId != null || iconDrawable != null)) {
                button.iconTint = iconTint
            } else {
                iconDrawable?.let { button.icon = it }
                // When both a drawable and a resource have been set, the resource is applied last
                // and wins.
                iconResourceId?.let { button.setIconResource(it) }
            }

            button.isClickable = true
        }
    }

    /**
     * Super's state is nested under its own key so onRestoreInstanceState can unwrap it.
     */
    override fun onSaveInstanceState(): Parcelable? = Bundle().let {
        it.putParcelable(SAVE_STATE_KEY_SUPER, super.onSaveInstanceState())
        it.putBoolean(SAVE_STATE_KEY_IS_LOADING, isLoading)
        it
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state != null) {
            // Relies on the state being the Bundle built by onSaveInstanceState.
            val bundle = state as Bundle
            setIsLoading(bundle.getBoolean(SAVE_STATE_KEY_IS_LOADING))
            super.onRestoreInstanceState(bundle.getParcelable(SAVE_STATE_KEY_SUPER))
        }
    }

    companion object {
        private const val SAVE_STATE_KEY_SUPER = "super"
        private const val SAVE_STATE_KEY_IS_LOADING = "is_loading"
    }
}
