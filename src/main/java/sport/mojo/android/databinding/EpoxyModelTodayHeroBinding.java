/*
 * Binds the hero layout: inflate builds the view tree, and bind finds the button, inner container
 * and image under the ConstraintLayout root, keeping each in a final field. Lookups run in the
 * order button, container, image. The first one that returns null ends binding with a
 * NullPointerException naming that view's id. todayHeroRoot and the private root field hold the
 * same object.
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

public final class EpoxyModelTodayHeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton todayHeroButton;

  /**
   * A ConstraintLayout found by id beneath the root, separate from todayHeroRoot.
   */
  @NonNull
  public final ConstraintLayout todayHeroContainer;

  @NonNull
  public final ImageView todayHeroImageView;

  @NonNull
  public final ConstraintLayout todayHeroRoot;

  private EpoxyModelTodayHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton todayHeroButton, @NonNull ConstraintLayout todayHeroContainer,
      @NonNull ImageView todayHeroImageView, @NonNull ConstraintLayout todayHeroRoot) {
    this.rootView = rootView;
    this.todayHeroButton = todayHeroButton;
    this.todayHeroContainer = todayHeroContainer;
    this.todayHeroImageView = todayHeroImageView;
    this.todayHeroRoot = todayHeroRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTodayHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTodayHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true. addView below attaches it, and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.epoxy_model_today_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTodayHeroBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the code after this block reports whichever view was
    // missing. For example, a missing image view yields a message naming today_hero_image_view's
    // resource name.
    missingId: {
      id = R.id.today_hero_button;
      MaterialButton todayHeroButton = ViewBindings.findChildViewById(rootView, id);
      if (todayHeroButton == null) {
        break missingId;
      }

      id = R.id.today_hero_container;
      ConstraintLayout todayHeroContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayHeroContainer == null) {
        break missingId;
      }

      id = R.id.today_hero_image_view;
      ImageView todayHeroImageView = ViewBindings.findChildViewById(rootView, id);
      if (todayHeroImageView == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, and only after all three children are found.
      ConstraintLayout todayHeroRoot = (ConstraintLayout) rootView;

      return new EpoxyModelTodayHeroBinding((ConstraintLayout) rootView, todayHeroButton,
          todayHeroContainer, todayHeroImageView, todayHeroRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
