/*
 * Binds the fragment_share_profile_routing layout, whose root must be a ConstraintLayout, to its
 * one required child, a FrameLayout. It uses an inflate-then-bind path: inflate builds the tree,
 * and bind looks up the child by id and throws NullPointerException naming that id when it is
 * absent.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;

public final class FragmentShareProfileRoutingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout shareProfileRoutingProgressIndicator;

  private FragmentShareProfileRoutingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout shareProfileRoutingProgressIndicator) {
    this.rootView = rootView;
    this.shareProfileRoutingProgressIndicator = shareProfileRoutingProgressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareProfileRoutingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareProfileRoutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, because attachment happens below. A true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_share_profile_routing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareProfileRoutingBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break means this progress indicator is missing, so the message
    // always names it.
    missingId: {
      id = R.id.share_profile_routing_progress_indicator;
      FrameLayout shareProfileRoutingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileRoutingProgressIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentShareProfileRoutingBinding((ConstraintLayout) rootView,
          shareProfileRoutingProgressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
