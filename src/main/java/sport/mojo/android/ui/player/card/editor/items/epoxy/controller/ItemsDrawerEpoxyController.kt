/*
 * Builds the item drawer's grid from a drawer response and the card's applied images. setData and
 * setIsLoading store state and request a rebuild, and buildModels turns that state into either one
 * full-width loading model or, for each rarity, a full-width header followed by item tiles.
 * Background and film assets become full-card tiles, and stickers become square tiles that show
 * how many times they are already applied. Every tile click reaches Callbacks with that tile's
 * action.
 */
package sport.mojo.android.ui.player.card.editor.items.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.api.model.AssetType
import sport.mojo.android.api.model.CardImageDto
import sport.mojo.android.api.model.GetItemDrawerResponseDto
import sport.mojo.android.api.model.LiteInventoryItemDto
import sport.mojo.android.api.model.Rarity
import sport.mojo.android.extensions.model.getDisplayString
import sport.mojo.android.ui.epoxy.loading.model.LoadingFullWhiteEpoxyModel_
import sport.mojo.android.ui.player.card.editor.items.epoxy.model.DrawerItemFullCardEpoxyModel_
import sport.mojo.android.ui.player.card.editor.items.epoxy.model.DrawerItemSquareEpoxyModel_
import sport.mojo.android.ui.player.card.editor.items.epoxy.model.ItemsDrawerGroupHeaderEpoxyModel_

class ItemsDrawerEpoxyController(
    private val context: Context,
    private val callbacks: Callbacks
) : EpoxyController() {
    /**
     * Tells the click receiver how to apply the item: full-card tiles send AddFirstOrReplace and
     * sticker tiles send AddFirstOrAddAnother.
     */
    enum class Action { AddFirstOrReplace, AddFirstOrAddAnother }

    interface Callbacks {
        fun onItemClicked(liteInventoryItem: LiteInventoryItemDto, action: Action)
    }

    private var getItemDrawerResponse: GetItemDrawerResponseDto? = null
    private var appliedImages: Array<CardImageDto>? = null
    private var isLoading: Boolean = false

    fun setData(
        getItemDrawerResponse: GetItemDrawerResponseDto,
        appliedImages: Array<CardImageDto>?,
    ) {
        this.getItemDrawerResponse = getItemDrawerResponse
        this.appliedImages = appliedImages
        requestModelBuild()
    }

    /**
     * Loading takes precedence: while true, buildModels emits only the loading model, and the
     * stored response stays for when it turns false.
     */
    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        requestModelBuild()
    }

    override fun buildModels() {
        if (isLoading) {
            // The span override makes it fill a whole row, whatever the grid's span count.
            LoadingFullWhiteEpoxyModel_()
                .id(ITEM_ID_LOADING)
                .spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
                .addTo(this)
        } else {
            // Requires setData to have been called before any non-loading build; groupBy keeps
            // each group's items in response order.
            val itemsByRarity = getItemDrawerResponse?.items?.groupBy { it.cardAsset!!.rarity }!!
            // Enum values sort by declaration order, so groups follow Rarity's order rather than
            // the response order, and empty rarities are skipped.
            Rarity.values().sorted().forEach { rarity ->
                val rarityItems = itemsByRarity[rarity]
                val itemCount = rarityItems?.size ?: 0
                if (itemCount == 0) {
                    return@forEach
                }
                // The header's Mojo Plus message follows only the group's first item, so a
                // subscriber-only first item shows it even if later ones are not.
                val isSubscriberOnly = itemsByRarity[rarity]!!.first().cardAsset!!.isSubscriberOnly

                ItemsDrawerGroupHeaderEpoxyModel_()
                    .id(rarity.value)
                    .title(rarity.getDisplayString(context))
                    .showMojoPlusMessage(isSubscriberOnly)
                    .spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
                    .addTo(this)

                rarityItems?.forEach {
                    // Only background, film and sticker assets get a tile; other types are
                    // dropped, yet their rarity header is still added.
                    when (it.cardAsset!!.type) {
                        AssetType.background, AssetType.film -> {
                            DrawerItemFullCardEpoxyModel_()
                                .id(it.cardAsset!!.id)
                                .action(Action.AddFirstOrReplace)
                                .hasSubscription(getItemDrawerResponse!!.isSubscribed)
                                .liteInventoryItem(it)
                                .onClickListener { model, _, _, _ ->
                                    callbacks.onItemClicked(
                                        model.liteInventoryItem,
                                        model.action
                                    )
                                }.addTo(this)
                        }
                        AssetType.sticker -> {
                            // Counts applied images whose assetId matches this sticker, e.g. three
                            // applied images, two of them this sticker, give 2; a null array gives
                            // 0.
                            val appliedCount =
                                appliedImages?.filter { image -> image.assetId == it.cardAsset!!.id }?.size ?: 0
                            DrawerItemSquareEpoxyModel_()
                                .id(it.cardAsset!!.id)
                                .action(Action.AddFirstOrAddAnother)
                                .hasSubscription(getItemDrawerResponse!!.isSubscribed)
                                .liteInventoryItem(it)
                                .appliedCount(appliedCount)
                                .onClickListener { model, _, _, _ ->
                                    callbacks.onItemClicked(
                                        model.liteInventoryItem,
                                        model.action
                                    )
                                }.addTo(this)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    companion object {
        private const val ITEM_ID_LOADING = "item_id_loading"
    }
}
