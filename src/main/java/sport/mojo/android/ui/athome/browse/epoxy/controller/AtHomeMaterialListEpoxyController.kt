/*
 * Shows lite at-home materials in an Epoxy list, or one loading row while any load is pending.
 * setLiteAtHomeMaterials and setIsLoading store their state and then ask for a rebuild, which
 * buildModels reads. A click passes the material's id to Callbacks.
 */
package sport.mojo.android.ui.athome.browse.epoxy.controller

import com.airbnb.epoxy.EpoxyController

import sport.mojo.android.api.model.LiteAtHomeMaterialDto
import sport.mojo.android.ui.epoxy.loading.model.LoadingWrappedEpoxyModel_
import sport.mojo.android.ui.event.lesson.epoxy.model.FilterListListItemEpoxyModel_

class AtHomeMaterialListEpoxyController(
  private val callbacks: Callbacks
) : EpoxyController() {

  interface Callbacks {
    fun onLiteAtHomeMaterialClicked(liteAtHomeMaterialId: Long)
  }

  private var liteAtHomeMaterials: List<LiteAtHomeMaterialDto>? = null
  /**
   * Tracks pending loads by key: adding a key already present has no effect, and removing it once
   * clears it.
   */
  private val loadingKeys = mutableSetOf<String>()

  fun setIsLoading(key: String, isLoading: Boolean) {
    if (isLoading) {
      loadingKeys.add(key)
    } else {
      loadingKeys.remove(key)
    }
    requestModelBuild()
  }

  fun setLiteAtHomeMaterials(liteAtHomeMaterials: List<LiteAtHomeMaterialDto>) {
    this.liteAtHomeMaterials = liteAtHomeMaterials
    requestModelBuild()
  }

  override fun buildModels() {
    if (loadingKeys.isNotEmpty()) {
      add(LoadingWrappedEpoxyModel_().apply {
        id(ITEM_ID_LOADING)
      })
      return
    }

    // Until setLiteAtHomeMaterials is called, nothing is shown. After that, rows keep the list's
    // order.
    liteAtHomeMaterials?.forEach { material ->
      add(FilterListListItemEpoxyModel_().apply {
        // The material id becomes the model id, so duplicate ids in the list would give duplicate
        // model ids.
        id(material.id)
        name(material.name)
        description(material.description)
        imageUrl(material.imageUrl)
        // model.id() returns the id set above, which is the material's own id, so the callback
        // gets the material id directly.
        onClickListener { model, _, _, _ -> callbacks.onLiteAtHomeMaterialClicked(model.id()) }
      })
    }
  }

  companion object {
    private const val ITEM_ID_LOADING = "loading"
  }
}
