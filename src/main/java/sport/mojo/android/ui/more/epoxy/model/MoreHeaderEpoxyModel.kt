/*
 * A header row that shows an avatar and a full name, both taken from one UserAccountDto. Tapping
 * the name runs the supplied listener.
 */
package sport.mojo.android.ui.more.epoxy.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.api.model.UserAccountDto
import sport.mojo.android.extensions.setUserAccount
import sport.mojo.android.extensions.model.getFullName
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.view.AvatarView

@EpoxyModelClass(layout = R.layout.more_header_epoxy_model)
abstract class MoreHeaderEpoxyModel : EpoxyModelWithHolder<MoreHeaderEpoxyModel.Holder>() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClickListener: View.OnClickListener
    /**
     * Hashed, unlike the listener, so a changed account makes Epoxy rebind the header. Both
     * lateinit fields must be set before binding.
     */
    @EpoxyAttribute
    lateinit var userAccount: UserAccountDto

    override fun bind(holder: Holder) {
        holder.avatarView.setUserAccount(userAccount)
        holder.nameButton.text = userAccount.getFullName()
        // Only the name view gets the listener; taps on the avatar are not wired here.
        holder.nameButton.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {

        val avatarView by bind<AvatarView>(R.id.more_header_avatar_view)
        val nameButton by bind<TextView>(R.id.more_header_name_button)
    }
}
