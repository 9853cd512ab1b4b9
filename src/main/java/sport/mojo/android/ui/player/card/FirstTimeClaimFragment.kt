/*
 * Shows a bottom-sheet message for a kid's first currency claim, with the amount and the kid's
 * given name taken from the navigation arguments. The dialog is themed through a wrapper context.
 * The view binding exists only between onCreateView and onDestroyView. The button logs an
 * analytics tap, then navigates to the store with the same kid and course id.
 */
package sport.mojo.android.ui.player.card

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentFirstTimeClaimBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.bottomsheet.BaseBottomSheetDialogFragment

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class FirstTimeClaimFragment : Hilt_FirstTimeClaimFragment() {
    override val screen: MojoAnalytics.Screen get() = MojoAnalytics.Screen.CurrencyFirstTimeClaim
    override val destinationId: Int get() = R.id.firstTimeClaimFragment
    private var _viewBinding: FragmentFirstTimeClaimBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, so only use it while the
     * view exists.
     */
    private val viewBinding get() = _viewBinding!!
    private val viewModel by viewModels<FirstTimeClaimViewModel>()
    private val navArgs by navArgs<FirstTimeClaimFragmentArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Wraps the context in the player-cards bottom-sheet overlay, then passes the fragment's
        // own theme to BottomSheetDialog as well.
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.ThemeOverlay_App_BottomSheetDialog_PlayerCards)
        return BottomSheetDialog(contextThemeWrapper, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentFirstTimeClaimBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onDestroyView() {
        // Drops the binding when the view is destroyed, so the fragment keeps no views after that
        // while it stays alive.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The %,d pattern adds grouping separators for the default locale, so an amount of 1500
        // appears as "1,500" under an English locale.
        viewBinding.firstTimeClaimAmountTextView.text =
            getString(
                R.string.first_time_claim_amount,
                String.format("%,d", navArgs.amount)
            )
        viewBinding.firstTimeClaimMessageTextView.text =
            getString(R.string.first_time_claim_message, navArgs.liteKid.givenName)

        viewBinding.firstTimeClaimButton.setOnClickListener {
            // Logs the tap before navigating, so the event is recorded even if the navigation does
            // not happen.
            mojoAnalytics.recordButtonTappedEvent(it, screen)
            // Passes the kid and course id on unchanged, so the store opens for the same kid as
            // this claim.
            val directions = FirstTimeClaimFragmentDirections.actionFirstTimeClaimFragmentToStoreFragment(navArgs.liteKid, navArgs.courseId)
            safeNavigate(directions)
        }
    }
}
