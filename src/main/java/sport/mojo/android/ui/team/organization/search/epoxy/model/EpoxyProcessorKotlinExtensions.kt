/*
 * Gives any ModelCollector one builder-style call per organization search row type. Each call
 * creates the concrete model subclass, runs the caller's block on it to set its attributes, and
 * adds it to the collector.
 */
package sport.mojo.android.ui.team.organization.search.epoxy.model

import com.airbnb.epoxy.ModelCollector

@Suppress("unused")
inline fun ModelCollector.organizationSearchAddOrganization(modelInitializer: OrganizationSearchAddOrganizationEpoxyModelBuilder.() -> Unit) {
    // apply runs the block before add, so the collector only receives the model once it is fully
    // configured; calling the function twice adds two separate models.
    add(OrganizationSearchAddOrganizationEpoxyModel_().apply(modelInitializer))
}

@Suppress("unused")
inline fun ModelCollector.organizationSearchError(modelInitializer: OrganizationSearchErrorEpoxyModelBuilder.() -> Unit) {
    add(OrganizationSearchErrorEpoxyModel_().apply(modelInitializer))
}

@Suppress("unused")
inline fun ModelCollector.organizationSearchNoResults(modelInitializer: OrganizationSearchNoResultsEpoxyModelBuilder.() -> Unit) {
    add(OrganizationSearchNoResultsEpoxyModel_().apply(modelInitializer))
}

@Suppress("unused")
inline fun ModelCollector.organizationSearchResult(modelInitializer: OrganizationSearchResultEpoxyModelBuilder.() -> Unit) {
    add(OrganizationSearchResultEpoxyModel_().apply(modelInitializer))
}

@Suppress("unused")
inline fun ModelCollector.organizationSearchSearching(modelInitializer: OrganizationSearchSearchingEpoxyModelBuilder.() -> Unit) {
    add(OrganizationSearchSearchingEpoxyModel_().apply(modelInitializer))
}
