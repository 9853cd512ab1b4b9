/*
 * These are Kotlin builder helpers: each creates a generated header or item model, applies the
 * caller's block to it, and adds it to the collecting controller.
 */
package sport.mojo.android.ui.registration.goals.epoxy.model

import com.airbnb.epoxy.ModelCollector

/**
 * KidGoalsHeaderEpoxyModel.
 */
inline fun ModelCollector.kidGoalsHeader(modelInitializer: KidGoalsHeaderEpoxyModelBuilder.() -> Unit) {
  add(KidGoalsHeaderEpoxyModel_().apply(modelInitializer))
}

/**
 * KidGoalsItemEpoxyModel.
 */
inline fun ModelCollector.kidGoalsItem(modelInitializer: KidGoalsItemEpoxyModelBuilder.() -> Unit) {
  add(KidGoalsItemEpoxyModel_().apply(modelInitializer))
}
