/*
 * Provides a builder-style shortcut for each model type, so a controller can declare rows inside
 * an Epoxy model-building block. Each function creates a fresh underscore-suffixed model generated
 * by Epoxy's annotation processor. It applies the caller's lambda to that model's builder
 * interface and then adds the result to the receiving ModelCollector. The lambda always runs
 * before add, so ids and attributes are set before Epoxy sees the model.
 */
package sport.mojo.android.ui.player.home.epoxy.model

import com.airbnb.epoxy.ModelCollector

/**
 * The call returns whatever add returns, and the model appears in the order these functions are
 * called.
 */
fun ModelCollector.playerHomeAtHome(modelInitializer: PlayerHomeAtHomeEpoxyModelBuilder.() -> Unit) =
        add(PlayerHomeAtHomeEpoxyModel_().apply(modelInitializer))

fun ModelCollector.playerHomeNoPlayerCard(modelInitializer: PlayerHomeNoPlayerCardEpoxyModelBuilder.() -> Unit) =
        add(PlayerHomeNoPlayerCardEpoxyModel_().apply(modelInitializer))

fun ModelCollector.playerHomePlayerInfo(modelInitializer: PlayerHomePlayerInfoEpoxyModelBuilder.() -> Unit) =
        add(PlayerHomePlayerInfoEpoxyModel_().apply(modelInitializer))

fun ModelCollector.playerHomeTitle(modelInitializer: PlayerHomeTitleEpoxyModelBuilder.() -> Unit) =
        add(PlayerHomeTitleEpoxyModel_().apply(modelInitializer))

fun ModelCollector.playerHomeUpsell(modelInitializer: PlayerHomeUpsellEpoxyModelBuilder.() -> Unit) =
        add(PlayerHomeUpsellEpoxyModel_().apply(modelInitializer))

fun ModelCollector.timelineMediaReviewHeader(modelInitializer: TimelineMediaReviewHeaderEpoxyModelBuilder.() -> Unit) =
        add(TimelineMediaReviewHeaderEpoxyModel_().apply(modelInitializer))

fun ModelCollector.timelineMediaReviewMediaItem(modelInitializer: TimelineMediaReviewMediaItemEpoxyModelBuilder.() -> Unit) =
        add(TimelineMediaReviewMediaItemEpoxyModel_().apply(modelInitializer))
