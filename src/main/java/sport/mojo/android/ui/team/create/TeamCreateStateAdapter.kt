/*
 * Feeds a ViewPager2 five page fragments, each built on demand for its position and tied to the
 * host fragment's lifecycle.
 */
package sport.mojo.android.ui.team.create

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import sport.mojo.android.ui.team.create.page.TeamCreatePageDurationFragment
import sport.mojo.android.ui.team.create.page.TeamCreatePageGradeFragment
import sport.mojo.android.ui.team.create.page.TeamCreatePageRosterFragment
import sport.mojo.android.ui.team.create.page.TeamCreatePageSkillFragment
import sport.mojo.android.ui.team.create.page.TeamCreatePageSubjectFragment

class TeamCreateStateAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

  override fun getItemCount() = PAGE_COUNT

  override fun createFragment(position: Int): Fragment {
    // Positions 0 to 4 each map to one page; any other position yields an empty Fragment.
    return when (position) {
      0 -> TeamCreatePageSubjectFragment()
      1 -> TeamCreatePageGradeFragment()
      2 -> TeamCreatePageRosterFragment()
      3 -> TeamCreatePageDurationFragment()
      4 -> TeamCreatePageSkillFragment()
      else -> Fragment()
    }
  }

  companion object {
    /**
     * This count must equal the number of page branches in createFragment, or extra positions show
     * empty fragments.
     */
    private const val PAGE_COUNT = 5
  }
}
