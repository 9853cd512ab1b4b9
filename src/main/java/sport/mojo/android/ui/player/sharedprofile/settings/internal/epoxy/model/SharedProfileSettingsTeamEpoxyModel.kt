/*
 * Describes one course row made of a title, a subtitle and a switch. bind copies the course
 * setting's texts and checked state into the holder's views, and it disables the switch whenever
 * the row's enabled flag is false. The holder looks up its three views by id in the layout named
 * in the annotation. The listener sends toggles back to whoever built the model.
 */
package sport.mojo.android.ui.player.sharedprofile.settings.internal.epoxy.model

import android.widget.CompoundButton
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.materialswitch.MaterialSwitch

import sport.mojo.android.R
import sport.mojo.android.api.model.CourseEnabledSettingDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_shared_profile_setting_team)
abstract class SharedProfileSettingsTeamEpoxyModel : EpoxyModelWithHolder<SharedProfileSettingsTeamEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var courseEnabledSetting: CourseEnabledSettingDto

    @EpoxyAttribute
    var enabled: Boolean = false

    @EpoxyAttribute
    lateinit var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener

    override fun bind(holder: Holder) {
        holder.titleTextView.setText(courseEnabledSetting.displayTitle)
        holder.subtitleTextView.setText(courseEnabledSetting.displaySubtitle)
        // Detaching the old listener first keeps the isChecked assignment below from firing a
        // toggle for a recycled view.
        holder.switch.setOnCheckedChangeListener(null)
        holder.switch.isChecked = courseEnabledSetting.isEnabled
        holder.switch.setOnCheckedChangeListener(onCheckedChangeListener)
        holder.switch.isEnabled = enabled
    }

    class Holder : KotlinEpoxyHolder() {
        val titleTextView by bind<TextView>(R.id.shared_profile_settings_team_title_text_view)
        val subtitleTextView by bind<TextView>(R.id.shared_profile_settings_team_subtitle_text_view)
        val switch by bind<MaterialSwitch>(R.id.shared_profile_settings_team_switch)
    }
}
