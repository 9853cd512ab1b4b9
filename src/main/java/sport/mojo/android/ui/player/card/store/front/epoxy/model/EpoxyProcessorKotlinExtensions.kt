/*
 * Kotlin builder functions that let code filling an Epoxy ModelCollector add store-front rows
 * inline. Each function creates the generated model class whose name ends in an underscore and
 * runs the caller's builder lambda on it, so attributes such as id and content get set. Only after
 * that does it hand the model to the collector. The collector therefore only ever receives models
 * that are already configured.
 */
package sport.mojo.android.ui.player.card.store.front.epoxy.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.inventoryPack(
    modelInitializer: InventoryPackEpoxyModelBuilder.() -> Unit
) {
    add(InventoryPackEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.storeDescription(
    modelInitializer: StoreDescriptionEpoxyModelBuilder.() -> Unit
) {
    add(StoreDescriptionEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.storeGroupDescription(
    modelInitializer: StoreGroupDescriptionEpoxyModelBuilder.() -> Unit
) {
    add(StoreGroupDescriptionEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.storeHeader(
    modelInitializer: StoreHeaderEpoxyModelBuilder.() -> Unit
) {
    add(StoreHeaderEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.storeItem(
    modelInitializer: StoreItemEpoxyModelBuilder.() -> Unit
) {
    add(StoreItemEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.storeMobucksPackage(
    modelInitializer: StoreMobucksPackageEpoxyModelBuilder.() -> Unit
) {
    add(StoreMobucksPackageEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.storeSubheader(
        modelInitializer: StoreSubheaderEpoxyModelBuilder.() -> Unit
) {
    add(StoreSubheaderEpoxyModel_().apply { modelInitializer() })
}
