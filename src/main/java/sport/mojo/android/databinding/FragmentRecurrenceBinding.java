/*
 * Gives typed access to the eight child views of the fragment_recurrence layout: two text input
 * layouts, three radio buttons with their radio group, a toolbar and an apply button. inflate
 * builds the layout and defers to bind. bind resolves each id in a fixed order and either passes
 * all eight views to the private constructor or throws a NullPointerException naming the first id
 * it could not find. Instances are created only through bind and hold nothing beyond these final
 * references.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;

import sport.mojo.android.R;

public final class FragmentRecurrenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as the TextInputLayout wrapper. The edit field inside it is reached through the wrapper's
   * getEditText, not through this binding.
   */
  @NonNull
  public final TextInputLayout recurrenceAfterOccurrencesTextInputLayout;

  @NonNull
  public final TextInputLayout recurrenceDateTextInputLayout;

  @NonNull
  public final MaterialRadioButton recurrenceRadioButtonAfterOccurrences;

  @NonNull
  public final MaterialRadioButton recurrenceRadioButtonNever;

  @NonNull
  public final MaterialRadioButton recurrenceRadioButtonOnDate;

  /**
   * The radio group is bound separately from its three buttons. Which buttons it keeps mutually
   * exclusive depends on how the layout nests them, not on this class.
   */
  @NonNull
  public final RadioGroup recurrenceRadioGroup;

  @NonNull
  public final MaterialToolbar recurrenceToolbar;

  /**
   * Found by id anywhere below the root, so whether the button sits inside the toolbar does not
   * change how it is bound.
   */
  @NonNull
  public final MaterialButton recurrenceToolbarActionApplyButton;

  /**
   * Private, so bind is the only way in, and every argument is already known to be non-null.
   */
  private FragmentRecurrenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout recurrenceAfterOccurrencesTextInputLayout,
      @NonNull TextInputLayout recurrenceDateTextInputLayout,
      @NonNull MaterialRadioButton recurrenceRadioButtonAfterOccurrences,
      @NonNull MaterialRadioButton recurrenceRadioButtonNever,
      @NonNull MaterialRadioButton recurrenceRadioButtonOnDate,
      @NonNull RadioGroup recurrenceRadioGroup, @NonNull MaterialToolbar recurrenceToolbar,
      @NonNull MaterialButton recurrenceToolbarActionApplyButton) {
    this.rootView = rootView;
    this.recurrenceAfterOccurrencesTextInputLayout = recurrenceAfterOccurrencesTextInputLayout;
    this.recurrenceDateTextInputLayout = recurrenceDateTextInputLayout;
    this.recurrenceRadioButtonAfterOccurrences = recurrenceRadioButtonAfterOccurrences;
    this.recurrenceRadioButtonNever = recurrenceRadioButtonNever;
    this.recurrenceRadioButtonOnDate = recurrenceRadioButtonOnDate;
    this.recurrenceRadioGroup = recurrenceRadioGroup;
    this.recurrenceToolbar = recurrenceToolbar;
    this.recurrenceToolbarActionApplyButton = recurrenceToolbarActionApplyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentRecurrenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, root-level layout attributes cannot become LayoutParams and are ignored
    // until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecurrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutParams are built. attachToRoot stays false, so the
    // inflated root is returned rather than the parent.
    View root = inflater.inflate(R.layout.fragment_recurrence, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecurrenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so that the code after the block can report exactly which
      // one failed.
      id = R.id.recurrence_after_occurrences_text_input_layout;
      TextInputLayout recurrenceAfterOccurrencesTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (recurrenceAfterOccurrencesTextInputLayout == null) {
        break missingId;
      }

      id = R.id.recurrence_date_text_input_layout;
      TextInputLayout recurrenceDateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (recurrenceDateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.recurrence_radio_button_after_occurrences;
      MaterialRadioButton recurrenceRadioButtonAfterOccurrences = ViewBindings.findChildViewById(rootView, id);
      if (recurrenceRadioButtonAfterOccurrences == null) {
        break missingId;
      }

      id = R.id.recurrence_radio_button_never;
      MaterialRadioButton recurrenceRadioButtonNever = ViewBindings.findChildViewById(rootView, id);
      if (recurrenceRadioButtonNever == null) {
        break missingId;
      }

      id = R.id.recurrence_radio_button_on_date;
      MaterialRadioButton recurrenceRadioButtonOnDate = ViewBindings.findChildViewById(rootView, id);
      if (recurrenceRadioButtonOnDate == null) {
        break missingId;
      }

      id = R.id.recurrence_radio_group;
      RadioGroup recurrenceRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (recurrenceRadioGroup == null) {
        break missingId;
      }

      id = R.id.recurrence_toolbar;
      MaterialToolbar recurrenceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recurrenceToolbar == null) {
        break missingId;
      }

      id = R.id.recurrence_toolbar_action_apply_button;
      MaterialButton recurrenceToolbarActionApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (recurrenceToolbarActionApplyButton == null) {
        break missingId;
      }

      // Reached only once all eight views are found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentRecurrenceBinding((ConstraintLayout) rootView,
          recurrenceAfterOccurrencesTextInputLayout, recurrenceDateTextInputLayout,
          recurrenceRadioButtonAfterOccurrences, recurrenceRadioButtonNever,
          recurrenceRadioButtonOnDate, recurrenceRadioGroup, recurrenceToolbar,
          recurrenceToolbarActionApplyButton);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
