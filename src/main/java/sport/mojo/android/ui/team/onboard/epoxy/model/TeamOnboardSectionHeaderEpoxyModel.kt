/*
 * Shows a section title in an Epoxy list, taking it as a string resource id supplied through the
 * model attribute.
 */
package sport.mojo.android.ui.team.onboard.epoxy.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_team_onboard_section_header)
abstract class TeamOnboardSectionHeaderEpoxyModel :
    EpoxyModelWithHolder<TeamOnboardSectionHeaderEpoxyModel.Holder>() {

    /**
     * The caller must set this to a real string resource before bind, since bind passes it
     * straight to setText.
     */
    @EpoxyAttribute
    var titleStringResourceId: Int = -1

    override fun bind(holder: Holder) {
        holder.textView.setText(titleStringResourceId)
    }

    class Holder : KotlinEpoxyHolder() {
        val textView by bind<TextView>(R.id.team_onboard_section_header_text_view)
    }
}
