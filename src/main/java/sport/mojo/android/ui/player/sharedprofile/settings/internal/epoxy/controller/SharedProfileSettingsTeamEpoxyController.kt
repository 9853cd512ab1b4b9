/*
 * Turns a nullable list of course settings and one shared enabled flag into a switch row per
 * course. It rebuilds the rows whenever either input changes and passes each switch toggle to the
 * Callbacks implementation, along with that row's setting.
 */
package sport.mojo.android.ui.player.sharedprofile.settings.internal.epoxy.controller

import com.airbnb.epoxy.EpoxyController

import sport.mojo.android.api.model.CourseEnabledSettingDto
import sport.mojo.android.ui.player.sharedprofile.settings.internal.epoxy.model.sharedProfileSettingsTeam

class SharedProfileSettingsTeamEpoxyController(
    private val callbacks: SharedProfileSettingsTeamEpoxyController.Callbacks,
) : EpoxyController() {

    private var courseEnabledSettings: List<CourseEnabledSettingDto>? = null
    private var isEnabled: Boolean = false

    /**
     * A null list builds no rows, and an empty list builds none either.
     */
    fun setData(courseEnabledSettings: List<CourseEnabledSettingDto>?) {
        this.courseEnabledSettings = courseEnabledSettings
        requestModelBuild()
    }

    fun setIsEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        requestModelBuild()
    }

    override fun buildModels() {
        courseEnabledSettings?.forEach { dto ->
            sharedProfileSettingsTeam {
                // The course id is the row's id, so it must be unique within the list.
                id(dto.courseId)
                courseEnabledSetting(dto)
                enabled(isEnabled)
                // Reports the setting held by the bound model, plus the switch's new checked
                // state.
                onCheckedChangeListener { model, _, _, isChecked, _ ->
                    callbacks.onCheckedChange(model.courseEnabledSetting, isChecked)
                }
            }
        }
    }

    interface Callbacks {
        fun onCheckedChange(courseEnabledSetting: CourseEnabledSettingDto, isChecked: Boolean)
    }
}
