/*
 * Gives Epoxy building code one DSL function for each filter list row type: empty message, filter
 * item, header and list item. Each function creates the matching model, applies the caller's
 * initializer to it and adds it to the collector.
 */
package sport.mojo.android.ui.event.lesson.epoxy.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.filterListEmpty(
    modelInitializer: FilterListEmptyEpoxyModelBuilder.() -> Unit,
) {
    add(FilterListEmptyEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.filterListFilterItem(
    modelInitializer: FilterListFilterItemEpoxyModelBuilder.() -> Unit,
) {
    add(FilterListFilterItemEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.filterListHeader(
    modelInitializer: FilterListHeaderEpoxyModelBuilder.() -> Unit,
) {
    add(FilterListHeaderEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.filterListListItem(
    modelInitializer: FilterListListItemEpoxyModelBuilder.() -> Unit,
) {
    add(FilterListListItemEpoxyModel_().apply(modelInitializer))
}
