/*
 * Exposes the share destination layout, an avatar, a check box and a label inside a
 * ConstraintLayout root, as typed fields. Inflate builds the tree from the layout resource and
 * passes it to bind. bind finds the three children by id and reuses the root as
 * shareDestinationRoot. It throws naming the first absent id rather than return a partial binding.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import sport.mojo.android.R;
import sport.mojo.android.view.AvatarView;

public final class EpoxyModelShareDestinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to AvatarView, so a view of another class under that id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final AvatarView shareDestinationAvatarView;

  @NonNull
  public final MaterialCheckBox shareDestinationCheckBox;

  /**
   * This is the same object as rootView, filled by a cast in bind rather than an id lookup.
   */
  @NonNull
  public final ConstraintLayout shareDestinationRoot;

  @NonNull
  public final TextView shareDestinationTextView;

  private EpoxyModelShareDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView shareDestinationAvatarView,
      @NonNull MaterialCheckBox shareDestinationCheckBox,
      @NonNull ConstraintLayout shareDestinationRoot,
      @NonNull TextView shareDestinationTextView) {
    this.rootView = rootView;
    this.shareDestinationAvatarView = shareDestinationAvatarView;
    this.shareDestinationCheckBox = shareDestinationCheckBox;
    this.shareDestinationRoot = shareDestinationRoot;
    this.shareDestinationTextView = shareDestinationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelShareDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelShareDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the row root. If attachToParent is true,
    // the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.epoxy_model_share_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelShareDestinationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, check box, text. id is set before each lookup, so a break carries the id
    // that was missing.
    missingId: {
      id = R.id.share_destination_avatar_view;
      AvatarView shareDestinationAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (shareDestinationAvatarView == null) {
        break missingId;
      }

      id = R.id.share_destination_check_box;
      MaterialCheckBox shareDestinationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (shareDestinationCheckBox == null) {
        break missingId;
      }

      // This cast of the root leaves id unchanged, and a root of another type throws
      // ClassCastException.
      ConstraintLayout shareDestinationRoot = (ConstraintLayout) rootView;

      id = R.id.share_destination_text_view;
      TextView shareDestinationTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareDestinationTextView == null) {
        break missingId;
      }

      return new EpoxyModelShareDestinationBinding((ConstraintLayout) rootView,
          shareDestinationAvatarView, shareDestinationCheckBox, shareDestinationRoot,
          shareDestinationTextView);
    }
    // Maps the numeric id to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
