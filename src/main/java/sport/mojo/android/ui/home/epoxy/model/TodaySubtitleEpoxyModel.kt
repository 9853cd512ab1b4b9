/*
 * Shows one line of subtitle text in the Today list by copying the text attribute into Holder's
 * TextView on each bind.
 */
package sport.mojo.android.ui.home.epoxy.model

import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_today_subtitle)
abstract class TodaySubtitleEpoxyModel : EpoxyModelWithHolder<TodaySubtitleEpoxyModel.Holder>() {

    /**
     * Must be set before bind, or reading it throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var text: String

    override fun bind(holder: Holder) {
        holder.textView.text = text
    }

    class Holder : KotlinEpoxyHolder() {

        val textView: TextView by bind(R.id.today_subtitle_text_view)
    }
}
