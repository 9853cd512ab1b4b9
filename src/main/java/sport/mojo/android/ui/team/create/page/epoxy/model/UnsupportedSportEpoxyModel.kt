/*
 * Shows a single button for an unsupported sport in an Epoxy list; the model holds only a click
 * listener, which bind attaches to the button from the com_unsupported_sport layout.
 */
package sport.mojo.android.ui.team.create.page.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.com_unsupported_sport)
abstract class UnsupportedSportEpoxyModel : EpoxyModelWithHolder<UnsupportedSportEpoxyModel.Holder>() {

    /**
     * Being lateinit, it must be set before the model is bound, or bind throws when it reads the
     * listener.
     */
    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {

        holder.button.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val button: MaterialButton by bind(R.id.unsupported_sport_button)
    }
}
