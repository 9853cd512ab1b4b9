/*
 * Renders the Today screen's browse card, with three buttons and three containers. Each button
 * gets its click listener from a model attribute, and each container's visibility follows the
 * capabilities in the bound BrowseComponentDto. Epoxy sets the attributes on its generated
 * subclass, then calls bind with a Holder whose views are looked up by id in the inflated layout.
 * Nothing is stored between binds, so every bind fully resets the listeners and visibilities.
 */
package sport.mojo.android.ui.home.epoxy.model

import android.view.View
import android.view.ViewGroup

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton

import sport.mojo.android.R
import sport.mojo.android.api.model.BrowseComponentCapability
import sport.mojo.android.api.model.BrowseComponentDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_today_browse)
abstract class TodayBrowseEpoxyModel : EpoxyModelWithHolder<TodayBrowseEpoxyModel.Holder>() {

    /**
     * The four lateinit attributes must all be set before bind runs, or reading one throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var browseActivitiesOnClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var browsePracticePlansOnClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var browseHomeTrainingOnClickListener: View.OnClickListener

    /**
     * Only its capabilities collection is read, one membership check per section.
     */
    @EpoxyAttribute
    lateinit var browseComponent: BrowseComponentDto

    override fun bind(holder: Holder) {
        with(holder) {
            activitiesButton.setOnClickListener(browseActivitiesOnClickListener)
            practicePlansButton.setOnClickListener(browsePracticePlansOnClickListener)
            homeTrainingButton.setOnClickListener(browseHomeTrainingOnClickListener)

            // Each container is shown when its capability is present and set to GONE otherwise.
            // Both branches are needed because a recycled holder keeps the visibility from its
            // previous bind. For example, capabilities holding only canShowLessonTemplates leave
            // just the practice plans container visible.
            if (browseComponent.capabilities.contains(BrowseComponentCapability.canShowLessonActivities)) {
                activitiesContainer.visibility = View.VISIBLE
            } else {
                activitiesContainer.visibility = View.GONE
            }

            if (browseComponent.capabilities.contains(BrowseComponentCapability.canShowLessonTemplates)) {
                practicePlansContainer.visibility = View.VISIBLE
            } else {
                practicePlansContainer.visibility = View.GONE
            }

            if (browseComponent.capabilities.contains(BrowseComponentCapability.canShowAtHomeActivities)) {
                homeTrainingContainer.visibility = View.VISIBLE
            } else {
                homeTrainingContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Each view is looked up by its layout id through the bind delegate inherited from
     * KotlinEpoxyHolder.
     */
    class Holder : KotlinEpoxyHolder() {
        val activitiesButton: MaterialButton by bind(R.id.today_browse_activities_button)
        val practicePlansButton: MaterialButton by bind(R.id.today_browse_practice_plans_button)
        val homeTrainingButton: MaterialButton by bind(R.id.today_browse_home_training_button)
        val activitiesContainer: ViewGroup by bind(R.id.today_browse_activities_container)
        val practicePlansContainer: ViewGroup by bind(R.id.today_browse_practice_plans_container)
        val homeTrainingContainer: ViewGroup by bind(R.id.today_browse_home_training_container)
    }
}
