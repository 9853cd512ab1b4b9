/*
 * Binds the fragment_onboard_value_props_page layout, a ConstraintLayout root holding two
 * ImageViews and two TextViews, to final typed fields. The inflate overloads inflate that layout
 * and pass its root to bind, and bind can also take a root inflated elsewhere. bind checks the
 * four children in a fixed order (icon, image, message, title) and either returns a complete
 * binding or throws, naming the first child it could not find.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;

public final class FragmentOnboardValuePropsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView onboardValuePropsPageIconImageView;

  @NonNull
  public final ImageView onboardValuePropsPageImageImageView;

  @NonNull
  public final TextView onboardValuePropsPageMessageTextView;

  @NonNull
  public final TextView onboardValuePropsPageTitleTextView;

  /**
   * Private, so an instance only comes from bind once every view is found.
   */
  private FragmentOnboardValuePropsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView onboardValuePropsPageIconImageView,
      @NonNull ImageView onboardValuePropsPageImageImageView,
      @NonNull TextView onboardValuePropsPageMessageTextView,
      @NonNull TextView onboardValuePropsPageTitleTextView) {
    this.rootView = rootView;
    this.onboardValuePropsPageIconImageView = onboardValuePropsPageIconImageView;
    this.onboardValuePropsPageImageImageView = onboardValuePropsPageImageImageView;
    this.onboardValuePropsPageMessageTextView = onboardValuePropsPageMessageTextView;
    this.onboardValuePropsPageTitleTextView = onboardValuePropsPageTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardValuePropsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardValuePropsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root even when parent is set,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_onboard_value_props_page, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardValuePropsPageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets one throw site serve all four checks; after a break, id is the failed
    // lookup, e.g. the title's id if only the first three views were found.
    missingId: {
      id = R.id.onboard_value_props_page_icon_image_view;
      // A view with this id that is not an ImageView fails with ClassCastException at this
      // assignment; an absent one gives null.
      ImageView onboardValuePropsPageIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (onboardValuePropsPageIconImageView == null) {
        break missingId;
      }

      id = R.id.onboard_value_props_page_image_image_view;
      ImageView onboardValuePropsPageImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (onboardValuePropsPageImageImageView == null) {
        break missingId;
      }

      id = R.id.onboard_value_props_page_message_text_view;
      TextView onboardValuePropsPageMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardValuePropsPageMessageTextView == null) {
        break missingId;
      }

      id = R.id.onboard_value_props_page_title_text_view;
      TextView onboardValuePropsPageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardValuePropsPageTitleTextView == null) {
        break missingId;
      }

      return new FragmentOnboardValuePropsPageBinding((ConstraintLayout) rootView,
          onboardValuePropsPageIconImageView, onboardValuePropsPageImageImageView,
          onboardValuePropsPageMessageTextView, onboardValuePropsPageTitleTextView);
    }
    // Only reached through a break, so id is never a view that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
