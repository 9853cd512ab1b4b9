package sport.mojo.android.ui.player.card.store.details.epoxy.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import java.text.NumberFormat
import sport.mojo.android.R
import sport.mojo.android.api.model.DisplayOddsDto
import sport.mojo.android.extensions.model.getDisplayString
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_rarity)
abstract class RarityEpoxyModel : EpoxyModelWithHolder<RarityEpoxyModel.Holder>() {

    // EpoxyAttribute makes it convenient to set values on the view and also integrates
    // the model into automatically generated diffing and hashCode.
    @EpoxyAttribute
    lateinit var displayOdds: DisplayOddsDto

    /**
     * displayOdds is lateinit and must be set before binding, or reading it throws.
     */
    override fun bind(holder: Holder) {
        val context = holder.nameTextView.context

        holder.nameTextView.text = displayOdds.rarity.getDisplayString(context)

        // Odds are given in basis points, so convert them to a percentage
        // before displaying them to the user.
        val percentage = displayOdds.basisPoints.toDouble() * 0.01
        // For example 1250 basis points gives 12.5, shown as "12.5%" or "12,5%" depending on the
        // default locale.
        holder.percentageTextView.text = "${NumberFormat.getInstance().format(percentage)}%"
    }

    class Holder : KotlinEpoxyHolder() {
        // Views are looked up lazily through delegated properties
        val nameTextView by bind<TextView>(R.id.epoxy_model_rarity_name_text_view)
        val percentageTextView by bind<TextView>(R.id.epoxy_model_rarity_percentage_text_view)
    }
}
