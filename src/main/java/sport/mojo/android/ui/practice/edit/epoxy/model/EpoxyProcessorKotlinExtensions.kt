/*
 * Creates the generated row model, runs the caller's setup block on it, then adds it.
 */
package sport.mojo.android.ui.practice.edit.epoxy.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.practiceEditItem(modelInitializer: PracticeEditItemEpoxyModelBuilder.() -> Unit) {
  add(
      PracticeEditItemEpoxyModel_().apply {
        modelInitializer()
      }
  )
}
