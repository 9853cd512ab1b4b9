/*
 * Binds exactly like the parent but with another layout, which must contain every view id that
 * Holder binds.
 */
package sport.mojo.android.ui.home.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import sport.mojo.android.R

@EpoxyModelClass(layout = R.layout.epoxy_model_today_player_home_view_single)
abstract class TodayPlayerHomeViewSingleEpoxyModel : TodayPlayerHomeViewEpoxyModel()
