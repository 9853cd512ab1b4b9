/*
 * Shows a bottom sheet listing the equipment strings passed in as a navigation argument, one
 * bullet per line. The view binding exists only between onCreateView and onDestroyView, and
 * onViewCreated fills the message text from navArgs once the view is inflated. The screen and
 * destinationId properties give the base sheet its analytics screen and navigation destination.
 */
package sport.mojo.android.ui.event.detail.equipment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentEquipmentBinding
import sport.mojo.android.ui.bottomsheet.BaseBottomSheetDialogFragment

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class EquipmentFragment : Hilt_EquipmentFragment() {

    private var _viewBinding: FragmentEquipmentBinding? = null
    /**
     * This throws IllegalStateException if read before onCreateView or after onDestroyView, which
     * keeps view access inside the view lifecycle.
     */
    private val viewBinding get() = checkNotNull(_viewBinding)

    private val viewModel: EquipmentViewModel by viewModels()
    private val navArgs: EquipmentFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _viewBinding = FragmentEquipmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // The binding is cleared before super so the fragment holds no views after its view
        // hierarchy is destroyed.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.Equipment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For example, ["Ball", "Boots"] becomes "• Ball\n• Boots", and an empty array becomes "•
        // " because the prefix is always added.
        viewBinding.equipmentMessage.text = navArgs.equipment.joinToString(
            separator = "\n• ",
            prefix = "• "
        )
    }

    override val destinationId: Int
        get() = R.id.equipmentFragment
}
