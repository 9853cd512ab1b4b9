/*
 * Turns a list of player home components into carousel models and picks the model class from each
 * component's action. The callbacks come in through the constructor and stay fixed for the
 * controller's life, while setPlayerHomeComponents replaces the list and requests a rebuild. Every
 * model variant is keyed by the component's kid id and sends both its main click and its share
 * click to the same callbacks.
 */
package sport.mojo.android.ui.home.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.api.model.PlayerCardComponentAction
import sport.mojo.android.api.model.PlayerHomeComponentDto
import sport.mojo.android.ui.home.epoxy.model.TodayPlayerHomeClaimEpoxyModel_
import sport.mojo.android.ui.home.epoxy.model.TodayPlayerHomeFinishVariationBEpoxyModel_
import sport.mojo.android.ui.home.epoxy.model.TodayPlayerHomeViewEpoxyModel_

class TodayPlayerHomeCarouselEpoxyController(
    private val callbacks: HomeEpoxyController.Callbacks
) : EpoxyController() {

    /**
     * Null until the first setPlayerHomeComponents call, so a build before then adds no models.
     */
    private var playerHomeComponents: List<PlayerHomeComponentDto>? = null

    fun setPlayerHomeComponents(items: List<PlayerHomeComponentDto>) {
        playerHomeComponents = items
        requestModelBuild()
    }

    override fun buildModels() {
        playerHomeComponents?.let { items ->
            items.forEach {
                when (it.action) {
                    // First-time claims and earnings claims share the claim model.
                    PlayerCardComponentAction.playerCardFirstTimeClaim,
                    PlayerCardComponentAction.claimEarnings -> {
                        TodayPlayerHomeClaimEpoxyModel_()
                            .id(it.kid.id)
                            .playerHomeComponent(it)
                            .onClickListener { model, _, _, _ ->
                                callbacks.onPlayerHomeComponentClicked(model.playerHomeComponent)
                            }
                            .shareOnClickListener { model, _, _, _ ->
                                callbacks.onPlayerHomeComponentShareClicked(model.playerHomeComponent)
                            }
                            .addTo(this)
                    }
                    PlayerCardComponentAction.viewPlayerHome,
                    PlayerCardComponentAction.unknown -> {
                        TodayPlayerHomeViewEpoxyModel_()
                            .id(it.kid.id)
                            .playerHomeComponent(it)
                            .onClickListener { model, _, _, _ ->
                                callbacks.onPlayerHomeComponentClicked(model.playerHomeComponent)
                            }
                            .shareOnClickListener { model, _, _, _ ->
                                callbacks.onPlayerHomeComponentShareClicked(model.playerHomeComponent)
                            }
                            .addTo(this)
                    }
                    // Components whose profile is not yet finished use the variation B model.
                    PlayerCardComponentAction.finishPlayerProfile -> {
                        TodayPlayerHomeFinishVariationBEpoxyModel_()
                            .id(it.kid.id)
                            .playerHomeComponent(it)
                            .onClickListener { model, _, _, _ ->
                                callbacks.onPlayerHomeComponentClicked(model.playerHomeComponent)
                            }
                            .shareOnClickListener { model, _, _, _ ->
                                callbacks.onPlayerHomeComponentShareClicked(model.playerHomeComponent)
                            }
                            .addTo(this)
                    }
                }
            }
        }
    }
}
