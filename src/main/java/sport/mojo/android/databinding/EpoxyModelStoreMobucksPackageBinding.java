/*
 * Wraps the store package layout: a ConstraintLayout root with amount image and text, a package
 * image, a title text and a price LoadingButton, plus the root exposed again as
 * storeMobucksPackageRoot. Both inflate overloads inflate the layout and delegate to bind. bind
 * finds five children by ID in a fixed order and passes them, with the cast root, to the private
 * constructor, so a returned instance never has a null field.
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
import sport.mojo.android.view.LoadingButton;

public final class EpoxyModelStoreMobucksPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView storeMobucksPackageAmountImageView;

  @NonNull
  public final TextView storeMobucksPackageAmountTextView;

  @NonNull
  public final ImageView storeMobucksPackageImageView;

  /**
   * Typed as the app's LoadingButton, so the view with this ID must be that class or a subclass;
   * otherwise the unchecked lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LoadingButton storeMobucksPackagePriceButton;

  /**
   * The same object as rootView, produced by casting the root in bind rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout storeMobucksPackageRoot;

  @NonNull
  public final TextView storeMobucksPackageTitleTextView;

  private EpoxyModelStoreMobucksPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView storeMobucksPackageAmountImageView,
      @NonNull TextView storeMobucksPackageAmountTextView,
      @NonNull ImageView storeMobucksPackageImageView,
      @NonNull LoadingButton storeMobucksPackagePriceButton,
      @NonNull ConstraintLayout storeMobucksPackageRoot,
      @NonNull TextView storeMobucksPackageTitleTextView) {
    this.rootView = rootView;
    this.storeMobucksPackageAmountImageView = storeMobucksPackageAmountImageView;
    this.storeMobucksPackageAmountTextView = storeMobucksPackageAmountTextView;
    this.storeMobucksPackageImageView = storeMobucksPackageImageView;
    this.storeMobucksPackagePriceButton = storeMobucksPackagePriceButton;
    this.storeMobucksPackageRoot = storeMobucksPackageRoot;
    this.storeMobucksPackageTitleTextView = storeMobucksPackageTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelStoreMobucksPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelStoreMobucksPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the parent only provides layout parameters; addView
    // then attaches it once, and needs a non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.epoxy_model_store_mobucks_package, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static EpoxyModelStoreMobucksPackageBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order, and the first null breaks out with id still set to that
    // ID, so the thrown message names it. For example, if both amount views and the package image
    // are found but the price button is absent, the error names store_mobucks_package_price_button
    // and the title lookup is skipped.
    missingId: {
      id = R.id.store_mobucks_package_amount_image_view;
      ImageView storeMobucksPackageAmountImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeMobucksPackageAmountImageView == null) {
        break missingId;
      }

      id = R.id.store_mobucks_package_amount_text_view;
      TextView storeMobucksPackageAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeMobucksPackageAmountTextView == null) {
        break missingId;
      }

      id = R.id.store_mobucks_package_image_view;
      ImageView storeMobucksPackageImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeMobucksPackageImageView == null) {
        break missingId;
      }

      id = R.id.store_mobucks_package_price_button;
      LoadingButton storeMobucksPackagePriceButton = ViewBindings.findChildViewById(rootView, id);
      if (storeMobucksPackagePriceButton == null) {
        break missingId;
      }

      // Runs after four lookups succeed, so a non-ConstraintLayout root throws ClassCastException
      // before the title lookup.
      ConstraintLayout storeMobucksPackageRoot = (ConstraintLayout) rootView;

      id = R.id.store_mobucks_package_title_text_view;
      TextView storeMobucksPackageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeMobucksPackageTitleTextView == null) {
        break missingId;
      }

      return new EpoxyModelStoreMobucksPackageBinding((ConstraintLayout) rootView,
          storeMobucksPackageAmountImageView, storeMobucksPackageAmountTextView,
          storeMobucksPackageImageView, storeMobucksPackagePriceButton, storeMobucksPackageRoot,
          storeMobucksPackageTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
