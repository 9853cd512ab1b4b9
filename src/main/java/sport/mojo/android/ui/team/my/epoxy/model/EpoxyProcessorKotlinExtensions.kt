/*
 * Adds builder-style functions to ModelCollector; each one creates a new model, applies the
 * caller's initializer lambda to it, then adds it.
 */
package sport.mojo.android.ui.team.my.epoxy.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.myTeamsEmpty(
    modelInitializer: MyTeamsEmptyEpoxyModelBuilder.() -> Unit
) {
    add(
        MyTeamsEmptyEpoxyModel_()
            .apply(modelInitializer)
    )
}

fun ModelCollector.myTeamsItem(
    modelInitializer: MyTeamsItemEpoxyModelBuilder.() -> Unit
) {
    add(
        MyTeamsItemEpoxyModel_()
            .apply(modelInitializer)
    )
}
