/*
 * Shows a fixed palette of color swatches and highlights the one whose string matches the current
 * selection, ignoring case. A tap reports that swatch's color through Callbacks, and the selection
 * changes only when the host calls setSelectedRgba, which rebuilds the models.
 */
package sport.mojo.android.ui.player.card.editor.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.ui.player.card.editor.epoxy.model.swatch

class PaletteEpoxyController(
    private val callbacks: Callbacks
) : EpoxyController() {

    interface Callbacks {
        fun onSwatchClicked(rgba: String)
    }

    /**
     * Null, or a string absent from rgbas, selects no swatch.
     */
    private var selectedRgba: String? = null

    private val rgbas = listOf(
        "#000000FF",
        "#FFFFFFFF",
        "#979797FF",
        "#0099FFFF",
        "#8000FFFF",
        "#FF00B4FF",
        "#CEFF1AFF",
        "#32D74BFF",
        "#007ED1FF",
        "#73C7FFFF",
        "#6900D1FF",
        "#B973FFFF",
        "#D60095FF",
        "#FF73D6FF",
        "#FF0000FF",
        "#00FF00FF",
        "#0000FFFF",
    )

    init {
        requestModelBuild()
    }

    fun setSelectedRgba(rgba: String?) {
        selectedRgba = rgba
        requestModelBuild()
    }

    override fun buildModels() {
        rgbas.forEach { rgba ->
            swatch {
                // Colors act as model ids, so entries must stay unique.
                id(rgba)
                rgba(rgba)
                selected(rgba.equals(selectedRgba, ignoreCase = true))
                onClickListener { model, _, _, _ ->
                    callbacks.onSwatchClicked(model.rgba)
                }
            }
        }
    }
}
