/*
 * Binds an autocomplete prediction row: a ConstraintLayout root with primary and secondary text
 * views. bind looks the two texts up, takes the root itself for autocompletePredictionRoot, and
 * throws naming the first missing ID, so a returned binding has both texts set.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;

/**
 * Exposes the root twice, privately as rootView through getRoot and publicly as
 * autocompletePredictionRoot; both refer to one view.
 */
public final class EpoxyModelAutocompletePredictionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final TextView autocompletePredictionPrimaryTextView;

  @Nullable
  public final ConstraintLayout autocompletePredictionRoot;

  @Nullable
  public final TextView autocompletePredictionSecondaryTextView;

  private EpoxyModelAutocompletePredictionBinding(@NonNull ConstraintLayout rootView,
      @Nullable TextView primaryTextView, @Nullable ConstraintLayout root,
      @Nullable TextView secondaryTextView) {
    this.rootView = rootView;
    this.autocompletePredictionPrimaryTextView = primaryTextView;
    this.autocompletePredictionRoot = root;
    this.autocompletePredictionSecondaryTextView = secondaryTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelAutocompletePredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelAutocompletePredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; addView below requires it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.epoxy_model_autocomplete_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelAutocompletePredictionBinding bind(@NonNull View rootView) {
    // Set just before each break; the throw after the block reads it only on those paths.
    int id;
    missingId: {
      @Nullable
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.autocomplete_prediction_primary_text_view);
      if (textView == null) {
        id = R.id.autocomplete_prediction_primary_text_view;
        break missingId;
      }

      // Taken from the root by a cast between the two lookups, so it cannot be missing, but a
      // non-ConstraintLayout root throws ClassCastException here before the secondary text is
      // checked.
      @Nullable
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      @Nullable
      TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.autocomplete_prediction_secondary_text_view);
      // If both texts are absent the primary check breaks first, so the message names the primary
      // ID.
      if (textView1 == null) {
        id = R.id.autocomplete_prediction_secondary_text_view;
        break missingId;
      }

      return new EpoxyModelAutocompletePredictionBinding((ConstraintLayout) rootView, textView,
          constraintLayout, textView1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
