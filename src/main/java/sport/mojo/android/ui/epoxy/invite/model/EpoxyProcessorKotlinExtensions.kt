/*
 * Adds Epoxy DSL functions: each builds the generated model, applies the caller's setup block to
 * it and adds it to the collector.
 */
package sport.mojo.android.ui.epoxy.invite.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.teamInviteCard(modelInitializer: TeamInviteCardEpoxyModelBuilder.() -> Unit) {
    add(TeamInviteCardEpoxyModel_().apply(modelInitializer))
}
fun ModelCollector.teamInviteCode(modelInitializer: TeamInviteCodeEpoxyModelBuilder.() -> Unit) {
    add(TeamInviteCodeEpoxyModel_().apply(modelInitializer))
}
