package sport.mojo.android.ui.practice.template.epoxy.model

import com.airbnb.epoxy.ModelCollector

/** Adds a `LessonTemplateMaterialEpoxyModel_` configured by [modelInitializer] to this collector. */
@Suppress("unused")
fun ModelCollector.lessonTemplateMaterial(
    modelInitializer: LessonTemplateMaterialEpoxyModelBuilder.() -> Unit
) {
    // Each call adds one new generated model, configured by the initializer before the collector
    // receives it.
    add(LessonTemplateMaterialEpoxyModel_().apply(modelInitializer))
}
