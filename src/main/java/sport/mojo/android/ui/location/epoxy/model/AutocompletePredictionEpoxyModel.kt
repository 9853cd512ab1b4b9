/*
 * Renders one Places autocomplete prediction as a clickable row in an Epoxy list. Epoxy sets the
 * listener and prediction attributes before bind runs. bind then copies them onto the three views
 * that the nested holder looks up from the layout.
 */
package sport.mojo.android.ui.location.epoxy.model

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.libraries.places.api.model.AutocompletePrediction

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_autocomplete_prediction)
abstract class AutocompletePredictionEpoxyModel :
    EpoxyModelWithHolder<AutocompletePredictionEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var autocompletePrediction: AutocompletePrediction

    /**
     * One bold span is reused on every bind. getPrimaryText and getSecondaryText apply it to the
     * parts of each text that match the user's query.
     */
    private val styleSpan = StyleSpan(Typeface.BOLD)

    override fun bind(holder: Holder) {
        holder.root.setOnClickListener(onClickListener)

        holder.primaryTextView.text = autocompletePrediction.getPrimaryText(styleSpan)
        holder.secondaryTextView.text = autocompletePrediction.getSecondaryText(styleSpan)
    }

    class Holder : KotlinEpoxyHolder() {

        val root by bind<ViewGroup>(R.id.autocomplete_prediction_root)

        val primaryTextView by bind<TextView>(R.id.autocomplete_prediction_primary_text_view)

        val secondaryTextView by bind<TextView>(R.id.autocomplete_prediction_secondary_text_view)
    }
}
