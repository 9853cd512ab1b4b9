/*
 * Gives each practice-tab Epoxy model a DSL function for use inside a ModelCollector block. Every
 * function follows one pattern: create the matching underscore-suffixed model, run the caller's
 * lambda on it through its builder interface to set the id and attributes, then add it to the
 * collector.
 */
package sport.mojo.android.ui.practice.tab.epoxy.model

import com.airbnb.epoxy.ModelCollector

/**
 * Models are added in call order, so the order of these calls inside a builder block is the order
 * of rows on screen.
 */
fun ModelCollector.description(modelInitializer: DescriptionEpoxyModelBuilder.() -> Unit) {
	add(DescriptionEpoxyModel_().apply { modelInitializer() })
}


fun ModelCollector.equipment(modelInitializer: EquipmentEpoxyModelBuilder.() -> Unit) {
	add(EquipmentEpoxyModel_().apply { modelInitializer() })
}


fun ModelCollector.message(modelInitializer: MessageEpoxyModelBuilder.() -> Unit) {
	add(MessageEpoxyModel_().apply { modelInitializer() })
}


fun ModelCollector.name(modelInitializer: NameEpoxyModelBuilder.() -> Unit) {
	add(NameEpoxyModel_().apply { modelInitializer() })
}


fun ModelCollector.ratePractice(modelInitializer: RatePracticeEpoxyModelBuilder.() -> Unit) {
	add(RatePracticeEpoxyModel_().apply { modelInitializer() })
}


fun ModelCollector.singleItem(modelInitializer: SingleItemEpoxyModelBuilder.() -> Unit) {
	add(SingleItemEpoxyModel_().apply { modelInitializer() })
}


fun ModelCollector.timelineHeader(modelInitializer: TimelineHeaderEpoxyModelBuilder.() -> Unit) {
	add(TimelineHeaderEpoxyModel_().apply { modelInitializer() })
}


fun ModelCollector.timelineItem(modelInitializer: TimelineItemEpoxyModelBuilder.() -> Unit) {
	add(TimelineItemEpoxyModel_().apply { modelInitializer() })
}


fun ModelCollector.week(modelInitializer: WeekEpoxyModelBuilder.() -> Unit) {
	add(WeekEpoxyModel_().apply { modelInitializer() })
}
