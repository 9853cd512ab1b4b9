/*
 * Turns the latest list of practice edit items into one Epoxy row each and sends every row's
 * clicks back to the Callbacks owner along with that row's id. setEditItems stores the list and
 * asks for a rebuild, and buildModels then reads the stored list.
 */
package sport.mojo.android.ui.practice.edit.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.ui.practice.edit.PracticeEditViewModel
import sport.mojo.android.ui.practice.edit.epoxy.model.practiceEditItem

class PracticeEditEpoxyController(private val callbacks: Callbacks) : EpoxyController() {

  /**
   * Null until setEditItems is first called, and while it is null buildModels adds no rows.
   */
  private var editItems: List<PracticeEditViewModel.EditItem>? = null

  interface Callbacks {
    fun onItemClicked(id: Long)
    fun onIncrementButtonClicked(id: Long)
    fun onDecrementButtonClicked(id: Long)
    fun onDeleteButtonClicked(id: Long)
    fun onReplaceButtonClicked(id: Long)
  }

  /**
   * Replaces the whole list and requests a model build, so the rows shown always follow the list
   * passed most recently.
   */
  fun setEditItems(editItems: List<PracticeEditViewModel.EditItem>) {
    this.editItems = editItems
    requestModelBuild()
  }

  override fun buildModels() {
    editItems?.forEach { editItem ->
      practiceEditItem {
        id(editItem.id)
        name(editItem.material.name)
        durationMinutes(editItem.durationMinutes)
        // Each listener reads the id from the clicked model rather than capturing editItem, so the
        // callback gets the id Epoxy holds for that row, set from editItem.id above.
        onItemClickListener { model, _, _, _ ->
          callbacks.onItemClicked(id = model.id())
        }
        onDecrementButtonClickListener { model, _, _, _ ->
          callbacks.onDecrementButtonClicked(id = model.id())
        }
        onIncrementButtonClickListener { model, _, _, _ ->
          callbacks.onIncrementButtonClicked(id = model.id())
        }
        onDeleteButtonClickListener { model, _, _, _ ->
          callbacks.onDeleteButtonClicked(id = model.id())
        }
        onReplaceButtonClickListener { model, _, _, _ ->
          callbacks.onReplaceButtonClicked(id = model.id())
        }
      }
    }
  }
}
