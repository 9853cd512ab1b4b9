/*
 * Kotlin builder functions for the team onboarding models. Each one creates the generated model
 * class, runs the caller's block on it to set the id and attributes, and adds it to the
 * ModelCollector used during an EpoxyController's buildModels.
 */
package sport.mojo.android.ui.team.onboard.epoxy.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.teamOnboardAddKid(modelInitializer: TeamOnboardAddKidEpoxyModelBuilder.() -> Unit) {
  add(TeamOnboardAddKidEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.teamOnboardHeader(modelInitializer: TeamOnboardHeaderEpoxyModelBuilder.() -> Unit) {
  add(TeamOnboardHeaderEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.teamOnboardKid(modelInitializer: TeamOnboardKidEpoxyModelBuilder.() -> Unit) {
  add(TeamOnboardKidEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.teamOnboardSectionHeader(modelInitializer: TeamOnboardSectionHeaderEpoxyModelBuilder.() -> Unit) {
  add(TeamOnboardSectionHeaderEpoxyModel_().apply(modelInitializer))
}
