/*
 * Creates a PickerItemEpoxyModel_, runs the builder block on it and adds it to the collector.
 */
package sport.mojo.android.ui.team.create.page.epoxy.model

import com.airbnb.epoxy.ModelCollector

@Suppress("NOTHING_TO_INLINE")
inline fun ModelCollector.pickerItem(modelInitializer: PickerItemEpoxyModelBuilder.() -> Unit) {
  add(PickerItemEpoxyModel_().apply { modelInitializer() })
}
