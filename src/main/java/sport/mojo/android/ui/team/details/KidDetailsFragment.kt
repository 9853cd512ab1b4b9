/*
 * Lets the user add a kid to a team or edit an existing kid's names, picking the mode by whether
 * the navigation argument carries a kid course membership (null means add). onViewCreated wires
 * the toolbar, a shared validator, the keyboard Done action and the bottom button, fills the texts
 * for the mode, then subscribes to the view model's LiveData. Submitting validates both name
 * fields, hides the keyboard and calls createKidOnCourse or updateKid. When the view model
 * publishes a result, the fragment posts it under REQUEST_KEY_KID_DETAILS with a mode-specific
 * bundle key and navigates up. The binding exists only between onCreateView and onDestroyView.
 */
package sport.mojo.android.ui.team.details

import sport.mojo.android.ui.BaseBottomButtonFragment
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentKidDetailsBinding
import sport.mojo.android.util.KeyboardUtils
import sport.mojo.android.view.TextField

@AndroidEntryPoint(BaseBottomButtonFragment::class)
class KidDetailsFragment : Hilt_KidDetailsFragment() {

  /**
   * Uses the same null check on the membership argument as the UI: null reports the add-kid
   * screen, anything else the update screen.
   */
  override val screen: MojoAnalytics.Screen
    get() = when {
      navArgs.kidCourseMembership == null -> {
        MojoAnalytics.Screen.AddKidToTeam
      }
      else -> {
        MojoAnalytics.Screen.UpdateKid
      }
    }

  private val viewModel: KidDetailsViewModel by viewModels()
  private val navArgs: KidDetailsFragmentArgs by navArgs()

  /**
   * Set in onCreateView and cleared in onDestroyView so the fragment does not keep the destroyed
   * view; reading viewBinding outside that window throws from the !! below.
   */
  private var _viewBinding: FragmentKidDetailsBinding? = null
  private val viewBinding: FragmentKidDetailsBinding get() = _viewBinding!!

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    _viewBinding = FragmentKidDetailsBinding.inflate(inflater, container, false)
    return viewBinding.root
  }

  override fun onDestroyView() {
    _viewBinding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewBinding.kidDetailsToolbar.setNavigationOnClickListener {
      navigateUp()
    }

    // One validator is shared by both name fields: null, empty or whitespace-only input fails, so
    // "  " is invalid while "Al" passes, and the error text is the same fixed string for any
    // input.
    val validator = object : TextField.Validator {

      override fun isValid(input: Editable?): Boolean {
        return !input.isNullOrBlank()
      }

      override fun getErrorText(input: Editable?): String {
        return getString(R.string.kid_details_validation_error)
      }
    }

    viewBinding.kidDetailsFirstNameTextField.setValidator(validator)
    viewBinding.kidDetailsLastNameTextField.setValidator(validator)

    // Done on the last-name keyboard submits exactly like the bottom button; returning true
    // consumes the action, while other actions return false and keep their default handling.
    viewBinding.kidDetailsLastNameTextField.setOnEditorActionListener { _, actionId, _ ->
      when (actionId) {
        EditorInfo.IME_ACTION_DONE -> {
          onButtonPressed()
          true
        }
        else -> {
          false
        }
      }
    }

    when {
      navArgs.kidCourseMembership == null -> {
        viewBinding.kidDetailsTitleTextView.setText(R.string.kid_details_title_add)
        viewBinding.kidDetailsMessageTextView.setText(R.string.kid_details_message_add)
        viewBinding.kidDetailsMessageTextView.isVisible = true
        setBottomButtonTextResource(R.string.kid_details_action_add)
      }
      else -> {
        viewBinding.kidDetailsTitleTextView.setText(R.string.kid_details_title_update)
        viewBinding.kidDetailsMessageTextView.isVisible = false
        // The !! holds because this branch runs only when the argument is non-null; the fields are
        // prefilled with the kid's current names.
        viewBinding.kidDetailsFirstNameTextField.setText(navArgs.kidCourseMembership!!.kid.givenName)
        viewBinding.kidDetailsLastNameTextField.setText(navArgs.kidCourseMembership!!.kid.familyName)
        setBottomButtonTextResource(R.string.kid_details_action_update)
      }
    }

    setBottomButtonOnClickListener {
      onButtonPressed()
    }

    // Each observer uses viewLifecycleOwner, so it stops when the view is destroyed and is
    // registered again on the next onViewCreated.
    observeError()
    observeIsLoading()
    observeUpdatedKid()

    observeCreateKidOnCourseResponse()
  }

  private fun onButtonPressed() {
    // Visual validation is switched on at every press and never switched off in this class.
    setIsVisualValidationEnabled(true)
    if (isValid()) {
      // Text is sent as typed, without trimming, so " Al " reaches the view model with its spaces.
      val givenName = viewBinding.kidDetailsFirstNameTextField.text.toString()
      val familyName = viewBinding.kidDetailsLastNameTextField.text.toString()
      KeyboardUtils.hideKeyboard(viewBinding.kidDetailsLastNameTextField)
      when {
        // Same null check as in onViewCreated, so the action always matches the title and button
        // text shown.
        navArgs.kidCourseMembership == null -> {
          viewModel.createKidOnCourse(givenName, familyName)
        }
        else -> {
          viewModel.updateKid(givenName, familyName)
        }
      }
    }
  }

  private fun setIsVisualValidationEnabled(isEnabled: Boolean) {
    viewBinding.kidDetailsFirstNameTextField.setIsVisualValidationEnabled(isEnabled)
    viewBinding.kidDetailsLastNameTextField.setIsVisualValidationEnabled(isEnabled)
  }

  private fun isValid(): Boolean {
    // Both results are computed before combining, so the last-name field is still checked when the
    // first name fails, rather than being skipped by a short-circuit &&.
    val firstNameIsValid = viewBinding.kidDetailsFirstNameTextField.isValid()
    val lastNameIsValid = viewBinding.kidDetailsLastNameTextField.isValid()

    return firstNameIsValid && lastNameIsValid
  }

  private fun observeError() {
    viewModel.error.observe(viewLifecycleOwner) { event ->
      if (event.shouldHandleEvent()) {
        showErrorDialog(event.value)
      }
    }
  }

  private fun observeIsLoading() {
    viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
      setBottomButtonIsLoading(isLoading)
    }
  }

  private fun observeUpdatedKid() {
    // Both result observers share REQUEST_KEY_KID_DETAILS; a listener tells update from create by
    // which bundle key is present. The result is set before navigating up.
    viewModel.updatedKid.observe(viewLifecycleOwner) { kid ->
      setFragmentResult(
        REQUEST_KEY_KID_DETAILS,
        bundleOf(BUNDLE_KEY_UPDATED_KID to kid)
      )
      navigateUp()
    }
  }

  private fun observeCreateKidOnCourseResponse() {
    viewModel.createKidOnCourseResponse.observe(viewLifecycleOwner) { createKidOnCourseResponse ->
      setFragmentResult(
        REQUEST_KEY_KID_DETAILS,
        bundleOf(BUNDLE_KEY_CREATE_KID_ON_COURSE_RESPONSE to createKidOnCourseResponse)
      )
      navigateUp()
    }
  }

  companion object {

    /**
     * Public keys that the fragment receiving the result must use to read it.
     */
    const val REQUEST_KEY_KID_DETAILS = "request_key_kid_details"
    const val BUNDLE_KEY_CREATE_KID_ON_COURSE_RESPONSE = "bundle_key_create_kid_on_course_response"
    const val BUNDLE_KEY_UPDATED_KID = "bundle_key_updated_kid"
  }
}
