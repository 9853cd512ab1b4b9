/*
 * Turns a list of materials into Epoxy rows and passes row taps to the host through Callbacks. The
 * host calls setMaterials, which stores the list and schedules a build. buildModels then emits one
 * lessonTemplateMaterial model per item, keyed by the material's id.
 */
package sport.mojo.android.ui.event.lesson.template.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.ui.event.lesson.template.epoxy.model.lessonTemplateMaterial

class LessonTemplateMaterialEpoxyController(
    private val callbacks: Callbacks
) : EpoxyController() {
    interface Callbacks {
        fun onMaterialClicked(material: MaterialDto)
        fun onStationClicked()
    }

    /**
     * Stays null until the first setMaterials call, so any build before that emits no rows.
     */
    private var materials: List<MaterialDto>? = null

    fun setMaterials(materials: List<MaterialDto>) {
        this.materials = materials
        requestModelBuild()
    }

    override fun buildModels() {
        materials?.forEach { materialDto ->
            lessonTemplateMaterial {
                id(materialDto.id)
                material(materialDto)
                onClickListener { model, _, _, _ ->
                    callbacks.onMaterialClicked(material = model.material)
                }
                onStationClickListener { _, _, _, _ ->
                    callbacks.onStationClicked()
                }
            }
        }
    }
}
