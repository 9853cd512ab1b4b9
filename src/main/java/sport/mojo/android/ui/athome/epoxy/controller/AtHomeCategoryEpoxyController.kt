/*
 * Builds one clickable Epoxy model for each item passed to setAtHomeItems and forwards clicks to
 * Callbacks with the item and its adapter position. setAtHomeItems must run before any model
 * build, because buildModels reads the lateinit array.
 */
package sport.mojo.android.ui.athome.epoxy.controller

import com.airbnb.epoxy.EpoxyController

import sport.mojo.android.ui.athome.AtHomeViewModel.AtHomeItem
import sport.mojo.android.ui.athome.epoxy.model.AtHomeCategoryItemEpoxyModel_

class AtHomeCategoryEpoxyController(
    private val callbacks: Callbacks
) : EpoxyController() {

    private lateinit var atHomeItems: Array<AtHomeItem>

    fun setAtHomeItems(atHomeItems: Array<AtHomeItem>) {
        this.atHomeItems = atHomeItems
        requestModelBuild()
    }

    override fun buildModels() {
        atHomeItems.forEach { atHomeItem ->
            add(AtHomeCategoryItemEpoxyModel_().apply {
                // Epoxy diffs builds by this id, so item ids should be unique.
                id(atHomeItem.id)
                atHomeItem(atHomeItem)
                onClickListener { model, _, _, position ->
                    callbacks.onItemClicked(model.atHomeItem, position)
                }
            })
        }
    }

    interface Callbacks {

        fun onItemClicked(atHomeItem: AtHomeItem, position: Int)
    }
}
