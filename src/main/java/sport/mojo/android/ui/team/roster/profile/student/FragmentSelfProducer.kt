package sport.mojo.android.ui.team.roster.profile.student

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner for its view models.
 */
class FragmentSelfProducer(
    private val thisViewModels: Fragment
) : () -> Fragment {
    /**
     * Each call returns the same fragment given at construction.
     */
    override fun invoke(): Fragment {
                return thisViewModels
            }
}
