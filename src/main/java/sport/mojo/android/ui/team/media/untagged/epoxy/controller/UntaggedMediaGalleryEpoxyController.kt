/*
 * Builds the rows of a grid of untagged media from a gallery response, or a single full-width
 * loading row while loading is on. Both setters store state and then request a rebuild.
 * buildModels reads that state, and the loading flag wins over any stored response. A tap on a
 * tile is passed to Callbacks with that tile's media item.
 */
package sport.mojo.android.ui.team.media.untagged.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.api.model.GetCourseMediaGalleryV2ResponseDto
import sport.mojo.android.api.model.LiteFanZoneMediaItemDto
import sport.mojo.android.ui.epoxy.loading.model.LoadingFullEpoxyModel_
import sport.mojo.android.ui.team.media.untagged.epoxy.model.UntaggedMediaEpoxyModel_

class UntaggedMediaGalleryEpoxyController(
    private val callbacks: Callbacks
) : EpoxyController() {

    /**
     * Stays null until setData is first called, and until then buildModels adds no rows.
     */
    private var getCourseMediaGalleryV2Response: GetCourseMediaGalleryV2ResponseDto? = null
    private var isLoading: Boolean = false

    fun setData(getCourseMediaGalleryV2Response: GetCourseMediaGalleryV2ResponseDto) {
        this.getCourseMediaGalleryV2Response = getCourseMediaGalleryV2Response
        requestModelBuild()
    }

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        requestModelBuild()
    }

    override fun buildModels() {
        // While loading, the stored response is kept but not shown; it reappears once
        // setIsLoading(false) triggers the next build.
        if (isLoading) {
            // Loading item spans the full width
            LoadingFullEpoxyModel_()
                .id(ITEM_ID_LOADING)
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .addTo(this)

            return
        }

        // The local copy lets the smart cast to non-null work on the mutable property.
        val getCourseMediaGalleryV2Response = getCourseMediaGalleryV2Response
            ?: return

        // A missing section or item list gives an empty grid. Each item's id becomes the model id,
        // which Epoxy uses to match rows between builds.
        getCourseMediaGalleryV2Response.mediaMissingTagsSection
            ?.liteMediaItems
            ?.forEach { liteFanZoneMediaItem ->
                UntaggedMediaEpoxyModel_()
                    .id(liteFanZoneMediaItem.id)
                    .liteFanZoneMediaItem(liteFanZoneMediaItem)
                    .onClickListener { model, _, _, _ ->
                        callbacks.onUntaggedMediaItemClicked(model.liteFanZoneMediaItem)
                    }
                    .addTo(this)
            }
    }

    interface Callbacks {
        fun onUntaggedMediaItemClicked(liteFanZoneMediaItem: LiteFanZoneMediaItemDto)
    }

    companion object Companion {
        /**
         * A fixed id keeps the loading row's identity stable across rebuilds.
         */
        private const val ITEM_ID_LOADING = "item_id_loading"
    }
}
