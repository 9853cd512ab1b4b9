/*
 * Shows a list of materials as clickable Epoxy rows, one per material, keyed by the material's id.
 * setMaterials stores the list and requests a rebuild. Until it is called, buildModels emits
 * nothing. Tapping a row passes that row's material to Callbacks.
 */
package sport.mojo.android.ui.practice.template.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.ui.practice.template.epoxy.model.LessonTemplateMaterialEpoxyModel_

class LessonTemplateMaterialEpoxyController(private val callbacks: Callbacks) :
    EpoxyController() {

    private var materials: List<MaterialDto>? = null

    fun setMaterials(materials: List<MaterialDto>) {
        this.materials = materials
        requestModelBuild()
    }

    override fun buildModels() {
        materials?.forEach { material ->
            LessonTemplateMaterialEpoxyModel_()
                .id(material.id)
                .material(material)
                .onClickListener { model, _, _, _ -> callbacks.onMaterialClicked(model.material) }
                .addTo(this)
        }
    }

    interface Callbacks {

        fun onMaterialClicked(material: MaterialDto)
    }
}
