/*
 * Shows a single message from a string resource in the filter list's empty-state layout.
 */
package sport.mojo.android.ui.event.lesson.epoxy.model

import android.widget.TextView

import androidx.annotation.StringRes

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.filter_list_empty)
abstract class FilterListEmptyEpoxyModel : EpoxyModelWithHolder<FilterListEmptyEpoxyModel.Holder>() {

    /**
     * Must be set to a real string resource. The -1 default is not one, and setText resolves the
     * id on every bind.
     */
    @EpoxyAttribute
    @StringRes
    var messageResourceId: Int = -1

    override fun bind(holder: Holder) {
        holder.textView.setText(messageResourceId)
    }

    class Holder : KotlinEpoxyHolder() {
        val textView by bind<TextView>(R.id.filter_list_empty_text_view)
    }

}
