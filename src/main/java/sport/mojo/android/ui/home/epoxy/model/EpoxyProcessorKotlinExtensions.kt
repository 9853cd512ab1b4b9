/*
 * Kotlin DSL helpers that let an Epoxy ModelCollector, such as a controller's buildModels block,
 * build the Today home screen's models. Every function follows one pattern: construct the
 * generated model class whose name ends in an underscore, run the caller's lambda against it
 * through the matching builder interface, then pass the configured model to add. Being inline,
 * each lambda body is copied into the call site, so no function object is created per model. The
 * functions share no state, and each call adds exactly one new model in call order.
 */
package sport.mojo.android.ui.home.epoxy.model

import com.airbnb.epoxy.ModelCollector

/**
 * The lambda's receiver is the builder interface, not the concrete model, so it sees only the
 * setters the builder exposes; apply still returns the concrete model, and that is what add
 * receives.
 */
inline fun ModelCollector.todayAnnouncement(modelInitializer: TodayAnnouncementEpoxyModelBuilder.() -> Unit) {
  // apply runs the initializer before add, so whatever the lambda sets is already in place when
  // the collector gets the model; calling todayAnnouncement twice yields two separate models, and
  // nothing here checks for duplicates.
  add(TodayAnnouncementEpoxyModel_()
      .apply(modelInitializer))
}


/**
 * An empty lambda still adds a model, left with the generated class's defaults; nothing here
 * checks that required attributes were set, so a missing one only surfaces later, for example as
 * an uninitialized lateinit when the model binds.
 */
inline fun ModelCollector.todayBrowse(modelInitializer: TodayBrowseEpoxyModelBuilder.() -> Unit) {
  add(TodayBrowseEpoxyModel_()
      .apply(modelInitializer))
}


inline fun ModelCollector.todayFanZoneCarousel(modelInitializer: TodayFanZoneCarouselEpoxyModelBuilder.() -> Unit) {
  add(TodayFanZoneCarouselEpoxyModel_()
      .apply(modelInitializer))
}


inline fun ModelCollector.todayFanZoneCarouselItem(modelInitializer: TodayFanZoneCarouselItemEpoxyModelBuilder.() -> Unit) {
  add(TodayFanZoneCarouselItemEpoxyModel_()
      .apply(modelInitializer))
}


inline fun ModelCollector.todayFanZoneCta(modelInitializer: TodayFanZoneCtaEpoxyModelBuilder.() -> Unit) {
  add(TodayFanZoneCtaEpoxyModel_()
      .apply(modelInitializer))
}


inline fun ModelCollector.todayFanZoneCtaBackground(modelInitializer: TodayFanZoneCtaBackgroundEpoxyModelBuilder.() -> Unit) {
  add(TodayFanZoneCtaBackgroundEpoxyModel_()
      .apply(modelInitializer))
}


inline fun ModelCollector.todayFanZoneEventDetails(modelInitializer: TodayFanZoneEventDetailsEpoxyModelBuilder.() -> Unit) {
  add(TodayFanZoneEventDetailsEpoxyModel_()
      .apply(modelInitializer))
}


inline fun ModelCollector.todayFanZoneHeader(modelInitializer: TodayFanZoneHeaderEpoxyModelBuilder.() -> Unit) {
  add(TodayFanZoneHeaderEpoxyModel_()
      .apply(modelInitializer))
}


inline fun ModelCollector.todayFanZoneSharedProfile(modelInitializer: TodayFanZoneSharedProfileEpoxyModelBuilder.() -> Unit) {
  add(TodayFanZoneSharedProfileEpoxyModel_()
      .apply(modelInitializer))
}


inline fun ModelCollector.todayFanZoneViewEvent(modelInitializer: TodayFanZoneViewEventEpoxyModelBuilder.() -> Unit) {
  add(TodayFanZoneViewEventEpoxyModel_()
      .apply(modelInitializer))
}


inline fun ModelCollector.todayHero(modelInitializer: TodayHeroEpoxyModelBuilder.() -> Unit) {
  add(TodayHeroEpoxyModel_()
      .apply(modelInitializer))
}


inline fun ModelCollector.todayLearn(modelInitializer: TodayLearnEpoxyModelBuilder.() -> Unit) {
  add(TodayLearnEpoxyModel_()
      .apply(modelInitializer))
}


