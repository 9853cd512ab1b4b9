/*
 * An info row that formats a version and an email string into one text through the more_info
 * string resource.
 */
package sport.mojo.android.ui.more.epoxy.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.more_info_epoxy_model)
abstract class MoreInfoEpoxyModel : EpoxyModelWithHolder<MoreInfoEpoxyModel.Holder>() {

    /**
     * Both fields may stay null. Bind passes them through orEmpty, so a missing value becomes an
     * empty string in the formatted text.
     */
    @EpoxyAttribute
    var version: String? = null

    @EpoxyAttribute
    var email: String? = null

    override fun bind(holder: Holder) {
        val context = holder.textView.context
        holder.textView.text = context.getString(
            R.string.more_info,
            version.orEmpty(),
            email.orEmpty()
        )
    }

    class Holder : KotlinEpoxyHolder() {

        val textView by bind<TextView>(R.id.more_info_text_view)
    }
}
