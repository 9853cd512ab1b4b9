/*
 * Supplies the single-claim layout and inherits all binding from the claim card model unchanged.
 */
package sport.mojo.android.ui.home.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass

import sport.mojo.android.R

@EpoxyModelClass(layout = R.layout.epoxy_model_today_player_home_claim_single)
abstract class TodayPlayerHomeClaimSingleEpoxyModel : TodayPlayerHomeClaimEpoxyModel()
