/*
 * Gives typed access to the image view and text view of the share_profile_ftue layout. inflate
 * builds the view and passes it to bind, which looks up both children and throws with the missing
 * child's resource name if either is absent.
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

public final class EpoxyModelShareProfileFtueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shareProfileFtueImageView;

  @NonNull
  public final TextView shareProfileFtueTextView;

  private EpoxyModelShareProfileFtueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shareProfileFtueImageView, @NonNull TextView shareProfileFtueTextView) {
    this.rootView = rootView;
    this.shareProfileFtueImageView = shareProfileFtueImageView;
    this.shareProfileFtueTextView = shareProfileFtueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelShareProfileFtueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelShareProfileFtueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs layout params only; attaching goes through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_model_share_profile_ftue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelShareProfileFtueBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched, so a break reports the image view if it is absent, and
    // reports the text view only when the image view was found.
    missingId: {
      id = R.id.share_profile_ftue_image_view;
      ImageView shareProfileFtueImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileFtueImageView == null) {
        break missingId;
      }

      id = R.id.share_profile_ftue_text_view;
      TextView shareProfileFtueTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileFtueTextView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws.
      return new EpoxyModelShareProfileFtueBinding((ConstraintLayout) rootView,
          shareProfileFtueImageView, shareProfileFtueTextView);
    }
    // Maps the unresolved ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
