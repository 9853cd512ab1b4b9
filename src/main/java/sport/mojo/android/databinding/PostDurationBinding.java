/*
 * Binds the post_duration layout, giving callers its root plus one ImageView and one TextView.
 * inflate builds the view tree and passes it to bind. bind finds both children by id and builds
 * the binding, or throws a NullPointerException naming the first id it could not find.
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

public final class PostDurationBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind's cast requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView postDurationImageView;

  @NonNull
  public final TextView postDurationTextView;

  /**
   * Private, so instances come only from bind after both children were found.
   */
  private PostDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView postDurationImageView, @NonNull TextView postDurationTextView) {
    this.rootView = rootView;
    this.postDurationImageView = postDurationImageView;
    this.postDurationTextView = postDurationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params without adding
    // the view; adding is done below. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.post_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDurationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the break leaves it on the failing id. For example, if
    // the image is present but the text view is missing, the message is "Missing required view
    // with ID: " followed by the resource name of post_duration_text_view.
    missingId: {
      id = R.id.post_duration_image_view;
      ImageView postDurationImageView = ViewBindings.findChildViewById(rootView, id);
      if (postDurationImageView == null) {
        break missingId;
      }

      id = R.id.post_duration_text_view;
      TextView postDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (postDurationTextView == null) {
        break missingId;
      }

      return new PostDurationBinding((ConstraintLayout) rootView, postDurationImageView,
          postDurationTextView);
    }
    // getResourceName gives the package:type/entry form of the id. It throws
    // Resources.NotFoundException for an id these resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
