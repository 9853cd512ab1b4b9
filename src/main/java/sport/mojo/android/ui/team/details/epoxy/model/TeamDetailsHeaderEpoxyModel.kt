/*
 * Section header row whose title comes from a string resource id set on the model and applied to
 * its single text view on bind.
 */
package sport.mojo.android.ui.team.details.epoxy.model

import android.widget.TextView
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_team_details_header)
abstract class TeamDetailsHeaderEpoxyModel : EpoxyModelWithHolder<TeamDetailsHeaderEpoxyModel.Holder>() {

    /**
     * The default of -1 is not a valid resource, so callers must set a real id before bind;
     * otherwise setText cannot resolve it and throws.
     */
    @StringRes
    @EpoxyAttribute
    var titleStringResourceId: Int = -1

    override fun bind(holder: Holder) {
        holder.textView.setText(titleStringResourceId)
    }

    class Holder : KotlinEpoxyHolder() {
        val textView by bind<TextView>(R.id.team_details_header_text_view)
    }
}
