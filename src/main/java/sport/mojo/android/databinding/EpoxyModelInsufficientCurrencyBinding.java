/*
 * Binds the insufficient-currency layout, a ConstraintLayout root, to an object holding two image
 * views and two text views, plus the root under a second name. Both inflate overloads end in bind.
 * bind looks up the four children by id in a fixed order, and throws on the first one it cannot
 * find. Only then does it cast the root and build the instance through the private constructor.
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

public final class EpoxyModelInsufficientCurrencyBinding implements ViewBinding {
  /**
   * Returned by getRoot; insufficientCurrencyRoot refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView insufficientCurrencyAmountImageView;

  @NonNull
  public final TextView insufficientCurrencyAmountTextView;

  @NonNull
  public final ImageView insufficientCurrencyImageView;

  @NonNull
  public final TextView insufficientCurrencyPriceTextView;

  /**
   * Not looked up by id: bind assigns the cast root itself here.
   */
  @NonNull
  public final ConstraintLayout insufficientCurrencyRoot;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private EpoxyModelInsufficientCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView insufficientCurrencyAmountImageView,
      @NonNull TextView insufficientCurrencyAmountTextView,
      @NonNull ImageView insufficientCurrencyImageView,
      @NonNull TextView insufficientCurrencyPriceTextView,
      @NonNull ConstraintLayout insufficientCurrencyRoot) {
    this.rootView = rootView;
    this.insufficientCurrencyAmountImageView = insufficientCurrencyAmountImageView;
    this.insufficientCurrencyAmountTextView = insufficientCurrencyAmountTextView;
    this.insufficientCurrencyImageView = insufficientCurrencyImageView;
    this.insufficientCurrencyPriceTextView = insufficientCurrencyPriceTextView;
    this.insufficientCurrencyRoot = insufficientCurrencyRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelInsufficientCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelInsufficientCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, then attaches by
    // hand; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.epoxy_model_insufficient_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelInsufficientCurrencyBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    // Order decides which id the exception names: if both the price text view and the amount image
    // view are missing, the amount image view's id is reported because it is checked first.
    missingId: {
      id = R.id.insufficient_currency_amount_image_view;
      ImageView insufficientCurrencyAmountImageView = ViewBindings.findChildViewById(rootView, id);
      if (insufficientCurrencyAmountImageView == null) {
        break missingId;
      }

      id = R.id.insufficient_currency_amount_text_view;
      TextView insufficientCurrencyAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (insufficientCurrencyAmountTextView == null) {
        break missingId;
      }

      id = R.id.insufficient_currency_image_view;
      ImageView insufficientCurrencyImageView = ViewBindings.findChildViewById(rootView, id);
      if (insufficientCurrencyImageView == null) {
        break missingId;
      }

      id = R.id.insufficient_currency_price_text_view;
      TextView insufficientCurrencyPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (insufficientCurrencyPriceTextView == null) {
        break missingId;
      }

      // The cast comes only after every child lookup, so a missing child is reported before a root
      // that is not a ConstraintLayout raises ClassCastException.
      ConstraintLayout insufficientCurrencyRoot = (ConstraintLayout) rootView;

      return new EpoxyModelInsufficientCurrencyBinding((ConstraintLayout) rootView,
          insufficientCurrencyAmountImageView, insufficientCurrencyAmountTextView,
          insufficientCurrencyImageView, insufficientCurrencyPriceTextView,
          insufficientCurrencyRoot);
    }
    // Converts the failing numeric id, still held in id, into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
