/*
 * Shows the items of one at-home category as a two-column grid built by an Epoxy controller. The
 * items, title and subject all come from navigation arguments. Tapping an item records an
 * analytics event with the item's grid position, then navigates to that item's material details.
 * The controller's span count and span-size lookup are set before the grid layout manager is
 * attached.
 */
package sport.mojo.android.ui.athome

import sport.mojo.android.ui.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentAtHomeCategoryBinding
import sport.mojo.android.ui.athome.epoxy.controller.AtHomeCategoryEpoxyController

@AndroidEntryPoint(BaseFragment::class)
class AtHomeCategoryFragment : Hilt_AtHomeCategoryFragment() {

  private val viewModel: AtHomeCategoryViewModel by viewModels()
  private val navArgs: AtHomeCategoryFragmentArgs by navArgs()

  private var _viewBinding: FragmentAtHomeCategoryBinding? = null
  /**
   * Valid only while the view exists; outside onCreateView through onDestroyView, the !! operator
   * throws.
   */
  private val viewBinding get() = _viewBinding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _viewBinding = FragmentAtHomeCategoryBinding.inflate(inflater, container, false)
    return viewBinding.root
  }

  override fun onDestroyView() {
    _viewBinding = null
    super.onDestroyView()
  }

  /**
   * Identifies this screen to analytics.
   */
  override fun getScreen(): MojoAnalytics.Screen = MojoAnalytics.Screen.AtHomeCategory

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewBinding.atHomeCategoryToolbar.apply {
      // The toolbar title is the category argument, and the navigation icon goes back up the
      // stack.
      setTitle(navArgs.category)
      setNavigationOnClickListener {
        navigateUp()
      }
    }

    val controller = AtHomeCategoryEpoxyController(object : AtHomeCategoryEpoxyController.Callbacks {
      // The event carries the item's id and name, the category, the position reported by the
      // controller and the subject name from the arguments.
      override fun onItemClicked(atHomeItem: AtHomeViewModel.AtHomeItem, position: Int) {
        mojoAnalytics.recordEvent(
          MojoAnalytics.Event.AtHomeActivitySelected(
            atHomeItem.id,
            atHomeItem.name,
            navArgs.category,
            position,
            navArgs.subjectName
          )
        )
        // The details screen receives the subjectId from this screen's arguments together with the
        // tapped item's id and name.
        safeNavigate(
          AtHomeCategoryFragmentDirections.actionAtHomeCategoryFragmentToAtHomeMaterialDetailsFragment(
            navArgs.subjectId,
            atHomeItem.id,
            atHomeItem.name
          )
        )
      }
    })

    viewBinding.atHomeCategoryRecyclerView.apply {
      setController(controller)
    }

    // Items come directly from the navigation arguments, so no loading takes place here.
    controller.setAtHomeItems(navArgs.atHomeItems)

    val layoutManager = GridLayoutManager(
      requireContext(),
      SPAN_SIZE,
      GridLayoutManager.VERTICAL,
      false
    )

    // The controller's span count must equal the layout manager's column count, so the spans its
    // lookup returns fit the same two columns.
    controller.setSpanCount(SPAN_SIZE)
    layoutManager.spanSizeLookup = controller.spanSizeLookup

    viewBinding.atHomeCategoryRecyclerView.apply {
      setLayoutManager(layoutManager)
    }
  }

  companion object {
    /**
     * Number of grid columns, shared by the layout manager and the controller.
     */
    private const val SPAN_SIZE = 2
  }
}
