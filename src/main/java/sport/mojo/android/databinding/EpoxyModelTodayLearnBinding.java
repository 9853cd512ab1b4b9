/*
 * Binds the learn layout by inflating it and then finding a button, a container and an image under
 * a ConstraintLayout root, keeping each in a final field. No public field aliases the root, so
 * callers reach it through getRoot. A missing child or a root of another type stops bind with an
 * exception, so a returned binding always holds all three views.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class EpoxyModelTodayLearnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton todayLearnButton;

  @NonNull
  public final ConstraintLayout todayLearnContainer;

  @NonNull
  public final ImageView todayLearnImageView;

  private EpoxyModelTodayLearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton todayLearnButton, @NonNull ConstraintLayout todayLearnContainer,
      @NonNull ImageView todayLearnImageView) {
    this.rootView = rootView;
    this.todayLearnButton = todayLearnButton;
    this.todayLearnContainer = todayLearnContainer;
    this.todayLearnImageView = todayLearnImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTodayLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTodayLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.epoxy_model_today_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTodayLearnBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null, taken in the order button, container, image, breaks out
    // with id still set to that view, and the message below names it.
    missingId: {
      id = R.id.today_learn_button;
      MaterialButton todayLearnButton = ViewBindings.findChildViewById(rootView, id);
      if (todayLearnButton == null) {
        break missingId;
      }

      id = R.id.today_learn_container;
      ConstraintLayout todayLearnContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayLearnContainer == null) {
        break missingId;
      }

      id = R.id.today_learn_image_view;
      ImageView todayLearnImageView = ViewBindings.findChildViewById(rootView, id);
      if (todayLearnImageView == null) {
        break missingId;
      }

      // The cast happens only at construction, so a root that is not a ConstraintLayout throws
      // ClassCastException after all lookups succeed.
      return new EpoxyModelTodayLearnBinding((ConstraintLayout) rootView, todayLearnButton,
          todayLearnContainer, todayLearnImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
