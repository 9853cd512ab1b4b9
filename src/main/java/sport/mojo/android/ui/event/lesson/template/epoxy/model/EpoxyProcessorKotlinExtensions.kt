/*
 * Adds a LessonTemplateMaterialEpoxyModel_ to the collector after applying the caller's setup
 * block.
 */
package sport.mojo.android.ui.event.lesson.template.epoxy.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.lessonTemplateMaterial(modelInitializer: LessonTemplateMaterialEpoxyModelBuilder.() -> Unit) {
    add(LessonTemplateMaterialEpoxyModel_().apply(modelInitializer))
}