inline fun ModelCollector.todayPlayerHomeCarousel(modelInitializer: TodayPlayerHomeCarouselEpoxyModelBuilder.() -> Unit) {
  add(TodayPlayerHomeCarouselEpoxyModel_()
      .apply(modelInitializer))
}


inline fun ModelCollector.todayPlayerHomeClaim(modelInitializer: TodayPlayerHomeClaimEpoxyModelBuilder.() -> Unit) {
  add(TodayPlayerHomeClaimEpoxyModel_()
      .apply(modelInitializer))
}


inline fun ModelCollector.todayPlayerHomeClaimSingle(modelInitializer: TodayPlayerHomeClaimSingleEpoxyModelBuilder.() -> Unit) {
  add(TodayPlayerHomeClaimSingleEpoxyModel_()
      .apply(modelInitializer))
}


inline fun ModelCollector.todayPlayerHomeFinish(modelInitializer: TodayPlayerHomeFinishEpoxyModelBuilder.() -> Unit) {
  add(TodayPlayerHomeFinishEpoxyModel_()
      .apply(modelInitializer))
}


inline fun ModelCollector.todayPlayerHomeFinishSingle(modelInitializer: TodayPlayerHomeFinishSingleEpoxyModelBuilder.() -> Unit) {
  add(TodayPlayerHomeFinishSingleEpoxyModel_()
      .apply(modelInitializer))
}


/**
 * The Single and Variation helpers differ only in which generated class they construct; choosing
 * between them is entirely up to the caller.
 */
inline fun ModelCollector.todayPlayerHomeFinishVariationA(modelInitializer: TodayPlayerHomeFinishVariationAEpoxyModelBuilder.() -> Unit) {
  add(TodayPlayerHomeFinishVariationAEpoxyModel_()
      .apply(modelInitializer))
}


inline fun ModelCollector.todayPlayerHomeFinishVariationASingle(modelInitializer: TodayPlayerHomeFinishVariationASingleEpoxyModelBuilder.() -> Unit) {
  add(TodayPlayerHomeFinishVariationASingleEpoxyModel_()
      .apply(modelInitializer))
}


inline fun ModelCollector.todayPlayerHomeFinishVariationB(modelInitializer: TodayPlayerHomeFinishVariationBEpoxyModelBuilder.() -> Unit) {
  add(TodayPlayerHomeFinishVariationBEpoxyModel_()
      .apply(modelInitializer))
}


inline fun ModelCollector.todayPlayerHomeFinishVariationBSingle(modelInitializer: TodayPlayerHomeFinishVariationBSingleEpoxyModelBuilder.() -> Unit) {
  add(TodayPlayerHomeFinishVariationBSingleEpoxyModel_()
      .apply(modelInitializer))
}


inline fun ModelCollector.todayPlayerHomeView(modelInitializer: TodayPlayerHomeViewEpoxyModelBuilder.() -> Unit) {
  add(TodayPlayerHomeViewEpoxyModel_()
      .apply(modelInitializer))
}


inline fun ModelCollector.todayPlayerHomeViewSingle(modelInitializer: TodayPlayerHomeViewSingleEpoxyModelBuilder.() -> Unit) {
  add(TodayPlayerHomeViewSingleEpoxyModel_()
      .apply(modelInitializer))
}


inline fun ModelCollector.todaySpacer(modelInitializer: TodaySpacerEpoxyModelBuilder.() -> Unit) {
  add(TodaySpacerEpoxyModel_()
      .apply(modelInitializer))
}


inline fun ModelCollector.todaySubtitle(modelInitializer: TodaySubtitleEpoxyModelBuilder.() -> Unit) {
  add(TodaySubtitleEpoxyModel_()
      .apply(modelInitializer))
}


inline fun ModelCollector.todayTeamMedia(modelInitializer: TodayTeamMediaEpoxyModelBuilder.() -> Unit) {
  add(TodayTeamMediaEpoxyModel_()
      .apply(modelInitializer))
}


inline fun ModelCollector.todayTitle(modelInitializer: TodayTitleEpoxyModelBuilder.() -> Unit) {
  add(TodayTitleEpoxyModel_()
      .apply(modelInitializer))
}


/**
 * Like the others, this appends at the collector's current position, so the last call in a build
 * block places its model after everything added before it.
 */
inline fun ModelCollector.todayViewAllEvents(modelInitializer: TodayViewAllEventsEpoxyModelBuilder.() -> Unit) {
  add(TodayViewAllEventsEpoxyModel_()
      .apply(modelInitializer))
}
