/*
 * Gives typed, direct access to the twenty public view fields of the currency_widget layout, so
 * callers can update its views without repeated id lookups. Both inflate methods inflate that
 * layout and pass its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * resolves nineteen child ids one by one, stops at the first missing view and throws with that
 * id's resource name. Only when all are found does it call the private constructor, so each public
 * field of an instance is non-null. The references are taken once and never refreshed.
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

/**
 * Instances are immutable: every view reference is final and set once by the private constructor,
 * which only bind calls.
 */
public final class CurrencyWidgetBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the same object as currencyWidgetCurrencyWidget,
   * since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView currencyWidgetCurrencyBankedAmountImageView;

  @NonNull
  public final TextView currencyWidgetCurrencyBankedAmountTextView;

  @NonNull
  public final ConstraintLayout currencyWidgetCurrencyBankedContainer;

  @NonNull
  public final ImageView currencyWidgetCurrencyBankedTitleImageView;

  @NonNull
  public final TextView currencyWidgetCurrencyBankedTitleTextView;

  /**
   * Typed as plain View, so bind accepts a view of any class carrying the divider id.
   */
  @NonNull
  public final View currencyWidgetCurrencyDivider;

  @NonNull
  public final ImageView currencyWidgetCurrencyEarningsAmountImageView;

  @NonNull
  public final TextView currencyWidgetCurrencyEarningsAmountTextView;

  @NonNull
  public final ImageView currencyWidgetCurrencyEarningsClaimIconImageView;

  @NonNull
  public final TextView currencyWidgetCurrencyEarningsClaimInTextView;

  @NonNull
  public final TextView currencyWidgetCurrencyEarningsClaimTimeTextView;

  @NonNull
  public final ConstraintLayout currencyWidgetCurrencyEarningsContainer;

  @NonNull
  public final TextView currencyWidgetCurrencyEarningsTitleTextView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so nothing checks that the root
   * carries any particular id.
   */
  @NonNull
  public final ConstraintLayout currencyWidgetCurrencyWidget;

  @NonNull
  public final ConstraintLayout currencyWidgetMoolaContainer;

  @NonNull
  public final ImageView currencyWidgetWalletBankedAmountImageView;

  @NonNull
  public final TextView currencyWidgetWalletBankedAmountTextView;

  @NonNull
  public final ConstraintLayout currencyWidgetWalletContainer;

  @NonNull
  public final ImageView currencyWidgetWalletTitleImageView;

  @NonNull
  public final TextView currencyWidgetWalletTitleTextView;

  /**
   * Only stores references and does no checks; every argument arrives non-null because bind calls
   * this solely after all nineteen lookups succeed.
   */
  private CurrencyWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView currencyWidgetCurrencyBankedAmountImageView,
      @NonNull TextView currencyWidgetCurrencyBankedAmountTextView,
      @NonNull ConstraintLayout currencyWidgetCurrencyBankedContainer,
      @NonNull ImageView currencyWidgetCurrencyBankedTitleImageView,
      @NonNull TextView currencyWidgetCurrencyBankedTitleTextView,
      @NonNull View currencyWidgetCurrencyDivider,
      @NonNull ImageView currencyWidgetCurrencyEarningsAmountImageView,
      @NonNull TextView currencyWidgetCurrencyEarningsAmountTextView,
      @NonNull ImageView currencyWidgetCurrencyEarningsClaimIconImageView,
      @NonNull TextView currencyWidgetCurrencyEarningsClaimInTextView,
      @NonNull TextView currencyWidgetCurrencyEarningsClaimTimeTextView,
      @NonNull ConstraintLayout currencyWidgetCurrencyEarningsContainer,
      @NonNull TextView currencyWidgetCurrencyEarningsTitleTextView,
      @NonNull ConstraintLayout currencyWidgetCurrencyWidget,
      @NonNull ConstraintLayout currencyWidgetMoolaContainer,
      @NonNull ImageView currencyWidgetWalletBankedAmountImageView,
      @NonNull TextView currencyWidgetWalletBankedAmountTextView,
      @NonNull ConstraintLayout currencyWidgetWalletContainer,
      @NonNull ImageView currencyWidgetWalletTitleImageView,
      @NonNull TextView currencyWidgetWalletTitleTextView) {
    this.rootView = rootView;
    this.currencyWidgetCurrencyBankedAmountImageView = currencyWidgetCurrencyBankedAmountImageView;
    this.currencyWidgetCurrencyBankedAmountTextView = currencyWidgetCurrencyBankedAmountTextView;
    this.currencyWidgetCurrencyBankedContainer = currencyWidgetCurrencyBankedContainer;
    this.currencyWidgetCurrencyBankedTitleImageView = currencyWidgetCurrencyBankedTitleImageView;
    this.currencyWidgetCurrencyBankedTitleTextView = currencyWidgetCurrencyBankedTitleTextView;
    this.currencyWidgetCurrencyDivider = currencyWidgetCurrencyDivider;
    this.currencyWidgetCurrencyEarningsAmountImageView = currencyWidgetCurrencyEarningsAmountImageView;
    this.currencyWidgetCurrencyEarningsAmountTextView = currencyWidgetCurrencyEarningsAmountTextView;
    this.currencyWidgetCurrencyEarningsClaimIconImageView = currencyWidgetCurrencyEarningsClaimIconImageView;
    this.currencyWidgetCurrencyEarningsClaimInTextView = currencyWidgetCurrencyEarningsClaimInTextView;
    this.currencyWidgetCurrencyEarningsClaimTimeTextView = currencyWidgetCurrencyEarningsClaimTimeTextView;
    this.currencyWidgetCurrencyEarningsContainer = currencyWidgetCurrencyEarningsContainer;
    this.currencyWidgetCurrencyEarningsTitleTextView = currencyWidgetCurrencyEarningsTitleTextView;
    this.currencyWidgetCurrencyWidget = currencyWidgetCurrencyWidget;
    this.currencyWidgetMoolaContainer = currencyWidgetMoolaContainer;
    this.currencyWidgetWalletBankedAmountImageView = currencyWidgetWalletBankedAmountImageView;
    this.currencyWidgetWalletBankedAmountTextView = currencyWidgetWalletBankedAmountTextView;
    this.currencyWidgetWalletContainer = currencyWidgetWalletContainer;
    this.currencyWidgetWalletTitleImageView = currencyWidgetWalletTitleImageView;
    this.currencyWidgetWalletTitleTextView = currencyWidgetWalletTitleTextView;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers get the root without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is built without a container's layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is passed only so the root's layout params
    // suit that container. Attaching by hand below keeps root pointing at the layout's own root,
    // which bind needs, since an inflate call that attaches returns the parent instead.
    View root = inflater.inflate(R.layout.currency_widget, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Inflates nothing, so it also serves a root inflated elsewhere from currency_widget. It fails
   * with NullPointerException naming the first missing id, or with ClassCastException if a found
   * view or the root is not of the declared type.
   */
  @NonNull
  public static CurrencyWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The throw after this block is reached only by a break, because a full pass returns from
    // inside. Lookups run in field-name order, and that order decides which id is reported when
    // several views are missing.
    missingId: {
      // Example: if banked_title_text_view and wallet_container were both absent, the first four
      // lookups pass and the fifth breaks. id keeps the banked title text view's id, and
      // wallet_container is never checked.
      id = R.id.currency_widget_currency_banked_amount_image_view;
      ImageView currencyWidgetCurrencyBankedAmountImageView = ViewBindings.findChildViewById(rootView, id);
      if (currencyWidgetCurrencyBankedAmountImageView == null) {
        break missingId;
      }

      id = R.id.currency_widget_currency_banked_amount_text_view;
      TextView currencyWidgetCurrencyBankedAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyWidgetCurrencyBankedAmountTextView == null) {
        break missingId;
      }

      id = R.id.currency_widget_currency_banked_container;
      ConstraintLayout currencyWidgetCurrencyBankedContainer = ViewBindings.findChildViewById(rootView, id);
      if (currencyWidgetCurrencyBankedContainer == null) {
        break missingId;
      }

      id = R.id.currency_widget_currency_banked_title_image_view;
      ImageView currencyWidgetCurrencyBankedTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (currencyWidgetCurrencyBankedTitleImageView == null) {
        break missingId;
      }

      id = R.id.currency_widget_currency_banked_title_text_view;
      TextView currencyWidgetCurrencyBankedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyWidgetCurrencyBankedTitleTextView == null) {
        break missingId;
      }

      id = R.id.currency_widget_currency_divider;
      View currencyWidgetCurrencyDivider = ViewBindings.findChildViewById(rootView, id);
      if (currencyWidgetCurrencyDivider == null) {
        break missingId;
      }

      id = R.id.currency_widget_currency_earnings_amount_image_view;
      ImageView currencyWidgetCurrencyEarningsAmountImageView = ViewBindings.findChildViewById(rootView, id);
      if (currencyWidgetCurrencyEarningsAmountImageView == null) {
        break missingId;
      }

      id = R.id.currency_widget_currency_earnings_amount_text_view;
      TextView currencyWidgetCurrencyEarningsAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyWidgetCurrencyEarningsAmountTextView == null) {
        break missingId;
      }

      id = R.id.currency_widget_currency_earnings_claim_icon_image_view;
      ImageView currencyWidgetCurrencyEarningsClaimIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (currencyWidgetCurrencyEarningsClaimIconImageView == null) {
        break missingId;
      }

      id = R.id.currency_widget_currency_earnings_claim_in_text_view;
      TextView currencyWidgetCurrencyEarningsClaimInTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyWidgetCurrencyEarningsClaimInTextView == null) {
        break missingId;
      }

      id = R.id.currency_widget_currency_earnings_claim_time_text_view;
      TextView currencyWidgetCurrencyEarningsClaimTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyWidgetCurrencyEarningsClaimTimeTextView == null) {
        break missingId;
      }

      id = R.id.currency_widget_currency_earnings_container;
      ConstraintLayout currencyWidgetCurrencyEarningsContainer = ViewBindings.findChildViewById(rootView, id);
      if (currencyWidgetCurrencyEarningsContainer == null) {
        break missingId;
      }

      id = R.id.currency_widget_currency_earnings_title_text_view;
      TextView currencyWidgetCurrencyEarningsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyWidgetCurrencyEarningsTitleTextView == null) {
        break missingId;
      }

      // The root is cast only here, after thirteen lookups, so a layout missing any of those views
      // reports the missing id before a wrong root type could fail this cast.
      ConstraintLayout currencyWidgetCurrencyWidget = (ConstraintLayout) rootView;

      // The remaining six lookups, from here to the wallet title text view, run only after the
      // root cast has succeeded.
      id = R.id.currency_widget_moola_container;
      ConstraintLayout currencyWidgetMoolaContainer = ViewBindings.findChildViewById(rootView, id);
      if (currencyWidgetMoolaContainer == null) {
        break missingId;
      }

      id = R.id.currency_widget_wallet_banked_amount_image_view;
      ImageView currencyWidgetWalletBankedAmountImageView = ViewBindings.findChildViewById(rootView, id);
      if (currencyWidgetWalletBankedAmountImageView == null) {
        break missingId;
      }

      id = R.id.currency_widget_wallet_banked_amount_text_view;
      TextView currencyWidgetWalletBankedAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyWidgetWalletBankedAmountTextView == null) {
        break missingId;
      }

      id = R.id.currency_widget_wallet_container;
      ConstraintLayout currencyWidgetWalletContainer = ViewBindings.findChildViewById(rootView, id);
      if (currencyWidgetWalletContainer == null) {
        break missingId;
      }

      id = R.id.currency_widget_wallet_title_image_view;
      ImageView currencyWidgetWalletTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (currencyWidgetWalletTitleImageView == null) {
        break missingId;
      }

      id = R.id.currency_widget_wallet_title_text_view;
      TextView currencyWidgetWalletTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyWidgetWalletTitleTextView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found their views; rootView is cast again for the
      // constructor and yields the same object as currencyWidgetCurrencyWidget.
      return new CurrencyWidgetBinding((ConstraintLayout) rootView,
          currencyWidgetCurrencyBankedAmountImageView, currencyWidgetCurrencyBankedAmountTextView,
          currencyWidgetCurrencyBankedContainer, currencyWidgetCurrencyBankedTitleImageView,
          currencyWidgetCurrencyBankedTitleTextView, currencyWidgetCurrencyDivider,
          currencyWidgetCurrencyEarningsAmountImageView,
          currencyWidgetCurrencyEarningsAmountTextView,
          currencyWidgetCurrencyEarningsClaimIconImageView,
          currencyWidgetCurrencyEarningsClaimInTextView,
          currencyWidgetCurrencyEarningsClaimTimeTextView, currencyWidgetCurrencyEarningsContainer,
          currencyWidgetCurrencyEarningsTitleTextView, currencyWidgetCurrencyWidget,
          currencyWidgetMoolaContainer, currencyWidgetWalletBankedAmountImageView,
          currencyWidgetWalletBankedAmountTextView, currencyWidgetWalletContainer,
          currencyWidgetWalletTitleImageView, currencyWidgetWalletTitleTextView);
    }
    // id still holds the lookup that broke the block; getResourceName turns it into the
    // package:type/entry form, so the message shows a resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor the inflate methods declare it; the text is
    // the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
