/*
 * Epoxy model for the onboarding header. bind resolves its two string resource ids into the title
 * and message text views that Holder looks up by id.
 */
package sport.mojo.android.ui.team.onboard.epoxy.model

import android.widget.TextView
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_team_onboard_header)
abstract class TeamOnboardHeaderEpoxyModel: EpoxyModelWithHolder<TeamOnboardHeaderEpoxyModel.Holder>() {
    /**
     * -1 is only the default; the controller builds this model only after both ids are non-null
     * and then sets each of them.
     */
    @EpoxyAttribute
    @StringRes
    var titleStringResourceId: Int = -1

    @EpoxyAttribute
    @StringRes
    var messageStringResourceId: Int = -1

    override fun bind(holder: Holder) {
        with(holder) {
            titleTextView.setText(titleStringResourceId)
            messageTextView.setText(messageStringResourceId)
        }
    }

    class Holder: KotlinEpoxyHolder() {
        val titleTextView: TextView by bind(R.id.team_onboard_header_title_text_view)
        val messageTextView: TextView by bind(R.id.team_onboard_header_message_text_view)
    }
}
