/*
 * Binds a ConstraintLayout-rooted layout to a button, a text view and the root itself. bind looks
 * up the button, then takes the root as rosterAddKidRoot without any lookup, then looks up the
 * text view. inflate feeds its root to bind. A missing child ends bind with a NullPointerException
 * naming that child's id.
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

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class EpoxyModelRosterAddKidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton rosterAddKidButton;

  /**
   * The same object as rootView, exposed under its own name alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout rosterAddKidRoot;

  @NonNull
  public final TextView rosterAddKidTextView;

  private EpoxyModelRosterAddKidBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton rosterAddKidButton, @NonNull ConstraintLayout rosterAddKidRoot,
      @NonNull TextView rosterAddKidTextView) {
    this.rootView = rootView;
    this.rosterAddKidButton = rosterAddKidButton;
    this.rosterAddKidRoot = rosterAddKidRoot;
    this.rosterAddKidTextView = rosterAddKidTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelRosterAddKidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelRosterAddKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. The optional attach follows with addView,
    // which needs a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_model_roster_add_kid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelRosterAddKidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.roster_add_kid_button;
      MaterialButton rosterAddKidButton = ViewBindings.findChildViewById(rootView, id);
      if (rosterAddKidButton == null) {
        break missingId;
      }

      // Not looked up by id; the root itself fills this field, and id is left unchanged because
      // this step cannot miss. The cast runs before the text view lookup, so a root of the wrong
      // type throws ClassCastException even when the text view is also missing.
      ConstraintLayout rosterAddKidRoot = (ConstraintLayout) rootView;

      id = R.id.roster_add_kid_text_view;
      TextView rosterAddKidTextView = ViewBindings.findChildViewById(rootView, id);
      if (rosterAddKidTextView == null) {
        break missingId;
      }

      return new EpoxyModelRosterAddKidBinding((ConstraintLayout) rootView, rosterAddKidButton,
          rosterAddKidRoot, rosterAddKidTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
