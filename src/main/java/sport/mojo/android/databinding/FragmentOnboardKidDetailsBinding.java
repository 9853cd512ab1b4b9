package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import sport.mojo.android.R;
import sport.mojo.android.view.TextField;

/**
 * Holds the views of R.layout.fragment_onboard_kid_details.
 */
public final class FragmentOnboardKidDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextField onboardKidDetailsFirstNameTextField;

  @NonNull
  public final TextField onboardKidDetailsLastNameTextField;

  @NonNull
  public final MaterialToolbar onboardKidDetailsToolbar;

  private FragmentOnboardKidDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextField onboardKidDetailsFirstNameTextField,
      @NonNull TextField onboardKidDetailsLastNameTextField,
      @NonNull MaterialToolbar onboardKidDetailsToolbar) {
    this.rootView = rootView;
    this.onboardKidDetailsFirstNameTextField = onboardKidDetailsFirstNameTextField;
    this.onboardKidDetailsLastNameTextField = onboardKidDetailsLastNameTextField;
    this.onboardKidDetailsToolbar = onboardKidDetailsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardKidDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardKidDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboard_kid_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardKidDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.onboard_kid_details_first_name_text_field;
      TextField onboardKidDetailsFirstNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (onboardKidDetailsFirstNameTextField == null) {
        break missingId;
      }

      id = R.id.onboard_kid_details_last_name_text_field;
      TextField onboardKidDetailsLastNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (onboardKidDetailsLastNameTextField == null) {
        break missingId;
      }

      id = R.id.onboard_kid_details_toolbar;
      MaterialToolbar onboardKidDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onboardKidDetailsToolbar == null) {
        break missingId;
      }

      return new FragmentOnboardKidDetailsBinding((ConstraintLayout) rootView,
          onboardKidDetailsFirstNameTextField, onboardKidDetailsLastNameTextField,
          onboardKidDetailsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
