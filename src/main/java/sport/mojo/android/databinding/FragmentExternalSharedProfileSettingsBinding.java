/*
 * Wraps the external shared profile settings layout: a toolbar with a save button, a scroll view
 * holding the content, a go-invisible row made of label, education text, switch and divider, and a
 * frame used as a progress indicator. inflate builds the view tree and hands it to bind. bind
 * resolves all ten children by id and passes them, with the ConstraintLayout root, to the private
 * constructor. The fields are final and set once, so the binding keeps the exact views found at
 * bind time, and a fragment can read and wire them without further lookups.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;

import sport.mojo.android.R;

public final class FragmentExternalSharedProfileSettingsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout externalSharedProfileSettingsContent;

  @NonNull
  public final MaterialDivider externalSharedProfileSettingsGoInvisibleDivider;

  @NonNull
  public final TextView externalSharedProfileSettingsGoInvisibleEducationTextView;

  @NonNull
  public final TextView externalSharedProfileSettingsGoInvisibleLabelTextView;

  @NonNull
  public final ConstraintLayout externalSharedProfileSettingsGoInvisibleRow;

  @NonNull
  public final MaterialSwitch externalSharedProfileSettingsGoInvisibleSwitch;

  @NonNull
  public final FrameLayout externalSharedProfileSettingsProgressIndicator;

  @NonNull
  public final NestedScrollView externalSharedProfileSettingsScrollView;

  @NonNull
  public final MaterialToolbar externalSharedProfileSettingsToolbar;

  @NonNull
  public final MaterialButton externalSharedProfileSettingsToolbarActionSaveButton;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found in
   * the layout.
   */
  private FragmentExternalSharedProfileSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout externalSharedProfileSettingsContent,
      @NonNull MaterialDivider externalSharedProfileSettingsGoInvisibleDivider,
      @NonNull TextView externalSharedProfileSettingsGoInvisibleEducationTextView,
      @NonNull TextView externalSharedProfileSettingsGoInvisibleLabelTextView,
      @NonNull ConstraintLayout externalSharedProfileSettingsGoInvisibleRow,
      @NonNull MaterialSwitch externalSharedProfileSettingsGoInvisibleSwitch,
      @NonNull FrameLayout externalSharedProfileSettingsProgressIndicator,
      @NonNull NestedScrollView externalSharedProfileSettingsScrollView,
      @NonNull MaterialToolbar externalSharedProfileSettingsToolbar,
      @NonNull MaterialButton externalSharedProfileSettingsToolbarActionSaveButton) {
    this.rootView = rootView;
    this.externalSharedProfileSettingsContent = externalSharedProfileSettingsContent;
    this.externalSharedProfileSettingsGoInvisibleDivider = externalSharedProfileSettingsGoInvisibleDivider;
    this.externalSharedProfileSettingsGoInvisibleEducationTextView = externalSharedProfileSettingsGoInvisibleEducationTextView;
    this.externalSharedProfileSettingsGoInvisibleLabelTextView = externalSharedProfileSettingsGoInvisibleLabelTextView;
    this.externalSharedProfileSettingsGoInvisibleRow = externalSharedProfileSettingsGoInvisibleRow;
    this.externalSharedProfileSettingsGoInvisibleSwitch = externalSharedProfileSettingsGoInvisibleSwitch;
    this.externalSharedProfileSettingsProgressIndicator = externalSharedProfileSettingsProgressIndicator;
    this.externalSharedProfileSettingsScrollView = externalSharedProfileSettingsScrollView;
    this.externalSharedProfileSettingsToolbar = externalSharedProfileSettingsToolbar;
    this.externalSharedProfileSettingsToolbarActionSaveButton = externalSharedProfileSettingsToolbarActionSaveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience for callers with no container; equal to inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentExternalSharedProfileSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalSharedProfileSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while attachToRoot is false
    // so the view is not added twice. The attach step, if asked for, is done by hand below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_external_shared_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalSharedProfileSettingsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the block is left with id still set to
    // that missing view, which the message below names.
    int id;
    // Each lookup assigns id before searching and breaks out on null, so checks run in the order
    // written and stop at the first absent view. For example, if the content and divider are found
    // but the education text view is missing, the break happens with id equal to
    // R.id.external_shared_profile_settings_go_invisible_education_text_view, and later views are
    // never searched.
    missingId: {
      id = R.id.external_shared_profile_settings_content;
      ConstraintLayout externalSharedProfileSettingsContent = ViewBindings.findChildViewById(rootView, id);
      if (externalSharedProfileSettingsContent == null) {
        break missingId;
      }

      id = R.id.external_shared_profile_settings_go_invisible_divider;
      MaterialDivider externalSharedProfileSettingsGoInvisibleDivider = ViewBindings.findChildViewById(rootView, id);
      if (externalSharedProfileSettingsGoInvisibleDivider == null) {
        break missingId;
      }

      id = R.id.external_shared_profile_settings_go_invisible_education_text_view;
      TextView externalSharedProfileSettingsGoInvisibleEducationTextView = ViewBindings.findChildViewById(rootView, id);
      if (externalSharedProfileSettingsGoInvisibleEducationTextView == null) {
        break missingId;
      }

      id = R.id.external_shared_profile_settings_go_invisible_label_text_view;
      TextView externalSharedProfileSettingsGoInvisibleLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (externalSharedProfileSettingsGoInvisibleLabelTextView == null) {
        break missingId;
      }

      id = R.id.external_shared_profile_settings_go_invisible_row;
      ConstraintLayout externalSharedProfileSettingsGoInvisibleRow = ViewBindings.findChildViewById(rootView, id);
      if (externalSharedProfileSettingsGoInvisibleRow == null) {
        break missingId;
      }

      id = R.id.external_shared_profile_settings_go_invisible_switch;
      MaterialSwitch externalSharedProfileSettingsGoInvisibleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (externalSharedProfileSettingsGoInvisibleSwitch == null) {
        break missingId;
      }

      id = R.id.external_shared_profile_settings_progress_indicator;
      FrameLayout externalSharedProfileSettingsProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (externalSharedProfileSettingsProgressIndicator == null) {
        break missingId;
      }

      id = R.id.external_shared_profile_settings_scroll_view;
      NestedScrollView externalSharedProfileSettingsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (externalSharedProfileSettingsScrollView == null) {
        break missingId;
      }

      id = R.id.external_shared_profile_settings_toolbar;
      MaterialToolbar externalSharedProfileSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (externalSharedProfileSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.external_shared_profile_settings_toolbar_action_save_button;
      MaterialButton externalSharedProfileSettingsToolbarActionSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (externalSharedProfileSettingsToolbarActionSaveButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FragmentExternalSharedProfileSettingsBinding((ConstraintLayout) rootView,
          externalSharedProfileSettingsContent, externalSharedProfileSettingsGoInvisibleDivider,
          externalSharedProfileSettingsGoInvisibleEducationTextView,
          externalSharedProfileSettingsGoInvisibleLabelTextView,
          externalSharedProfileSettingsGoInvisibleRow,
          externalSharedProfileSettingsGoInvisibleSwitch,
          externalSharedProfileSettingsProgressIndicator, externalSharedProfileSettingsScrollView,
          externalSharedProfileSettingsToolbar, externalSharedProfileSettingsToolbarActionSaveButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error is
    // readable. The local may share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than stored as a null field, so
    // every public field of a returned binding can be used without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
