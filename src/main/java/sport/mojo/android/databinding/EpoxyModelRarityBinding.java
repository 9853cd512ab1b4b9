/*
 * Binds a ConstraintLayout-rooted layout to its two text views. inflate builds the tree and calls
 * bind, which looks up the name text view and then the percentage text view by id and passes both,
 * with the root, to the private constructor. If a lookup fails, bind throws a NullPointerException
 * naming the first id not found.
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

public final class EpoxyModelRarityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView epoxyModelRarityNameTextView;

  @NonNull
  public final TextView epoxyModelRarityPercentageTextView;

  private EpoxyModelRarityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView epoxyModelRarityNameTextView,
      @NonNull TextView epoxyModelRarityPercentageTextView) {
    this.rootView = rootView;
    this.epoxyModelRarityNameTextView = epoxyModelRarityNameTextView;
    this.epoxyModelRarityPercentageTextView = epoxyModelRarityPercentageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelRarityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, the only combination that needs no parent at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelRarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never attaches there. Attaching, when
    // asked, is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_rarity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelRarityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The name view is checked first, so if both views are missing, the error names the name
      // view's id.
      id = R.id.epoxy_model_rarity_name_text_view;
      TextView epoxyModelRarityNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyModelRarityNameTextView == null) {
        break missingId;
      }

      id = R.id.epoxy_model_rarity_percentage_text_view;
      TextView epoxyModelRarityPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyModelRarityPercentageTextView == null) {
        break missingId;
      }

      // The root cast happens only after both lookups, so a root that is not a ConstraintLayout
      // surfaces as a ClassCastException, not as a missing-view error.
      return new EpoxyModelRarityBinding((ConstraintLayout) rootView, epoxyModelRarityNameTextView,
          epoxyModelRarityPercentageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
