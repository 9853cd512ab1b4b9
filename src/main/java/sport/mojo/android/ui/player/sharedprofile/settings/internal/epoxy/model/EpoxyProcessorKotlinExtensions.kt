/*
 * Lets a model-building block create a team settings row, run the given setup on it, and add it.
 */
package sport.mojo.android.ui.player.sharedprofile.settings.internal.epoxy.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.sharedProfileSettingsTeam(
    modelInitializer:
        SharedProfileSettingsTeamEpoxyModelBuilder.() -> Unit,
) {
    SharedProfileSettingsTeamEpoxyModel_()
        .apply(modelInitializer)
        .let { add(it) }
}
