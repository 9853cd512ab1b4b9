/*
 * Binds a layout containing an image and two text views, paywallBulletTextView and
 * paywallBulletTextViewDummy, under a ConstraintLayout root that is also exposed as
 * paywallBulletRoot. inflate creates the views and delegates to bind. bind checks the children in
 * a fixed order and builds the instance only after all three are found. Every field is final and
 * set once in the private constructor.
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

public final class EpoxyModelPaywallBulletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView paywallBulletImageView;

  /**
   * Same object as rootView; bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout paywallBulletRoot;

  @NonNull
  public final TextView paywallBulletTextView;

  /**
   * Resolved and checked exactly like paywallBulletTextView, so the layout must contain both text
   * views for bind to succeed.
   */
  @NonNull
  public final TextView paywallBulletTextViewDummy;

  private EpoxyModelPaywallBulletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paywallBulletImageView, @NonNull ConstraintLayout paywallBulletRoot,
      @NonNull TextView paywallBulletTextView, @NonNull TextView paywallBulletTextViewDummy) {
    this.rootView = rootView;
    this.paywallBulletImageView = paywallBulletImageView;
    this.paywallBulletRoot = paywallBulletRoot;
    this.paywallBulletTextView = paywallBulletTextView;
    this.paywallBulletTextViewDummy = paywallBulletTextViewDummy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelPaywallBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelPaywallBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_model_paywall_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelPaywallBulletBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.paywall_bullet_image_view;
      ImageView paywallBulletImageView = ViewBindings.findChildViewById(rootView, id);
      if (paywallBulletImageView == null) {
        break missingId;
      }

      // For a non-ConstraintLayout root whose image is present, this cast throws
      // ClassCastException before either text view is looked up.
      ConstraintLayout paywallBulletRoot = (ConstraintLayout) rootView;

      id = R.id.paywall_bullet_text_view;
      TextView paywallBulletTextView = ViewBindings.findChildViewById(rootView, id);
      if (paywallBulletTextView == null) {
        break missingId;
      }

      id = R.id.paywall_bullet_text_view_dummy;
      TextView paywallBulletTextViewDummy = ViewBindings.findChildViewById(rootView, id);
      if (paywallBulletTextViewDummy == null) {
        break missingId;
      }

      return new EpoxyModelPaywallBulletBinding((ConstraintLayout) rootView, paywallBulletImageView,
          paywallBulletRoot, paywallBulletTextView, paywallBulletTextViewDummy);
    }
    // Example: the image and main text view are present but the dummy is absent, which leaves id
    // at R.id.paywall_bullet_text_view_dummy, the ID named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
