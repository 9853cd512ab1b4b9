/*
 * Binds the activity_live_stream_broadcast layout to typed fields. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up the one nav host
 * FragmentContainerView below the root and wraps both views, and getRoot returns the root as a
 * ConstraintLayout. If the container is absent, bind throws a NullPointerException that names the
 * missing id.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;

public final class ActivityLiveStreamBroadcastBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView liveStreamBroadcastNavHostFragmentContainerView;

  private ActivityLiveStreamBroadcastBinding(ConstraintLayout rootView,
      FragmentContainerView liveStreamBroadcastNavHostFragmentContainerView) {
    this.rootView = rootView;
    this.liveStreamBroadcastNavHostFragmentContainerView = liveStreamBroadcastNavHostFragmentContainerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLiveStreamBroadcastBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached; the caller adds
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static ActivityLiveStreamBroadcastBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and attached afterwards by addView, so bind
    // always receives the layout root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_live_stream_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLiveStreamBroadcastBinding bind(View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.live_stream_broadcast_nav_host_fragment_container_view;
      FragmentContainerView liveStreamBroadcastNavHostFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastNavHostFragmentContainerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityLiveStreamBroadcastBinding((ConstraintLayout) rootView,
          liveStreamBroadcastNavHostFragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
