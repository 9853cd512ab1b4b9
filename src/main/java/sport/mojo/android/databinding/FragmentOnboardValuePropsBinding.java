/*
 * Holds typed references to the views of the fragment_onboard_value_props layout: two
 * MaterialButtons, a nested ConstraintLayout, a ScrollingPagerIndicator and a ViewPager2, all
 * under a ConstraintLayout root. Both inflate overloads end in bind, and bind can also be called
 * directly on a view inflated elsewhere. bind finds each required child by id and creates the
 * instance only when all five are present, so every public field is non-null once an instance
 * exists.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import sport.mojo.android.R;

public final class FragmentOnboardValuePropsBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton onboardValuePropsArrowButton;

  @NonNull
  public final ConstraintLayout onboardValuePropsBottomContainer;

  @NonNull
  public final MaterialButton onboardValuePropsContinueButton;

  @NonNull
  public final ScrollingPagerIndicator onboardValuePropsPagerIndicator;

  @NonNull
  public final ViewPager2 onboardValuePropsViewPager;

  private FragmentOnboardValuePropsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton onboardValuePropsArrowButton,
      @NonNull ConstraintLayout onboardValuePropsBottomContainer,
      @NonNull MaterialButton onboardValuePropsContinueButton,
      @NonNull ScrollingPagerIndicator onboardValuePropsPagerIndicator,
      @NonNull ViewPager2 onboardValuePropsViewPager) {
    this.rootView = rootView;
    this.onboardValuePropsArrowButton = onboardValuePropsArrowButton;
    this.onboardValuePropsBottomContainer = onboardValuePropsBottomContainer;
    this.onboardValuePropsContinueButton = onboardValuePropsContinueButton;
    this.onboardValuePropsPagerIndicator = onboardValuePropsPagerIndicator;
    this.onboardValuePropsViewPager = onboardValuePropsViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardValuePropsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardValuePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // while still returning the root itself, not the parent; attaching happens just below.
    View root = inflater.inflate(R.layout.fragment_onboard_value_props, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardValuePropsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every break leaves this block with id holding the failed lookup: if the arrow button and
    // bottom container are found but the continue button is not, the message names
    // onboard_value_props_continue_button.
    missingId: {
      id = R.id.onboard_value_props_arrow_button;
      MaterialButton onboardValuePropsArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardValuePropsArrowButton == null) {
        break missingId;
      }

      id = R.id.onboard_value_props_bottom_container;
      ConstraintLayout onboardValuePropsBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardValuePropsBottomContainer == null) {
        break missingId;
      }

      id = R.id.onboard_value_props_continue_button;
      MaterialButton onboardValuePropsContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardValuePropsContinueButton == null) {
        break missingId;
      }

      id = R.id.onboard_value_props_pager_indicator;
      ScrollingPagerIndicator onboardValuePropsPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onboardValuePropsPagerIndicator == null) {
        break missingId;
      }

      id = R.id.onboard_value_props_view_pager;
      ViewPager2 onboardValuePropsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardValuePropsViewPager == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentOnboardValuePropsBinding((ConstraintLayout) rootView,
          onboardValuePropsArrowButton, onboardValuePropsBottomContainer,
          onboardValuePropsContinueButton, onboardValuePropsPagerIndicator,
          onboardValuePropsViewPager);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
