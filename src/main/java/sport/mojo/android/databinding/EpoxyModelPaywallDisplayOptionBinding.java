/*
 * Binds a layout of three text views, a check image and two inner ConstraintLayout containers
 * under a ConstraintLayout root, which is also exposed as paywallDisplayOptionRoot. The inflate
 * overloads create the view tree and pass it to bind. bind runs six ID lookups in a fixed order
 * and takes the root reference straight from its argument. It calls the private constructor only
 * when nothing is missing. Callers that already hold an inflated view can call bind directly.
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

public final class EpoxyModelPaywallDisplayOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paywallDisplayOptionBestValueTextView;

  @NonNull
  public final ImageView paywallDisplayOptionCheckImageView;

  /**
   * Found by ID under rootView, unlike paywallDisplayOptionRoot, which bind takes from its
   * argument.
   */
  @NonNull
  public final ConstraintLayout paywallDisplayOptionInnerContainer;

  /**
   * Same object as rootView and getRoot(); bind never searches for it.
   */
  @NonNull
  public final ConstraintLayout paywallDisplayOptionRoot;

  @NonNull
  public final TextView paywallDisplayOptionSubtitleTextView;

  @NonNull
  public final ConstraintLayout paywallDisplayOptionTextContainer;

  @NonNull
  public final TextView paywallDisplayOptionTitleTextView;

  private EpoxyModelPaywallDisplayOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paywallDisplayOptionBestValueTextView,
      @NonNull ImageView paywallDisplayOptionCheckImageView,
      @NonNull ConstraintLayout paywallDisplayOptionInnerContainer,
      @NonNull ConstraintLayout paywallDisplayOptionRoot,
      @NonNull TextView paywallDisplayOptionSubtitleTextView,
      @NonNull ConstraintLayout paywallDisplayOptionTextContainer,
      @NonNull TextView paywallDisplayOptionTitleTextView) {
    this.rootView = rootView;
    this.paywallDisplayOptionBestValueTextView = paywallDisplayOptionBestValueTextView;
    this.paywallDisplayOptionCheckImageView = paywallDisplayOptionCheckImageView;
    this.paywallDisplayOptionInnerContainer = paywallDisplayOptionInnerContainer;
    this.paywallDisplayOptionRoot = paywallDisplayOptionRoot;
    this.paywallDisplayOptionSubtitleTextView = paywallDisplayOptionSubtitleTextView;
    this.paywallDisplayOptionTextContainer = paywallDisplayOptionTextContainer;
    this.paywallDisplayOptionTitleTextView = paywallDisplayOptionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelPaywallDisplayOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelPaywallDisplayOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout rather than parent; the optional addView
    // below attaches it.
    View root = inflater.inflate(R.layout.epoxy_model_paywall_display_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is best value, check image, inner container, subtitle, text container, title.
   * The first null decides the ID in the exception, and the remaining lookups are skipped.
   */
  @NonNull
  public static EpoxyModelPaywallDisplayOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.paywall_display_option_best_value_text_view;
      TextView paywallDisplayOptionBestValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (paywallDisplayOptionBestValueTextView == null) {
        break missingId;
      }

      id = R.id.paywall_display_option_check_image_view;
      ImageView paywallDisplayOptionCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (paywallDisplayOptionCheckImageView == null) {
        break missingId;
      }

      id = R.id.paywall_display_option_inner_container;
      // The generic return type is inferred from the ConstraintLayout variable, so a view with
      // this ID but another class throws ClassCastException here rather than being reported as
      // missing.
      ConstraintLayout paywallDisplayOptionInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (paywallDisplayOptionInnerContainer == null) {
        break missingId;
      }

      // The cast runs after the first three lookups succeed; a root of another class throws
      // ClassCastException at this point.
      ConstraintLayout paywallDisplayOptionRoot = (ConstraintLayout) rootView;

      id = R.id.paywall_display_option_subtitle_text_view;
      TextView paywallDisplayOptionSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paywallDisplayOptionSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.paywall_display_option_text_container;
      ConstraintLayout paywallDisplayOptionTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (paywallDisplayOptionTextContainer == null) {
        break missingId;
      }

      id = R.id.paywall_display_option_title_text_view;
      TextView paywallDisplayOptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paywallDisplayOptionTitleTextView == null) {
        break missingId;
      }

      return new EpoxyModelPaywallDisplayOptionBinding((ConstraintLayout) rootView,
          paywallDisplayOptionBestValueTextView, paywallDisplayOptionCheckImageView,
          paywallDisplayOptionInnerContainer, paywallDisplayOptionRoot,
          paywallDisplayOptionSubtitleTextView, paywallDisplayOptionTextContainer,
          paywallDisplayOptionTitleTextView);
    }
    // Example: with the subtitle absent, the three earlier lookups pass, id is
    // R.id.paywall_display_option_subtitle_text_view, and the text container and title are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
