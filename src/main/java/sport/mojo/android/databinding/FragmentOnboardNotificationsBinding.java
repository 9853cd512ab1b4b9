package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

/**
 * Holds the views of fragment_onboard_notifications that the screen uses: the root and the skip
 * button in the toolbar.
 */
public final class FragmentOnboardNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton onboardNotificationsToolbarActionSkipButton;

  private FragmentOnboardNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton onboardNotificationsToolbarActionSkipButton) {
    this.rootView = rootView;
    this.onboardNotificationsToolbarActionSkipButton = onboardNotificationsToolbarActionSkipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboard_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.onboard_notifications_toolbar_action_skip_button;
      MaterialButton onboardNotificationsToolbarActionSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardNotificationsToolbarActionSkipButton == null) {
        break missingId;
      }

      return new FragmentOnboardNotificationsBinding((ConstraintLayout) rootView,
          onboardNotificationsToolbarActionSkipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
