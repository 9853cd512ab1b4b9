/*
 * A list row holding a single delete-account button. The click listener set on the model is
 * attached to the button each time Epoxy binds the row.
 */
package sport.mojo.android.ui.more.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.more_delete_account_epoxy_model)
abstract class MoreDeleteAccountEpoxyModel : EpoxyModelWithHolder<MoreDeleteAccountEpoxyModel.Holder>() {

    /**
     * Excluded from the model hash, so a new listener instance alone does not make Epoxy treat the
     * row as changed. Being lateinit, it must be set before the model is bound.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        holder.button.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {

        val button by bind<MaterialButton>(R.id.more_delete_account_button)
    }
}
