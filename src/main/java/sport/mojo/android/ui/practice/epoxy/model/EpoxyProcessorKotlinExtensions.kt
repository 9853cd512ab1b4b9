/*
 * Adds filter-list rows to any Epoxy ModelCollector through one function per row model: each
 * creates the matching underscore-suffixed model, configures it with the caller's block, then adds
 * it to the collector.
 */
package sport.mojo.android.ui.practice.epoxy.model

import com.airbnb.epoxy.ModelCollector

/**
 * Kotlin extensions for the generated models of [sport.mojo.android.ui.practice.epoxy.model]
 */
public fun ModelCollector.filterListEmpty(modelInitializer: FilterListEmptyEpoxyModelBuilder.() ->
        Unit
) {
  // apply runs the block before add, so the id and required attributes must be set inside it; the
  // other three functions keep the same order.
  add(FilterListEmptyEpoxyModel_().apply(modelInitializer))
}
public fun ModelCollector.filterListFilterItem(modelInitializer: FilterListFilterItemEpoxyModelBuilder.() ->
        Unit
) {
  add(FilterListFilterItemEpoxyModel_().apply(modelInitializer))
}
public fun ModelCollector.filterListHeader(modelInitializer: FilterListHeaderEpoxyModelBuilder.() ->
        Unit
) {
  add(FilterListHeaderEpoxyModel_().apply(modelInitializer))
}
public fun ModelCollector.filterListListItem(modelInitializer: FilterListListItemEpoxyModelBuilder.() ->
        Unit
) {
  add(FilterListListItemEpoxyModel_().apply(modelInitializer))
}
