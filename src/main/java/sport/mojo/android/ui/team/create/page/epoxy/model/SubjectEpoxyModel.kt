/*
 * Shows one subject as a button in an Epoxy list: Epoxy builds a concrete subclass of this
 * abstract model, sets both attributes, then calls bind with a holder for the com_subject layout.
 */
package sport.mojo.android.ui.team.create.page.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import sport.mojo.android.R
import sport.mojo.android.api.model.SubjectDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.com_subject)
abstract class SubjectEpoxyModel : EpoxyModelWithHolder<SubjectEpoxyModel.Holder>() {

    /**
     * Both attributes are lateinit, so each must be set before Epoxy binds the model, or reading
     * it in bind throws.
     */
    @EpoxyAttribute
    lateinit var subject: SubjectDto

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    /**
     * Text and listener are reset on every bind, so a recycled button never keeps an earlier
     * subject's values.
     */
    override fun bind(holder: Holder) {
        holder.button.text = subject.name
        holder.button.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val button: MaterialButton by bind(R.id.subject_button)
    }
}
