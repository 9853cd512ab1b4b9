/*
 * Binds the insufficient-currency layout, which contains a bottom-sheet drag handle, to typed
 * references. inflate builds R.layout.fragment_store_insufficient_currency and passes its root to
 * bind. bind looks up seven required children by ID, including the action button, the
 * exchange-rate image and text, the message, the title and a recycler view. It stores them through
 * the private constructor in final public fields for screen code. getRoot returns the
 * ConstraintLayout root. If any ID cannot be found, bind throws and no binding is created, so
 * every field of a returned binding refers to a real view.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import sport.mojo.android.R;
import sport.mojo.android.view.LoadingButton;

public final class FragmentStoreInsufficientCurrencyBinding implements ViewBinding {
  /**
   * Returned by getRoot and otherwise hidden, so callers reach the layout's root only through the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton insufficientCurrencyActionButton;

  @NonNull
  public final BottomSheetDragHandleView storeInsufficientCurrencyBottomSheetDragHandleView;

  @NonNull
  public final ImageView storeInsufficientCurrencyExchangeRateImageView;

  @NonNull
  public final TextView storeInsufficientCurrencyExchangeRateTextView;

  @NonNull
  public final TextView storeInsufficientCurrencyMessageTextView;

  @NonNull
  public final EpoxyRecyclerView storeInsufficientCurrencyRecyclerView;

  @NonNull
  public final TextView storeInsufficientCurrencyTitleTextView;

  /**
   * Reached only from bind once every lookup has returned a view, which keeps all the final fields
   * non-null.
   */
  private FragmentStoreInsufficientCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton insufficientCurrencyActionButton,
      @NonNull BottomSheetDragHandleView storeInsufficientCurrencyBottomSheetDragHandleView,
      @NonNull ImageView storeInsufficientCurrencyExchangeRateImageView,
      @NonNull TextView storeInsufficientCurrencyExchangeRateTextView,
      @NonNull TextView storeInsufficientCurrencyMessageTextView,
      @NonNull EpoxyRecyclerView storeInsufficientCurrencyRecyclerView,
      @NonNull TextView storeInsufficientCurrencyTitleTextView) {
    this.rootView = rootView;
    this.insufficientCurrencyActionButton = insufficientCurrencyActionButton;
    this.storeInsufficientCurrencyBottomSheetDragHandleView = storeInsufficientCurrencyBottomSheetDragHandleView;
    this.storeInsufficientCurrencyExchangeRateImageView = storeInsufficientCurrencyExchangeRateImageView;
    this.storeInsufficientCurrencyExchangeRateTextView = storeInsufficientCurrencyExchangeRateTextView;
    this.storeInsufficientCurrencyMessageTextView = storeInsufficientCurrencyMessageTextView;
    this.storeInsufficientCurrencyRecyclerView = storeInsufficientCurrencyRecyclerView;
    this.storeInsufficientCurrencyTitleTextView = storeInsufficientCurrencyTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreInsufficientCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. The returned root stays detached, without
    // parent-derived layout parameters, until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreInsufficientCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the binding keep the layout's own root as its root.
    // Attaching is done afterwards by addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_store_insufficient_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreInsufficientCurrencyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every null check breaks out of this labeled block to the error code below, with id left at
    // the ID that failed.
    missingId: {
      // Lookups follow the alphabetical order of ID names. The action button's ID lacks the store_
      // prefix, so it is checked first and is the one reported if it is missing together with any
      // other view.
      id = R.id.insufficient_currency_action_button;
      LoadingButton insufficientCurrencyActionButton = ViewBindings.findChildViewById(rootView, id);
      if (insufficientCurrencyActionButton == null) {
        break missingId;
      }

      id = R.id.store_insufficient_currency_bottom_sheet_drag_handle_view;
      BottomSheetDragHandleView storeInsufficientCurrencyBottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (storeInsufficientCurrencyBottomSheetDragHandleView == null) {
        break missingId;
      }

      id = R.id.store_insufficient_currency_exchange_rate_image_view;
      ImageView storeInsufficientCurrencyExchangeRateImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeInsufficientCurrencyExchangeRateImageView == null) {
        break missingId;
      }

      id = R.id.store_insufficient_currency_exchange_rate_text_view;
      TextView storeInsufficientCurrencyExchangeRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeInsufficientCurrencyExchangeRateTextView == null) {
        break missingId;
      }

      id = R.id.store_insufficient_currency_message_text_view;
      TextView storeInsufficientCurrencyMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeInsufficientCurrencyMessageTextView == null) {
        break missingId;
      }

      id = R.id.store_insufficient_currency_recycler_view;
      EpoxyRecyclerView storeInsufficientCurrencyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeInsufficientCurrencyRecyclerView == null) {
        break missingId;
      }

      id = R.id.store_insufficient_currency_title_text_view;
      TextView storeInsufficientCurrencyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeInsufficientCurrencyTitleTextView == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout for this cast to succeed; otherwise
      // it throws ClassCastException.
      return new FragmentStoreInsufficientCurrencyBinding((ConstraintLayout) rootView,
          insufficientCurrencyActionButton, storeInsufficientCurrencyBottomSheetDragHandleView,
          storeInsufficientCurrencyExchangeRateImageView,
          storeInsufficientCurrencyExchangeRateTextView,
          storeInsufficientCurrencyMessageTextView, storeInsufficientCurrencyRecyclerView,
          storeInsufficientCurrencyTitleTextView);
    }
    // For example, if the first four views are found but the message text view is not, id is
    // R.id.store_insufficient_currency_message_text_view, and its full resource name is appended
    // to the exception message. Views later in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
