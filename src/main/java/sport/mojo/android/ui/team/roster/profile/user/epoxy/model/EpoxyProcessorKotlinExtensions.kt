/*
 * Extension functions that create a model, run the caller's block to set its attributes, and add
 * it to the collector, so that buildModels can declare rows as blocks.
 */
package sport.mojo.android.ui.team.roster.profile.user.epoxy.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.userCourseMemberProfileAction(
    modelInitializer: UserCourseMemberProfileActionEpoxyModelBuilder.() -> Unit
) {
    add(UserCourseMemberProfileActionEpoxyModel_().apply { modelInitializer() })
}

inline fun ModelCollector.userCourseMemberProfileHeader(
    modelInitializer: UserCourseMemberProfileHeaderEpoxyModelBuilder.() -> Unit
) {
    add(UserCourseMemberProfileHeaderEpoxyModel_().apply { modelInitializer() })
}
