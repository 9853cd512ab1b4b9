/*
 * Turns a list of display items into Epoxy models for the timeline event edit screen, one model
 * per item chosen by its type, and routes clicks back through a Callbacks implementation. Loading
 * state is a set of keys, and while any key is held the whole list is replaced by a single
 * full-screen loading model. Both setData and setIsLoading store their state and then request a
 * model build, so buildModels always sees the latest items and loading keys together.
 */
package sport.mojo.android.ui.player.timeline.edit.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.ui.epoxy.loading.model.LoadingFullEpoxyModel_
import sport.mojo.android.ui.player.timeline.edit.TimelineEventEditViewModel.DisplayItem
import sport.mojo.android.ui.player.timeline.edit.epoxy.model.TimelineEventEditAddMediaEpoxyModel_
import sport.mojo.android.ui.player.timeline.edit.epoxy.model.TimelineEventEditIntervalHeaderEpoxyModel_
import sport.mojo.android.ui.player.timeline.edit.epoxy.model.TimelineEventEditEventHeaderEpoxyModel_
import sport.mojo.android.ui.player.timeline.edit.epoxy.model.TimelineEventEditMediaItemEpoxyModel_
import sport.mojo.android.ui.player.timeline.edit.epoxy.model.TimelineEventEditTitleEpoxyModel_

class TimelineEventEditEpoxyController(
    private val callbacks: Callbacks,
) : EpoxyController() {

    /**
     * Stays null until setData is first called, so a build before that adds no content models.
     */
    private var displayItems: List<DisplayItem>? = null
    /**
     * Keys let several operations overlap: loading stays on until every key set true has been set
     * false again, and as a set it ignores duplicates, so setting "a" true twice and false once
     * clears it.
     */
    private var loadingKeys: MutableSet<String> = mutableSetOf()

    companion object {
        // Fixed id so Epoxy treats successive loading models as the same item and does not animate
        // them as new rows.
        private const val ITEM_ID_LOADING = "loading"
    }

    interface Callbacks {
        fun onAddMediaClicked()

        fun onMediaItemClicked(displayItem: DisplayItem)

        fun onTagsClicked(displayItem: DisplayItem)

        fun onEditClicked(displayItem: DisplayItem)

        fun onDeleteClicked(displayItem: DisplayItem)
    }

    /**
     * Removing a key that was never added does nothing, but a rebuild is still requested.
     */
    fun setIsLoading(key: String, isLoading: Boolean) {
        if (isLoading) {
            loadingKeys += key
        } else {
            loadingKeys -= key
        }

        requestModelBuild()
    }

    fun setData(displayItems: List<DisplayItem>) {
        this.displayItems = displayItems
        requestModelBuild()
    }

    override fun buildModels() {
        // While anything is loading, only the full-screen loading item is shown.
        if (loadingKeys.isNotEmpty()) {
            LoadingFullEpoxyModel_()
                .id(ITEM_ID_LOADING)
                .also { add(it) }
            return
        }

        // Items keep their list order, and each type maps to exactly one model, keyed by the
        // item's id for diffing.
        displayItems?.forEach { displayItem ->
            when (displayItem.type) {
                // EventHeader and Title items must carry liteTimelineEvent, because the non-null
                // assertion throws on null during the build.
                DisplayItem.Type.EventHeader -> {
                    TimelineEventEditEventHeaderEpoxyModel_()
                        .id(displayItem.id)
                        .liteTimelineEvent(displayItem.liteTimelineEvent!!)
                        .also { add(it) }
                }
                DisplayItem.Type.Title -> {
                    TimelineEventEditTitleEpoxyModel_()
                        .id(displayItem.id)
                        .liteTimelineEvent(displayItem.liteTimelineEvent!!)
                        .also { add(it) }
                }
                // Only the id is read from an AddMedia item, and its click ignores the item
                // entirely.
                DisplayItem.Type.AddMedia -> {
                    TimelineEventEditAddMediaEpoxyModel_()
                        .id(displayItem.id)
                        .onClickListener { _, _, _, _ -> callbacks.onAddMediaClicked() }
                        .also { add(it) }
                }
                // IntervalHeader items must carry intervalOption, or the assertion throws.
                DisplayItem.Type.IntervalHeader -> {
                    TimelineEventEditIntervalHeaderEpoxyModel_()
                        .id(displayItem.id)
                        .intervalOption(displayItem.intervalOption!!)
                        .also { add(it) }
                }
                // Each listener passes the model's own displayItem, so the callback receives the
                // item bound to the tapped row.
                DisplayItem.Type.MediaItem -> {
                    TimelineEventEditMediaItemEpoxyModel_()
                        .id(displayItem.id)
                        .displayItem(displayItem)
                        .mediaOnClickListener { model, _, _, _ ->
                            callbacks.onMediaItemClicked(model.displayItem)
                        }
                        .tagsOnClickListener { model, _, _, _ ->
                            callbacks.onTagsClicked(model.displayItem)
                        }
                        .editOnClickListener { model, _, _, _ ->
                            callbacks.onEditClicked(model.displayItem)
                        }
                        .deleteOnClickListener { model, _, _, _ ->
                            callbacks.onDeleteClicked(model.displayItem)
                        }
                        .also { add(it) }
                }
            }
        }
    }
}
