/*
 * Binds the delete account layout, a ConstraintLayout root with one required button. inflate
 * builds the tree from the resource, attaches it to the parent on request, and calls bind. bind
 * looks up the button and throws a NullPointerException naming its id if it is absent.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class EpoxyModelMoreDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton moreDeleteAccountButton;

  private EpoxyModelMoreDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton moreDeleteAccountButton) {
    this.rootView = rootView;
    this.moreDeleteAccountButton = moreDeleteAccountButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelMoreDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree that the caller attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelMoreDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.epoxy_model_more_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelMoreDeleteAccountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // With only one lookup, the block exits early only when the delete button is missing, and id
    // then holds its resource.
    missingId: {
      id = R.id.more_delete_account_button;
      MaterialButton moreDeleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (moreDeleteAccountButton == null) {
        break missingId;
      }

      // The root is cast after the lookup succeeds. A root of another class throws
      // ClassCastException.
      return new EpoxyModelMoreDeleteAccountBinding((ConstraintLayout) rootView,
          moreDeleteAccountButton);
    }
    // getResourceName converts the id to its resource name for the message, so a missing button
    // reports more_delete_account_button by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
