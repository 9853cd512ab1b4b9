/*
 * Uses variation A's binding and holder, inflated from a single-card layout that must hold the
 * same three view ids.
 */
package sport.mojo.android.ui.home.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import sport.mojo.android.R

@EpoxyModelClass(layout = R.layout.epoxy_model_today_player_home_finish_variation_a_single)
abstract class TodayPlayerHomeFinishVariationASingleEpoxyModel : TodayPlayerHomeFinishVariationAEpoxyModel()
