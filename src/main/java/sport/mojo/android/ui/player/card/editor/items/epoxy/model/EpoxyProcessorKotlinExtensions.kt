/*
 * Gives controllers builder functions for the drawer models. Each one creates the generated model,
 * runs the caller's initializer on it, then adds it to the collector.
 */
package sport.mojo.android.ui.player.card.editor.items.epoxy.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.drawerItemFullCard(modelInitializer: DrawerItemFullCardEpoxyModelBuilder.() -> Unit) {
    add(
        DrawerItemFullCardEpoxyModel_().apply {
            modelInitializer()
        }
    )
}

fun ModelCollector.drawerItemSquare(modelInitializer: DrawerItemSquareEpoxyModelBuilder.() -> Unit) {
    add(
        DrawerItemSquareEpoxyModel_().apply {
            modelInitializer()
        }
    )
}

fun ModelCollector.itemsDrawerGroupHeader(modelInitializer: ItemsDrawerGroupHeaderEpoxyModelBuilder.() -> Unit) {
    add(
        ItemsDrawerGroupHeaderEpoxyModel_().apply {
            modelInitializer()
        }
    )
}
