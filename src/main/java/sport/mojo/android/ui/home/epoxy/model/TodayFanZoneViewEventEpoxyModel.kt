/*
 * Binds a single button row that forwards taps to the supplied click listener, which is lateinit
 * and must be set before bind.
 */
package sport.mojo.android.ui.home.epoxy.model

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_today_fan_zone_view_event)
abstract class TodayFanZoneViewEventEpoxyModel :
    EpoxyModelWithHolder<TodayFanZoneViewEventEpoxyModel.Holder>() {

  @EpoxyAttribute
  lateinit var onClickListener: View.OnClickListener

  override fun bind(holder: Holder): Unit {
    // Only the button, not the whole row, receives the listener.
    holder.button.setOnClickListener(onClickListener)
  }

  class Holder : KotlinEpoxyHolder() {

    val button by bind<MaterialButton>(R.id.today_fan_zone_view_event_button)
  }
}
