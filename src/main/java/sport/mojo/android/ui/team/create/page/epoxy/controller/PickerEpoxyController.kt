/*
 * Builds the rows of a picker list: each setter stores one piece of state and requests a model
 * rebuild, and buildModels turns that state into either a single loading row or one picker row per
 * string. Row clicks go back to the owner through Callbacks with the clicked position.
 */
package sport.mojo.android.ui.team.create.page.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.ui.epoxy.loading.model.LoadingWrappedEpoxyModel_
import sport.mojo.android.ui.team.create.page.epoxy.model.pickerItem

class PickerEpoxyController(private val callbacks: Callbacks) : EpoxyController() {
    /**
     * Stays null until setItems is called, so a rebuild that is not loading adds no rows.
     */
    private var items: List<String>? = null
    // -1 means no item is selected
    private var selectedItemPosition: Int = -1
    private var isLoading: Boolean = false

    fun setItems(items: List<String>) {
        this.items = items
        requestModelBuild()
    }

    fun setSelectedItemPosition(position: Int) {
        selectedItemPosition = position
        requestModelBuild()
    }

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        requestModelBuild()
    }

    override fun buildModels() {
        if (isLoading) {
            add(LoadingWrappedEpoxyModel_().apply {
                id(ITEM_ID_LOADING)
            })
        } else {
            items?.forEachIndexed { index, text ->
                pickerItem {
                    // The id is the list index, so rows are matched by position, not by their
                    // text.
                    id(index)
                    text(text)
                    selected(index == selectedItemPosition)
                    onClickListener { _, _, _, position ->
                        callbacks.onItemClicked(position)
                    }
                }
            }
        }
    }

    interface Callbacks {
        fun onItemClicked(position: Int)
    }

    companion object {
        private const val ITEM_ID_LOADING = "item_id_loading"
    }
}
