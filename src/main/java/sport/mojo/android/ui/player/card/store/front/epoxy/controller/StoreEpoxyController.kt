/*
 * Builds the store screen's Epoxy list: an inventory section that shows the kid's pack items or an
 * empty-state text, then a store section with store item packs and mobucks packages. Callers push
 * data through setData and purchase state through the two setters. Each of these stores fields and
 * calls requestModelBuild, so buildModels always reads the latest snapshot. Clicks on pack, store
 * item and mobucks rows go to the Callbacks given to the constructor. The purchasing and
 * processing fields together decide which mobucks row shows loading and which rows are disabled.
 */
package sport.mojo.android.ui.player.card.store.front.epoxy.controller

import com.airbnb.epoxy.EpoxyController

import sport.mojo.android.R
import sport.mojo.android.api.model.InventoryItemType
import sport.mojo.android.api.model.LiteInventoryItemDto
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.api.model.StoreItemDto
import sport.mojo.android.ui.player.card.store.front.StoreViewModel.MobucksPackage
import sport.mojo.android.ui.player.card.store.front.epoxy.model.InventoryPackEpoxyModel_
import sport.mojo.android.ui.player.card.store.front.epoxy.model.StoreDescriptionEpoxyModel_
import sport.mojo.android.ui.player.card.store.front.epoxy.model.StoreHeaderEpoxyModel_
import sport.mojo.android.ui.player.card.store.front.epoxy.model.StoreItemEpoxyModel_
import sport.mojo.android.ui.player.card.store.front.epoxy.model.StoreMobucksPackageEpoxyModel_
import sport.mojo.android.ui.player.card.store.front.epoxy.model.StoreSubheaderEpoxyModel_

class StoreEpoxyController(private val callbacks: Callbacks) : EpoxyController() {

    /**
     * Fixed ids for rows that appear once per build, so Epoxy can match them between builds. They
     * must stay distinct from the pack and package ids used for the data rows.
     */
    companion object {
        private const val ITEM_ID_HEADER_INVENTORY = "header_inventory"
        private const val ITEM_ID_DESCRIPTION_INVENTORY = "description_inventory"
        private const val ITEM_ID_HEADER_STORE = "header_store"
        private const val ITEM_ID_DESCRIPTION_STORE = "description_store"
        private const val ITEM_ID_SUBHEADER_ITEM_PACKS = "subheader_item_packs"
        private const val ITEM_ID_SUBHEADER_MOBUCKS = "subheader_mobucks"
    }

    interface Callbacks {
        fun onInventoryItemClicked(liteInventoryItem: LiteInventoryItemDto)

        fun onStoreItemClicked(storeItem: StoreItemDto)

        fun onMobucksPackageClicked(mobucksPackage: MobucksPackage)
    }

    /**
     * All data starts as null. Until setData runs, buildModels adds only the headers, the
     * subheaders and the two descriptions, with the inventory description showing the empty text.
     */
    private var liteKid: LiteKidDto? = null
    private var liteInventoryItems: List<LiteInventoryItemDto>? = null
    private var storeItems: List<StoreItemDto>? = null
    private var mobucksPackages: List<MobucksPackage>? = null

    /**
     * Each holds at most one package. A mobucks row is treated as busy when its package equals
     * (==) one of these.
     */
    private var purchasingMobucksPackage: MobucksPackage? = null
    private var processingMobucksPackage: MobucksPackage? = null

    fun setData(liteKid: LiteKidDto,
                liteInventoryItems: List<LiteInventoryItemDto>,
                storeItems: List<StoreItemDto>,
                mobucksPackages: List<MobucksPackage>) {
        this.liteKid = liteKid
        this.liteInventoryItems = liteInventoryItems
        this.storeItems = storeItems
        this.mobucksPackages = mobucksPackages

        requestModelBuild()
    }

    fun setIsPurchasingItem(mobucksPackage: MobucksPackage, isPurchasingItem: Boolean) {
        // Passing false clears the field whatever package is given, so false for package A also
        // ends a purchase marked for package B.
        purchasingMobucksPackage = if (!isPurchasingItem) null else mobucksPackage
        requestModelBuild()
    }

    fun setIsProcessingPurchase(mobucksPackage: MobucksPackage, isProcessingPurchase: Boolean) {
        processingMobucksPackage = if (!isProcessingPurchase) null else mobucksPackage
        requestModelBuild()
    }

