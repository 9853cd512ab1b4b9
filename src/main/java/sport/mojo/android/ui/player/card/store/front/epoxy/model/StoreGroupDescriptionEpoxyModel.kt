/*
 * Shows one group heading on the store front from a string resource id. The
 * store_group_description layout is bound, but the text view is looked up by the header's view id.
 */
package sport.mojo.android.ui.player.card.store.front.epoxy.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

/**
 * A group description for the store's front.
 */
@EpoxyModelClass(layout = R.layout.store_group_description)
abstract class StoreGroupDescriptionEpoxyModel: EpoxyModelWithHolder<StoreGroupDescriptionEpoxyModel.Holder>(){

    /**
     * If the builder never sets this, the -1 default goes to setText unchanged.
     */
    @EpoxyAttribute var textStringResourceId: Int = -1

    override fun bind(holder: Holder) {
        holder.textView.setText(textStringResourceId)
    }

    class Holder : KotlinEpoxyHolder() {
        /**
         * The store_group_description layout must contain a view with this id, or the lookup
         * fails.
         */
        val textView by bind<TextView>(R.id.store_header_text_view)
    }

}
