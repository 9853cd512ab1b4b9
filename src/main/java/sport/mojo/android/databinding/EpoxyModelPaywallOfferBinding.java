/*
 * Binds the paywall offer layout, a ConstraintLayout root holding a best-value label, a check
 * image, a title and a subtitle. The inflate overloads build the view tree and hand it to bind.
 * bind looks up each child by id and either returns a binding that holds all of them or throws,
 * naming the first id it could not find. Fields are final, so a binding keeps the views of the one
 * tree it was built from.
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

public final class EpoxyModelPaywallOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paywallOfferBestValueTextView;

  @NonNull
  public final ImageView paywallOfferCheckImageView;

  /**
   * Holds the same object as rootView, since bind casts the root view itself rather than searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout paywallOfferRoot;

  @NonNull
  public final TextView paywallOfferSubtitleTextView;

  @NonNull
  public final TextView paywallOfferTitleTextView;

  private EpoxyModelPaywallOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paywallOfferBestValueTextView,
      @NonNull ImageView paywallOfferCheckImageView,
      @NonNull ConstraintLayout paywallOfferRoot,
      @NonNull TextView paywallOfferSubtitleTextView,
      @NonNull TextView paywallOfferTitleTextView) {
    this.rootView = rootView;
    this.paywallOfferBestValueTextView = paywallOfferBestValueTextView;
    this.paywallOfferCheckImageView = paywallOfferCheckImageView;
    this.paywallOfferRoot = paywallOfferRoot;
    this.paywallOfferSubtitleTextView = paywallOfferSubtitleTextView;
    this.paywallOfferTitleTextView = paywallOfferTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelPaywallOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelPaywallOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the addView below does the attaching, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.epoxy_model_paywall_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelPaywallOfferBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    // Lookups run in order: best value, check, subtitle, then title. If the subtitle is absent, id
    // holds the subtitle id at the break and the title is never searched.
    missingId: {
      id = R.id.paywall_offer_best_value_text_view;
      TextView paywallOfferBestValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (paywallOfferBestValueTextView == null) {
        break missingId;
      }

      id = R.id.paywall_offer_check_image_view;
      ImageView paywallOfferCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (paywallOfferCheckImageView == null) {
        break missingId;
      }

      // The root entry needs no lookup, so it can never take the missing-view path, though the
      // cast fails for a root that is not a ConstraintLayout.
      ConstraintLayout paywallOfferRoot = (ConstraintLayout) rootView;

      id = R.id.paywall_offer_subtitle_text_view;
      TextView paywallOfferSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paywallOfferSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.paywall_offer_title_text_view;
      TextView paywallOfferTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paywallOfferTitleTextView == null) {
        break missingId;
      }

      return new EpoxyModelPaywallOfferBinding((ConstraintLayout) rootView,
          paywallOfferBestValueTextView, paywallOfferCheckImageView, paywallOfferRoot,
          paywallOfferSubtitleTextView, paywallOfferTitleTextView);
    }
    // getResourceName returns the full package:id/entry name for the id left by the failed lookup,
    // so the message ends in, for example, id/paywall_offer_check_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
