/*
 * Collects the user's first and last name plus an age confirmation, then moves on to the
 * email/password step. The binding exists only between onCreateView and onDestroyView.
 * onViewCreated gives both name fields one shared non-blank validator and wires the bottom button.
 * When tapped, the button turns on visual validation and calls isValid. Only when both names pass
 * and the checkbox is ticked are the two field texts passed as navigation arguments.
 */
package sport.mojo.android.ui.registration

import sport.mojo.android.extensions.safeNavigate
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentSignUpInformationBinding
import sport.mojo.android.ui.BaseBottomButtonFragment
import sport.mojo.android.view.TextField

@AndroidEntryPoint(BaseBottomButtonFragment::class)
class SignUpInformationFragment : Hilt_SignUpInformationFragment() {
    override val destinationId get() = R.id.signUpInformationFragment

    override val screen = MojoAnalytics.Screen.SignUpInformation

    private var _viewBinding: FragmentSignUpInformationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val viewBinding get() = _viewBinding!!

    private val viewModel: SignUpInformationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentSignUpInformationBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Clearing the binding before calling super releases the view hierarchy while the fragment
        // instance itself can stay on the back stack.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.signUpInformationToolbar.setNavigationOnClickListener { navigateUp() }

        // The same validator instance serves both name fields, so input made only of spaces, such
        // as "  ", is rejected in either one.
        val nameValidator = object : TextField.Validator {
            override fun isValid(input: Editable?) = !input.isNullOrBlank()

            override fun getErrorText(input: Editable?) = getString(R.string.sign_up_information_error_name)
        }
        viewBinding.signUpInformationFirstNameTextField.setValidator(nameValidator)
        viewBinding.signUpInformationLastNameTextField.setValidator(nameValidator)

        setBottomButtonTextResource(R.string.sign_up_information_action)
        setBottomButtonOnClickListener {
            // This is enabled on each tap and is never disabled anywhere in this fragment.
            setIsVisualValidationEnabled(true)

            if (isValid()) {
                safeNavigate(
                    SignUpInformationFragmentDirections.actionSignUpInformationFragmentToSignUpEmailPasswordFragment(
                        viewBinding.signUpInformationFirstNameTextField.text.toString(),
                        viewBinding.signUpInformationLastNameTextField.text.toString()
                    )
                )
            }
        }
    }

    private fun setIsVisualValidationEnabled(isEnabled: Boolean) {
        viewBinding.signUpInformationFirstNameTextField.setIsVisualValidationEnabled(isEnabled)
        viewBinding.signUpInformationLastNameTextField.setIsVisualValidationEnabled(isEnabled)
    }

    /**
     * The side effects run first. A ticked checkbox gets black text, and an unticked one gets red
     * text while the scroll view scrolls fully down. All three conditions must then hold. Because
     * && short-circuits, an invalid first name means the last name field's isValid is never
     * called.
     */
    private fun isValid() = with(viewBinding) {
        if (signUpInformationAgeVerificationCheckBox.isChecked) {
            signUpInformationAgeVerificationCheckBox.setTextColor(requireContext().getColor(R.color.mojo_black))
        } else {
            signUpInformationAgeVerificationCheckBox.setTextColor(requireContext().getColor(R.color.mojo_red))
            signUpInformationScrollView.fullScroll(View.FOCUS_DOWN)
        }

        signUpInformationFirstNameTextField.isValid()
                && signUpInformationLastNameTextField.isValid()
                && signUpInformationAgeVerificationCheckBox.isChecked
    }
}