    /**
     * Rows are added in a fixed order on every build. Each header, description, pack row and store
     * item row spans the full grid width, because its spanSizeOverride returns totalSpanSize.
     * Mobucks rows set no override, so they take the default span.
     */
    override fun buildModels() {

        // Inventory Header
        add(StoreHeaderEpoxyModel_().apply {
            id(ITEM_ID_HEADER_INVENTORY)
            textStringResourceId(R.string.store_header_inventory)
            spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
        })

        // Inventory Packs
        val packItems = liteInventoryItems?.filter {
            it.itemType == InventoryItemType.pack
        }
        // Null data and a list with no pack-type items are treated alike. For example, three items
        // with none of type pack filter to an empty list, so only the empty-inventory description
        // is shown.
        if (packItems == null || packItems.isEmpty()) {
            // Inventory Description
            add(StoreDescriptionEpoxyModel_().apply {
                id(ITEM_ID_DESCRIPTION_INVENTORY)
                textStringResourceId(R.string.store_description_inventory_empty)
                spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
            })
        } else {
            // Inventory Description
            add(StoreDescriptionEpoxyModel_().apply {
                id(ITEM_ID_DESCRIPTION_INVENTORY)
                textStringResourceId(R.string.store_description_inventory)
                spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
            })

            packItems.forEach {
                add(InventoryPackEpoxyModel_().apply {
                    // Every pack item needs a packAsset. The !! throws on a null and stops the
                    // whole build.
                    id(it.packAsset!!.id)
                    liteInventoryItem(it)
                    // The item is read from the bound model, not captured from the loop, so the
                    // click reports the item that is bound at click time.
                    onClickListener { model, _, _, _ ->
                        callbacks.onInventoryItemClicked(model.liteInventoryItem)
                    }
                    spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
                })
            }
        }

        // Store Header
        add(StoreHeaderEpoxyModel_().apply {
            id(ITEM_ID_HEADER_STORE)
            textStringResourceId(R.string.store_header_store)
            spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
        })

        // Store Description
        add(StoreDescriptionEpoxyModel_().apply {
            id(ITEM_ID_DESCRIPTION_STORE)
            textStringResourceId(R.string.store_description_store)
            spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
        })

        // Subheader: Item Packs
        add(StoreSubheaderEpoxyModel_().apply {
            id(ITEM_ID_SUBHEADER_ITEM_PACKS)
            textStringResourceId(R.string.store_subheader_item_packs)
            spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
        })

        // Store Items
        storeItems?.let {
            it.forEach { storeItem ->
                add(StoreItemEpoxyModel_().apply {
                    // Every store item needs a pack. The !! throws on a null, and the row's id
                    // comes from that pack's id.
                    id(storeItem.pack!!.pack.id)
                    storeItem(storeItem)
                    onClickListener { model, _, _, _ ->
                        this@StoreEpoxyController.callbacks.onStoreItemClicked(model.storeItem)
                    }
                    spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
                })
            }
        }

        // Subheader: mobucks
        add(StoreSubheaderEpoxyModel_().apply {
            id(ITEM_ID_SUBHEADER_MOBUCKS)
            textStringResourceId(R.string.store_subheader_mobucks)
            spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
        })

        // Store: mobucks packages
        mobucksPackages?.let { mPackages ->
            mPackages.forEach { mp ->
                add(StoreMobucksPackageEpoxyModel_().apply {
                    id(mp.aPackage.identifier)
                    mobucksPackage(mp)

                    // Example with purchasing = P1 and processing = null. Row P1 is busy, so it
                    // shows loading and stays enabled. Row P2 is not busy, but
                    // hasPurchaseInProgress is true, so it shows no loading and is disabled. When
                    // both fields are null, every row is enabled and none shows loading.
                    val isPurchasing = this@StoreEpoxyController.purchasingMobucksPackage == mp
                    val isProcessing = this@StoreEpoxyController.processingMobucksPackage == mp
                    val isBusy = isPurchasing || isProcessing
                    val hasPurchaseInProgress = this@StoreEpoxyController.purchasingMobucksPackage != null ||
                        this@StoreEpoxyController.processingMobucksPackage != null
                    if (isBusy) {
                        loading(true)
                        enabled(true)
                    } else {
                        loading(false)
                        enabled(!hasPurchaseInProgress)
                    }

                    onClickListener { model, _, _, _ ->
                        this@StoreEpoxyController.callbacks.onMobucksPackageClicked(model.mobucksPackage)
                    }
                })
            }
        }
    }
}
