/*
 * Builds the Epoxy models for the items of a single hero component, rendering post items as post
 * cards and action items as action cards. setItems copies the given items into the controller's
 * own list and requests a rebuild, and buildModels then walks that copy in order. Clicks are
 * forwarded to the shared ComponentEpoxyController.Callbacks, with action items going to
 * onActionButtonClicked.
 */
package sport.mojo.android.ui.explore.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.api.model.ItemDto
import sport.mojo.android.api.model.ItemType
import sport.mojo.android.ui.explore.epoxy.model.HeroItemActionEpoxyModel_
import sport.mojo.android.ui.explore.epoxy.model.HeroItemPostEpoxyModel_

class HeroEpoxyController(
    private val callbacks: ComponentEpoxyController.Callbacks,
) : EpoxyController() {

    /**
     * Holds a copy, so later changes to the caller's list do not reach buildModels until setItems
     * is called again.
     */
    private val items = mutableListOf<ItemDto>()

    fun setItems(items: List<ItemDto>) {
        this.items.clear()
        this.items.addAll(items)
        requestModelBuild()
    }

    override fun buildModels() {
        items.forEach { itemDto ->
            when (itemDto.type) {
                ItemType.post -> {
                    add(HeroItemPostEpoxyModel_().apply {
                        id(itemDto.id)
                        // Post items must carry a post, or the `!!` throws during the build; item
                        // types other than post and action produce no model.
                        litePost(itemDto.post!!)
                        onClickListener { model, parentView, clickedView, position ->
                            this@HeroEpoxyController.callbacks.onPostClicked(model.litePost())
                        }
                        onSaveButtonClickListener { model, parentView, clickedView, position ->
                            this@HeroEpoxyController.callbacks.onSaveButtonClicked(model.litePost)
                        }
                    })
                }
                ItemType.action -> {
                    add(HeroItemActionEpoxyModel_().apply {
                        id(itemDto.id)
                        // Action items must carry an action, and its button is what is passed to
                        // the callback on click.
                        action(itemDto.action!!)
                        onClickListener { model, parentView, clickedView, position ->
                            this@HeroEpoxyController.callbacks.onActionButtonClicked(model.action.button)
                        }
                    })
                }
                else -> {}
            }
        }
    }
}
