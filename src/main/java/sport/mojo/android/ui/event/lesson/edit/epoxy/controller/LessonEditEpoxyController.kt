/*
 * Renders a lesson's edit items as list rows, or just one full loading row while loading, and
 * passes each row's button and item clicks to Callbacks. The two fields are set through
 * setIsLoading and setEditItems, and each setter asks for a rebuild.
 */
package sport.mojo.android.ui.event.lesson.edit.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.ui.epoxy.loading.model.loadingFull
import sport.mojo.android.ui.event.lesson.edit.LessonEditViewModel
import sport.mojo.android.ui.event.lesson.edit.epoxy.model.lessonEditItem

class LessonEditEpoxyController(private val callbacks: Callbacks) : EpoxyController() {

    /**
     * Every callback receives the id of the row model that was clicked.
     */
    interface Callbacks {
        fun onItemClicked(id: Long)
        fun onDecrementButtonClicked(id: Long)
        fun onIncrementButtonClicked(id: Long)
        fun onDeleteButtonClicked(id: Long)
        fun onReplaceButtonClicked(id: Long)
    }

    private var isLoading: Boolean = false
    /**
     * Stays null until setEditItems is called, and no rows are built while it is null.
     */
    private var editItems: List<LessonEditViewModel.EditItem>? = null

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        requestModelBuild()
    }

    fun setEditItems(editItems: List<LessonEditViewModel.EditItem>) {
        this.editItems = editItems
        requestModelBuild()
    }

    override fun buildModels() {
        // Loading takes precedence: the stored items are kept but not shown until loading is set
        // back to false.
        if (isLoading) {
            loadingFull {
                id(ITEM_ID_LOADING)
            }
            return
        }

        editItems?.forEach { editItem ->
            lessonEditItem {
                // Epoxy diffs rows by this id, so each edit item needs a distinct id.
                id(editItem.id)
                name(editItem.material.name)
                durationMinutes(editItem.durationMinutes)
                onItemClickListener { model, _, _, _ ->
                    callbacks.onItemClicked(model.id())
                }
                onDecrementButtonClickListener { model, _, _, _ ->
                    callbacks.onDecrementButtonClicked(model.id())
                }
                onIncrementButtonClickListener { model, _, _, _ ->
                    callbacks.onIncrementButtonClicked(model.id())
                }
                onDeleteButtonClickListener { model, _, _, _ ->
                    callbacks.onDeleteButtonClicked(model.id())
                }
                onReplaceButtonClickListener { model, _, _, _ ->
                    callbacks.onReplaceButtonClicked(model.id())
                }
            }
        }
    }

    companion object {
        private const val ITEM_ID_LOADING = "item_id_loading"
    }
}
